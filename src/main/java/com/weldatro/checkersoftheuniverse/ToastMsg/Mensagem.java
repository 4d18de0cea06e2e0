package com.weldatro.checkersoftheuniverse.ToastMsg;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the game's messages as Android toasts.
 */
public class Mensagem
{
	private Context cxt;

	public Mensagem(Context cxt)
	{
		this.cxt = cxt;
	}

	/**
	 * length is Toast's: 0 short, 1 long.
	 */
	public void aX_TMsg(String text, int length)
	{
		Toast.makeText(this.cxt, text, length).show();
	}
}
