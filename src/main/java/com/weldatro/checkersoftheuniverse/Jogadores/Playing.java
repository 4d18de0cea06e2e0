/*
 * Runs a human player's turn as two board picks. The first valid pick arms the source/destination
 * flag. The second pick reads the destination cell, shows a localized toast and moves unless the
 * target is blocked. The shared Mapa cells are read at R1/C1 and R2/C2, WhoPlays gives the turn,
 * Regras gives the language and Mensagem shows the toasts. After each move attempt it reports any
 * game end, and in AI mode it starts the Ai on a new thread for turn 1. All collaborators come
 * through setters and must be set before aX_PGInicia runs.
 */
package com.weldatro.checkersoftheuniverse.Jogadores;

import android.content.Context;
import android.widget.RelativeLayout;

import com.weldatro.checkersoftheuniverse.BoardMap.Mapa;
import com.weldatro.checkersoftheuniverse.Cpu.Ai;
import com.weldatro.checkersoftheuniverse.R;
import com.weldatro.checkersoftheuniverse.Rules.Regras;
import com.weldatro.checkersoftheuniverse.ToastMsg.Mensagem;

public class Playing
{
	private Player[] ps;
	/**
	 * False while a source pick is awaited; true after a valid source pick and until the
	 * destination pick.
	 */
	private boolean oriDesRC = false;// source destiny; row column;
	private WhoPlays wh;
	private Mapa mapa;
	private Ai ai;
	private Regras rule;
	private Mensagem tMsg;
	private RelativeLayout rl_Pai;
	Context cxt;
	private Thread aiThread;
	/**
	 * Emptied on each AI launch; holds a stack trace and collaborator dumps if starting the AI
	 * thread throws.
	 */
	private String infoPG = "";

	@Override
	public String toString()
	{
		return this.aX_PGInfo();
	}

	public String aX_PGInfo()
	{
		StringBuffer buff_ = new StringBuffer();
		buff_.append("\n PG:");// playing
		buff_.append(" ps_");// player
		buff_.append(this.ps[this.wh.getTurn()].getName());
		buff_.append(" wh_");// who plays
		buff_.append(this.wh.getTurn());
		buff_.append(" isOriDesRC_");// is original destiny row column
		buff_.append(this.isOriDesRC());
		return buff_.toString();
	}

	public void aX_PGInicia()
	{
		// The source cell is checked on both picks, so the second pick also needs (R1,C1) to hold
		// a piece of the player whose turn it is.
		String t_ = this.mapa.getMapa()[this.mapa.getR1()][this.mapa.getC1()];
		if (!t_.equals("_ _"))
		{
			if (this.aX_PGJogadorEPlanetaCorreto())
			{
				if (!this.isOriDesRC())
				{
					this.setOriDesRC(true);
					this.mapa.vendo_caminho();
				} else   // dest
				{
					String t2 = this.mapa.getMapa()[this.mapa.getR2()][this.mapa.getC2()];
					this.aX_PGMsgInfo(t2);
					this.setOriDesRC(false);

					// A move is made only when the destination is not At, Df or "_ _". Either way
					// the selection state is cleared and end-of-game info is checked afterwards.
					if (!this.aX_PGAcoesErradas2(t2))
					{
						this.mapa.move();
					}
					this.mapa.aX_MPLimpaMvAtDf();
					this.mapa.setMoveu(false);
					this.aX_PGFimInfo(1);

					// Only turn 1 is handed to the AI, and only while aX_FimDeJogo returns 0.
					if ((this.wh.getTurn() == 1) && this.ai.getMode().equals("AI"))
					{
						if (this.mapa.aX_FimDeJogo() == 0)
						{
							this.aX_PGIniciaAi();
						}
					}
				}
			} else// => !aX_PGJogadorEPlanetaCorreto()
			{
				int idiomIDCaller;

				idiomIDCaller = (this.rule.getIdiom().equals("Pt") ?
						R.string.wrong_body_pt : R.string.wrong_body_en);
				this.tMsg.aX_TMsg(this.cxt.getResources().getString(idiomIDCaller), 0);
			}
		} else  // t_.equals("_ _")
		{
			int idiomIDCaller;

			// Picking an empty cell cancels any pending source selection.
			this.setOriDesRC(false);
			idiomIDCaller = (this.rule.getIdiom().equals("Pt") ?
					R.string.so_planetas_pt : R.string.so_planetas_en);
			this.tMsg.aX_TMsg(this.cxt.getResources().getString(idiomIDCaller), 0);
		}
	}

