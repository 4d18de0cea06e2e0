/*
 * Builds a Game directly on the application context instead of an activity, wires its objects with
 * aX_GMObjets and gives Playing a bare RelativeLayout, so the end-of-game background has a view to
 * land on. setUp empties the inner 8x8 board but keeps the "aX" border ring, and leaves player 1's
 * sun at 1,1 and player 2's at 8,8, so aX_FimDeJogo reports no end during the tests. Moves go
 * through play(), which feeds Mapa the two taps of a move and calls Playing after each one, as the
 * activity does.
 */
package com.weldatro.checkersoftheuniverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.RelativeLayout;

import com.weldatro.checkersoftheuniverse.Bg.Imagens;
import com.weldatro.checkersoftheuniverse.BoardMap.Mapa;
import com.weldatro.checkersoftheuniverse.Jogadores.Playing;
import com.weldatro.checkersoftheuniverse.Jogadores.WhoPlays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the jobs rest on, on positions set on the map of a Game wired as the app wires it.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
	private Context cxt;
	private Game gm;
	private Mapa mp;
	private Playing pg;
	/**
	 * The live map array, so assignments here change the game's own board.
	 */
	private String[][] m;

	@Before
	public void setUp()
	{
		cxt = RuntimeEnvironment.getApplication();
		gm = new Game(cxt);
		gm.aX_GMObjets();
		mp = gm.getMapa();
		pg = gm.getPlyg();
		pg.setRl_Pai(new RelativeLayout(cxt));
		m = mp.getMapa();
		for (int i = 1; i < 9; i++)
			for (int j = 1; j < 9; j++) m[i][j] = "_ _";
		// both suns out of the way, so that the game goes on
		m[1][1] = "30"; m[8][8] = "70";
		// Turn 0 is player 1.
		pg.getWh().setTurn(0);
	}

	/** The two taps of a move, as MainActivity.onClick hands them to Playing. */
	private void play(int r1, int c1, int r2, int c2)
	{
		// The origin is set before the first aX_PGInicia call and the destination before the
		// second, one call per tap.
		mp.setR1(r1); mp.setC1(c1);
		pg.aX_PGInicia();
		mp.setR2(r2); mp.setC2(c2);
		pg.aX_PGInicia();
	}

	@Test
	public void markersReachTwoCellsForASunAndOneForOthersAndCoverNoPiece()
	{
		// A non-sun player 1 planet facing 1 at 4,4, with a player 2 planet right above it on 3,4.
		m[4][4] = "11"; m[3][4] = "72";
		mp.setR1(4); mp.setC1(4);
		mp.vendo_caminho();
		// Marking skips occupied cells, so the planet at 3,4 keeps its string.
		assertEquals("72", m[3][4]);
		assertEquals("Mv", m[5][4]); assertEquals("Mv", m[4][3]); assertEquals("Mv", m[4][5]);
		assertEquals("At", m[5][5]); assertEquals("At", m[5][3]);
		assertEquals("Df", m[3][5]); assertEquals("Df", m[3][3]);
		// A non-sun planet reaches only one cell, so the cells two steps along its diagonals stay
		// empty.
		assertEquals("_ _", m[6][6]); assertEquals("_ _", m[2][2]);
		mp.aX_MPLimpaMvAtDf();
		// Second character 0 makes it a sun, which marks two cells along each diagonal: At at 6,6
		// and 6,2, Df at 2,6 and 2,2.
		m[4][4] = "10";
		mp.vendo_caminho();
		assertEquals("At", m[6][6]); assertEquals("At", m[6][2]);
		assertEquals("Df", m[2][6]); assertEquals("Df", m[2][2]);
		// a sun near the border marks nothing on the border ring
		mp.aX_MPLimpaMvAtDf();
		m[4][4] = "_ _"; m[2][2] = "10";
		mp.setR1(2); mp.setC1(2);
		mp.vendo_caminho();
		// Two cells up-right of 2,2 is 0,4 on the border ring, which keeps its "aX", while 4,4
		// inside the board gets At.
		assertEquals("aX", m[0][4]);
		assertEquals("At", m[4][4]);
	}

	@Test
	public void captureAlongThePathTakesEveryPlanetPassedAndCountsPlayer2s()
	{
		// facing 0 attacks up-right: the planet next to it faces down, the target stands behind
		m[5][3] = "01"; m[4][4] = "55"; m[3][5] = "76";
		// The attacker at 5,3 reaches 3,5 by passing 4,4, so both player 2 planets on the path are
		// taken: the count goes from 10 to 8.
		play(5, 3, 3, 5);
		assertEquals("01", m[3][5]);
		assertEquals("_ _", m[4][4]);
		assertEquals("_ _", m[5][3]);
		assertEquals(8, mp.getPlnQuat());
		assertEquals(1, pg.getWh().getTurn());
		// a sun takes three: the own planet on the way is lost, and not counted
		pg.getWh().setTurn(0);
		m[7][1] = "00"; m[6][2] = "12"; m[5][3] = "53"; m[4][4] = "74";
		// The sun at 7,1 runs three cells to 4,4; 6,2 held player 1's own "12", so only the "53"
		// and "74" of player 2 are counted, giving 6.
		play(7, 1, 4, 4);
		assertEquals("00", m[4][4]);
		assertEquals("_ _", m[6][2]);
		assertEquals("_ _", m[5][3]);
		assertEquals(6, mp.getPlnQuat());
	}

	@Test
	public void attackOnTheDefenceSideJumpsOverTheTarget()
	{
		m[5][3] = "01"; m[4][4] = "77"; m[3][5] = "76";
		// The target "77" at 4,4 stays put and the attacker lands one cell beyond it on 3,5,
		// taking the "76" there, so the count drops to 9.
		play(5, 3, 4, 4);
		assertEquals("77", m[4][4]);
		assertEquals("01", m[3][5]);
		assertEquals("_ _", m[5][3]);
		assertEquals(9, mp.getPlnQuat());
		assertEquals(1, pg.getWh().getTurn());
	}

	@Test
	public void onlyASunJumpsATargetTwoCellsAway()
	{
		// facing 2 attacks down-left; the target two cells away faces down
		m[3][6] = "21"; m[5][4] = "51";
		// A non-sun planet two cells from its target is refused: nothing moves and the turn stays
		// with player 1.
		play(3, 6, 5, 4);
		assertEquals("21", m[3][6]);
		assertEquals("_ _", m[6][3]);
		assertEquals(0, pg.getWh().getTurn());
		// facing 3 attacks up-left, on the same terms
		m[6][6] = "31"; m[4][4] = "62";
		play(6, 6, 4, 4);
		assertEquals("31", m[6][6]);
		assertEquals("_ _", m[3][3]);
		assertEquals(0, pg.getWh().getTurn());
		// Player 1's sun moves from 1,1 to 3,6, so each side still has exactly one sun.
		m[1][1] = "_ _"; m[3][6] = "20";
		play(3, 6, 5, 4);
		// The sun jumps the target at 5,4 and lands on 6,3, and the target keeps its place.
		assertEquals("20", m[6][3]);
		assertEquals("51", m[5][4]);
		assertEquals(1, pg.getWh().getTurn());
	}

	@Test
	public void occupyingNeedsTheAttackerOnTheTargetsAttackSide()
	{
		m[4][4] = "11"; m[5][5] = "55";
		// Against "55" at 5,5 the attack is refused and the turn stays; against "75" at the same
		// cell the attacker takes the cell, so the count falls to 9.
		play(4, 4, 5, 5);
		assertEquals("11", m[4][4]);
		assertEquals("55", m[5][5]);
		assertEquals(0, pg.getWh().getTurn());
		m[5][5] = "75";
		play(4, 4, 5, 5);
		assertEquals("11", m[5][5]);
		assertEquals("_ _", m[4][4]);
		assertEquals(9, mp.getPlnQuat());
		assertEquals(1, pg.getWh().getTurn());
	}

	@Test
	public void rotationTurnsOneStepBackWithinEachPlayersFacings()
	{
		m[4][4] = "01"; m[5][5] = "41";
		mp.setR1(4); mp.setC1(4);
		// Without the rotation flag set nothing turns.
		mp.aX_MPRotacao(1);
		assertEquals("01", m[4][4]);
		mp.setRotacionando(1);
		mp.aX_MPRotacao(1);
		// Facing 0 steps back to 3, wrapping within player 1's facings 0 to 3.
		assertEquals("31", m[4][4]);
		assertEquals(cxt.getString(R.string.rotacao_anti_en), ShadowToast.getTextOfLatestToast());
		mp.setR1(5); mp.setC1(5);
		// The flag is not set again, yet player 2's 4 steps back and wraps to 7 within facings 4
		// to 7.
		mp.aX_MPRotacao(1);
		assertEquals("71", m[5][5]);
	}

	@Test
	public void gameEndsWhenASunIsGone()
	{
		// Codes: 0 both suns stand, 1 player 1's sun is gone, 2 player 2's is gone, 3 both are
		// gone.
		assertEquals(0, mp.aX_FimDeJogo());
		m[1][1] = "_ _";
		assertEquals(1, mp.aX_FimDeJogo());
		m[8][8] = "_ _";
		assertEquals(3, mp.aX_FimDeJogo());
		// A "20" at 1,1 is a player 1 sun, so only player 2's loss remains and the code is 2.
		m[1][1] = "20";
		assertEquals(2, mp.aX_FimDeJogo());
	}

	@Test
	public void endMessagesNameThePlayerWhoseSunIsGone()
	{
		m[1][1] = "_ _";
		// With only player 1's sun gone, the message names Player 1 and the background is
		// img_nucleo_02.
		pg.aX_PGFimInfo(0);
		assertEquals("\t\tPlayer 1" + cxt.getString(R.string.fim_en), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.img_nucleo_02, shadowOf(pg.getRl_Pai().getBackground()).getCreatedFromResId());
		m[8][8] = "_ _";
		gm.getRule().setIdiom("Pt");
		// With both suns gone the draw message appears in the language now set, here Portuguese,
		// with the plain core image.
		pg.aX_PGFimInfo(0);
		assertEquals("\t\t" + cxt.getString(R.string.fim_draw_pt), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.img_nucleo, shadowOf(pg.getRl_Pai().getBackground()).getCreatedFromResId());
	}

	@Test
	public void eachPlayerSelectsOnlyItsOwnFacings()
	{
		m[4][4] = "31"; m[5][5] = "41";
		mp.setR1(4); mp.setC1(4);
		// Player 1 owns facings 0 to 3 and player 2 owns 4 to 7, so each can select only the
		// matching first digit.
		assertTrue(pg.aX_PGJogadorEPlanetaCorreto());
		pg.getWh().setTurn(1);
		assertFalse(pg.aX_PGJogadorEPlanetaCorreto());
		mp.setR1(5); mp.setC1(5);
		assertTrue(pg.aX_PGJogadorEPlanetaCorreto());
		// a wrong planet keeps a pending selection, an empty cell cancels it
		pg.setOriDesRC(true);
		mp.setR1(4); mp.setC1(4);
		// Tapping the other player's planet leaves the pending selection in place, while tapping
		// an empty cell clears it.
		pg.aX_PGInicia();
		assertTrue(pg.isOriDesRC());
		mp.setR1(6); mp.setC1(6);
		pg.aX_PGInicia();
		assertFalse(pg.isOriDesRC());
	}

	@Test
	public void imageSelectorsStepOncePerRequestAndWrapAfterFive()
	{
		// The constructor takes the starting positions, with 0, 4 and 3 as given here.
		Imagens img = new Imagens(0, 4, 3);
		// the given positions stand
		assertEquals(0, img.getPosAt());
		// The step flag is still false, so the call leaves the position at 4.
		img.aX_IGBgMapDf();
		assertEquals(4, img.getPosDf());
		img.setBoo_BgMapDf(true);
		img.aX_IGBgMapDf();
		// The flag allows one step only: two calls after one set move the position once, from 4 to
		// 5.
		img.aX_IGBgMapDf();
		assertEquals(5, img.getPosDf());
		img.setBoo_BgMapDf(true);
		// Past 5 the position wraps to 0.
		img.aX_IGBgMapDf();
		assertEquals(0, img.getPosDf());
		img.setBgMap(5);
		img.setBoo_BgMap(true);
		img.aX_IGBgMap();
		assertEquals(0, img.getBgMap());
	}

	@Test
	public void turnPassesBackAndForth()
	{
		WhoPlays wh = new WhoPlays(1);
		assertEquals(1, wh.getTurn());
		wh.aL_ExMudaWhoPlays();
		assertEquals(0, wh.getTurn());
		wh.aL_ExMudaWhoPlays();
		assertEquals(1, wh.getTurn());
		// This overload was called with 1 and leaves the turn at 0.
		wh.aL_ExMudaWhoPlays(1);
		assertEquals(0, wh.getTurn());
	}
}
