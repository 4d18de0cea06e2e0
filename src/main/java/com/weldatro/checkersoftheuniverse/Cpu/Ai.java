/*
 * Drives the computer player's turn as a Runnable: run() ticks about twenty times on its own
 * thread, sleeping a variable delay each time, and posts one step per tick to the UI thread
 * through a Handler. The early steps pick a random cell listed in temPlaneta and score its four
 * orthogonal neighbours with the aX_AIMv0..3 evaluators. An attack pattern from aX_AIAtRC2DQJ can
 * override that choice, and aX_AIMvDeQualquerJeito scans the board when mvDQJ is still set. Chosen
 * cells go into the Mapa through setR1/setC1 and setR2/setC2 before mapa.move() runs at tick 14.
 * The setters for mapa, mapaEst, the views, rule and plyr must be called before the thread starts,
 * and infoAi collects a debug trace shown in t_Debug.
 */
package com.weldatro.checkersoftheuniverse.Cpu;

import android.content.Context;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldatro.checkersoftheuniverse.BoardMap.Mapa;
import com.weldatro.checkersoftheuniverse.BoardMap.MapaEstrutura;
import com.weldatro.checkersoftheuniverse.Jogadores.Player;
import com.weldatro.checkersoftheuniverse.R;
import com.weldatro.checkersoftheuniverse.Rules.Regras;
import com.weldatro.checkersoftheuniverse.StaticVars.Vars;
import com.weldatro.checkersoftheuniverse.ToastMsg.Mensagem;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public class Ai implements Runnable{

    private MapaEstrutura mapaEst;
    private RelativeLayout rl_Pai;
    private TextView t_Debug;
    private Button b_Menu;
    private ImageView[][] ivVec;
    Context context;
    private Mensagem tMsg;
    private Mapa mapa;
    private  Handler handler;
    private Random random;
    private String infoAi;
    private String mode;
    /**
     * Threshold compared against a roll of 1..40 in aX_AIMvPosSegura; the constructor sets 24, so
     * a plain roll passes 24 times in 40.
     */
    private int nivel;
    private Player[] plyr;
    private Regras rule;
    /**
     * Sleep in milliseconds between ticks; written by the posted UI steps and read by the worker
     * loop, hence volatile.
     */
    private volatile int time;
    /**
     * Board strings of cells whose leading digit is above 3, rebuilt at the start of each run() by
     * buildPlanetList.
     */
    private String[] temPlaneta;

    /**
     * i is the tick counter shared by the worker loop and the posted steps, so a step that writes
     * it (reset to 0 or jump to 20) steers the loop; esp cycles 0..3 for the waiting dots and
     * passos keeps each decision phase to one tick.
     */
    private volatile int i, esp, passos;
    /**
     * Set by aX_AIMvPosSegura when no neighbour was chosen and cleared when an attack pattern sets
     * the target; if still set at tick 3 or 4 the fallback scan runs.
     */
    private boolean mvDQJ;

    public Ai(Context context){
        try {
            // new Handler() binds to the Looper of the constructing thread, so the Ai must be
            // built on the UI thread for the posted steps to touch views there.
            handler = new Handler();
            random = new Random();
            this.context = context;
            tMsg = new Mensagem(this.context);
            nivel = 24;
            infoAi = "";
            mode = "Alexander Mode...";
            mvDQJ = false;
        }catch (Exception e){
            infoAi += "\n getST: "+aX_AIGetStackTrace(e);
        }
    }

    @Override
    public String toString(){
        return aX_AIString();
    }

    public String aX_AIString(){
        return "\n AI: i_"+i+" esp_"+ esp +" mode_"+getMode()+" nivel_"+getNivel()+" passos_"+passos
                +"\n infoAi_"+infoAi;
    }


    @Override
    public void run() {
        // Each turn starts with a 1000 ms first sleep and with a clean phase counter and fallback
        // flag.
        time = 1000;
        passos = 0;
        mvDQJ = false;
        // Views are touched only on the UI thread, through handler.
        handler.post(new Runnable() { public void run() { b_Menu.setText(aX_AIFacesInfo("")); } });
        // Resets infoAi and rebuilds temPlaneta from the current board, so the random pick sees
        // this turn's pieces.
        aX_TemPlanetasTudo();
        // Flag held true for the whole AI turn; it is cleared at tick 17 or later, together with
        // re-enabling the menu button.
        Vars.bools_WIDGETS[1] = true;
        handler.post(new Runnable() { public void run() { b_Menu.setEnabled(false); } });
        // Twenty ticks at most; a posted step can move i back to 0 (no move made) or forward to 20
        // (turn done), and the loop follows because it reads the same field.
        for(i = 0; i < 20; i++){
            handler.post(new Runnable() {
                private Ai ai = Ai.this;
                @Override
                public void run() {

                    // Posted steps read ai.i when they run, not when they were posted, so they act
                    // on the value current at execution; ticks 0 and 1 shorten the sleep to 250
                    // ms.
                    if(ai.i<=1) ai.time= 250;

                    //Decide what to do in the cycle:
                    if((ai.i >= 3) && (ai.i <= 4) && (ai.passos==1)) {
                        ++ai.passos;
                        ai.infoAi += " i:3:4_" + ai.i;
                        try {
                            if (ai.mvDQJ) {
                                ai.mvDQJ = false;
                                ai.aX_AIMvDeQualquerJeito();
                            }
                        }catch(Exception e){
                            ai.infoAi += "\n 1* getST: "+aX_AIGetStackTrace(e);
                        }
                    }

                    if((ai.i >= 1) && (ai.i <= 2) && (ai.passos==0)) {
                        // Raising passos makes tick 2 skip this block once tick 1 has run it, and
                        // opens the fallback block at ticks 3-4.
                        passos++;
                        ai.infoAi += " i:1:2_"+ai.i;
                        try {
                            ai.aX_AIPlanetaAleatorio();
                        } catch (Exception e) {
                            ai.infoAi += "\n 2* getST: "+aX_AIGetStackTrace(e);
                        }
                    }

                    //Move pieces:
                    if(ai.i == 14){
                        // Applies the source and target written earlier through setR1/setC1 and
                        // setR2/setC2; passos goes back to 0 so the decision phase can run again
                        // if the loop restarts, and the move and attack markers are cleared
                        // afterwards.
                        ai.getMapa().move();
                        ai.time = 500;
                        ai.passos= 0;
                        ai.mapa.aX_MPLimpaMvAtDf();
                        infoAi += "\n i14: moveu_"+ai.mapa.isMoveu();
                    }

                    // Tick 6 refreshes the board objects and holds for 1500 ms before the check
                    // ticks.
                    if(ai.i == 6){
                        ai.mapaEst.aX_MEMapaObjs();
                        ai.time = 1500;
                    }

                    if((ai.i > 6) && (ai.i < 11)) {
                        ai.time =250;
                    }

                    //Verify move or rotation:
                    if((ai.i == 11)||(ai.i == 14)) {ai.mapaEst.aX_MEMapaObjs(); ai.time = 250;}
                    // If mapa.move() at tick 14 left isMoveu false, i returns to 0 and a toast is
                    // shown; after the sleep the worker's i++ gives 1, and the turn restarts from
                    // the pick because passos was reset at tick 14. English is used only for idiom
                    // "En".
                    if(((ai.i >=14)&&(ai.i <=16))&&(ai.getMapa().isMoveu()!= true)){ ai.i = 0; ai.tMsg.aX_TMsg((ai.rule.getIdiom().equals("En") ? ai.context.getResources().getString(R.string.ai_nao_moveu_en) : ai.context.getResources().getString(R.string.ai_nao_moveu_pt)),0);}

                    //Button Menu animation:
                    if(ai.i > 0){
                        // Shows 0 to 3 dots from esp, e.g. esp 2 gives "..", then advances esp,
                        // wrapping from 3 to 0.
                        ai.b_Menu.setText(ai.aX_AIEsperaInfo());
                        ai.esp++;
                        if(ai.esp >= 4) ai.esp = 0;
                    }

                    //Ai ends move:
                    if(ai.i >= 17){
                        // Turn end: i is set to 20, so the worker's next i++ reaches 21 and the
                        // loop exits; moveu is cleared for the next turn and aX_AIFimInfo checks
                        // for a finished game.
                        Vars.bools_WIDGETS[1] = false;
                        ai.b_Menu.setEnabled(true);
                        ai.b_Menu.setText("");
                        ai.i= 20;
                        ai.mapa.setMoveu(false);
                        ai.aX_AIFimInfo(1);
                        ai.mapaEst.aX_MEMapaObjs();
                    }

                    //UPDATE DEBUG VIEW:
                    ai.t_Debug.setText(ai.aX_AIString());

                }
            });
            //Tick:
            try {
                // The delay is whatever the last posted step set; an interrupt only ends this
                // sleep early and the loop keeps ticking.
                Thread.sleep(time);
            } catch (InterruptedException e) {}
        }
    }

    /**
     * Picks one temPlaneta entry at random and acts on the first board cell equal to it. That cell
     * becomes the source (R1/C1) and vendo_caminho runs on it, a neighbour move is searched, and
     * then an attack pattern may override that move. random.nextInt throws when temPlaneta is
     * empty, and run() catches it into infoAi.
     */
    public void aX_AIPlanetaAleatorio(){
        boolean another = false;
        int ktmp = random.nextInt(temPlaneta.length);
        // again_1 stops matching after the first equal cell, so a repeated board string uses only
        // its first occurrence in row-major order.
        boolean again_1 = true;
        for(int itmp=0; itmp<mapa.getR(); itmp++){
            for(int jtmp=0; jtmp<mapa.getC(); jtmp++){
                if(again_1 == true)
                if(temPlaneta[ktmp].equals(mapa.getMapa()[itmp][jtmp])){
                    infoAi += "\n temPln["+ktmp+"]:"+temPlaneta[ktmp]+" pln_"+mapa.getMapa()[itmp][jtmp];
                    mapa.setR1(itmp);
                    mapa.setC1(jtmp);
                    again_1 = false;
                    mapa.vendo_caminho();
                    if(another == false)
                    if(aX_AIMvPosSegura(itmp,jtmp) == 0) another = true;
                    aX_AIAtIminente();
                }
            }
        }
    }

    /**
     * Tries the four attack patterns around the source cell. Each call requires the piece's
     * direction to equal its last argument (4..7), so only the call matching that direction can
     * succeed. A success writes R2/C2 over any move target and clears mvDQJ, so the fallback scan
     * is skipped.
     */
    public void aX_AIAtIminente(){
        int iT = mapa.getR1();
        int jT = mapa.getC1();

        //Testing the 4 possibilities of partial attacks of the chosen planet; one found replaces the move:
        if(aX_AIAtRC2DQJ(iT+1, jT+1, iT-1, jT+1, iT, jT, 3, 2, 2, 1, 2, 1, 1, 1, 0, 1, 1, 1, 4)
                || aX_AIAtRC2DQJ(iT+1, jT-1, iT+1, jT+1, iT, jT, 0, 3, 3, 2, 2, 1, 3, 1, 2, 1, 1, 1, 5)
                || aX_AIAtRC2DQJ(iT-1, jT-1, iT+1, jT-1, iT, jT, 0, 1, 0, 3, 0, 1, 3, 1, 2, 1, 3, 1, 6)
                || aX_AIAtRC2DQJ(iT-1, jT-1, iT-1, jT+1, iT, jT, 0, 1, 1, 2, 0, 1, 3, 1, 0, 1, 1, 1, 7)) mvDQJ = false;
    }

    /**
     * Chooses a neighbour of (i,j) as the target and returns 0, or returns -1 and sets mvDQJ.
     * Scores are cont0 for (i,j-1), cont2 for (i,j+1), cont1 for (i+1,j) and cont3 for (i-1,j);
     * only a neighbour scoring 0 is tried later.
     */
    public int aX_AIMvPosSegura(int i, int j){

        //Check move types, without rotation first and then with rotation,
        //each one only when the random roll is within the level:
        int cont0 = 0, cont1 = 0, cont2 = 0, cont3 = 0, iRet = -1;
        int moveProb = nivel;
        // Roll 1..40 against nivel: with nivel 24, a roll of 24 or less passes. When
        // aX_AISolAoRedor gives 2 or 1 and the roll already passed, the threshold drops by 2 or 4;
        // e.g. roll 22 with result 1 gives 20 >= 22, false, and the pass is lost.
        int fala = random.nextInt(40)+1;
        if(mapa.aX_AISolAoRedor(i,j)==2) if(fala<=moveProb){ moveProb = nivel -2;}
        if(mapa.aX_AISolAoRedor(i,j)==1) if(fala<=moveProb){ moveProb = nivel -4;}
        infoAi += "\n mvNvl_"+moveProb+" mv40_"+fala+" (mvNvl>=mv40)_"+(moveProb>=fala);
        int acaoMv = 0;
        // The piece's direction code 4..7 picks which evaluator scores the neighbours.
        int objDir = mapa.aX_MPObjDir(mapa.getMapa()[i][j]);
        if(moveProb >= fala){
            // Only one objDir branch can match, so the = in this branch and the += in the others
            // both start from 0.
            if(objDir == 7){
                cont0= aX_AIMv0(i,j-1, 0, 1, 1, 2);
                cont2= aX_AIMv0(i,j+1, 0, 1, 1, 2);
                cont1= aX_AIMv0(i+1,j, 0, 1, 1, 2);
                cont3= aX_AIMv0(i-1,j, 0, 1, 1, 2);
            }if(objDir == 6){
                cont0+= aX_AIMv3(i,j-1, 0, 1, 0, 3);
                cont2+= aX_AIMv3(i,j+1, 0, 1, 0, 3);
                cont1+= aX_AIMv3(i+1,j, 0, 1, 0, 3);
                cont3+= aX_AIMv3(i-1,j, 0, 1, 0, 3);
            }if(objDir == 5){
                cont0+= aX_AIMv2(i,j-1, 0, 3, 3, 2);
                cont2+= aX_AIMv2(i,j+1, 0, 3, 3, 2);
                cont1+= aX_AIMv2(i+1,j, 0, 3, 3, 2);
                cont3+= aX_AIMv2(i-1,j, 0, 3, 3, 2);
            }if(objDir == 4){
                cont0+= aX_AIMv1(i,j-1, 1, 2, 2, 3);
                cont2+= aX_AIMv1(i,j+1, 1, 2, 2, 3);
                cont1+= aX_AIMv1(i+1,j, 1, 2, 2, 3);
                cont3+= aX_AIMv1(i-1,j, 1, 2, 2, 3);
            }
            acaoMv = 1;
        }
        infoAi += "\nSEM Rot: per3_"+cont0+" per2_"+cont1+" per1_"+cont2+" per0_"+cont3+" pers_"+iRet+" mvDQJ_"+mvDQJ+" acaoMv_"+acaoMv;
        moveProb = nivel;
        // Second, independent roll for the rotated case. On success its scores replace the first
        // ones and acaoMv becomes 2; on failure the first-pass scores and acaoMv stay as they
        // were.
        fala = random.nextInt(40)+1;
        if(mapa.aX_AISolAoRedor(i,j)==2) if(fala<=moveProb){ moveProb = nivel -2;}
        if(mapa.aX_AISolAoRedor(i,j)==1) if(fala<=moveProb){ moveProb = nivel -4;}
        infoAi += "\n mvNvlRot_"+moveProb+" mvRot40_"+fala+" (mvNvlRot>=mvRot40)_"+(moveProb>=fala);
        if(moveProb >= fala){
            cont0 = 0;cont1 = 0;cont2 = 0;cont3 = 0;
            // Each direction uses the evaluator that the first pass gives to the direction value
            // one lower, with 4 wrapping to 7's aX_AIMv0.
            if(objDir == 7){
                cont0+= aX_AIMv3(i,j-1, 0, 1, 0, 3);
                cont2+= aX_AIMv3(i,j+1, 0, 1, 0, 3);
                cont1+= aX_AIMv3(i+1,j, 0, 1, 0, 3);
                cont3+= aX_AIMv3(i-1,j, 0, 1, 0, 3);
            }if(objDir == 6){
                cont0+= aX_AIMv2(i,j-1, 0, 3, 3, 2);
                cont2+= aX_AIMv2(i,j+1, 0, 3, 3, 2);
                cont1+= aX_AIMv2(i+1,j, 0, 3, 3, 2);
                cont3+= aX_AIMv2(i-1,j, 0, 3, 3, 2);
            }if(objDir == 5){
                cont0+= aX_AIMv1(i,j-1, 1, 2, 2, 3);
                cont2+= aX_AIMv1(i,j+1, 1, 2, 2, 3);
                cont1+= aX_AIMv1(i+1,j, 1, 2, 2, 3);
                cont3+= aX_AIMv1(i-1,j, 1, 2, 2, 3);
            }if(objDir == 4){
                cont0+= aX_AIMv0(i,j-1, 0, 1, 1, 2);
                cont2+= aX_AIMv0(i,j+1, 0, 1, 1, 2);
                cont1+= aX_AIMv0(i+1,j, 0, 1, 1, 2);
                cont3+= aX_AIMv0(i-1,j, 0, 1, 1, 2);
            }
            acaoMv = 2;
        }
        infoAi += "\nCom Rot: per3_"+cont0+" per2_"+cont1+" per1_"+cont2+" per0_"+cont3+" pers_"+iRet+" mvDQJ_"+mvDQJ+" acaoMv_"+acaoMv;

        //Check Directions:
        if((acaoMv>0)) {
            // getISolp1/getJSolp1 give a reference cell; its position relative to (i,j) selects
            // the order in which the four neighbours are tried.
            int iv_mtmp = mapa.getISolp1();
            int jv_mtmp = mapa.getJSolp1();

            //Directions of Movement:
            if ((iv_mtmp < i) && (jv_mtmp == j)) {
                // Scores are passed as (up, right, down, left), followed by each neighbour's rank;
                // with the reference straight above, the order is up, right, left, down.
                iRet = aX_AIMvOrdem(cont3, cont2, cont1, cont0, i, j, 0, 1, 3, 2);
            }
            if ((iv_mtmp > i) && (jv_mtmp == j)) {
                iRet = aX_AIMvOrdem(cont3, cont2, cont1, cont0, i, j, 3, 1, 0, 2);
            }
            if ((iv_mtmp == i) && (jv_mtmp < j)) {
                iRet = aX_AIMvOrdem(cont3, cont2, cont1, cont0, i, j, 1, 3, 2, 0);
            }
            if ((iv_mtmp == i) && (jv_mtmp > j)) {
                iRet = aX_AIMvOrdem(cont3, cont2, cont1, cont0, i, j, 2, 0, 1, 3);
            }
            if ((iv_mtmp < i) && (jv_mtmp < j)) {
                iRet = aX_AIMvOrdem(cont3, cont2, cont1, cont0, i, j, 1, 3, 2, 0);
            }
            if ((iv_mtmp > i) && (jv_mtmp < j)) {
                iRet = aX_AIMvOrdem(cont3, cont2, cont1, cont0, i, j, 2, 3, 1, 0);
            }
            if ((iv_mtmp < i) && (jv_mtmp > j)) {
                iRet = aX_AIMvOrdem(cont3, cont2, cont1, cont0, i, j, 1, 0, 2, 3);
            }
            if ((iv_mtmp > i) && (jv_mtmp > j)) {
                iRet = aX_AIMvOrdem(cont3, cont2, cont1, cont0, i, j, 2, 0, 1, 3);
            }
            // A neighbour found in the rotated pass also marks the piece as rotating in the Mapa;
            // if both rolls failed, acaoMv is 0 and iRet stays -1.
            if((iRet!=-1)&&(acaoMv==2)){mapa.setRotacionando(1);}
        }

        // No neighbour was chosen: both rolls failed, or every neighbour scored above 0 or was not
        // "Mv". run() then tries aX_AIMvDeQualquerJeito at tick 3 or 4.
        if(iRet ==-1) mvDQJ = true;

        return iRet;
    }

    /**
     * Returns false on every path; when both aX_Ds checks pass it only appends the cell to infoAi
     * and counts into a local variable.
     */
    public boolean aX_AIAt(int i, int j, int i2, int j2, int d1, int d2, int d3, int d4){
        if(mapa.aX_Ds(0,1,i,j)&&mapa.aX_Ds(3,1,i,j)){
            infoAi += " at_"+mapa.getMapa()[i][j]+" i1_"+i+" j1_"+j;
            int acEnem = 0;
            int dirTmp = aX_AI4Dir(i,j-1);
            if((dirTmp==d1)||(dirTmp==d2)){
                acEnem++;
            }
        }
        return false;
    }

    /**
     * Fallback scan for when aX_AIMvPosSegura found nothing. It visits cells whose leading digit
     * is above 3, makes each the source, and stops at the first attack pattern or neighbour that
     * fits, with R2/C2 already set for it. It always returns 0, so whether a target was found
     * shows only in the Mapa state.
     */
    public int aX_AIMvDeQualquerJeito(){
        mapa.aX_MPLimpaMvAtDf();

        //CHECK NEEDED MOVEMENTS:
        int iCkMv = (mapa.getR()-2)/2;
        // Splits the board at row (R-2)/2: with R = 10 and C = 10 this gives 4 and 8. The upper
        // part scans rows 4..1 and columns 8..1 backwards, the lower part rows 4..9 over all
        // columns, so row 4 can be visited twice.
        int jCkMv = mapa.getC()-2;

        // Half of the time the rotation flag is set before the scan, whatever target is found.
        int doRotation = random.nextInt(2);
        if(doRotation == 1) mapa.setRotacionando(doRotation);

        //Try Up part:
        for(int iT=iCkMv; iT>0; iT--)for(int jT= jCkMv; jT>0; jT--){
            // Cells accepted by aX_MPErro are parsed by their first character; only codes above 3
            // are taken as sources, matching what buildPlanetList collects.
            if (mapa.aX_MPErro(mapa.getMapa()[iT][jT]))
                if ((Integer.valueOf(mapa.getMapa()[iT][jT].substring(0, 1))) > 3) {

                    infoAi += "\nMDQJ i_" + iT + " j_" + jT + " ij_" + mapa.getMapa()[iT][jT];
                    mapa.setR1(iT);
                    mapa.setC1(jT);
                    mapa.vendo_caminho();
                    // Each candidate rewrites R1/C1 and refreshes the structure before testing, so
                    // the last visited cell stays the source even when nothing fits.
                    mapaEst.aX_MEMapaObjs();

                    //Testing the 4 possibilities of partial attacks:
                        if (aX_AIAtRC2DQJ(iT - 1, jT - 1, iT - 1, jT + 1, iT, jT, 0, 1, 1, 2, 0, 1, 3, 1, 0, 1, 1, 1, 7))
                            return 0;
                        if (aX_AIAtRC2DQJ(iT - 1, jT - 1, iT + 1, jT - 1, iT, jT, 0, 1, 0, 3, 0, 1, 3, 1, 2, 1, 3, 1, 6))
                            return 0;
                        if (aX_AIAtRC2DQJ(iT + 1, jT - 1, iT + 1, jT + 1, iT, jT, 0, 3, 3, 2, 2, 1, 3, 1, 2, 1, 1, 1, 5))
                            return 0;
                        if (aX_AIAtRC2DQJ(iT + 1, jT + 1, iT - 1, jT + 1, iT, jT, 3, 2, 2, 1, 2, 1, 1, 1, 0, 1, 1, 1, 4))
                            return 0;

                        //Tries to move or rotate the piece all around the selected table cell:
                        if (aX_AIMvRC2Rot(iT + 1, jT)) return 0;
                        // The upper part tries the rotation variant before the plain move for each
                        // neighbour; the lower part tries the plain move first.
                        if (aX_AIMvRC2(iT + 1, jT)) return 0;
                        if (aX_AIMvRC2Rot(iT - 1, jT)) return 0;
                        if (aX_AIMvRC2(iT - 1, jT)) return 0;
                        if (aX_AIMvRC2Rot(iT, jT + 1)) return 0;
                        if (aX_AIMvRC2(iT, jT + 1)) return 0;
                        if (aX_AIMvRC2Rot(iT, jT - 1)) return 0;
                        if (aX_AIMvRC2(iT, jT - 1)) return 0;
                }
        }

        //Try Down part:
        for(int iT=iCkMv; iT<mapa.getR(); iT++)for(int jT= 0; jT<mapa.getC(); jT++)
            if(mapa.aX_MPErro(mapa.getMapa()[iT][jT]))
            if((Integer.valueOf(mapa.getMapa()[iT][jT].substring(0,1)))>3){

                infoAi += "\nMDQJ i_"+iT+" j_"+jT+" ij_"+mapa.getMapa()[iT][jT];
                mapa.setR1(iT);
                mapa.setC1(jT);
                mapa.vendo_caminho();
                mapaEst.aX_MEMapaObjs();

                //Testing the 4 possibilities of partial attacks:
                    if(aX_AIAtRC2DQJ(iT+1, jT+1, iT-1, jT+1, iT, jT, 3, 2, 2, 1, 2, 1, 1, 1, 0, 1, 1, 1, 4))return 0;
                    if(aX_AIAtRC2DQJ(iT+1, jT-1, iT+1, jT+1, iT, jT, 0, 3, 3, 2, 2, 1, 3, 1, 2, 1, 1, 1, 5))return 0;
                    if(aX_AIAtRC2DQJ(iT-1, jT-1, iT+1, jT-1, iT, jT, 0, 1, 0, 3, 0, 1, 3, 1, 2, 1, 3, 1, 6))return 0;
                    if(aX_AIAtRC2DQJ(iT-1, jT-1, iT-1, jT+1, iT, jT, 0, 1, 1, 2, 0, 1, 3, 1, 0, 1, 1, 1, 7))return 0;

                    //Tries to move or rotate the piece all around the table cell:
                    if(aX_AIMvRC2(iT,jT-1)) return 0;
                    if(aX_AIMvRC2Rot(iT,jT-1)) return 0;
                    if(aX_AIMvRC2(iT,jT+1)) return 0;
                    if(aX_AIMvRC2Rot(iT,jT+1)) return 0;
                    if(aX_AIMvRC2(iT-1, jT)) return 0;
                    if(aX_AIMvRC2Rot(iT-1, jT)) return 0;
                    if(aX_AIMvRC2(iT+1, jT)) return 0;
                    if(aX_AIMvRC2Rot(iT+1, jT)) return 0;
            }

        return 0;
    }

    /**
     * Tries neighbours in rank order: at pass kCv it tries the neighbour whose rank equals kCv,
     * skipping any with a nonzero score. Ranks (0,1,3,2), for example, try up, then right, then
     * left, then down. The first neighbour accepted by aX_AIMvRC2 becomes R2/C2 and its score,
     * always 0, is returned; -1 means none fitted.
     */
    public int aX_AIMvOrdem(int m0, int m1, int m2, int m3, int i, int j, int k0,int k1,int k2,int k3)
    {
        int iRet = -1;
        for(int kCv=0; kCv<4; kCv++){
            if((kCv == k0)&&(m0 == 0)){//i-
                if(aX_AIMvRC2(i-1, j)){
                    iRet = m0;
                    break;
                }
            }
            if((kCv == k1)&&(m1 == 0)){//j+
                if(aX_AIMvRC2(i, j+1)){
                    iRet = m1;
                    break;
                }
            }
            if((kCv == k2)&&(m2 == 0)){//i+
                if(aX_AIMvRC2(i+1, j)){
                    iRet = m2;
                    break;
                }
            }
            if((kCv == k3)&&(m3 == 0)){//j-
                if(aX_AIMvRC2(i, j-1)){
                    iRet = m3;
                    break;
                }
            }
        }
        return iRet;
    }
    /**
     * Accepts as the target a neighbour holding an object code below 4, the complement of the
     * source codes, without checking its direction.
     */
    public boolean aX_AIMvRC2Rot(int i, int j)
    {
        if(mapa.aX_MPErro(mapa.getMapa()[i][j])) if(Integer.valueOf(mapa.getMapa()[i][j].substring(0, 1)) < 4) {
            mapa.setR2(i);
            mapa.setC2(j);
            infoAi += "\n MvRC2Rot i_" + i + " j_" + j + " mpij_" + mapa.getMapa()[i][j];
            return true;
        }
        return false;
    }

    /**
     * Accepts as the move target only a neighbour marked "Mv".
     */
    public boolean aX_AIMvRC2(int i, int j)
    {
        if(aX_AIMvPos(i, j)) {
            mapa.setR2(i);
            mapa.setC2(j);
            infoAi += " MvRC2 i_" + i + " j_" + j;
            return true;
        }
        return false;
    }

    /**
     * Tests one attack pattern from the piece at (iOut,jOut), which needs a code above 3 and a
     * direction equal to tipoAttack. If both second-group aX_Ds checks pass and (iT,jT) has
     * direction mp_DirA or mp_DirB, that cell becomes R2/C2. Otherwise the third group checks
     * (iT2,jT2) against mp_DirC or mp_DirD. The first branch wins when both would fit.
     */
    public boolean aX_AIAtRC2DQJ(int iT, int jT, int iT2, int jT2, int iOut, int jOut, int mp_DirA, int mp_DirB, int mp_DirC, int mp_DirD, int mp_DirA2, int mp_DirB2, int mp_DirC2, int mp_DirD2, int mp_DirA3, int mp_DirB3, int mp_DirC3, int mp_DirD3, int tipoAttack)
    {

        if (mapa.aX_MPObjDir(mapa.getMapa()[iOut][jOut]) > 3)
        {
            if ((mapa.aX_Ds(mp_DirA2, mp_DirB2)) && (mapa.aX_Ds(mp_DirC2, mp_DirD2)))
            {
                if (aX_AI4Dir(iOut, jOut) == tipoAttack)
                {
                    if ((aX_AI4Dir(iT, jT) == mp_DirA) || (aX_AI4Dir(iT, jT) == mp_DirB))
                    {
                        mapa.setR2(iT);
                        mapa.setC2(jT);
                        infoAi += " AtRC2DQJ i3_" + iT + " j3_" + jT + " drPn_" + tipoAttack + " i_" + iOut + " j_" + jOut + " pn_" + mapa.getMapa()[iOut][jOut];
                        return true;
                    }
                }
            }
            if ((mapa.aX_Ds(mp_DirA3, mp_DirB3)) && (mapa.aX_Ds(mp_DirC3, mp_DirD3)))
            {
                if (aX_AI4Dir(iOut, jOut) == tipoAttack)
                {
                    if ((aX_AI4Dir(iT2, jT2) == mp_DirC) || (aX_AI4Dir(iT2, jT2) == mp_DirD))
                    {
                        mapa.setR2(iT2);
                        mapa.setC2(jT2);
                        infoAi += " AtRC2DQJ i4_" + iT2 + " j4_" + jT2 + " drPn_" + tipoAttack + " i_" + iOut + " j_" + jOut + " pn_" + mapa.getMapa()[iOut][jOut];
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Scores candidate neighbour (i,j) as the number of conditions found, and aX_AIMvOrdem tries
     * only neighbours scoring 0. Every check requires (i,j) to be "Mv", so other cells always
     * score 0.
     */
    public int aX_AIMv1(int i, int j, int mp_DirA, int mp_CicloA, int mp_DirB, int mp_CicloB)
    {

        int cont = 0;
        boolean backside = false;
        // The aX_Ds index pairs match the diagonal read next: 0 and 1 before (i-1,j+1), 2 and 1
        // before (i+1,j+1), 0 and 3 before (i-1,j-1), 2 and 3 before (i+1,j-1).
        if(mapa.aX_Ds(0, 1, i, j) && mapa.aX_Ds(1, 1, i, j) && aX_AIMvPos(i, j))
        {
            // Adds one when (i-1,j+1) has direction mp_DirA or mp_CicloA; aX_AIMvPosSegura passes
            // 1 and 2 here.
            infoAi += " 1: Mvne_"+mapa.getMapa()[i-1][j+1]+" i_"+(i-1)+" j_"+(j+1);
            int auxDirPn = aX_AI4Dir((i-1), (j+1));
            if ((auxDirPn == mp_DirA) || (auxDirPn == mp_CicloA)) {
                cont++;
            }
        }
        if(mapa.aX_Ds(2, 1, i, j) && mapa.aX_Ds(1, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 1: Mvse_"+mapa.getMapa()[i+1][j+1]+" i_"+(i+1)+" j_"+(j+1);
            int auxDirPn = aX_AI4Dir(i + 1, j + 1);
            if ((auxDirPn == mp_DirB) || (auxDirPn == mp_CicloB)) {
                cont++;
            }
        }
        //Dir vindo de Trás ;)
        if(mapa.aX_Ds(0, 1, i, j) && mapa.aX_Ds(3, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 1: atdfno_"+mapa.getMapa()[i-1][j-1]+" i_"+(i-1)+" j_"+(j-1);
            int auxDirPn = aX_AI4Dir(i - 1, j - 1);
            // The last pair adds one only when (i-1,j-1) has direction 1 and (i+1,j+1) a code
            // above 3; a -1 from aX_AI4Dir fails both tests.
            if (auxDirPn == 1) {
                backside = true;
            }
            infoAi += " 1: drD_"+auxDirPn+"";
        }
        if(mapa.aX_Ds(2, 1, i, j) && mapa.aX_Ds(1, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 1: atdfse_"+mapa.getMapa()[i+1][j+1]+" i_"+(i+1)+" j_"+(j+1);
            int auxDirPn = aX_AI4Dir(i + 1, j + 1);
            if (auxDirPn > 3) {
                if(backside) cont++;
            }
            infoAi += " 1: drD_"+auxDirPn+"";
        }
        return cont;
    }
    /**
     * Same scheme as aX_AIMv1 with the diagonals turned: (i+1,j-1) against mp_DirA/mp_CicloA and
     * (i+1,j+1) against mp_DirB/mp_CicloB. The extra point comes when (i-1,j+1) has direction 2
     * and (i+1,j-1) a code above 3.
     */
    public int aX_AIMv2(int i, int j, int mp_DirA, int mp_CicloA, int mp_DirB, int mp_CicloB)
    {
        int cont = 0;
        boolean backside = false;
        if(mapa.aX_Ds(3, 1, i, j) && mapa.aX_Ds(2, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 2: Mvso_"+mapa.getMapa()[i+1][j-1]+" i_"+(i+1)+" j_"+(j-1);
            int auxDirPn = aX_AI4Dir(i + 1, j - 1);
            if ((auxDirPn == mp_DirA) || (auxDirPn == mp_CicloA)) {
                cont++;
            }
        }
        if(mapa.aX_Ds(2, 1, i, j) && mapa.aX_Ds(1, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 2: Mvse_"+mapa.getMapa()[i+1][j+1]+" i_"+(i+1)+" j_"+(j+1);
            int auxDirPn = aX_AI4Dir(i + 1, j + 1);
            if ((auxDirPn == mp_DirB) || (auxDirPn == mp_CicloB)) {
                cont++;
            }
        }
        //Dir vindo de Trás ;)
        if(mapa.aX_Ds(0, 1, i, j) && mapa.aX_Ds(1, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 2: atdfne_"+mapa.getMapa()[i-1][j+1]+" i_"+(i-1)+" j_"+(j+1);
            int auxDirPn = aX_AI4Dir(i - 1, j + 1);
            if (auxDirPn == 2) {
                backside = true;
            }
            infoAi += " 2: drD_"+auxDirPn+"";
        }
        if(mapa.aX_Ds(3, 1, i, j) && mapa.aX_Ds(2, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 2: atdfso_"+mapa.getMapa()[i+1][j-1]+" i_"+(i+1)+" j_"+(j-1);
            int auxDirPn = aX_AI4Dir(i + 1, j - 1);
            if (auxDirPn > 3) {
                if(backside) cont++;
            }
            infoAi += " 2: drD_"+auxDirPn+"";
        }
        return cont;
    }
    /**
     * Same scheme: (i-1,j-1) against mp_DirA/mp_CicloA and (i+1,j-1) against mp_DirB/mp_CicloB.
     * The extra point comes when (i+1,j+1) has direction 3 and (i-1,j-1) a code above 3.
     */
    public int aX_AIMv3(int i, int j, int mp_DirA, int mp_CicloA, int mp_DirB, int mp_CicloB)
    {
        int cont = 0;
        boolean backside = false;
        if(mapa.aX_Ds(3, 1, i, j) && mapa.aX_Ds(0, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 3: Mvno_"+mapa.getMapa()[i-1][j-1]+" i_"+(i-1)+" j_"+(j-1);
            int auxDirPn = aX_AI4Dir(i - 1, j - 1);
            if ((auxDirPn == mp_DirA) || (auxDirPn == mp_CicloA)) {
                cont++;
            }
        }
        if(mapa.aX_Ds(3, 1, i, j) && mapa.aX_Ds(2, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 3: Mvso_"+mapa.getMapa()[i+1][j-1]+" i_"+(i+1)+" j_"+(j-1);
            int auxDirPn = aX_AI4Dir(i + 1, j - 1);
            if ((auxDirPn == mp_DirB) || (auxDirPn == mp_CicloB)) {
                cont++;
            }
        }
        //Dir vindo de Trás ;)
        if(mapa.aX_Ds(2, 1, i, j) && mapa.aX_Ds(1, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 3: atdfse_"+mapa.getMapa()[i+1][j+1]+" i_"+(i+1)+" j_"+(j+1);
            int auxDirPn = aX_AI4Dir(i + 1, j + 1);
            if (auxDirPn == 3) {
                backside = true;
            }
            infoAi += " 3: drD_"+auxDirPn+"";
        }
        if(mapa.aX_Ds(3, 1, i, j) && mapa.aX_Ds(0, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 3: atdfno_"+mapa.getMapa()[i-1][j-1]+" i_"+(i-1)+" j_"+(j-1);
            int auxDirPn = aX_AI4Dir(i - 1, j - 1);
            if (auxDirPn > 3) {
                if(backside) cont++;
            }
            infoAi += " 3: drD_"+auxDirPn+"";
        }
        return cont;
    }
    /**
     * Same scheme: (i-1,j-1) against mp_DirA/mp_CicloA and (i-1,j+1) against mp_DirB/mp_CicloB,
     * with an extra point when (i+1,j-1) has direction 0 and (i-1,j+1) a code above 3. Called with
     * (0,1,1,2), a direction-1 piece at (i-1,j-1) scores 1, so that neighbour is skipped.
     */
    public int aX_AIMv0(int i, int j, int mp_DirA, int mp_CicloA, int mp_DirB, int mp_CicloB)
    {
        int cont = 0;
        boolean backside = false;
        if(mapa.aX_Ds(0, 1, i, j) && mapa.aX_Ds(3, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 0: Mvno_"+mapa.getMapa()[i-1][j-1]+" i_"+(i-1)+" j_"+(j-1);
            int auxDirPn = aX_AI4Dir(i - 1, j - 1);
            if ((auxDirPn == mp_DirA) || (auxDirPn == mp_CicloA)) {
                cont++;
            }
        }
        if(mapa.aX_Ds(0, 1, i, j) && mapa.aX_Ds(1, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 0: Mvne_"+mapa.getMapa()[i-1][j+1]+" i_"+(i-1)+" j_"+(j+1);
            int auxDirPn = aX_AI4Dir(i - 1, j + 1);
            if ((auxDirPn == mp_DirB) || (auxDirPn == mp_CicloB)) {
                cont++;
            }
        }
        //Dir vindo de Trás ;)
        if(mapa.aX_Ds(2, 1, i, j) && mapa.aX_Ds(3, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 0: atdfso_"+mapa.getMapa()[i+1][j-1]+" i_"+(i+1)+" j_"+(j-1);
            int auxDirPn = aX_AI4Dir(i + 1, j - 1);
            if (auxDirPn == 0) {
                backside = true;
            }
            infoAi += " 0: drD_"+auxDirPn+"";
        }
        if(mapa.aX_Ds(0, 1, i, j) && mapa.aX_Ds(1, 1, i, j) && aX_AIMvPos(i, j))
        {
            infoAi += " 0: atdfne_"+mapa.getMapa()[i-1][j+1]+" i_"+(i-1)+" j_"+(j+1);
            int auxDirPn = aX_AI4Dir(i - 1, j + 1);
            if (auxDirPn > 3) {
                if(backside) cont++;
            }
            infoAi += " 0: drD_"+auxDirPn+"";
        }
        return cont;
    }

    /**
     * True only for the exact string "Mv"; used by every evaluator and by aX_AIMvRC2.
     */
    public boolean aX_AIMvPos(int i, int j)
    {
        boolean retorno = false;
        if(mapa.getMapa()[i][j].equals("Mv"))
        {
            retorno = true;
            infoAi += "\n mv_"+mapa.getMapa()[i][j];
        }
        return retorno;
    }

    /**
     * Direction code of a cell, or -1 when aX_MPErro rejects it; -1 matches none of the tested
     * values and fails every > 3 test.
     */
    public int aX_AI4Dir(int i, int j)
    {
        return mapa.aX_MPErro(mapa.getMapa()[i][j]) ? mapa.aX_MPObjDir(mapa.getMapa()[i][j]) : -1;
    }

    /**
     * Same pattern as aX_AI4Dir, but returns aX_MPObj of the cell.
     */
    public int aX_AI4SolObj(int i, int j)
    {
        return mapa.aX_MPErro(mapa.getMapa()[i][j]) ? mapa.aX_MPObj(mapa.getMapa()[i][j]) : -1;
    }

    public void aX_AIMvRandPlaneta(){
    }

    /**
     * Fills temPlaneta, sized by getPlnQuat, with board strings whose leading digit is above 3, in
     * row-major order. Matches beyond that size are dropped and unfilled slots stay null. Returns
     * the entries joined by spaces for the debug text.
     */
    private String buildPlanetList(){
        int ntmp = 0;
        String debugPlanetas = "\n";
        temPlaneta = new String[mapa.getPlnQuat()];
        for(int itmp=0; itmp<mapa.getR(); itmp++) for(int jtmp=0; jtmp<mapa.getC(); jtmp++)
        if(mapa.aX_MPErro(mapa.getMapa()[itmp][jtmp])){
            if(Integer.valueOf(mapa.getMapa()[itmp][jtmp].substring(0,1))>3){
                if(ntmp < mapa.getPlnQuat()){
                    temPlaneta[ntmp++] = mapa.getMapa()[itmp][jtmp];
                    debugPlanetas += " "+temPlaneta[ntmp-1];
                }
            }
        }
        return debugPlanetas;
    }

    /**
     * Starts a fresh debug trace for the turn, then rebuilds temPlaneta.
     */
    public void aX_TemPlanetasTudo(){
        infoAi = "";
        infoAi += "temPlaneta[k]:"+buildPlanetList();
    }

    /**
     * Appends all getPlnQuat entries to the trace, null slots included.
     */
    public void aX_AITemPlanetasVe(){
        infoAi += "\n TemPlanetasVe\n";
        for(int k=0; k<mapa.getPlnQuat(); k++){
            infoAi += " "+temPlaneta[k];
        }
    }

    public String aX_AIEsperaInfo(){ //AI showing thinking dots.
        String strDot;
        // esp 0..3 maps to 0..3 dots; any other value also gives three.
        if(esp==0) strDot = "";
        else if(esp==1) strDot = ".";
        else if(esp==2) strDot = "..";
        else strDot = "...";
        return strDot;
    }

    /**
     * Returns one of 15 face strings chosen at random; txt is not used.
     */
    public CharSequence aX_AIFacesInfo(String txt){
        int rndInt = random.nextInt(15);
        if(rndInt==0) return "@&@";
        else if(rndInt==1) return "@_@";
        else if(rndInt==2) return "@%@";
        else if(rndInt==3) return "@$@";
        else if(rndInt==4) return "@^@";
        else if(rndInt==5) return "@*@";
        else if(rndInt==6) return "@?@";
        else if(rndInt==7) return "@\"@";
        else if(rndInt==8) return "@!@";
        else if(rndInt==9) return "@#@";
        else if(rndInt==10) return "@-@";
        else if(rndInt==11) return "@¿@";
        else if(rndInt==12) return "@|@";
        else if(rndInt==13) return "@¥@";
        else return "@¡@";
    }

    /**
     * Called from the last tick on the UI thread. Shows the end message when aX_FimDeJogo reports
     * 1 (naming plyr[0]), 2 (plyr[1]) or 3 (draw), and sets the matching background; other values
     * change nothing. Portuguese strings are used only for idiom "Pt".
     */
    public void aX_AIFimInfo(int delay){
        if(mapa.aX_FimDeJogo() == 1)
        {
            tMsg.aX_TMsg(new StringBuffer().append("\t\t").append(plyr[0].getName()).append(context.getResources().getString(  rule.getIdiom().equals("Pt")  ?  R.string.fim_pt  :  R.string.fim_en   )).toString(), delay);
            rl_Pai.setBackgroundResource(R.drawable.img_nucleo_02);
        }
        if(mapa.aX_FimDeJogo() == 2)
        {
            tMsg.aX_TMsg(new StringBuffer().append("\t\t").append(plyr[1].getName()).append(context.getResources().getString(  rule.getIdiom().equals("Pt")  ?  R.string.fim_pt  :  R.string.fim_en   )).toString(), delay);
            rl_Pai.setBackgroundResource(R.drawable.img_nucleo_01);
        }
        if(mapa.aX_FimDeJogo() == 3)
        {
            tMsg.aX_TMsg(
                    new StringBuffer().append("\t\t").append(context.getResources().getString(
                    rule.getIdiom().equals(
                            "Pt") ?
                            R.string.fim_draw_pt
                            : R.string.fim_draw_en
                    )
            ).toString(), delay);
            rl_Pai.setBackgroundResource(R.drawable.img_nucleo);
        }
    }

    /**
     * Renders the full stack trace into a String for the debug text.
     */
    public static String aX_AIGetStackTrace(final Throwable throwable) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw, true);
        throwable.printStackTrace(pw);
        return sw.getBuffer().toString();
    }

    public void setMapaEst(MapaEstrutura mapaEst) {this.mapaEst = mapaEst;}
    public MapaEstrutura getMapaEst() {return mapaEst;}

    public void setRl_Pai(RelativeLayout rl_Pai) {this.rl_Pai = rl_Pai;}
    public RelativeLayout getRl_Pai() {return rl_Pai;}

    public void setNivel(int nivel) {this.nivel = nivel;}
    public int getNivel() {return nivel;}

    public void setMode(String mode) {this.mode = mode;}
    public String getMode() {return mode;}
    
    public void setPlyr(Player[] plyr) {this.plyr = plyr;}
    public Player[] getPlyr() {
        return plyr;
    }

    public void setRule(Regras rule) {
        this.rule = rule;
    }

    public Regras getRule() {
        return rule;
    }

    public void setMapa(Mapa mapa) {this.mapa = mapa;}
    public Mapa getMapa() {return mapa;}

    /**
     * Writes the shared tick counter that the worker loop also reads.
     */
    public void setI(int i) {this.i = i;}
    public int getI() {return i;}

    public void setT_Debug(TextView t_Debug) {this.t_Debug = t_Debug;}
    public TextView getT_Debug() {return t_Debug;}

    /**
     * This button shows the faces and thinking dots and stays disabled during the AI turn.
     */
    public void setB_Menu(Button button) {this.b_Menu = button;}
    public Button getB_Menu() {return b_Menu;}

    public void setIvVec(ImageView[][] ivVec) {this.ivVec = ivVec;}
    public ImageView[][] getIvVec() {return ivVec;}
}
