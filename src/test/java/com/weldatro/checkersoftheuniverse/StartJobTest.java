/*
 * Launches MainActivity and checks the starting screen: a fullscreen window, a 10x10 grid of cell
 * ImageViews whose inner 8x8 is visible and whose border is gone, and ten planets per side. Player
 * 1's planets sit in columns below 5 and are turned 180 degrees, while player 2's are turned 360.
 * The two suns and one earth must show their own images at their cells, and the game starts in VS
 * mode with player 1 to play.
 */
package com.weldatro.checkersoftheuniverse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: the launch. Also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest
{
	@Test
	public void launchShowsTheBoardInVsModeWithPlayer1ToPlay()
	{
		MainActivity ma = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Masks the window flags, so any other flags set on the window do not affect the check.
		assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, ma.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		int shown = 0, planets1 = 0, planets2 = 0;
		for (int i = 0; i < 10; i++)
			for (int j = 0; j < 10; j++)
			{
				// Cell ids are "1" + row + column, from 100 to 199.
				ImageView v = ma.findViewById(Integer.parseInt("1" + i + j));
				boolean inner = i > 0 && i < 9 && j > 0 && j < 9;
				assertEquals(inner ? View.VISIBLE : View.GONE, v.getVisibility());
				if (inner) shown++;
				// Empty cells have no drawable and are neither counted nor checked for rotation.
				if (v.getDrawable() == null) continue;
				// player 1 starts facing down (180), player 2 up (360)
				if (j < 5) { planets1++; assertEquals(180f, v.getRotation(), 0); }
				else { planets2++; assertEquals(360f, v.getRotation(), 0); }
			}
		// 8 by 8 inner cells give 64 visible views.
		assertEquals(64, shown);
		assertEquals(10, planets1);
		assertEquals(10, planets2);
		assertEquals(R.drawable.img_00_sol1, shadowOf(((ImageView) ma.findViewById(131)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.img_00_sol2, shadowOf(((ImageView) ma.findViewById(168)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.img_03_terra2, shadowOf(((ImageView) ma.findViewById(156)).getDrawable()).getCreatedFromResId());
		assertEquals("VS", ma.gm.getAi().getMode());
		assertEquals(0, ma.gm.getPlyg().getWh().getTurn());
	}
}
