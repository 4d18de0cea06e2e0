package com.weldatro.checkersoftheuniverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weldatro.checkersoftheuniverse.BoardMap.Mapa;
import com.weldatro.checkersoftheuniverse.Cpu.Ai;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Job 8: the computer's turn in AI mode, and the attack it takes when one is in reach.
 */
@RunWith(RobolectricTestRunner.class)
public class AiJobTest
{
	@Test
	public void aiAnswersPlayer1sMoveOnItsOwnThreadAndHandsTheTurnBack() throws Exception
	{
		MainActivity ma = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int id : new int[]{R.id.main_BnMenu, R.id.main_BnNew, R.id.main_BnAi, R.id.main_BnModoOk, R.id.main_BnMenu})
			ma.findViewById(id).performClick();
		ma.findViewById(143).performClick();
		ma.findViewById(144).performClick();
		String[][] before = copy(ma.gm.getMapa().getMapa());
		Thread ai = ma.gm.getPlyg().getAiThread();
		assertTrue(ai.isAlive());
		// the computer's thread leaves the views to the UI thread: the button waits for its looper
		Thread.sleep(100);
		assertTrue(ma.bn_Menu.isEnabled());
		boolean blocked = false, animated = false;
		while (ai.isAlive())
		{
			shadowOf(Looper.getMainLooper()).idle();
			animated |= ma.bn_Menu.getText().length() > 0;
			if (!blocked && !ma.bn_Menu.isEnabled())
			{
				// a tap while the computer thinks is ignored: no wrong_body message
				int toasts = ShadowToast.shownToastCount();
				ma.findViewById(131).performClick();
				assertEquals(toasts, ShadowToast.shownToastCount());
				blocked = true;
			}
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(blocked);
		assertTrue(animated);
		assertEquals("", ma.bn_Menu.getText().toString());
		assertEquals(0, ma.gm.getPlyg().getWh().getTurn());
		assertTrue(ma.bn_Menu.isEnabled());
		int changed = 0;
		for (int i = 0; i < 10; i++)
			for (int j = 0; j < 10; j++)
				if (!before[i][j].equals(ma.gm.getMapa().getMapa()[i][j]))
				{
					changed++;
					// only player 2's planets moved or turned, or player 1's were taken
					String now = ma.gm.getMapa().getMapa()[i][j];
					assertTrue(now + " at " + i + j, now.equals("_ _") || now.charAt(0) > '3');
				}
		assertNotEquals(0, changed);
	}

	@Test
	public void chosenPlanetTakesAnOpponentInReachOfItsAttack()
	{
		MainActivity ma = Robolectric.buildActivity(MainActivity.class).setup().get();
		Ai ai = ma.gm.getAi();
		Mapa mapa = ma.gm.getMapa();
		String[][] m = mapa.getMapa();
		for (String[] row : m) for (int j = 1; j < 9; j++) if (!row[j].equals("aX")) row[j] = "_ _";
		// player 2's one planet faces right, player 1's faces left on its lower-right diagonal
		m[2][2] = "10"; m[4][4] = "41"; m[5][5] = "23";
		mapa.setPlnQuat(1);
		ma.gm.getPlyg().getWh().setTurn(1);
		ai.aX_TemPlanetasTudo();
		ai.aX_AIPlanetaAleatorio();
		assertEquals(5, mapa.getR2());
		assertEquals(5, mapa.getC2());
		mapa.move();
		assertEquals("41", m[5][5]);
		assertEquals("_ _", m[4][4]);
		assertEquals(0, ma.gm.getPlyg().getWh().getTurn());
	}

	private static String[][] copy(String[][] m)
	{
		String[][] c = new String[m.length][];
		for (int i = 0; i < m.length; i++) c[i] = Arrays.copyOf(m[i], m[i].length);
		return c;
	}
}
