/*
 * Drives MainActivity under Robolectric by clicking its views as a user would, then reads the
 * game's state back through ma.gm: the map strings, the turn, the latest toast, drawables, colours
 * and visibilities. Board cells are ImageViews whose id is "1" followed by row and column, so
 * tap(143) touches row 4, column 3. A move is two taps: the own planet first, then the
 * destination. While a planet is selected the map temporarily holds the marker strings "Mv", "At"
 * and "Df" around it, and "_ _" stands for an empty cell.
 */
package com.weldatro.checkersoftheuniverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Jobs 2 to 7 and 9 to 14, played through MainActivity as a user plays them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest
{
	/**
	 * Rebuilt before every test, so a board, turn or open panel left by one test never reaches the
	 * next.
	 */
	private MainActivity ma;

	@Before
	public void setUp()
	{
		// setup() takes the activity through create, start and resume, so its views and Game are
		// wired before any click.
		ma = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs whatever the activity posted to the main looper during startup, so the first tap
		// sees a settled screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Cell ids are "1" + row + column: 144 is row 4, column 4, and 166 is row 6, column 6.
	 */
	private void tap(int cell)
	{
		ma.findViewById(cell).performClick();
	}

	/**
	 * Clicks in the order given, which matters for sequences such as Menu then New, where the
	 * second button acts only once the first has opened its bar.
	 */
	private void click(int... ids)
	{
		for (int id : ids) ma.findViewById(id).performClick();
	}

	/**
	 * Deep snapshot of the live map: each row is cloned because the game changes the same arrays
	 * in place, so a plain getMapa() reference would follow the board instead of freezing it.
	 */
	private String[][] board()
	{
		String[][] m = ma.gm.getMapa().getMapa(), c = new String[10][];
		for (int i = 0; i < 10; i++) c[i] = m[i].clone();
		return c;
	}

	/**
	 * Reads the live map, not a snapshot.
	 */
	private String at(int i, int j)
	{
		return ma.gm.getMapa().getMapa()[i][j];
	}

	private int turn()
	{
		return ma.gm.getPlyg().getWh().getTurn();
	}

	private String toast()
	{
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * Gives the resource id a drawable was created from, or 0 when there is no drawable, so an
	 * empty cell can be asserted as 0.
	 */
	private static int res(Drawable d)
	{
		return d == null ? 0 : shadowOf(d).getCreatedFromResId();
	}

	private int image(int cell)
	{
		// An empty cell has no drawable and so yields 0 here.
		return res(((ImageView) ma.findViewById(cell)).getDrawable());
	}

	private static int colour(View v)
	{
		// Casts the background to ColorDrawable, so this throws when the view has an image
		// background instead of a plain colour.
		return ((ColorDrawable) v.getBackground()).getColor();
	}

	@Test
	public void moveMarksTheCellsThenMovesAndPassesTheTurn()
	{
		// Row 4, column 3 holds player 1's "13"; selecting it marks the free side cells 4,2 and
		// 4,4 with Mv, its lower-right diagonal 5,4 with At and its upper-right 3,4 with Df.
		tap(143);
		assertEquals(View.VISIBLE, ma.ln_RTNucleo.getVisibility());
		assertEquals("Mv", at(4, 2));
		assertEquals("Mv", at(4, 4));
		assertEquals("At", at(5, 4));
		assertEquals("Df", at(3, 4));
		assertEquals(R.drawable.img_dir01, image(144));
		// The second tap on an Mv cell moves the planet, so 4,3 empties, every marker is cleared
		// and the turn passes to player 2, which is turn 1.
		tap(144);
		assertEquals("13", at(4, 4));
		assertEquals("_ _", at(4, 3));
		assertEquals(1, turn());
		for (String[] row : ma.gm.getMapa().getMapa())
			for (String cell : row) assertFalse(cell, cell.equals("Mv") || cell.equals("At") || cell.equals("Df"));
		assertEquals(R.drawable.img_03_terra1, image(144));
		assertEquals(0, image(142));
		assertEquals(View.INVISIBLE, ma.ln_RTNucleo.getVisibility());
		// In VS mode no computer thread is started after a move.
		assertNull(ma.gm.getPlyg().getAiThread());
	}

	@Test
	public void mistakesWhileMovingShowTheirMessagesAndMoveNothing()
	{
		String[][] start = board();
		// Row 4, column 4 is empty at the start, so with nothing selected this tap only earns the
		// planets-only message.
		tap(144);
		assertEquals(ma.getString(R.string.so_planetas_en), toast());
		// Row 6, column 6 holds a player 2 planet, which player 1 may not select.
		tap(166);
		assertEquals(ma.getString(R.string.wrong_body_en), toast());
		int[][] tries = {{152, R.string.at_en}, {132, R.string.df_en}, {145, R.string.er_en}};
		for (int[] t : tries)
		{
			// The planet is selected again before each try so that every try starts from the same
			// selection.
			tap(143);
			tap(t[0]);
			assertEquals(ma.getString(t[1]), toast());
		}
		// None of the refused taps changed a cell or the turn.
		assertTrue(Arrays.deepEquals(start, board()));
		assertEquals(0, turn());
	}

	@Test
	public void attackTakesTheOpponentPlanetOnTheAttackDiagonal()
	{
		// Player 1 moves from 4,3 to 4,4, then player 2 steps from 5,6 onto 5,5, the lower-right
		// diagonal of 4,4, and player 1 attacks it.
		tap(143); tap(144);
		tap(156); tap(155);
		tap(144); tap(155);
		assertEquals("13", at(5, 5));
		assertEquals("_ _", at(4, 4));
		// One of player 2's ten planets is gone, so the count drops from 10 to 9.
		assertEquals(9, ma.gm.getMapa().getPlnQuat());
		assertEquals(1, turn());
		assertEquals(R.drawable.img_03_terra1, image(155));
	}

	@Test
	public void rotationTurnsThePlanetOneStepAndPassesTheTurn()
	{
		tap(143);
		// The rotation button turns green while rotation is armed and back to red once it has been
		// used.
		click(R.id.main_BnRotation);
		assertEquals(Color.parseColor("#5032DA1B"), colour(ma.bn_Rotacao));
		tap(144);
		// The planet lands on 4,4 turned one step back, from facing 1 to 0, and its view turns by
		// 90 degrees.
		assertEquals("03", at(4, 4));
		assertEquals(90f, ma.findViewById(144).getRotation(), 0);
		assertEquals(ma.getString(R.string.rotacao_anti_en), toast());
		assertEquals(Color.parseColor("#50DA271B"), colour(ma.bn_Rotacao));
		assertEquals(1, turn());
		tap(146); tap(145);
		// Clears the earlier rotation message, so the check below can only pass if this second
		// pair showed the same text again.
		ShadowToast.reset();
		// an opponent orthogonally next to the own planet: the turn goes to a rotation
		tap(144); tap(145);
		// Facing 0 steps back to 3 and player 2's planet at 4,5 stays, so the pair counted as a
		// rotation while the turn still passed.
		assertEquals("33", at(4, 4));
		assertEquals("74", at(4, 5));
		assertEquals(ma.getString(R.string.rotacao_anti_en), toast());
		assertEquals(1, turn());
	}

	@Test
	public void takingASunEndsTheGame()
	{
		String[][] m = ma.gm.getMapa().getMapa();
		// Player 2's sun is moved from its start cell 6,8 to 5,5, on the lower-right diagonal of a
		// player 1 planet placed at 4,4.
		m[6][8] = "_ _"; m[5][5] = "70"; m[4][3] = "_ _"; m[4][4] = "13";
		tap(144); tap(155);
		// The end message names Player 2, whose sun was taken.
		assertEquals("\t\tPlayer 2" + ma.getString(R.string.fim_en), toast());
		assertEquals(R.drawable.img_nucleo_01, res(ma.rl_Pai.getBackground()));
		String[][] end = board();
		// After the end a tap on a board cell moves nothing; the new-game prompt has been shown
		// and the end message remains the latest toast.
		tap(131);
		assertTrue(ShadowToast.showedToast(ma.getString(R.string.new_en)));
		assertEquals("\t\tPlayer 2" + ma.getString(R.string.fim_en), toast());
		assertTrue(Arrays.deepEquals(end, board()));
	}

	@Test
	public void newGameInAiModeSetsTheLevelThenVsModeAgain()
	{
		String[][] start = board();
		// One move is played first, so the check that the board is back at its start shows that
		// New resets it.
		tap(143); tap(144);
		click(R.id.main_BnMenu, R.id.main_BnNew);
		assertEquals(View.VISIBLE, ma.rl_Modo.getVisibility());
		click(R.id.main_BnAi);
		assertEquals(View.VISIBLE, ma.ln_Niveis.getVisibility());
		assertEquals(ma.getString(R.string.ai_desen_en), toast());
		assertEquals("AI", ma.gm.getAi().getMode());
		assertEquals(0, turn());
		assertTrue(Arrays.deepEquals(start, board()));
		click(R.id.main_BnAno2121ad);
		// The 2121 AD level button sets the computer's level to 40.
		assertEquals(40, ma.gm.getAi().getNivel());
		assertEquals(ma.getString(R.string.ano2121ad_en), toast());
		click(R.id.main_BnModoOk);
		assertEquals(View.INVISIBLE, ma.ln_Niveis.getVisibility());
		assertEquals(View.INVISIBLE, ma.rl_Modo.getVisibility());
		// Choosing VS and confirming switches the mode back from AI.
		click(R.id.main_BnNew, R.id.main_BnVs, R.id.main_BnModoOk);
		assertEquals("VS", ma.gm.getAi().getMode());
	}

	@Test
	public void menuOpensBothBarsIgnoresTheBoardAndClosesTheRules()
	{
		click(R.id.main_BnMenu);
		assertEquals(View.VISIBLE, ma.ln_Menu1.getVisibility());
		assertEquals(View.VISIBLE, ma.ln_Menu2.getVisibility());
		// With the menu open a tap on the board selects nothing: no pending selection and no
		// marker at 4,4.
		tap(143);
		assertFalse(ma.gm.getPlyg().isOriDesRC());
		assertEquals("_ _", at(4, 4));
		// Rules opens its panel, then Menu closes both bars and that panel together, after which
		// the board takes taps again.
		click(R.id.main_BnRules, R.id.main_BnMenu);
		assertEquals(View.GONE, ma.ln_Menu1.getVisibility());
		assertEquals(View.GONE, ma.ln_Menu2.getVisibility());
		assertEquals(View.GONE, ma.ln_Rules.getVisibility());
		tap(143);
		assertEquals("Mv", at(4, 4));
	}

	@Test
	public void rulesAndCrustToggleThePanelWithTheirTexts()
	{
		click(R.id.main_BnRules);
		assertEquals(View.VISIBLE, ma.ln_Rules.getVisibility());
		assertEquals(ma.gm.getRule().aX_RLRegrasEn(), ma.tv_Rules.getText().toString());
		// A second click on Rules hides the panel again.
		click(R.id.main_BnRules);
		assertEquals(View.GONE, ma.ln_Rules.getVisibility());
		// The crust button opens the same panel, filled with the other English text.
		click(R.id.main_BnCrostaTerrestre);
		assertEquals(View.VISIBLE, ma.ln_Rules.getVisibility());
		assertEquals(ma.gm.getRule().aX_RLNucleoEn(), ma.tv_Rules.getText().toString());
	}

	@Test
	public void languageButtonAlternatesEnglishAndPortuguese()
	{
		click(R.id.main_BnIdiomas);
		// The button shows the language now in use, and the rules text, level buttons and later
		// toasts follow it.
		assertEquals("Pt", ma.bn_Idiomas.getText().toString());
		assertEquals(ma.gm.getRule().aX_RLRegrasPt(), ma.tv_Rules.getText().toString());
		assertEquals(ma.getString(R.string.ano1bc_pt), ma.bn_Ano1bc.getText().toString());
		tap(144);
		assertEquals(ma.getString(R.string.so_planetas_pt), toast());
		click(R.id.main_BnIdiomas);
		assertEquals("En", ma.bn_Idiomas.getText().toString());
		assertEquals(ma.getString(R.string.ano1bc_en), ma.bn_Ano1bc.getText().toString());
		tap(144);
		assertEquals(ma.getString(R.string.so_planetas_en), toast());
	}

	@Test
	public void looksButtonsCycleTheirImagesAndColours()
	{
		// Four clicks walk through three backgrounds and wrap to the first on the fourth.
		int[] bgs = {R.drawable.img_bg01, R.drawable.img_bg02, R.drawable.img_bg03, R.drawable.img_bg01};
		for (int bg : bgs)
		{
			click(R.id.main_BnBg);
			assertEquals(bg, res(ma.rl_Pai.getBackground()));
		}
		click(R.id.main_BnBgMapColor);
		assertEquals(ma.getString(R.string.finish_game_en), toast());
		// The map colour is read from the parent of the cell view with id 111.
		assertEquals(Color.parseColor("#90B01158"), colour((View) ma.findViewById(111).getParent()));
		click(R.id.main_BnBgMap);
		assertEquals(R.drawable.board_02, res(ma.findViewById(111).getBackground()));
		click(R.id.main_BnAttaque, R.id.main_BnDefesa, R.id.main_BnMovimento);
		assertEquals(R.drawable.board_01, res(ma.bn_At.getBackground()));
		assertEquals(R.drawable.img_dir03, res(ma.bn_Df.getBackground()));
		assertEquals(R.drawable.img_dir02, res(ma.bn_Mv.getBackground()));
		// The Mv marker now uses the image picked for bn_Mv, so 4,4 shows img_dir02 after a
		// selection.
		tap(143);
		assertEquals(R.drawable.img_dir02, image(144));
		// The hide button toggles the first map layout between gone and visible.
		click(R.id.main_BnHideMapa);
		assertEquals(View.GONE, ma.ln_Mapa1.getVisibility());
		click(R.id.main_BnHideMapa);
		assertEquals(View.VISIBLE, ma.ln_Mapa1.getVisibility());
	}

	@Test
	public void longPressOnDebugTogglesThePanelWithEveryObjectsState()
	{
		// Only a long press toggles the debug panel; each tag checked below is the label of one
		// game object's state.
		ma.findViewById(R.id.main_BnDebug).performLongClick();
		assertEquals(View.VISIBLE, ma.ln_Debug.getVisibility());
		String text = ma.tv_Debug.getText().toString();
		for (String part : new String[]{" PG:", " AI:", " MP:", " IG:", " ME:", " GM:", " PR:", " RG:"})
			assertTrue(part, text.contains(part));
		ma.findViewById(R.id.main_BnDebug).performLongClick();
		assertEquals(View.GONE, ma.ln_Debug.getVisibility());
	}

	@Test
	public void backShowsTheGamesNameAndKeepsTheAppOpen()
	{
		// what the platform calls for Back (under Robolectric the window is not in touch mode, so a
		// key event would first move the focus of the board's scroll view)
		ma.onBackPressed();
		// Back shows the game's name and leaves the activity running.
		assertEquals(ma.getString(R.string.app_name), toast());
		assertFalse(ma.isFinishing());
	}
}
