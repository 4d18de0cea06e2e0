package com.weldatro.checkersoftheuniverse.Jogadores;

import com.weldatro.checkersoftheuniverse.BoardMap.Mapa;

/**
 * A player is itself a Mapa built from r and c; this class only adds the name.
 */
public class Player extends Mapa
{

	private String name;

	public Player(int r, int c, String name)
	{
		super(r, c);
		this.name = name;
	}

	@Override
	public String toString()
	{
		StringBuffer buff_ = new StringBuffer();
		buff_.append("\n PR:");// player
		buff_.append(" nm_");// name
		buff_.append(this.name);
		return buff_.toString();
	}


	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}
}
