/*
 * Creates the game's collaborators (board map, two players, turn tracker, playing controller,
 * toast messenger, rules and AI) and wires them together with setters so they share the same
 * instances. aX_GMObjets must run after construction; until then every getter returns null. Any
 * exception during setup is caught, and its stack trace is appended to infoGM, which toString
 * returns, so the error does not reach the caller.
 */
package com.weldatro.checkersoftheuniverse;

import android.content.Context;

import com.weldatro.checkersoftheuniverse.BoardMap.Mapa;
import com.weldatro.checkersoftheuniverse.Cpu.Ai;
import com.weldatro.checkersoftheuniverse.Jogadores.Player;
import com.weldatro.checkersoftheuniverse.Jogadores.Playing;
import com.weldatro.checkersoftheuniverse.Jogadores.WhoPlays;
import com.weldatro.checkersoftheuniverse.Rules.Regras;
import com.weldatro.checkersoftheuniverse.ToastMsg.Mensagem;

import java.io.PrintWriter;
import java.io.StringWriter;

/********************************************************************************************************************************
 * GAME MANAGER 
 ******************************************************************************************************************************* */

public class Game {
	
	/**
	 * Shared instances handed to Playing, Mapa and Ai in aX_GMObjets; each stays null until that
	 * method assigns it.
	 */
	Mapa mapa;
	Player []plyr;
	WhoPlays wpls;
	Playing plyg;
	Mensagem tMsg;
	Context cxt;
	Regras rule;
	Ai ai;
	/**
	 * Accumulated error report: it starts empty and grows by one entry for each aX_GMObjets call
	 * that throws.
	 */
	String infoGM;

/********************************************************************************************************************************
 * GAME MANAGER CLASS
 * ******************************************************************************************************************************* */
	public Game(Context cxt) {
		super();
		this.cxt= cxt;
		this.infoGM= "";
	}		

	/********************************************************************************************************************************
	 * GAME MANAGER : TELL INFO
	 * @return [String] Collected error report
	 * ******************************************************************************************************************************* */
	@Override
	public String toString() {
		return new StringBuffer()
		.append("\n GM:\n")
		.append(this.infoGM)
		.toString();	
	}


/********************************************************************************************************************************
 * NEW GAME OBJECTS
 * ******************************************************************************************************************************* */
	public void aX_GMObjets(){
			// Construction comes first and wiring second, so each setter receives an existing
			// object. If a constructor throws, the later fields remain null and the catch records
			// that state.
			try{
				this.mapa= new Mapa(10,10);						/** [Mapa] */
				this.plyr= new Player[2];							/** [Players] */
				this.wpls= new WhoPlays(2);						/** [WhoPlays] */
				this.plyg= new Playing();							/** [Playing] */
				this.tMsg= new Mensagem(cxt);						/** [Toast Msg] */
				this.rule= new Regras("En");						/** [Rules] */
				this.ai= new Ai(cxt);								/** [Ai] */
				
				// Both players are built with 10,10 and a constructor name, then setName is called
				// with generic labels.
				this.plyr[0]= new Player(10,10, "Robin");
				this.plyr[1]= new Player(10,10, "Hale");
				this.plyr[0].setName("Player 1");
				this.plyr[1].setName("Player 2");

				this.plyg.setCxt(this.cxt);						/** [Playing] */
				this.plyg.setMapa(this.mapa);
				this.plyg.setPs(this.plyr);
				this.plyg.setWh(this.wpls);
				this.plyg.setTMsg(this.tMsg);
				this.plyg.setRule(this.rule);
				this.plyg.setAi(this.ai);
				
				this.mapa.setWh(this.wpls);								/** [Mapa] */
				this.mapa.setTMsg(this.tMsg);
				this.mapa.setCxt(this.cxt);
				this.mapa.setRl(this.rule);
				
				this.ai.setMapa(this.mapa);								/** [Ai] */
				this.ai.setPlyr(this.plyr);
				this.ai.setRule(this.rule);
				
				// Called last, after mapa has received its turn tracker, messenger, context and
				// rules.
				this.mapa.aX_PegaPosicaoSol();
			}
			catch(Exception e){
				// Appends rather than replaces, and prints ai and wpls as text so that a null
				// shows which stage had not yet run.
				this.infoGM+= "\n getST: "+ aX_GMGetStackTrace(e)+					
					"\n POINTERS:\n [ai]_"+ this.getAi() +
					"\n [wpls]_"+ this.wpls;
			}
	}

/********************************************************************************************************************************
* Stack trace as text
* ******************************************************************************************************************************* */
	public static String aX_GMGetStackTrace(final Throwable throwable) {
		// An autoflushing PrintWriter writes into the StringWriter's buffer, so the full trace,
		// including chained causes, comes back as one string.
		final StringWriter sw = new StringWriter();
		final PrintWriter pw = new PrintWriter(sw, true);
		throwable.printStackTrace(pw);
		return sw.getBuffer().toString();
	}

	public void setAi(Ai ai) {
		this.ai = ai;
	}

	public Ai getAi() {
		return ai;
	}

	public void setRule(Regras rule) {
		this.rule = rule;
	}

	public Regras getRule() {
		return rule;
	}

	public void setPlyg(Playing plyg) {
		this.plyg = plyg;
	}

	public Playing getPlyg() {
		return plyg;
	}

	public void setPlyr(Player plyr[]) {
		this.plyr = plyr;
	}

	public Player[] getPlyr() {
		return plyr;
	}

	public void setMapa(Mapa mapa) {
		this.mapa = mapa;
	}

	public Mapa getMapa() {
		return mapa;
	}
}
