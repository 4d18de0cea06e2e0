/*
 * Runs a checkers board game screen. It looks up the layout's views, builds the game, image set
 * and board-drawing objects, and routes touches to them. The activity's own onClick takes a
 * clicked cell as the origin and then the destination of a move on the game's map, runs the play
 * step and redraws the pieces. Each button gets a small inner listener that toggles a panel,
 * changes language, images or AI level, or restarts in VS or AI mode. Panel state lives in the
 * static bools_WIDGETS array, indexed 0 debug, 1 menu, 2 map, 3 rules, and many handlers end by
 * rewriting the debug text.
 */
package com.weldatro.checkersoftheuniverse;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldatro.checkersoftheuniverse.Bg.Imagens;
import com.weldatro.checkersoftheuniverse.BoardMap.MapaEstrutura;
import com.weldatro.checkersoftheuniverse.ToastMsg.Mensagem;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

import static com.weldatro.checkersoftheuniverse.StaticVars.Vars.bools_WIDGETS;

public class MainActivity extends Activity implements View.OnClickListener {
	TextView tv_Debug,tv_Log, tv_Rules;
	Button bn_Debug, bn_Menu, bn_Rules, bn_HideMapa, bn_Crosta, bn_Idiomas, bn_Df, bn_At, bn_Mv, bn_BgMap, bn_BgMapColor, bn_Bg;
	Button bn_Rotacao, bn_New, bn_ModoOk, bn_Ano1bc, bn_Ano2000bc, bn_Ano1ad, bn_Ano2021ad, bn_Ano2121ad, bn_Ai, bn_Vs;
	LinearLayout ln_Debug, ln_Menu1, ln_Menu2, ln_Rules, ln_Mapa1, ln_RTNucleo;
	LinearLayout ln_Niveis;
	RelativeLayout rl_Pai, rl_Modo;
	/**
	 * metsW and metsH hold the display size in pixels, read in aX_MAWidgets and passed to every
	 * new MapaEstrutura.
	 */
	DisplayMetrics metrics; int metsW, metsH;
	/**
	 * gm, img and mapaEst are replaced together on each call to aX_IniciaAllObjs, so a listener
	 * must read these fields at click time rather than keep an older reference.
	 */
	Mensagem tMsg; Game gm; Imagens img; MapaEstrutura mapaEst;
	/**
	 * idiomas selects the language, where 1 means Pt and any other value En (see aX_MASetIdioms);
	 * info collects notes that aX_MAInfoDasClasses prints into the debug panel.
	 */
	Random rand = new Random(); String info="", info2=""; int idiomas;

	@Override
	protected void onCreate(Bundle savedInstanceState)
		{
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		// The no-title feature has to be requested before setContentView, so all window setup runs
		// before the layout is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// SDK 12 to 18 get fullscreen with hidden navigation, 19 and later also get the sticky
		// immersive flag, and 11 or lower keep only the fullscreen window flag set above.
		if (android.os.Build.VERSION.SDK_INT > 11 && android.os.Build.VERSION.SDK_INT < 19) getWindow()
		.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		else if (android.os.Build.VERSION.SDK_INT >= 19)getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Views are looked up before anything else because aX_MAWidgets creates the game objects,
		// which take ln_Mapa1, rl_Pai, bn_Menu and tv_Debug; the listeners are attached once the
		// views exist.
		aX_MAWidgets(); aX_Listeners(); 
		// The map is built a second time here, and the AI is then handed the view array taken from
		// that fresh build before the pieces are drawn onto it.
		mapaEst.aX_MECriaMapa(); gm.ai.setIvVec(mapaEst.getIVvec());
		mapaEst.aX_MEMapaObjs();
    }

	@Override
	public void onBackPressed()
		{
		// Only a toast is shown and super is not called, so the back key does not close the
		// activity.
		tMsg.aX_TMsg("Checkers Of The Universe", 0);
		}

