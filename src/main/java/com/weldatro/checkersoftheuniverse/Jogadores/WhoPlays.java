/*
 * Tracks whose turn it is, 0 or 1, with a random starting player and a toggle for later turns.
 */
package com.weldatro.checkersoftheuniverse.Jogadores;

import java.util.Random;

public class WhoPlays
{
	private int turn;

	/**
	 * nextInt(ips) needs ips > 0. With ips 2, a draw of 0 starts turn 1 and a draw of 1 starts
	 * turn 0.
	 */
	public WhoPlays(int ips)
	{
		this.aL_ExMudaWhoPlays(this.prd.nextInt(ips));
	}

	@Override
	public String toString()
	{
		StringBuffer buff_ = new StringBuffer();
		buff_.append("\n WP:");// who plays
		buff_.append(" turn_");
		buff_.append(this.getTurn());
		return buff_.toString();
	}

	public void aL_ExMudaWhoPlays(int nxt)
	{
		if (nxt == 0)
		{
			this.setTurn(1);// player b
		} else
		{
			this.setTurn(0);// player a
		}
	}

	public void aL_ExMudaWhoPlays()
	{
		if (this.getTurn() == 0)
		{
			this.setTurn(1);// player b
		} else
		{
			this.setTurn(0);// player a
		}
	}

	/**
	 * Initialized before the constructor body runs, so the constructor can use it.
	 */
	Random prd = new Random();
//prd = pseudo random;

	public void setTurn(int turn)
	{
		this.turn = turn;
	}

	public int getTurn()
	{
		return this.turn;
	}
}