	public void aX_PGFimInfo(int delay)
	{
		int idiomIDCaller;
		StringBuffer fim;

		// A result of 1 names ps[0], 2 names ps[1] and 3 shows the draw text. Each result sets its
		// own background, and any other value shows nothing.
		if (this.mapa.aX_FimDeJogo() == 1)
		{
			idiomIDCaller = (this.rule.getIdiom().equals("Pt") ?
					R.string.fim_pt : R.string.fim_en);
			fim = new StringBuffer();
			fim.append('\t');
			fim.append('\t');
			fim.append(this.ps[0].getName());
			fim.append(this.cxt.getResources().getString(idiomIDCaller));
			this.tMsg.aX_TMsg(fim.toString(), delay);
			this.rl_Pai.setBackgroundResource(R.drawable.img_nucleo_02);
		}
		if (this.mapa.aX_FimDeJogo() == 2)
		{
			idiomIDCaller = (this.rule.getIdiom().equals("Pt") ?
					R.string.fim_pt : R.string.fim_en);
			fim = new StringBuffer();
			fim.append('\t');
			fim.append('\t');
			fim.append(this.ps[1].getName());
			fim.append(this.cxt.getResources().getString(idiomIDCaller));
			this.tMsg.aX_TMsg(fim.toString(), delay);
			this.rl_Pai.setBackgroundResource(R.drawable.img_nucleo_01);
		}
		if (this.mapa.aX_FimDeJogo() == 3)
		{
			idiomIDCaller = (this.rule.getIdiom().equals("Pt") ?
					R.string.fim_draw_pt : R.string.fim_draw_en);
			fim = new StringBuffer();
			fim.append('\t');
			fim.append('\t');
			fim.append(this.cxt.getResources().getString(idiomIDCaller));
			this.tMsg.aX_TMsg(fim.toString(), delay);
			this.rl_Pai.setBackgroundResource(R.drawable.img_nucleo);
		}
	}

	public void aX_PGMsgInfo(String t2)
	{
		if (this.aX_PGAcoesErradas(t2).equals("At"))// attack
		{
			int idiomIDCaller;

			idiomIDCaller = (this.rule.getIdiom().equals("Pt") ?
					R.string.at_pt : R.string.at_en);
			this.tMsg.aX_TMsg(this.cxt.getResources().getString(idiomIDCaller), 0);
		} else if (this.aX_PGAcoesErradas(t2).equals("Df"))// defend
		{
			int idiomIDCaller;

			idiomIDCaller = (this.rule.getIdiom().equals("Pt") ?
					R.string.df_pt : R.string.df_en);
			this.tMsg.aX_TMsg(this.cxt.getResources().getString(idiomIDCaller), 0);
		} else if (this.aX_PGAcoesErradas(t2).equals("_ _"))// wrong dest
		{
			int idiomIDCaller;

			idiomIDCaller = (this.rule.getIdiom().equals("Pt") ?
					R.string.er_pt : R.string.er_en);
			this.tMsg.aX_TMsg(this.cxt.getResources().getString(idiomIDCaller), 0);
		}
	}