	@Override
	public void onClick(View v)
		{
		// Any exception in this handler, such as an id with fewer than three digits reaching
		// substring, is swallowed by the empty catch, and the screen stays as the failed step left
		// it.
		try
			{
			// Clear the map's message so each click starts without the text from the previous
			// move.
			gm.getMapa().setInfoMP("");
			// the view id encodes row and column of the clicked cell
			String tag = v.getId()+"";
			// Cell taps are ignored while the menu is open (flag 1) or while aX_FimDeJogo returns
			// nonzero; after the game ends, a tap shows the new-game message instead.
			if (bools_WIDGETS[1] || gm.getMapa().aX_FimDeJogo() != 0)
				{
				if (gm.getMapa().aX_FimDeJogo() != 0)
					{
					tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getString(R.string.new_en):getString(R.string.new_pt)),1);
					gm.getPlyg().aX_PGFimInfo(0);
					}
				}
			else
				{
				((ImageView) v).setBackgroundResource(R.drawable.board_00);
				// Two taps make one move: while isOriDesRC is false the tap is stored as the
				// origin, otherwise as the destination. Example: id 1234 gives "1234", so the row
				// is 2 and the column 3, and the first digit is skipped. The rotation panel
				// appears only if aX_PGJogadorEPlanetaCorreto accepts the origin, and the
				// destination tap hides it.
				if (!gm.getPlyg().isOriDesRC())
					{
					gm.getMapa().setR1(Integer.valueOf(tag.substring(1,2)));
					gm.getMapa().setC1(Integer.valueOf(tag.substring(2,3)));
					if (gm.getPlyg().aX_PGJogadorEPlanetaCorreto())
						ln_RTNucleo.setVisibility(View.VISIBLE);
					}
				else
					{
					gm.getMapa().setR2(Integer.valueOf(tag.substring(1,2)));
					gm.getMapa().setC2(Integer.valueOf(tag.substring(2,3)));
					ln_RTNucleo.setVisibility(View.INVISIBLE);
					}
				// The play step runs with whichever cells are stored at this point, and the pieces
				// are redrawn afterwards to show its result.
				gm.getPlyg().aX_PGInicia();
				mapaEst.aX_MEMapaObjs();
				}
			aX_MAInfoDasClasses();
			aX_MAMudaCorBn_Rotacao();
			}catch(Exception e){}
		}

	/**
	 * A long press toggles the debug panel (flag 0) and returns false, so the press is not marked
	 * as consumed.
	 */
	class DebugLongClickListener implements OnLongClickListener
		{
		public boolean onLongClick(View v)
			{
			bools_WIDGETS[0] = aX_MAViewVisInv(bools_WIDGETS[0], ln_Debug);
			aX_MAInfoDasClasses();
			return false;
			}
		}

	/**
	 * Menu1 and Menu2 open and close together. From false, the first call shows Menu1 and returns
	 * true, and the second gets !true, which is false, so it shows Menu2 and returns true. From
	 * true, both are set GONE and the flag ends false. Closing redraws the pieces and also closes
	 * the rules panel if it is open.
	 */
	class MenuClickListener implements OnClickListener {
		public void onClick(View v)
			{
			bools_WIDGETS[1] = aX_MAViewVisInv(bools_WIDGETS[1], ln_Menu1);
			bools_WIDGETS[1] = aX_MAViewVisInv(!bools_WIDGETS[1], ln_Menu2);
			mapaEst.setBooBnMenu(bools_WIDGETS[1]);
			if (!bools_WIDGETS[1])
				{
				mapaEst.aX_MEMapaObjs();
				if (bools_WIDGETS[3])
					bools_WIDGETS[3] = aX_MAViewVisInv(bools_WIDGETS[3], ln_Rules);
				}
			else gm.getMapa().setInfoMP("");
			bn_Menu.setText("");
			aX_MAInfoDasClasses();
			}
		}
		
	/**
	 * Flag 2 starts true in aX_MAWidgets, so the first tap here sets the map GONE.
	 */
	class HideMapaClickListener implements OnClickListener {
		public void onClick(View v) {
			bools_WIDGETS[2] = aX_MAViewVisInv(bools_WIDGETS[2], ln_Mapa1);
			aX_MAInfoDasClasses();
		}
	}

	/**
	 * The rules and crust buttons share flag 3 and ln_Rules. Each one toggles the panel and loads
	 * its own text in the current language, so tapping one while the other's text is showing
	 * closes the panel.
	 */
	class RulesClickListener implements OnClickListener {
		public void onClick(View v) {
			bools_WIDGETS[3] = aX_MAViewVisInv(bools_WIDGETS[3], ln_Rules);
			tv_Rules.setText(gm.getRule().getIdiom().equals("Pt") ? gm.getRule().aX_RLRegrasPt() : gm.getRule().aX_RLRegrasEn());
			aX_MAInfoDasClasses();
		}
	}

	class CrustClickListener implements OnClickListener {
		public void onClick(View v) {
			bools_WIDGETS[3] = aX_MAViewVisInv(bools_WIDGETS[3], ln_Rules);
			tv_Rules.setText(gm.getRule().getIdiom().equals("Pt") ? gm.getRule().aX_RLNucleoPt() : gm.getRule().aX_RLNucleoEn());
			aX_MAInfoDasClasses();
			}
		}

	class IdiomsClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			// The counter is applied before it wraps. From 0 it becomes 1 and sets Pt; from 1 it
			// becomes 2, sets En and then resets to 0. Taps therefore alternate Pt and En.
			info=" "; idiomas+=1; aX_MASetIdioms(); if (idiomas>1) idiomas=0;
			info = info + (" int_Idiomas_" + idiomas + " rule.getIdiom()_" + gm.getRule().getIdiom());
			bn_Idiomas.setText(gm.getRule().getIdiom());
			tv_Rules.setText(gm.getRule().getIdiom().equals("Pt") ? gm.getRule().aX_RLRegrasPt() : gm.getRule().aX_RLRegrasEn());
			// Relabel the level buttons in the language just chosen.
			aX_MAMudaTextoBnsModo();
			aX_MAInfoDasClasses();
			}
		}

	class BackgroundClickListener implements OnClickListener {
		public void onClick(View v) {
			// The background applied is the one at the current index. The index then advances and
			// wraps after 2, cycling through 0, 1 and 2, and info records the next index, not the
			// one shown.
			info=" "; rl_Pai.setBackgroundResource(img.getResBg()[img.getBg()]); img.setBg(img.getBg()+1); if (img.getBg()>2) img.setBg(0); info = info + (" bg_" + img.getBg());
			aX_MAInfoDasClasses();
			}
		}

	class BgMapColorClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getString(R.string.finish_game_en):getString(R.string.finish_game_pt)),0);
			// After the map is rebuilt, the AI receives the new view array, in the same order used
			// in onCreate.
			img.setBoo_BgMapColor(true); mapaEst.aX_MECriaMapa(); gm.ai.setIvVec(mapaEst.getIVvec());
			aX_MAInfoDasClasses();
			}
		}

	class BgMapClickListener implements OnClickListener {
		public void onClick(View v) {
			tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getString(R.string.finish_game_en):getString(R.string.finish_game_pt)),0);
			img.setBoo_BgMap(true); mapaEst.aX_MECriaMapa(); gm.ai.setIvVec(mapaEst.getIVvec());
			aX_MAInfoDasClasses();
			}
		}

	class AttackClickListener implements OnClickListener {
		public void onClick(View v) {
			tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getString(R.string.finish_game_en):getString(R.string.finish_game_pt)),0);
			// Attack, defense and movement all follow one pattern: set an img flag, redraw the
			// pieces, then give the button the image at img's current position for that category.
			img.setBoo_BgMapAt(true); mapaEst.aX_MEMapaObjs(); bn_At.setBackgroundResource(img.getAtt()[img.getPosAt()]);
			aX_MAInfoDasClasses();
			}
		}

	class DefenseClickListener implements OnClickListener {
		public void onClick(View v) {
			tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getString(R.string.finish_game_en):getString(R.string.finish_game_pt)),0);
			img.setBoo_BgMapDf(true); mapaEst.aX_MEMapaObjs(); bn_Df.setBackgroundResource(img.getDef()[img.getPosDf()]);
			aX_MAInfoDasClasses();
			}
		}

	class MovementClickListener implements OnClickListener {
		public void onClick(View v) {
			tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getString(R.string.finish_game_en):getString(R.string.finish_game_pt)),0);
			img.setBoo_BgMapMv(true); mapaEst.aX_MEMapaObjs(); bn_Mv.setBackgroundResource(img.getMov()[img.getPosMv()]);
			aX_MAInfoDasClasses();
			}
		}

	class RotationClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			// Toggle rotation on the map first, so the button color reflects the new state.
			gm.getMapa().aX_MPRotacionando(); aX_MAMudaCorBn_Rotacao(); aX_MAInfoDasClasses();
			}
		}

	class NewGameClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			// The mode panel stays up until OK hides it together with the level list.
			rl_Modo.setVisibility(View.VISIBLE);
			}
		}

	class ModeOkClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			ln_Niveis.setVisibility(View.INVISIBLE);
			rl_Modo.setVisibility(View.INVISIBLE);
			}
		}

	class VsModeClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			ln_Niveis.setVisibility(View.INVISIBLE);
			rl_Modo.setBackgroundResource(R.drawable.img_nucleo_01);
			// aX_IniciaAllObjs replaces gm, and with it the rule object, so aX_MASetIdioms must
			// run afterwards to copy the chosen language into the new rule.
			aX_IniciaAllObjs("VS");
			aX_MAMudaCorBnsModo("#70DADA1A", "#7043DA1A");
			aX_MASetIdioms();
			}
		}

	class AiModeClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			ln_Niveis.setVisibility(View.VISIBLE);
			rl_Modo.setBackgroundResource(R.drawable.img_nucleo_02);
			aX_IniciaAllObjs("AI");
			aX_MAMudaCorBnsModo("#7043DA1A", "#70DADA1A");
			// Turn is reset to 0 on the new game, and the language is applied before the toast
			// picks its text.
			aX_MASetIdioms(); gm.getPlyg().getWh().setTurn(0);
			tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getResources().getString(R.string.ai_desen_en):getResources().getString(R.string.ai_desen_pt)),0);
			}
		}

	class Year1bcClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			// The five year buttons set levels 24, 28, 32, 36 and 40, in steps of 4. They change
			// only the current gm.ai, so a level set before choosing a mode is lost when the mode
			// creates a new Game.
			gm.ai.setNivel(24);
			tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getResources().getString(R.string.ano1bc_en):getResources().getString(R.string.ano1bc_pt)),0);
			}
		}

	class Year2000bcClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			gm.ai.setNivel(28);
			tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getResources().getString(R.string.ano2000bc_en):getResources().getString(R.string.ano2000bc_pt)),0);
			}
		}

	class Year1adClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			gm.ai.setNivel(32);
			tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getResources().getString(R.string.ano1ad_en):getResources().getString(R.string.ano1ad_pt)),0);
			}
		}

	class Year2021adClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			gm.ai.setNivel(36);
			tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getResources().getString(R.string.ano2021ad_en):getResources().getString(R.string.ano2021ad_pt)),0);
			}
		}

	class Year2121adClickListener implements OnClickListener
		{
		public void onClick(View v)
			{
			gm.ai.setNivel(40);
			tMsg.aX_TMsg((gm.getRule().getIdiom().equals("En")?getResources().getString(R.string.ano2121ad_en):getResources().getString(R.string.ano2121ad_pt)),0);
			}
		}

	public void aX_MASetIdioms()
		{
		// Only 1 gives Pt; 0, 2 or any other value gives En.
		if (idiomas == 1) gm.getRule().setIdiom("Pt"); else gm.getRule().setIdiom("En");
		}

	public void aX_MAMudaTextoBnsModo()
		{
		bn_Ano1bc.setText(gm.getRule().getIdiom().equals("En") ? getResources().getString(R.string.ano1bc_en) : getResources().getString(R.string.ano1bc_pt));
		bn_Ano2000bc.setText(gm.getRule().getIdiom().equals("En") ? getResources().getString(R.string.ano2000bc_en) : getResources().getString(R.string.ano2000bc_pt));
		bn_Ano1ad.setText(gm.getRule().getIdiom().equals("En") ? getResources().getString(R.string.ano1ad_en) : getResources().getString(R.string.ano1ad_pt));
		bn_Ano2021ad.setText(gm.getRule().getIdiom().equals("En") ? getResources().getString(R.string.ano2021ad_en) : getResources().getString(R.string.ano2021ad_pt));
		bn_Ano2121ad.setText(gm.getRule().getIdiom().equals("En") ? getResources().getString(R.string.ano2121ad_en) : getResources().getString(R.string.ano2121ad_pt));
		}

	public void aX_MAMudaCorBnsModo(String cor1, String cor2)
		{
		bn_Ai.setBackgroundColor(Color.parseColor(cor1));
		bn_Vs.setBackgroundColor(Color.parseColor(cor2));
		}

	public void aX_MAMudaCorBn_Rotacao()
		{
		// A value of 1 gets one color; any other value gets the other.
		if (gm.getMapa().getRotacionando() == 1)
			bn_Rotacao.setBackgroundColor(Color.parseColor("#5032DA1B"));
		else bn_Rotacao.setBackgroundColor(Color.parseColor("#50DA271B"));
		}
	
	public void aX_MAWidgets()
		{
		// The display size is read before the views because aX_IniciaAllObjs passes it to
		// MapaEstrutura.
		metrics = new DisplayMetrics(); getWindowManager().getDefaultDisplay().getMetrics(metrics);
		metsW = metrics.widthPixels; metsH = metrics.heightPixels;
		rl_Pai = (RelativeLayout) findViewById(R.id.main_RelPai); rl_Modo = (RelativeLayout) findViewById(R.id.main_RelModo);
		ln_Debug = (LinearLayout) findViewById(R.id.main_LnDebug); ln_Menu1 = (LinearLayout) findViewById(R.id.main_LnMenu1); ln_Menu2 = (LinearLayout) findViewById(R.id.main_LnMenu2); ln_Rules = (LinearLayout) findViewById(R.id.main_LnRules); ln_Mapa1 = (LinearLayout) findViewById(R.id.main_LnMapa); ln_RTNucleo = (LinearLayout) findViewById(R.id.main_LnRotacaoTranslacaoNucleo);
		ln_Niveis = (LinearLayout) findViewById(R.id.main_LnNiveisModo);
		bn_Debug = (Button) findViewById(R.id.main_BnDebug); bn_HideMapa = (Button) findViewById(R.id.main_BnHideMapa); bn_Menu = (Button) findViewById(R.id.main_BnMenu); bn_Rules = (Button) findViewById(R.id.main_BnRules); bn_Bg = (Button) findViewById(R.id.main_BnBg); bn_BgMap = (Button) findViewById(R.id.main_BnBgMap); bn_BgMapColor = (Button) findViewById(R.id.main_BnBgMapColor); bn_Idiomas = (Button) findViewById(R.id.main_BnIdiomas); bn_At = (Button) findViewById(R.id.main_BnAttaque); bn_Df = (Button) findViewById(R.id.main_BnDefesa); bn_Mv = (Button) findViewById(R.id.main_BnMovimento); bn_Crosta = (Button) findViewById(R.id.main_BnCrostaTerrestre); bn_Rotacao = (Button) findViewById(R.id.main_BnRotation);
		bn_New = (Button) findViewById(R.id.main_BnNew);
		bn_Ano1bc = (Button) findViewById(R.id.main_BnAno1bc); bn_Ano2000bc = (Button) findViewById(R.id.main_BnAno2000bc); bn_Ano1ad = (Button) findViewById(R.id.main_BnAno1ad); bn_Ano2021ad = (Button) findViewById(R.id.main_BnAno2021ad); bn_Ano2121ad = (Button) findViewById(R.id.main_BnAno2121ad); bn_Ai = (Button) findViewById(R.id.main_BnAi); bn_Vs = (Button) findViewById(R.id.main_BnVs); bn_ModoOk = (Button) findViewById(R.id.main_BnModoOk);
		tv_Debug = (TextView) findViewById(R.id.main_TvDebug); tv_Rules = (TextView) findViewById(R.id.main_TvRules); tv_Log = (TextView) findViewById(R.id.main_TvLog);
		// bools_WIDGETS is static, so this resets the state shared with other classes: every panel
		// is marked closed except the map.
		bools_WIDGETS = new boolean[4];
		bools_WIDGETS[2]=true;
		// Launch starts in VS mode with turn 0.
		aX_IniciaAllObjs("VS"); gm.plyg.getWh().setTurn(0);
		bn_Debug.setBackgroundColor(Color.TRANSPARENT);
		
		}

	/**
	 * The order matters: aX_GMObjets must run before MapaEstrutura is built, because the builder
	 * takes gm.getMapa(). The AI is wired to the views and the new map last. On failure, the stack
	 * trace and the ai and wpls references are appended to info.
	 */
	public void aX_IniciaAllObjs(String str_Modo)
		{
		try{
			tMsg = new Mensagem(this);
			img = new Imagens(5,4,3);
			gm = new Game(this); gm.aX_GMObjets();
			mapaEst = new MapaEstrutura(this, this, ln_Mapa1, img, gm.getMapa(), metsW, metsH );
			gm.ai.setB_Menu(bn_Menu);gm.ai.setT_Debug(tv_Debug);gm.plyg.setRl_Pai(rl_Pai);gm.ai.setRl_Pai(rl_Pai);
			gm.ai.setMode(str_Modo); gm.ai.setMapaEst(mapaEst);mapaEst.aX_MECriaMapa(); gm.ai.setIvVec(mapaEst.getIVvec());
			} catch (Exception e)
			{ info= info + ("\n getST: " + aX_AIGetStackTrace(e)+ "\n POINTERS:\n [ai]_"+gm.getAi() + "\n [wpls]_" + gm.wpls); }
		}

	public String aX_MABoolsWidgets()
		{
		// With the four-entry array, the loop yields labels db_, Mn_, Mp_ and Rl_ with each flag's
		// value.
		String msg = "\n bools_Widgets(): ";
		for (int i = 0; i < bools_WIDGETS.length; i++) 
			{
			if (i==0) msg += (" db_"+bools_WIDGETS[i]); if (i==1) msg += (" Mn_"+bools_WIDGETS[i]);
			if (i==2) msg += (" Mp_"+bools_WIDGETS[i]); if (i==3) msg += (" Rl_"+bools_WIDGETS[i]);
			}
		return msg;
		}

	public boolean aX_MAViewVisInv(boolean btn, View view)
		{// MainAtividade invisibiliza ou visibiliza uma view
		// Returns the new flag: false shows the view and returns true, and true sets it GONE,
		// freeing its layout space, and returns false.
		if (!btn) {view.setVisibility(View.VISIBLE);btn=true;} 
		else {view.setVisibility(View.GONE);btn=false;}
		return btn;
		}

	/**
	 * This needs gm, img and mapaEst to exist, and getPlyr() to hold at least two players, since
	 * it reads indexes 0 and 1.
	 */
	public void aX_MAInfoDasClasses()
	{tv_Debug.setText(
		(
		(aX_MABoolsWidgets() + 
		gm.getPlyg().toString())+ gm.getAi()+ gm.getMapa()+ img + mapaEst.toString())+ gm.toString()+ 
		"\n MA:\n" + info + gm.getPlyr()[0].toString() + gm.getPlyr()[1] +gm.rule.aX_RLEsquema() );
	}

	public static String aX_AIGetStackTrace(final Throwable throwable)
		{ 
		// printStackTrace writes the whole trace into the StringWriter's buffer, which is then
		// returned as one string.
		final StringWriter sw = new StringWriter(); final PrintWriter pw = new PrintWriter(sw, true);
		throwable.printStackTrace(pw); return sw.getBuffer().toString(); 
		}
	
	public void aX_Listeners()
		{
		// Each button gets its own listener instance; board cells are handled by the activity's
		// onClick, not here.
		bn_Debug.setOnLongClickListener(new DebugLongClickListener());
		bn_Menu.setOnClickListener(new MenuClickListener());
		bn_HideMapa.setOnClickListener(new HideMapaClickListener());
		bn_Rules.setOnClickListener(new RulesClickListener());
		bn_Crosta.setOnClickListener(new CrustClickListener());
		bn_Idiomas.setOnClickListener(new IdiomsClickListener());
		bn_Bg.setOnClickListener(new BackgroundClickListener());
		bn_BgMapColor.setOnClickListener(new BgMapColorClickListener());
		bn_BgMap.setOnClickListener(new BgMapClickListener());
		bn_At.setOnClickListener(new AttackClickListener());
		bn_Df.setOnClickListener(new DefenseClickListener());
		bn_Mv.setOnClickListener(new MovementClickListener());
		bn_Rotacao.setOnClickListener(new RotationClickListener());
		bn_New.setOnClickListener(new NewGameClickListener());
		bn_ModoOk.setOnClickListener(new ModeOkClickListener());
		bn_Vs.setOnClickListener(new VsModeClickListener());
		bn_Ai.setOnClickListener(new AiModeClickListener());
		bn_Ano1bc.setOnClickListener(new Year1bcClickListener());
		bn_Ano2000bc.setOnClickListener(new Year2000bcClickListener());
		bn_Ano1ad.setOnClickListener(new Year1adClickListener());
		bn_Ano2021ad.setOnClickListener(new Year2021adClickListener());
		bn_Ano2121ad.setOnClickListener(new Year2121adClickListener());
		}
}
