/*
 * Keeps a checkers-like board as a grid of two-character strings and applies one player action at
 * a time to it. The caller sets the selected piece (r1, c1) and the target cell (r2, c2).
 * vendo_caminho marks the cells the piece may step to, attack or defend. move first tries an
 * orthogonal step or a rotation, then the diagonal actions in aX_MPAcaoAt. Each completed action
 * sets moveu, updates the tracked positions and the player-2 piece counter, and hands the turn
 * over through WhoPlays. The board array is static, so every instance reads and writes the same
 * grid.
 */
package com.weldatro.checkersoftheuniverse.BoardMap;

import android.content.Context;

import com.weldatro.checkersoftheuniverse.Jogadores.WhoPlays;
import com.weldatro.checkersoftheuniverse.R;
import com.weldatro.checkersoftheuniverse.Rules.Regras;
import com.weldatro.checkersoftheuniverse.ToastMsg.Mensagem;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Mapa implements InterfaceMapa{
	
	private int r;
	private int c;
	//última linha e última coluna (bordas)
	int r9;
	int c9;
	/**
	 * Each cell holds either a piece code or a marker. In a piece code the first digit is the
	 * direction (0 to 3 for player 1, 4 to 7 for player 2) and the second is the piece index. The
	 * markers are "aX" for the border, "_ _" for empty, and "Mv", "At" or "Df". The array is
	 * static, so a new Mapa rebuilds the grid that all instances see.
	 */
	private static String[][] mapa;
	private String infoMapa;
	private String infoMP;
	/**
	 * Starts at 10, the number of player-2 codes that setup places. It drops by one for each cell
	 * with a first digit above 3 that an attack overwrites or empties.
	 */
	private int plnQuat;
	private WhoPlays whoPlays;
	/**
	 * Set when an action completes. Only setMoveu clears it, so the caller must reset it to false
	 * before each move(), or move() does nothing.
	 */
	private boolean moveu;
	/**
	 * Row of the selected piece; together with c1 it is the origin that every offset in the action
	 * and marking methods is added to.
	 */
	private int r1;//objR
	private int c1;//objC
	/**
	 * Target cell chosen by the player; the attack methods compare its content, not its
	 * coordinates, with candidate cells.
	 */
	private int r2;
	private int c2;
	/**
	 * Last recorded position of player 1's index-0 piece, written by aX_MPPosDosObjRC on turn 0
	 * and by aX_PegaPosicaoSol.
	 */
	private int iSolp1;
	private int jSolp1;
	/**
	 * Landing cell of the latest action taken on turn 0, whatever the piece.
	 */
	private int iObjp1;
	private int jObjp1;
	/**
	 * Same as iSolp1/jSolp1 but filled on turn 1, and by aX_PegaPosicaoSol for code "70".
	 */
	private int iSolp2;
	private int jSolp2;
	/**
	 * aX_MPRotacao rotates only while this is false.
	 */
	private boolean sentidoRotacao;
	/**
	 * A value of 1 enables rotation in aX_MPRotacao; aX_MPAcaoMv forces it to 1 and back to 0
	 * around its own rotation.
	 */
	private int rotacionando;

	Context cxt;

	/**
	 * Supplies the language for the rotation toast; rl, cxt and tMsg must all be set before any
	 * rotation runs.
	 */
	private Regras rl;

	Mensagem tMsg;

	/**
	 * r9 and c9 are fixed here; setR and setC leave them unchanged, so aX_Ds keeps the original
	 * bounds. Pieces sit at fixed cells as far out as row 7 and column 8, so they lie inside the
	 * border only with at least 9 rows and 10 columns.
	 */
	public Mapa( int r, int c ) {
		
		this.r = r;
		this.c = c;

		c9 = c - 1;
		r9 = r - 1;
		
		mapa = new String [r][c];
	
		sentidoRotacao = false;
		rotacionando = 0;
		plnQuat = 10;
		
		aX_MPBoarMapPrepare();

	}
	
	@Override
	public String toString(){
		
		// aX_MPBoarMap also resets infoMP to a grid of cell coordinates, so the info printed last
		// is that grid and any earlier log text is lost.
		String strBoard = aX_MPBoarMap();
	
		
		String infoPrint = 
				(
						"\n MP: r_"+r+" c_"+c+
						" r1_"+r1+" c1_"+c1+
						" r2_"+r2+" c2_"+c2+
						" r9_"+r9+" c9_"+c9+
						"\n rotacionando_"+rotacionando+ " sentidoRotacao_"+sentidoRotacao+
						"\n moveu_"+moveu+" plnQuat_"+plnQuat+
						"\n iSolp1_"+iSolp1+" jSolp1_"+jSolp1+" iObjp1_"+iObjp1+" jObjp1_"+jObjp1+
						"\n iSolp2_"+iSolp2+" jSolp2_"+jSolp2+
						"\n Mapa:\n"+strBoard+" InfoMP:\n"+this.getInfoMP()					
				);
				return infoPrint;
	}

    @Override
	public String move(){

		// A step is tried first, and an attack only if the step did nothing. moveu gates both, so
		// a true value left from a previous action skips everything. Any exception, such as a
		// NumberFormatException from parsing a marker cell, is appended with its stack trace to
		// infoMP rather than propagating. The method always returns null.
		try {
			
			//mover
			if (!isMoveu()) {
				aX_MPAcaoMv();
			}
			
			//atacar
			if(!isMoveu()){
			  aX_MPAcaoAt();
			}
			
		}catch(Exception ex){
			infoMP +="\n getST: "+aX_MPGetStackTrace(ex);
		}
		  
		return null;
	}
	
	@Override
	public String vendo_caminho(){
		
		// Order matters because every mark is written only on "_ _" cells. Mv marks go first, then
		// At, then Df, and an earlier mark is never overwritten. The method always returns null.
		aX_MPVendoMv();
		aX_MPVendoAt();
		aX_MPVendoDf();

		return null;
	}
	
	/**
	 * Any value other than 1 becomes 1, and 1 becomes 0.
	 */
	public void aX_MPRotacionando(){
		if(rotacionando == 1){
			rotacionando = 0;
		}else{	
			rotacionando = 1;
		}
	}
	/**
	 * k chooses the cell: 2 reads the target (r2, c2) and any other value reads the selected
	 * piece, but only 1 or 2 write the result back. When rotacionando is 1 and sentidoRotacao is
	 * false, the direction digit steps down cyclically inside its player's range and the index
	 * digit is kept. For example, "52" becomes "42", "40" becomes "70", "10" becomes "00" and "00"
	 * becomes "30". The toast uses the Portuguese string when rl's idiom is "Pt" and the English
	 * one otherwise.
	 */
	public void aX_MPRotacao(int k){

		int milharAo0 =0;
		int dezAo0 =0;
		
		if (k == 2){
			milharAo0 = Integer.valueOf(mapa[getR2()][getC2()].substring(0, 1));
			dezAo0 = Integer.valueOf(mapa[getR2()][getC2()].substring(1, 2));
		}else{
			milharAo0 = Integer.valueOf(mapa[getR1()][getC1()].substring(0, 1));
			dezAo0 = Integer.valueOf(mapa[getR1()][getC1()].substring(1, 2));
		}

		if(rotacionando == 1 && !sentidoRotacao){
			if(milharAo0 < 4 ){//normal
			   if(milharAo0 > 0){
				   milharAo0--;
			   }else{
				   milharAo0 = 3;
			   }
			}
				
			// A digit the first block set to 3 fails this test, so each digit steps only once per
			// call.
			if(milharAo0 > 3 ){//!normal
				if (milharAo0 > 4) {
				   milharAo0--;
				} else {
				   milharAo0 = 7;
			   }
			}			
			
			if(k == 2)	mapa[getR2()][getC2()] = ""+milharAo0+dezAo0;
			if(k == 1)	mapa[getR1()][getC1()] = ""+milharAo0+dezAo0;

			String palavraToast = rl.getIdiom().equals("Pt") ? cxt.getString(R.string.rotacao_anti_pt)
					: cxt.getString(R.string.rotacao_anti_en);
			tMsg.aX_TMsg(palavraToast,0);
		}
		
	}
	
		
	/**
	 * Scans the whole board for a player-1 index-0 piece (first digit below 4, second "0"). It
	 * returns 2 if that piece is on the square ring two cells from (i, j), 1 if it is on the ring
	 * one cell away, and 0 if neither. The edge checks call aX_Ds, which tests the selected cell
	 * (r1, c1), not (i, j). The first matching cell in row-major order decides the result. For
	 * example, with (i, j) = (4, 4) and the piece at (6, 3), i-i0 is -2 and j-j0 is 1, so the
	 * result is 2 if aX_Ds(2, 2) holds. Markers never have "0" as their second character, so they
	 * are never parsed.
	 */
	public int aX_AISolAoRedor(int i, int j){
		int ret = 0;
		int milharAo0 = 0;
		
		for (int i0 = 0; i0 < getR(); i0++) {
			for (int j0 = 0; j0 < getC(); j0++) {
				//sol do jogador 1 a duas casas
				if ((j - j0 <= 2 && j - j0 >= -2 && i - i0 == -2 && aX_Ds(2, 2))
				  ||(j - j0 <= 2 && j - j0 >= -2 && i - i0 == 2 && aX_Ds(0, 2))
				  ||(i - i0 <= 2 && i - i0 >= -2 && j - j0 == 2 && aX_Ds(3, 2))
				  ||(i - i0 <= 2 && i - i0 >= -2 && j - j0 == -2 && aX_Ds(1, 2)) 
					) {
					if (getMapa()[i0][j0].substring(1,2).equals("0")) {
						milharAo0 = Integer.valueOf(getMapa()[i0][j0].substring(0,1));
						if (milharAo0 < 4) {
							ret = 2;
							return ret;
						}							
					}
				}
				//sol do jogador 1 a uma casa
				if ((j - j0 <= 1 && j - j0 >= -1 && i - i0 == -1 && aX_Ds(2, 1))
						||(j - j0 <= 1 && j - j0 >= -1 && i - i0 == 1 && aX_Ds(0, 1))
						||(i - i0 <= 1 && i - i0 >= -1 && j - j0 == 1 && aX_Ds(3, 1))
						||(i - i0 <= 1 && i - i0 >= -1 && j - j0 == -1 && aX_Ds(1, 1))
						) {
					if (getMapa()[i0][j0].substring(1,2).equals("0")) {
						milharAo0 = Integer.valueOf(getMapa()[i0][j0].substring(0,1));						
						if (milharAo0 < 4) {
							ret = 1;
							return ret;
						}							
					}
				}							
			}
		}
		return ret;
	}
	
	/**
	 * aX_MPErro guards the digit parsing so that markers are skipped. The method returns 1 when
	 * only player 2 still has an index-0 piece, 2 when only player 1 has one, 3 when neither has
	 * one, and 0 when both do.
	 */
	public int aX_FimDeJogo() {
		boolean fataEstrela = false, fataAst = false;
		
		for (int i = 0; i < getR(); i++) {
			for (int j = 0; j < getC(); j++) {
				//p1
				if (aX_MPErro(getMapa()[i][j]) && Integer.valueOf(getMapa()[i][j].substring(0,1)) < 4 && Integer.valueOf(getMapa()[i][j].substring(1,2)) == 0) {
					fataEstrela = true;
				}
				//p2
				if (aX_MPErro(getMapa()[i][j]) && Integer.valueOf(getMapa()[i][j].substring(0,1)) > 3 && Integer.valueOf(getMapa()[i][j].substring(1,2)) == 0) {
					fataAst = true;
				}				
			}
		}
		
		if (fataAst || fataEstrela) {
			if (!fataEstrela && fataAst) {
				return 1;
			}
			if (fataEstrela && !fataAst) {
				return 2;
			}
		} else {
			return 3;
		}
		return 0;
	}

	/**
	 * Moves the selected piece over the target. It acts only when the target's content equals the
	 * cell at offset (dr, dc); the piece then lands at (r, c), overwriting it and lowering plnQuat
	 * if a player-2 code was there. The jumped cell is left as it is. aX_MPPosDosObjRC runs before
	 * the turn switch, so it still sees the mover's turn. The parameters r and c shadow the size
	 * fields.
	 */
	public void aX_AtParaRC4(String obj, int r, int c, int dr, int dc){
		
		if (mapa[getR2()][getC2()].equals(mapa[getR1()+dr][getC1()+dc])) {
			String dest = mapa[getR1()+r][getC1()+c];
			if (aX_MPErro(dest) && Integer.valueOf(dest.substring(0, 1)) > 3) {
				setPlnQuat(getPlnQuat()-1);
			};
			mapa[getR1()+r][getC1()+c] = obj;
			mapa[getR1()][getC1()] = "_ _";
			
			aX_MPPosDosObjRC(r,c);
			
			setMoveu(true);
			
			whoPlays.aL_ExMudaWhoPlays();			
		};				
		
	}

	/**
	 * Acts only when the target equals the landing cell (r, c). Each player-2 code among the
	 * landing cell and the two path cells lowers plnQuat; then the piece lands, and the path cells
	 * and the origin are emptied. For example, from (5, 2) with (-3, +3, -2, +2, -1, +1) the piece
	 * lands on (2, 5) and clears (3, 4), (4, 3) and (5, 2).
	 */
	public void aX_AtParaRC3(String obj, int r, int c, int rd, int cd, int r0, int c0){
		int qtdeX = 0;

		if (mapa[getR2()][getC2()].equals(mapa[getR1()+r][getC1()+c])) {
			String dest = mapa[getR1()+r][getC1()+c];
			String dest1 = mapa[getR1()+rd][getC1()+cd];
			String dest2 = mapa[getR1()+r0][getC1()+c0];
			if (aX_MPErro(dest) && Integer.valueOf(dest.substring(0, 1)) > 3) {
				qtdeX += 1;
			}	
			if (aX_MPErro(dest1) && Integer.valueOf(dest1.substring(0, 1)) > 3) {
				qtdeX += 1;
			}
			if (aX_MPErro(dest2) && Integer.valueOf(dest2.substring(0, 1)) > 3) {
				qtdeX += 1;
			}
			if (qtdeX > 0)
			setPlnQuat(getPlnQuat()-qtdeX);
			mapa[getR1()+r][getC1()+c] = obj;
			mapa[getR1()+rd][getC1()+cd] = "_ _";
			mapa[getR1()+r0][getC1()+c0] = "_ _";
			mapa[getR1()][getC1()] = "_ _";
			
			aX_MPPosDosObjRC(r,c);
			
			setMoveu(true);
			
			whoPlays.aL_ExMudaWhoPlays();			
		};				
		
	}	
	
	/**
	 * Two-cell version of aX_AtParaRC3 with one path cell. For example, from (5, 2) with (-2, +2,
	 * -1, +1) the piece lands on (3, 4) and clears (4, 3) and (5, 2).
	 */
	public void aX_AtParaRC2(String obj, int r, int c, int rd, int cd){
		int qtdeX = 0;

		if (mapa[getR2()][getC2()].equals(mapa[getR1()+r][getC1()+c])) {
			String dest = mapa[getR1()+r][getC1()+c];
			String dest1 = mapa[getR1()+rd][getC1()+cd];
			if (aX_MPErro(dest) && Integer.valueOf(dest.substring(0, 1)) > 3) {
				qtdeX += 1;
			}							
			if (aX_MPErro(dest1) && Integer.valueOf(dest1.substring(0, 1)) > 3) {
				qtdeX += 1;
			}
			if (qtdeX>0)
			setPlnQuat(getPlnQuat()-qtdeX);
			mapa[getR1()+r][getC1()+c] = obj;
			mapa[getR1()+rd][getC1()+cd] = "_ _";
			mapa[getR1()][getC1()] = "_ _";
			
			aX_MPPosDosObjRC(r,c);
			
			setMoveu(true);
			
			whoPlays.aL_ExMudaWhoPlays();			
		};				
		
	}	
	
	/**
	 * Lands directly on the target when it sits at offset (r, c), counting a player-2 code found
	 * there.
	 */
	public void aX_AtParaRC(String obj, int r, int c){
		
		if (mapa[getR2()][getC2()].equals(mapa[getR1()+r][getC1()+c])) {
			String dest = mapa[getR1()+r][getC1()+c];
			if (aX_MPErro(dest) && Integer.valueOf(dest.substring(0, 1)) > 3) {
				setPlnQuat(getPlnQuat()-1);
			};
			mapa[getR1()+r][getC1()+c] = obj;
			mapa[getR1()][getC1()] = "_ _";
			
			aX_MPPosDosObjRC(r,c);
			
			setMoveu(true);
			
			whoPlays.aL_ExMudaWhoPlays();			
		};				
		
	}

	/**
	 * Unconditional: there is no target check or capture counting, and the destination is simply
	 * overwritten.
	 */
	public void aX_MvParaRC(String obj, int r, int c){
				
		mapa[getR1()+r][getC1()+c] = obj;
		mapa[getR1()][getC1()] = "_ _";
		
		aX_MPPosDosObjRC(r,c);
		
		setMoveu(true);
		
		whoPlays.aL_ExMudaWhoPlays();
		
	}	
	
	/**
	 * Reads the landing cell, so it must run after the piece is written there and before the turn
	 * switches. An index-0 piece updates the iSolp2 fields on turn 1 and the iSolp1 fields on turn
	 * 0; the iObjp1 fields follow every turn-0 landing.
	 */
	public void aX_MPPosDosObjRC(int r, int c){
		
		if (mapa[getR1()+r][getC1()+c].substring(1, 2).equals("0") && whoPlays.getTurn() == 1) {
			iSolp2 = getR1()+r;
			jSolp2 = getC1()+c;
		}
		
		if (mapa[getR1()+r][getC1()+c].substring(1, 2).equals("0") && whoPlays.getTurn() == 0) {
			iSolp1 = getR1()+r;
			jSolp1 = getC1()+c;
		}
		
		if (whoPlays.getTurn() == 0) {
			//objetivo muda a posição
			iObjp1 = getR1()+r;
			jObjp1 = getC1()+c;			
		}
	}
	
	/**
	 * Matches only the exact codes "10" and "70", the index-0 pieces in their setup direction.
	 * Once such a piece is rotated, its fields keep their old values.
	 */
	public void aX_PegaPosicaoSol(){
		
	  for (int i = 0; i < getR(); i++) {
			for (int j = 0; j < getC(); j++) {
		  			
					if (getMapa()[i][j].equals("70")) {
						iSolp2 = i;
						jSolp2 = j;
					}
					if (getMapa()[i][j].equals("10")) {
						iSolp1 = i;
						jSolp1 = j;
					}
			}
	  }
	  
  }

	
	/**
	 * Writes only on "_ _", so pieces, borders and marks already placed stay as they are.
	 */
	public void aX_VendoPos(String obj, int r, int c){
		if (mapa[getR1()+r][getC1()+c].equals("_ _")) {
			mapa[getR1()+r][getC1()+c] = obj;
		};
	}
	
	/**
	 * Tries three kinds of diagonal action in order, and isMoveu guards each one, so at most one
	 * action happens. The moves go up-right for direction 0/4, down-right for 1/5, down-left for
	 * 2/6 and up-left for 3/7. ret parses the target cell, so the target must hold a piece code; a
	 * marker there throws, and move() logs it.
	 */
	public void aX_MPAcaoAt(){

		boolean fmvod = aX_MPAtDfMvObjDes(whoPlays.getTurn());
		int milharAo0 = aX_MPObjDir(mapa[getR1()][getC1()]);
		int dezAo0 = aX_MPObj(mapa[getR1()][getC1()]);
		int ret = aX_MPObjDir(mapa[getR2()][getC2()]);
		int milharAoRedor = -1;
		String obj = "";
		obj += ""+milharAo0+dezAo0;	
		infoMP+=" At atdfmv_"+fmvod+" drO+obj_"+obj+"\n";
		
		//avança na diagonal até o destino, removendo as peças no caminho
		if(fmvod){
		  // Phase 1: the neighbour on the piece's diagonal must be a piece whose direction digit
		  // is the mover's plus one (mod 4, either player), for example 1 or 5 for a mover facing
		  // 0. The piece then slides 3 cells (index 0 only) or 2, emptying the path, if the target
		  // is the landing cell. milharAoRedor keeps its previous value when the neighbour is a
		  // marker.
		  if (milharAo0 == 0 || milharAo0 == 4) {
			  if (dezAo0 == 0 && 
				  aX_Ds(0, 3) && aX_Ds(1, 3)) {
				  if (aX_MPErro(mapa[getR1()-1][getC1()+1]))
					  milharAoRedor = aX_MPObjDir(mapa[getR1()-1][getC1()+1]);
				  if (milharAoRedor == 5 || milharAoRedor == 1) {
					  if (!isMoveu())
					  aX_AtParaRC3(obj, -3, +3, -2, +2, -1, +1);
				  }
			  }
			  if (aX_Ds(0, 2) && aX_Ds(1, 2)) {
				  if (aX_MPErro(mapa[getR1()-1][getC1()+1]))
					  milharAoRedor = aX_MPObjDir(mapa[getR1()-1][getC1()+1]);
				  if (milharAoRedor == 5 || milharAoRedor == 1) {
					  if (!isMoveu())
					  aX_AtParaRC2(obj, -2, +2, -1, +1);
				  }
			  }			  
		  }
		  if (milharAo0 == 1 || milharAo0 == 5) {
			  if (dezAo0 == 0 && 
				  aX_Ds(2, 3) && aX_Ds(1, 3)) {
				  if (aX_MPErro(mapa[getR1()+1][getC1()+1]))
					  milharAoRedor = aX_MPObjDir(mapa[getR1()+1][getC1()+1]);
				  if (milharAoRedor == 6 || milharAoRedor == 2) {
					  if (!isMoveu())
					  aX_AtParaRC3(obj, +3, +3, +2, +2, +1, +1);
				  }
			  }
			  if (aX_Ds(2, 2) && aX_Ds(1, 2)) {
				  if (aX_MPErro(mapa[getR1()+1][getC1()+1]))
					  milharAoRedor = aX_MPObjDir(mapa[getR1()+1][getC1()+1]);
				  if (milharAoRedor == 6 || milharAoRedor == 2) {
					  if (!isMoveu())
					  aX_AtParaRC2(obj, +2, +2, +1, +1);
				  }
			  }			  
		  }	
		  if (milharAo0 == 2 || milharAo0 == 6) {
			  if (dezAo0 == 0 && 
				  aX_Ds(2, 3) && aX_Ds(3, 3)) {
				  if (aX_MPErro(mapa[getR1()+1][getC1()-1]))
					  milharAoRedor = aX_MPObjDir(mapa[getR1()+1][getC1()-1]);
				  if (milharAoRedor == 7 || milharAoRedor == 3) {
					  if (!isMoveu())
					  aX_AtParaRC3(obj, +3, -3, +2, -2, +1, -1);
				  }
			  }
			  if (aX_Ds(2, 2) && aX_Ds(3, 2)) {
				  if (aX_MPErro(mapa[getR1()+1][getC1()-1]))
					  milharAoRedor = aX_MPObjDir(mapa[getR1()+1][getC1()-1]);
				  if (milharAoRedor == 7 || milharAoRedor == 3) {
					  if (!isMoveu())
					  aX_AtParaRC2(obj, +2, -2, +1, -1);
				  }
			  }			  
		  }	 
		  if (milharAo0 == 3 || milharAo0 == 7) {
			  if (dezAo0 == 0 && 
				  aX_Ds(3, 3) && aX_Ds(0, 3)) {
				  if (aX_MPErro(mapa[getR1()-1][getC1()-1]))
					  milharAoRedor = aX_MPObjDir(mapa[getR1()-1][getC1()-1]);
				  if (milharAoRedor == 4 || milharAoRedor == 0) {
					  if (!isMoveu())
					  aX_AtParaRC3(obj, -3, -3, -2, -2, -1, -1);
				  }
			  }
			  if (aX_Ds(0, 2) && aX_Ds(3, 2)) {
				  if (aX_MPErro(mapa[getR1()-1][getC1()-1]))
					  milharAoRedor = aX_MPObjDir(mapa[getR1()-1][getC1()-1]);
				  if (milharAoRedor == 4 || milharAoRedor == 0) {
					  if (!isMoveu())
					  aX_AtParaRC2(obj, -2, -2, -1, -1);
				  }
			  }			  
		  }	  	  
		}
		//salta por cima do destino na diagonal
		if(fmvod){
			  // Phase 2: the piece jumps over the target, which must be the cell one step along
			  // its diagonal, or two steps for index 0. That cell must hold a piece whose
			  // direction digit is the mover's minus one (mod 4), for example 3 or 7 for a mover
			  // facing 0.
			  if (milharAo0 == 0 || milharAo0 == 4) {
				  if (aX_Ds(0, 2) && aX_Ds(1, 2)) {
					  if (aX_MPErro(mapa[getR1()-1][getC1()+1]))
						  milharAoRedor = aX_MPObjDir(mapa[getR1()-1][getC1()+1]);
					  if (milharAoRedor == 7 || milharAoRedor == 3) {
						  if (!isMoveu())
						  aX_AtParaRC4(obj, -2, +2, -1, +1);
					  }
				  }
				  if (dezAo0 == 0 && 
					  aX_Ds(0, 3) && aX_Ds(1, 3)) {
					  if (aX_MPErro(mapa[getR1()-2][getC1()+2]))
						  milharAoRedor = aX_MPObjDir(mapa[getR1()-2][getC1()+2]);
					  if (milharAoRedor == 7 || milharAoRedor == 3) {
						  if (!isMoveu())
						  aX_AtParaRC4(obj, -3, +3, -2, +2);
					  } 
				  }
			  }
			  if (milharAo0 == 1 || milharAo0 == 5) {
				  if (aX_Ds(2, 2) && aX_Ds(1, 2)) {
					  if (aX_MPErro(mapa[getR1()+1][getC1()+1]))
						  milharAoRedor = aX_MPObjDir(mapa[getR1()+1][getC1()+1]);
					  if (milharAoRedor == 4 || milharAoRedor == 0) {
						  if (!isMoveu())
						  aX_AtParaRC4(obj, +2, +2, +1, +1);
					  }
				  }
				  if (dezAo0 == 0 && 
					  aX_Ds(2, 3) && aX_Ds(1, 3)) {
					  if (aX_MPErro(mapa[getR1()+2][getC1()+2]))
						  milharAoRedor = aX_MPObjDir(mapa[getR1()+2][getC1()+2]);
					  if (milharAoRedor == 4 || milharAoRedor == 0) {
						  if (!isMoveu())
							  aX_AtParaRC4(obj, +3, +3, +2, +2);
					  } 
				  }
			  }			  			  
			  if (milharAo0 == 2 || milharAo0 == 6) {
				  if (aX_Ds(2, 2) && aX_Ds(3, 2)) {
					  if (aX_MPErro(mapa[getR1()+1][getC1()-1]))
						  milharAoRedor = aX_MPObjDir(mapa[getR1()+1][getC1()-1]);
					  if (milharAoRedor == 5 || milharAoRedor == 1) {
						  if (!isMoveu())
						  aX_AtParaRC4(obj, +2, -2, +1, -1);
					  }
				  }
				  if (dezAo0 == 0 && aX_Ds(2, 3) && aX_Ds(3, 3)) {
					  if (aX_MPErro(mapa[getR1()+2][getC1()-2]))
						  milharAoRedor = aX_MPObjDir(mapa[getR1()+2][getC1()-2]);
					  if (milharAoRedor == 5 || milharAoRedor == 1) {
						  if (!isMoveu())
						  aX_AtParaRC4(obj, +3, -3, +2, -2);
					  }
				  }
			  }
			  if (milharAo0 == 3 || milharAo0 == 7) {
				  if (aX_Ds(0, 2) && aX_Ds(3, 2)) {
					  if (aX_MPErro(mapa[getR1()-1][getC1()-1]))
						  milharAoRedor = aX_MPObjDir(mapa[getR1()-1][getC1()-1]);
					  if (milharAoRedor == 6 || milharAoRedor == 2) {
						  if (!isMoveu())
						  aX_AtParaRC4(obj, -2, -2, -1, -1);
					  }
				  }
				  if (dezAo0 == 0 && aX_Ds(0, 3) && aX_Ds(3, 3)) {
					  if (aX_MPErro(mapa[getR1()-2][getC1()-2]))
						  milharAoRedor = aX_MPObjDir(mapa[getR1()-2][getC1()-2]);
					  if (milharAoRedor == 6 || milharAoRedor == 2) {
						  if (!isMoveu())
						  aX_AtParaRC4(obj, -3, -3, -2, -2);
					  }
				  }
			  }	  	  			  
		}	
		//ocupa o destino na diagonal
		if(fmvod){
			  // Phase 3: the piece lands on the target itself, one cell away or two for index 0,
			  // on either diagonal of its own side. The target's direction digit must suit that
			  // diagonal (mod 4): 1 or 2 for up-right, 2 or 3 for down-right, 3 or 0 for
			  // down-left, 0 or 1 for up-left.
			  if (milharAo0 == 0 || milharAo0 == 4) {
				  if (dezAo0 == 0 && aX_Ds(0, 2) && aX_Ds(1, 2)
					&& (ret == 6 || ret == 5 || ret == 2 || ret == 1)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, -2, +2);
				  }
				  if (dezAo0 == 0 && aX_Ds(2, 2) && aX_Ds(1, 2)
					&& (ret == 6 || ret == 7 || ret == 2 || ret == 3)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, +2, +2);
				  }
				  if (aX_Ds(0, 1) && aX_Ds(1, 1)
					&& (ret == 6 || ret == 5 || ret == 2 || ret == 1)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, -1, +1);
				  }
				  if (aX_Ds(2, 1) && aX_Ds(1, 1)
					&& (ret == 6 || ret == 7 || ret == 2 || ret == 3)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, +1, +1);
				  }
			  }
			  if (milharAo0 == 1 || milharAo0 == 5) {
				  if (dezAo0 == 0 && aX_Ds(2, 2) && aX_Ds(1, 2)
					&& (ret == 6 || ret == 7 || ret == 2 || ret == 3)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, +2, +2);
				  }
				  if (dezAo0 == 0 && aX_Ds(2, 2) && aX_Ds(3, 2)
					&& (ret == 4 || ret == 7 || ret == 0 || ret == 3)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, +2, -2);
				  }
				  if (aX_Ds(2, 1) && aX_Ds(1, 1)
					&& (ret == 6 || ret == 7 || ret == 2 || ret == 3)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, +1, +1);
				  }
				  if (aX_Ds(2, 1) && aX_Ds(3, 1)
					&& (ret == 4 || ret == 7 || ret == 0 || ret == 3)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, +1, -1);
				  }
			  }
			  if (milharAo0 == 2 || milharAo0 == 6) {
				  if (dezAo0 == 0 && aX_Ds(2, 2) && aX_Ds(3, 2)
					&& (ret == 4 || ret == 7 || ret == 0 || ret == 3)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, +2, -2);
				  }
				  if (dezAo0 == 0 && aX_Ds(0, 2) && aX_Ds(3, 2)
					&& (ret == 4 || ret == 5 || ret == 0 || ret == 1)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, -2, -2);
				  }
				  if (aX_Ds(2, 1) && aX_Ds(3, 1)
					&& (ret == 4 || ret == 7 || ret == 0 || ret == 3)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, +1, -1);
				  }
				  if (aX_Ds(0, 1) && aX_Ds(3, 1)
					&& (ret == 4 || ret == 5 || ret == 0 || ret == 1)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, -1, -1);
				  }
			  }
			  if (milharAo0 == 3 || milharAo0 == 7) {
				  if (dezAo0 == 0 && aX_Ds(3, 2) && aX_Ds(0, 2)
					&& (ret == 4 || ret == 5 || ret == 0 || ret == 1)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, -2, -2);
				  }
				  if (dezAo0 == 0 && aX_Ds(1, 2) && aX_Ds(0, 2)
					&& (ret == 6 || ret == 5 || ret == 2 || ret == 1)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, -2, +2);
				  }
				  if (aX_Ds(3, 1) && aX_Ds(0, 1)
					&& (ret == 4 || ret == 5 || ret == 0 || ret == 1)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, -1, -1);
				  }
				  if (aX_Ds(1, 1) && aX_Ds(0, 1)
					&& (ret == 6 || ret == 5 || ret == 2 || ret == 1)
					&& !isMoveu()) {
					  aX_AtParaRC(obj, -1, +1);
				  }
			  }
		}
	}
	
	/**
	 * Returns true when the string is none of the five markers; callers use this to treat a cell
	 * as a piece code before parsing its digits.
	 */
	public boolean aX_MPErro(String verificar) {
		if (verificar.equals("At") ||
				verificar.equals("Df") ||
				  verificar.equals("_ _") ||
				    verificar.equals("aX") ||
				     verificar.equals("Mv")) return false;
		return true;
	}
		
	/**
	 * True when the cell ward steps from (r1, c1) in direction dir lies strictly inside the border
	 * ring. For example, with r1 = 3, going up 2 gives row 1 > 0, which is true, while going up 3
	 * gives row 0, which is false. An unknown dir gives false.
	 */
	public boolean aX_Ds(int dir, int ward) {
		//0 acima, 1 direita, 2 abaixo, 3 esquerda
		if (dir == 0 && r1-ward > 0) return true;
		if (dir == 1 && c1+ward < c9) return true;
		if (dir == 2 && r1+ward < r9) return true;
		if (dir == 3 && c1-ward > 0) return true;	
		return false;
	}	
	
	/**
	 * Same test measured from (selRow_, selCol_) instead of the selected cell.
	 */
	public boolean aX_Ds(int dir, int ward, int selRow_, int selCol_) {
		//0 acima, 1 direita, 2 abaixo, 3 esquerda
		if (dir == 0 && selRow_-ward > 0) return true;
		if (dir == 1 && selCol_+ward < c9) return true;
		if (dir == 2 && selRow_+ward < r9) return true;
		if (dir == 3 && selCol_-ward > 0) return true;	
		return false;
	}			
	
	/**
	 * If the target is "Mv", the piece steps onto whichever orthogonal neighbour the target is. If
	 * the target holds an opponent code that is orthogonally adjacent, the piece does not move;
	 * instead the selected piece is rotated and the turn passes. direcao records which of the two
	 * branches ran.
	 */
	public void aX_MPAcaoMv(){
	
		String movStr = mapa[getR1()][getC1()];
		
		boolean fmvod = aX_MPAtDfMvObjDes(whoPlays.getTurn());
		
		int direcao = 0;
		infoMP+=" Mv atdfmv_"+fmvod+" turn_"+whoPlays.getTurn()+"\n";
		
		if(mapa[getR2()][getC2()].equals("Mv")){
		  if(r1-r2 == 1 && c1-c2 == 0) aX_MvParaRC(movStr, -1,0);
		  if(r1-r2 == -1 && c1-c2 == 0) aX_MvParaRC(movStr, +1,0);
		  if(r1-r2 == 0 && c1-c2 == 1) aX_MvParaRC(movStr, 0,-1);
		  if(r1-r2 == 0 && c1-c2 == -1) aX_MvParaRC(movStr, 0,+1);
		  direcao = 2;
		  setMoveu(true);		  
		}
		
		if(fmvod){
			  if(r1-r2 == 1 && c1-c2 == 0) setMoveu(true);
			  if(r1-r2 == -1 && c1-c2 == 0) setMoveu(true);	
			  if(r1-r2 == 0 && c1-c2 == 1) setMoveu(true);
			  if(r1-r2 == 0 && c1-c2 == -1) setMoveu(true);
			  direcao = 1;
		  }		   
	 
		// After a step, the moved piece, now at (r2, c2), is rotated only if rotacionando was
		// already 1; either way rotacionando ends at 0.
		if (isMoveu() && direcao == 2) {
			aX_MPRotacao(direcao);
			setRotacionando(0);
		}		
		// No move method ran in this branch, so the turn is handed over here after the forced
		// rotation of the selected piece.
		if (isMoveu() && direcao == 1) {
			setRotacionando(1);
			aX_MPRotacao(direcao);
			whoPlays.aL_ExMudaWhoPlays();
			setRotacionando(0);
		} 				  
	 
	}	
	
	/**
	 * Marks Df on the diagonal side opposite to where aX_MPVendoAt marks At: left for 0/4, upper
	 * for 1/5, right for 2/6 and lower for 3/7. Every piece gets the cells one step away. Index-0
	 * pieces also get the cells two steps away, behind bounds checks, because two steps can leave
	 * the array. One step from an inner cell reaches at most the border, which aX_VendoPos leaves
	 * alone.
	 */
	public void aX_MPVendoDf(){		
		int milharAo0 = aX_MPObjDir(mapa[getR1()][getC1()]);
		int ret = aX_MPObj(mapa[getR1()][getC1()]);
		if (ret > 0) {
			if (milharAo0 == 0 || milharAo0 == 4) {
			  aX_VendoPos("Df",-1, -1);
			  aX_VendoPos("Df",+1, -1);
			}
			if (milharAo0 == 1 || milharAo0 == 5) {
			  aX_VendoPos("Df",-1, +1);
			  aX_VendoPos("Df",-1, -1);	
			}
			if (milharAo0 == 2 || milharAo0 == 6) {
			  aX_VendoPos("Df",+1, +1);
			  aX_VendoPos("Df",-1, +1);
			}
			if (milharAo0 == 3 || milharAo0 == 7) {
			  aX_VendoPos("Df",+1, -1);
			  aX_VendoPos("Df",+1, +1);
			}
		}	
		if (ret == 0) {
			if (milharAo0 == 0 || milharAo0 == 4) {
			  aX_VendoPos("Df",-1, -1);
			  aX_VendoPos("Df",+1, -1);
			  if (r1-2 > 0 && c1-2 > 0)
			  aX_VendoPos("Df",-2, -2);
			  if (r1+2 < r9 && c1-2 > 0)
			  aX_VendoPos("Df",+2, -2);
			}
			if (milharAo0 == 1 || milharAo0 == 5) {
			  aX_VendoPos("Df",-1, +1);
			  aX_VendoPos("Df",-1, -1);
			  if (r1-2 > 0 && c1+2 < c9)
		      aX_VendoPos("Df",-2, +2);	
			  if (r1-2 > 0 && c1-2 > 0)
			      aX_VendoPos("Df",-2, -2);
			}	
			if (milharAo0 == 2 || milharAo0 == 6) {
			  aX_VendoPos("Df",+1, +1);
			  aX_VendoPos("Df",-1, +1);
			  if (r1+2 < r9 && c1+2 < c9)
			  aX_VendoPos("Df",+2, +2);
			  if (r1-2 > 0 && c1+2 < c9)
			  aX_VendoPos("Df",-2, +2);	
			}
			if (milharAo0 == 3 || milharAo0 == 7) {
			  aX_VendoPos("Df",+1, -1);
			  aX_VendoPos("Df",+1, +1);
			  if (r1+2 < r9 && c1-2 > 0)
			  aX_VendoPos("Df",+2, -2);
			  if (r1+2 < r9 && c1+2 < c9)
			  aX_VendoPos("Df",+2, +2);	
			}			
		}
	}
	
	/**
	 * Marks At on the right diagonals for 0/4, the lower ones for 1/5, the left ones for 2/6 and
	 * the upper ones for 3/7. The reach is the same as in aX_MPVendoDf: one step for every piece,
	 * plus two for index 0.
	 */
	public void aX_MPVendoAt(){
		int milharAo0 = aX_MPObjDir(mapa[getR1()][getC1()]);
		int ret = aX_MPObj(mapa[getR1()][getC1()]);
		if (ret > 0) {
			if (milharAo0 == 0 || milharAo0 == 4) {
			  aX_VendoPos("At",-1, +1);
			  aX_VendoPos("At",+1, +1);
			}
			if (milharAo0 == 1 || milharAo0 == 5) {
			  aX_VendoPos("At",+1, +1);
			  aX_VendoPos("At",+1, -1);	
			}
			if (milharAo0 == 2 || milharAo0 == 6) {
			  aX_VendoPos("At",+1, -1);
			  aX_VendoPos("At",-1, -1);
			}
			if (milharAo0 == 3 || milharAo0 == 7) {
			  aX_VendoPos("At",-1, -1);
			  aX_VendoPos("At",-1, +1);
			}
		}	
		if (ret == 0) {
			if (milharAo0 == 0 || milharAo0 == 4) {
			  aX_VendoPos("At",-1, +1);
			  aX_VendoPos("At",+1, +1);
			  if (r1-2 > 0 && c1+2 < c9)
			  aX_VendoPos("At",-2, +2);
			  if (r1+2 < r9 && c1+2 < c9)
			  aX_VendoPos("At",+2, +2);	
			}
			if (milharAo0 == 1 || milharAo0 == 5) {
			  aX_VendoPos("At",+1, +1);
			  aX_VendoPos("At",+1, -1);
			  if (r1+2 < r9 && c1+2 < c9)
			  aX_VendoPos("At",+2, +2);
			  if (r1+2 < r9 && c1-2 > 0)
			      aX_VendoPos("At",+2, -2);
			}	
			if (milharAo0 == 2 || milharAo0 == 6) {
			  aX_VendoPos("At",+1, -1);
			  aX_VendoPos("At",-1, -1);
			  if (r1+2 < r9 && c1-2 > 0)
			  aX_VendoPos("At",+2, -2);
			  if (r1-2 > 0 && c1-2 > 0)
			  aX_VendoPos("At",-2, -2);	
			}
			if (milharAo0 == 3 || milharAo0 == 7) {
			  aX_VendoPos("At",-1, -1);
			  aX_VendoPos("At",-1, +1);
			  if (r1-2 > 0 && c1-2 > 0)
			  aX_VendoPos("At",-2, -2);	
			  if (r1-2 > 0 && c1+2 < c9)
			  aX_VendoPos("At",-2, +2);
			}			
		}
	}	
	
	/**
	 * aX_Ds keeps Mv marks off the border ring, and each mark placed is logged to infoMP.
	 */
	public void aX_MPVendoMv(){
		
		//iterar em 4 direções da peça e colocar para poder mover Mv
		if(aX_Ds(0,1) && mapa[getR1()-1][getC1()].equals("_ _")){
			mapa[getR1()-1][getC1()] = "Mv";
			infoMP+=" m0_"+mapa[getR1()-1][getC1()];				 
		}
		if(aX_Ds(1,1) && mapa[getR1()][getC1()+1].equals("_ _")){
			mapa[getR1()][getC1()+1] = "Mv";
			infoMP+=" m1_"+mapa[getR1()][getC1()+1];					
		}
		if(aX_Ds(2,1) && mapa[getR1()+1][getC1()].equals("_ _")){
			mapa[getR1()+1][getC1()] = "Mv";
			infoMP+=" m2_"+mapa[getR1()+1][getC1()];					
		}
		if(aX_Ds(3,1) && mapa[getR1()][getC1()-1].equals("_ _")){
			mapa[getR1()][getC1()-1] = "Mv";
			infoMP+=" m3_"+mapa[getR1()][getC1()-1];					
		}
	}
	
	/**
	 * Marks stay on the board until this runs, and since aX_VendoPos writes only on "_ _",
	 * leftover marks block new ones.
	 */
	public void aX_MPLimpaMvAtDf() {
		
		for (int i = 0; i < r; i++) {
			for (int j = 0; j < c; j++) {				
				//limpando
				if (mapa[i][j].equals("Mv") || 
					mapa[i][j].equals("At") ||
					mapa[i][j].equals("Df")) mapa[i][j] = "_ _";
			}
		}    
	}	
	
	/**
	 * Captures printStackTrace output in a string through an autoflushing PrintWriter.
	 */
	public static String aX_MPGetStackTrace(final Throwable t) {
	   final StringWriter sw = new StringWriter();
	   final PrintWriter pw = new PrintWriter(sw, true);
	   t.printStackTrace(pw);
	   return sw.getBuffer().toString();
	}	
	
	/**
	 * Parses the first character; a marker such as "_ _" or "aX" makes Integer.valueOf throw
	 * NumberFormatException.
	 */
	public int aX_MPObjDir(String pecaStr){

		return Integer.valueOf(pecaStr.substring(0, 1));	
		
	}
	
	/**
	 * Parses the second character, with the same NumberFormatException for markers.
	 */
	public int aX_MPObj(String pecaStr){

		return Integer.valueOf(pecaStr.substring(1, 2));	
		
	}
	
	/**
	 * True when the target holds an opponent code: any code from 40 to 79 on turn 0, or from 00 to
	 * 39 on turn 1. Any other turn value gives false. For example, on turn 0, "72" gives true and
	 * "12" gives false.
	 */
	public boolean aX_MPAtDfMvObjDes(int whoPlays_var){
		
		boolean ret = false;
		
		String obj = mapa[getR2()][getC2()];//fixa
		
		for (int dez = 0; dez < 10; dez++) {
			for (int dir = 0; dir < 4; dir++) {
				String objStr1 = ""+dir+""+dez;
				String objStr2 = ""+(dir+4)+""+dez;
				
				if (whoPlays_var == 0) {
					if (obj.equals(objStr2)) return true;
				}				
				if (whoPlays_var == 1) {
					if (obj.equals(objStr1)) return true;
				}	
				
			}
			
		}

		return ret;
	}
	
	
	/**
	 * Interleaves both players' codes into one sequence: twice the index for a first digit below
	 * 4, and twice the index plus one above 3. For example, "15" gives 10 and "75" gives 11.
	 */
	public int aX_MPFindAs4PosImg(String pecaStr){
		
		int milharAo0 = Integer.valueOf(pecaStr.substring(0, 1));
		int dezAo0 = Integer.valueOf(pecaStr.substring(1, 2));
		
		if(milharAo0 < 4){//normal
		  return (dezAo0*2);
		}
		if(milharAo0 > 3){//!normal
		  return (dezAo0+dezAo0)+1;
		}		
		return 0;
	}
	
	/**
	 * Maps the direction digit mod 4 to 90, 180, 270 or 360; digits 8 and 9 give 0. For example,
	 * "62" gives 270.
	 */
	public int aX_MPFindAs4GrauImg(String pecaStr){
		
		int milharAo0 = Integer.valueOf(pecaStr.substring(0, 1));
		int graus = 0;

		if(milharAo0 < 4){//normal
		
			if(milharAo0 == 0) graus = 90;
			
			if(milharAo0 == 1) graus = 180;	
			
			if(milharAo0 == 2) graus = 270;		
			
			if(milharAo0 == 3) graus = 360;		
			
		}
		if(milharAo0 > 3){//!normal
			
			if(milharAo0 == 4) graus = 90;
			
			if(milharAo0 == 5) graus = 180;	
			
			if(milharAo0 == 6) graus = 270;		
			
			if(milharAo0 == 7) graus = 360;		
			
		}
		

  	  return graus;
	}	
	
	/**
	 * Continues only when the second digit equals whoPlays_var, then returns true if the string is
	 * any code with a first digit from 0 to 7 and a second from 0 to 9. For example, ("50", 0)
	 * gives true and ("51", 0) gives false.
	 */
	public boolean aX_MPFindPosObj(String objFindNvl, int whoPlays_var){
		
		boolean ret = false;
		
		String pfind = objFindNvl;//fixa
		
		if (whoPlays_var == Integer.valueOf(objFindNvl.substring(1, 2))) {
			  for (int dez = 0; dez < 10; dez++) {
				for (int dir = 0; dir < 4; dir++) {
					String objStr1 = ""+dir+""+dez;
					String objStr2 = ""+(dir+4)+""+dez;
					
					if (objStr1.equals(pfind)) return true;
					if (objStr2.equals(pfind)) return true;
					
				}
			}
		 }
		return ret;
	}
	
	
	
	/**
	 * Piece cells are tested before the border test, so on a small board a piece cell wins over a
	 * border cell.
	 */
	public void aX_MPBoarMapPrepare(){
		
		for (int i = 0; i < r; i++) {
			for (int j = 0; j < c; j++) {
				
			    //player1 estrelas
				mapa[i][j] = i == 3 && j == 1 ? "10":
					         i == 2 && j == 2 ? "11":
						     i == 3 && j == 3 ? "12":
							 i == 4 && j == 3 ? "13":
							 i == 5 && j == 3 ? "14":
							 i == 6 && j == 3 ? "15":
							 i == 7 && j == 2 ? "16":
							 i == 6 && j == 1 ? "17":
							 i == 5 && j == 1 ? "18":
							 i == 4 && j == 1 ? "19":
							//player2 estrelas
							 i == 6 && j == 8 ? "70":
							 i == 7 && j == 7 ? "71":
							 i == 6 && j == 6 ? "72":
							 i == 5 && j == 6 ? "73":
							 i == 4 && j == 6 ? "74":
							 i == 3 && j == 6 ? "75":
							 i == 2 && j == 7 ? "76":
							 i == 3 && j == 8 ? "77":
							 i == 4 && j == 8 ? "78":
							 i == 5 && j == 8 ? "79":
					//Bordas = aX
					i == 0 || i == getR()-1 || j == 0 || j == getC()-1 ? "aX":"_ _";
				
			}
		}    
	}

	/**
	 * Returns the text from the first s3 up to the first s2 and logs it. Both must occur with s3
	 * at or before s2, otherwise substring throws StringIndexOutOfBoundsException.
	 */
	public String getSubString(String mapaPos, String s2, String s3){
	  String s4 = mapaPos;
	  int index = mapaPos.indexOf(s2);
	  int lastOne = mapaPos.indexOf(s3);
	  
	  infoMP+=" message::: "+mapaPos.substring(lastOne,index)+"";
	  return s4.substring(lastOne,index);
		
	}		
		
	/**
	 * Builds one text row per board row, one "(code)" per cell. infoMP is replaced by a matching
	 * grid of row and column concatenated, for example "(34)" for row 3, column 4.
	 */
	public String aX_MPBoarMap(){
		
		infoMapa = "";
		infoMP = "";
		
		for (int i = 0; i < r; i++) {
			for (int j = 0; j < c; j++) {
				
					infoMapa += " ("+mapa[i][j]+")";
					infoMP += " ("+i+""+j+")";
			}
			  infoMapa += "\n";
			  infoMP += "\n";
		  } 
		
		return infoMapa;
	}
	

	public void setIObjp1(int a){
		iObjp1 = a;
	}
	public int getIObjp1(){
		return iObjp1;
	}
	public void setJObjp1(int a){
		jObjp1 = a;
	}
	public int getJObjp1(){
		return jObjp1;
	}	
	
	public void setISolp1(int a){
		iSolp1 = a;
	}
	public int getISolp1(){
		return iSolp1;
	}
	
	public void setJSolp1(int a){
		jSolp1 = a;
	}
	public int getJSolp1(){
		return jSolp1;
	}	
	//iSolp2
	public void setISolp2(int a){
		iSolp2 = a;
	}
	public int getISolp2(){
		return iSolp2;
	}
	//jSolp2
	public void setJSolp2(int a){
		jSolp2 = a;
	}
	public int getJSolp2(){
		return jSolp2;
	}		
	
	//plnquat			
		public void setPlnQuat(int a){
		plnQuat = a;
		}
		public int getPlnQuat(){
			return plnQuat;
		}
	//plnquat	

	public void setWh(WhoPlays a){
		whoPlays = a;
	}
	public WhoPlays getWh(){
			return whoPlays;
		}

	public void setRotacionando(int a){
		rotacionando = a;
	}
	public int getRotacionando(){
			return rotacionando;
	}
	public void setSentidoRotacao(boolean a){
		sentidoRotacao = a;
	}
	public boolean isSentidoRotacao(){
			return sentidoRotacao;
		}

		
	public void setC1(int a){
			c1 = a;
	}
	public int getC1(){
			return c1;
	}

	public void setC2(int a){
			c2 = a;
	}
	public int getC2(){
			return c2;
	}
	
	public void setR1(int a){
			r1 = a;
	}
	public int getR1(){
			return r1;
	}

	public void setR2(int a){
			r2 = a;
	}
	public int getR2(){
			return r2;
	}	
	
	public void setInfoMP(String a){
			infoMP = a;
	}
	public String getInfoMP(){
			return infoMP;
	}
	/**
	 * Replaces the static grid for all instances; getMapa returns the live array, so writes
	 * through it change the board directly.
	 */
	public void setMapa(String[][] a){
			mapa = a;
	}
	public String[][] getMapa(){
			return mapa;
	}
	public void setC(int a){
			c = a;
	}
	public int getC(){
			return c;
	}
	public void setR(int a){
			r = a;
	}
	public int getR(){
			return r;
	}
	//moveu
    public void setMoveu(boolean a){
    	moveu = a;
    }
	public boolean isMoveu(){
		return moveu;
	}
	//tMsg		
		public void setTMsg(Mensagem t){
			tMsg = t;
		}
		public Mensagem getTMsg(){
			return tMsg;
		}
	//tMsg	
	//cxt		
		public void setCxt(Context x){
			cxt = x;
		}
		public Context getCxt(){
			return cxt;
		}
	//cxt		
	//rl		
	public void setRl(Regras rl){
		this.rl = rl;
	}
	public Regras getRl(){
		return rl;
	}
//rl		
}