	public boolean aX_PGJogadorEPlanetaCorreto()
	{
		String t_ = this.mapa.getMapa()[this.mapa.getR1()][this.mapa.getC1()];
		int tt_;

		if (t_.equals("_ _"))
		{
			return false;
		} else
		{
			// The first character must be a digit, or Integer.valueOf throws
			// NumberFormatException. For example, a cell starting with "5" gives 5, which belongs
			// to turn 1.
			tt_ = Integer.valueOf(t_.substring(0, 1));
		}
		/**
		 *  [0] player a
		 *  [1] player b
		 */
		if (this.wh.getTurn() == 0)
		{
			// Turn 0 owns pieces 0 to 3 and turn 1 owns 4 and up; any other turn value owns
			// nothing.
			return (tt_ < 4);
		} else if (this.wh.getTurn() == 1)
		{
			return (tt_ > 3);
		}
		return false;
	}

	/**
	 * Every branch returns targ itself, so aX_PGMsgInfo in effect matches t2 directly against At,
	 * Df and "_ _".
	 */
	public String aX_PGAcoesErradas(String targ)// target
	{
		if (targ.equals("At"))// attack
		{
			return "At";
		} else if (targ.equals("Df"))
		{
			return "Df";
		} else if (targ.equals("_ _"))
		{
			return "_ _";
		} else
		{
			return targ;
		}
	}

	/**
	 * True means the destination blocks the move: At, Df or an empty cell.
	 */
	public boolean aX_PGAcoesErradas2(String targ)// target
	{
		if (targ.equals("At"))// attack
		{
			return true;
		} else if (targ.equals("Df"))
		{
			return true;
		} else
		{
			return targ.equals("_ _");
		}
	}

	public void aX_PGIniciaAi()
	{
		int playerID;

		this.infoPG = "";
		try
		{
			playerID = 1;
			// new Thread takes the Ai as a Runnable. Each call starts a fresh thread and replaces
			// the stored reference.
			if ((this.wh.getTurn() == playerID) && this.ai.getMode().equals("AI"))
			{
				this.aiThread = new Thread(this.ai);
				this.aiThread.start();
			}
		} catch (Exception e)
		{
			StringBuffer st = new StringBuffer();
			st.append(this.infoPG);
			st.append("\n getST:");// stack trace
			st.append(' ');
			st.append(Ai.aX_AIGetStackTrace(e));
			st.append("\n POINTERS:\n [ai]_");
			st.append(this.ai);
			st.append("\n [wpls]_");// who plays
			st.append(this.wh);
			this.infoPG = st.toString();
		}
	}

	public void setRl_Pai(RelativeLayout rl_Pai)
	{
		this.rl_Pai = rl_Pai;
	}

	public RelativeLayout getRl_Pai()
	{
		return this.rl_Pai;
	}

	public void setAi(Ai ai)
	{
		this.ai = ai;
	}

	public Ai getAi()
	{
		return this.ai;
	}

	public void setAiThread(Thread aiThread)
	{
		this.aiThread = aiThread;
	}

	public Thread getAiThread()
	{
		return this.aiThread;
	}

	public void setRule(Regras rule)
	{
		this.rule = rule;
	}

	public Regras getRule()
	{
		return this.rule;
	}

	public void setCxt(Context cxt)
	{
		this.cxt = cxt;
	}

	public Context getCxt()
	{
		return this.cxt;
	}

	public void setMapa(Mapa mapa)
	{
		this.mapa = mapa;
	}

	public Mapa getMapa()
	{
		return this.mapa;
	}

	public void setOriDesRC(boolean oriDesRC)
	{
		this.oriDesRC = oriDesRC;
	}

	public boolean isOriDesRC()
	{
		return this.oriDesRC;
	}

	public void setTMsg(Mensagem tMsg)
	{
		this.tMsg = tMsg;
	}

	public Mensagem getTMsg()
	{
		return this.tMsg;
	}

	public void setPs(Player[] ps)
	{
		this.ps = ps;
	}

	public Player[] getPs()
	{
		return this.ps;
	}

	public void setWh(WhoPlays wh)
	{
		this.wh = wh;
	}

	public WhoPlays getWh()
	{
		return this.wh;
	}


}
