/*
 * Builds and refreshes the on-screen grid for a Mapa, with one ImageView per cell of the string
 * matrix from mapa.getMapa(). It keeps those views in a static matrix so later redraws can reach
 * them. aX_MECriaMapa must run first: it replaces the content of ln_Mapa1 with a grid nested in
 * vertical and horizontal scroll views, chains the cells by numeric view ids and hides the border
 * ring. aX_MEMapaObjs then redraws backgrounds and images in place from the current map strings,
 * and both paths pass object cells to aX_MESetImagens. Imagens supplies every drawable and colour
 * through index getters, and MainActivity receives every cell click.
 */
package com.weldatro.checkersoftheuniverse.BoardMap;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.weldatro.checkersoftheuniverse.Bg.Imagens;
import com.weldatro.checkersoftheuniverse.MainActivity;
import com.weldatro.checkersoftheuniverse.R;

/**
 * Estrutura visual dos mapas.
 */

public class MapaEstrutura {
    int cntObjs = 0;
    /**
     * When true, aX_MESetImagens leaves object cells without their planet or star image and
     * rotation.
     */
    private boolean booBnMenu;
    /**
     * Divided by 12 and by 8 in aX_MECriaMapa to give each cell's width and height.
     */
    private int metsW, metsH;
    /**
     * Cleared at the start of aX_MECriaMapa and appended as the last line of toString.
     */
    private String infoME;//guarda várias informações
    private LinearLayout ln_Mapa1;
    private Context context;
    Imagens img;
    MainActivity ma;
    Mapa mapa;
    /**
     * Static, so every instance shares it: each constructor call and each aX_MECriaMapa run
     * replaces it, and setIVvec writes it too. It is indexed [row][column] with the same bounds as
     * mapa.getMapa().
     */
    private static ImageView[][] cellViews;//matriz de Grade

    public MapaEstrutura(MainActivity ma, Context context, LinearLayout ln_Mapa1, Imagens img, Mapa mapa, int metsW, int metsH) {
        this.context = context;
        this.ln_Mapa1 = ln_Mapa1;
        this.img = img;
        this.mapa = mapa;
        this.ma = ma;
        this.infoME = "";
        this.metsW = metsW;
        this.metsH = metsH;
        this.booBnMenu = false;
        // This only allocates the array, and its entries stay null until aX_MECriaMapa fills them,
        // so aX_MEMapaObjs needs that method to have run first.
        cellViews = new ImageView[mapa.getR()][mapa.getC()];
        cntObjs = 0;
    }

    @Override
    public String toString() {
        // Building the string also resets cntObjs to zero as a side effect.
        cntObjs = 0;
        String result = "";
        result += "\n ME:";
        result += "\n " + " booBnMenu_" + booBnMenu;
        result += "\n " + infoME;
        return result;
    }

    /**
     * Redraws the existing cell views in place without rebuilding the layout. It first clears the
     * backgrounds at (R1,C1) and (R2,C2), then gives every empty, At, Df or Mv cell the map
     * background. At, Df and Mv icons go in as the foreground image here, not as the background
     * that aX_MECriaMapa uses.
     */
    public void aX_MEMapaObjs() {
        cellViews[mapa.getR1()][mapa.getC1()].setBackgroundResource(0);
        cellViews[mapa.getR2()][mapa.getC2()].setBackgroundResource(0);
        // Refreshes the indices in Imagens before the loop reads getBgMap, getPosAt, getPosDf and
        // getPosMv.
        img.aX_IGBgMap();
        img.aX_IGBgMapAt();
        img.aX_IGBgMapDf();
        img.aX_IGBgMapMv();
        for (int i = 0; i < mapa.getR(); i++) {
            for (int j = 0; j < mapa.getC(); j++) {
                //limpa bgs
                if (mapa.getMapa()[i][j].equals("_ _") ||
                        mapa.getMapa()[i][j].equals("At") ||
                        mapa.getMapa()[i][j].equals("Df") ||
                        mapa.getMapa()[i][j].equals("Mv")) {
                    // Clearing both layers first drops any icon left from an earlier redraw, so a
                    // cell that changed from At to "_ _" shows only the map background.
                    cellViews[i][j].setBackgroundResource(0);
                    cellViews[i][j].setImageResource(0);
                    cellViews[i][j].setBackgroundResource(img.getResMap()[img.getBgMap()]);
                }

                if (mapa.getMapa()[i][j].equals("At"))
                    cellViews[i][j].setImageResource(img.getAtt()[img.getPosAt()]);
                if (mapa.getMapa()[i][j].equals("Df"))
                    cellViews[i][j].setImageResource(img.getDef()[img.getPosDf()]);
                if (mapa.getMapa()[i][j].equals("Mv"))
                    cellViews[i][j].setImageResource(img.getMov()[img.getPosMv()]);
                // Runs for every cell, but it does nothing for the five marker strings, so only
                // object cells get an image and rotation here.
                aX_MESetImagens(cellViews[i][j], i, j);
            }
        }
        // Runs after the loop, so the (R2,C2) cell ends with no background even if the loop just
        // gave it the map background.
        cellViews[mapa.getR2()][mapa.getC2()].setBackgroundResource(0);

    }

    /**
     * Cria a grade visual do Mapa; as células da borda ficam ocultas.
     */

    public void aX_MECriaMapa() {
        infoME = "";
        // Removing the old views first keeps repeated calls from stacking several grids in the
        // container.
        ln_Mapa1.removeAllViews();
        HorizontalScrollView HScrollV = new HorizontalScrollView(context);
        ScrollView ScrollV = new ScrollView(context);
        RelativeLayout RLGrid = new RelativeLayout(context);
        // Index 0 maps to WRAP_CONTENT in aX_MALinSize, and -1 makes aX_MALinParams skip the
        // weight. Only the horizontal scroll view gets centre gravity inside ln_Mapa1.
        LinearLayout.LayoutParams llp = aX_MALinParams(aX_MALinSize(0), aX_MALinSize(0), -1);
        llp.gravity = Gravity.CENTER; //adiciona gravity!!!
        HScrollV.setLayoutParams(llp);
        ScrollV.setLayoutParams(aX_MALinParams(aX_MALinSize(0), aX_MALinSize(0), -1));
        RelativeLayout.LayoutParams RLp = aX_MARelParams(aX_MARelSize(0), aX_MARelSize(0));
        // Refreshes the colour index before reading it, so the grid background follows the current
        // setting in Imagens.
        img.aX_IGBgMapColor();//atualiza bgmap color
        RLGrid.setBackgroundColor(img.getResBgMapColor()[img.getBgMapColor()]);
        RLGrid.setLayoutParams(RLp);
        int cont = 0, valor;
        // Reallocated on every build, so the matrix matches mapa's current row and column counts
        // and holds only the new views.
        cellViews = new ImageView[mapa.getR()][mapa.getC()];
        for (int i = 0; i < mapa.getR(); i++) {
            for (int j = 0; j < mapa.getC(); j++) {
//Criando as Leds:
                ImageView Leds = new ImageView(context);
                // Uses integer division: for example, metsW 1000 and metsH 800 give cells 83 wide
                // and 100 high.
                RelativeLayout.LayoutParams cellParams = aX_MARelParams(metsW / 12, metsH / 8);//defini altura e largura leds
                String idStr = "";
                // The id is a digit string parsed as an int: prefix 1 for rows 0 to 10 and 2 from
                // row 11, followed by the row and column numbers. Examples: (0,3) is 103, (0,10)
                // is 1010, (1,3) is 113, (1,10) is 1110, (10,3) is 1103 and (11,3) is 2113. In row
                // 0 the second branch only sees columns from 10 on. The anchor offsets below
                // depend on exactly this layout.
                if (i == 0 && j < 10) idStr = "10" + j;
                else if (i == 0 && i != j) idStr = "1" + i + j;
                else if (i > 0 && i < 11) idStr = "1" + i + j;
                else idStr = "2" + i + j;
                valor = Integer.parseInt(idStr);
                // The params must be set here, because getLayoutParams is cast to
                // RelativeLayout.LayoutParams further down.
                Leds.setLayoutParams(cellParams);
                // RIGHT_OF and BELOW rules in other cells refer to this id.
                Leds.setId(valor);
                // These four refresh calls run for every cell, before the flags and indices below
                // are read.
                img.aX_IGBgMap();
                img.aX_IGBgMapAt();
                img.aX_IGBgMapDf();
                img.aX_IGBgMapMv();
                if (mapa.getMapa()[i][j].equals("_ _")) {
                    Leds.setBackgroundResource(img.getResMap()[img.getBgMap()]);
                }
                // At, Df and Mv cells get their icon as background only while the matching flag in
                // Imagens is true, and each branch clears its flag after using it.
                if (img.isBoo_BgMapAt() && mapa.getMapa()[i][j].equals("At")) {
                    Leds.setBackgroundResource(img.getAtt()[img.getPosAt()]);
                    img.setBoo_BgMapAt(false);
                }
                if (img.isBoo_BgMapDf() && mapa.getMapa()[i][j].equals("Df")) {
                    Leds.setBackgroundResource(img.getDef()[img.getPosDf()]);
                    img.setBoo_BgMapDf(false);
                }
                if (img.isBoo_BgMapMv() && mapa.getMapa()[i][j].equals("Mv")) {
                    Leds.setBackgroundResource(img.getMov()[img.getPosMv()]);
                    img.setBoo_BgMapMv(false);
                }

//Click:
                Leds.setOnClickListener(ma);
                // Object cells get their image before the view is stored, and aX_MEMapaObjs
                // repeats this call on later redraws.
                aX_MESetImagens(Leds, i, j);
                cellViews[i][j] = Leds;
//Posições relativas
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams)
                        Leds.getLayoutParams();
                // Each cell is placed right of its left neighbour and below the cell above, both
                // found by arithmetic on the ids. Within a row, valor-1 is the left neighbour,
                // except where the column goes from 9 to 10 and the id gains a digit. For example,
                // (1,9) is 119 but (1,10) is 1110, so column 10 anchors to cont through valor -
                // (valor - cont).
                if (i == 0) {

                    if (j < 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, (valor - 1));
                    }
                    if (j == 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, valor - (valor - cont));
                    }
                    if (j > 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, (valor - 1));
                    }
                }
                // Rows 1 to 9 use the same id form as the row above. The cell above is valor-10
                // for columns under 10 (123 gives 113) and valor-100 from column 10 (1210 gives
                // 1110).
                if (i > 0 && i < 10) {
                    if (j == 0) {
                        lParams.addRule(RelativeLayout.BELOW, (valor - 10));
                    }
                    if (j > 0 && j < 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, (valor - 1));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 10));
                    }

                    if (j == 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, valor - (valor - cont));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 100));
                    }
                    if (j > 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, (valor - 1));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 100));
                    }
                }
                // Row 10 ids gain a digit, so the offsets change. (10,3) is 1103, and subtracting
                // 910 gives 193 for (9,3); (10,10) is 11010, and subtracting 9100 gives 1910 for
                // (9,10).
                if (i == 10) {
                    if (j == 0) {
                        lParams.addRule(RelativeLayout.BELOW, (valor - 910));
                    }
                    if (j > 0 && j < 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, (valor - 1));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 910));
                    }
                    if (j == 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, valor - (valor - cont));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 9100));
                    }
                    if (j > 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, (valor - 1));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 9100));
                    }
                }
                // Row 11 switches the prefix to 2. (11,3) is 2113, and subtracting 1010 gives
                // 1103; (11,10) is 21110, and subtracting 10100 gives 11010.
                if (i == 11) {
                    if (j == 0) {
                        lParams.addRule(RelativeLayout.BELOW, (valor - 1010));
                    }
                    if (j > 0 && j < 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, (valor - 1));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 1010));
                    }
                    if (j == 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, valor - (valor - cont));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 10100));
                    }
                    if (j > 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, (valor - 1));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 10100));
                    }
                }
                // Two-digit rows from 12 on have the same digit count as row 11, so the plain
                // offsets return. (12,3) is 2123 and subtracting 10 gives 2113; (12,10) is 21210
                // and subtracting 100 gives 21110.
                if (i >= 12) {
                    if (j == 0) {
                        lParams.addRule(RelativeLayout.BELOW, (valor - 10));
                    }
                    if (j > 0 && j < 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, (valor - 1));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 10));
                    }
                    if (j == 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, valor - (valor - cont));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 100));
                    }
                    if (j > 10) {
                        lParams.addRule(RelativeLayout.RIGHT_OF, (valor - 1));
                        lParams.addRule(RelativeLayout.BELOW, (valor - 100));
                    }
                }
                // Stored after the rules are added, so on the next iteration cont holds the left
                // neighbour's id. At the start of a row it holds the previous row's last id, but
                // column 0 never reads it.
                cont = valor;//guarda o valor do leds anterior

                RLGrid.addView(Leds);
                // The outer ring of rows and columns is added but set GONE, so it takes no space.
                // Its views still sit in cellViews and keep the ids that inner cells name in their
                // rules.
                if (i == 0 || i == mapa.getR() - 1 || j == 0 || j == mapa.getC() - 1) {
                    Leds.setVisibility(View.GONE);
                }
            }
        }
        // Each scroll view moves along one axis only, so the grid scrolls vertically inside the
        // ScrollView and horizontally inside the HorizontalScrollView.
        ScrollV.addView(RLGrid);
        HScrollV.addView(ScrollV);
        if (ln_Mapa1 != null) ln_Mapa1.addView(HScrollV);
    }

    /**
     * Define a imagem e a rotação de uma célula que contém um objeto do mapa
     *
     * @param ImV ImageView da célula
     * @param linha int linha da célula
     * @param coluna int coluna da célula
     */

    public void aX_MESetImagens(ImageView ImV, int linha, int coluna) {
        // These defaults leave the view untouched: posImg stays -1 unless one of the searches
        // below succeeds.
        int rotX = 0;
        int posImg = -1;
        if (!mapa.getMapa()[linha][coluna].equals("_ _") &&
                !mapa.getMapa()[linha][coluna].equals("aX") &&
                !mapa.getMapa()[linha][coluna].equals("At") &&
                !mapa.getMapa()[linha][coluna].equals("Df") &&
                !mapa.getMapa()[linha][coluna].equals("Mv")) {
            // Each of the ten checks asks mapa whether the cell string is found for index 0 to 9,
            // and a hit fetches the rotation and image index. Both lookups take only the cell
            // string, so every hit yields the same pair, and which index matched does not change
            // the result.
            if (mapa.aX_MPFindPosObj(mapa.getMapa()[linha][coluna], 0)) {
                rotX = mapa.aX_MPFindAs4GrauImg(mapa.getMapa()[linha][coluna]);
                posImg = mapa.aX_MPFindAs4PosImg(mapa.getMapa()[linha][coluna]);
            }
            if (mapa.aX_MPFindPosObj(mapa.getMapa()[linha][coluna], 1)) {
                rotX = mapa.aX_MPFindAs4GrauImg(mapa.getMapa()[linha][coluna]);
                posImg = mapa.aX_MPFindAs4PosImg(mapa.getMapa()[linha][coluna]);
            }
            if (mapa.aX_MPFindPosObj(mapa.getMapa()[linha][coluna], 2)) {
                rotX = mapa.aX_MPFindAs4GrauImg(mapa.getMapa()[linha][coluna]);
                posImg = mapa.aX_MPFindAs4PosImg(mapa.getMapa()[linha][coluna]);
            }
            if (mapa.aX_MPFindPosObj(mapa.getMapa()[linha][coluna], 3)) {
                rotX = mapa.aX_MPFindAs4GrauImg(mapa.getMapa()[linha][coluna]);
                posImg = mapa.aX_MPFindAs4PosImg(mapa.getMapa()[linha][coluna]);
            }
            if (mapa.aX_MPFindPosObj(mapa.getMapa()[linha][coluna], 4)) {
                rotX = mapa.aX_MPFindAs4GrauImg(mapa.getMapa()[linha][coluna]);
                posImg = mapa.aX_MPFindAs4PosImg(mapa.getMapa()[linha][coluna]);
            }
            if (mapa.aX_MPFindPosObj(mapa.getMapa()[linha][coluna], 5)) {
                rotX = mapa.aX_MPFindAs4GrauImg(mapa.getMapa()[linha][coluna]);
                posImg = mapa.aX_MPFindAs4PosImg(mapa.getMapa()[linha][coluna]);
            }
            if (mapa.aX_MPFindPosObj(mapa.getMapa()[linha][coluna], 6)) {
                rotX = mapa.aX_MPFindAs4GrauImg(mapa.getMapa()[linha][coluna]);
                posImg = mapa.aX_MPFindAs4PosImg(mapa.getMapa()[linha][coluna]);
            }
            if (mapa.aX_MPFindPosObj(mapa.getMapa()[linha][coluna], 7)) {
                rotX = mapa.aX_MPFindAs4GrauImg(mapa.getMapa()[linha][coluna]);
                posImg = mapa.aX_MPFindAs4PosImg(mapa.getMapa()[linha][coluna]);
            }
            if (mapa.aX_MPFindPosObj(mapa.getMapa()[linha][coluna], 8)) {
                rotX = mapa.aX_MPFindAs4GrauImg(mapa.getMapa()[linha][coluna]);
                posImg = mapa.aX_MPFindAs4PosImg(mapa.getMapa()[linha][coluna]);
            }
            if (mapa.aX_MPFindPosObj(mapa.getMapa()[linha][coluna], 9)) {
                rotX = mapa.aX_MPFindAs4GrauImg(mapa.getMapa()[linha][coluna]);
                posImg = mapa.aX_MPFindAs4PosImg(mapa.getMapa()[linha][coluna]);
            }
            // Drawn only when some index matched and booBnMenu is false; otherwise the view keeps
            // whatever image it already had.
            if (posImg != -1 && !booBnMenu) {
                // posImg indexes getImgBgPlnts, and rotX is passed to setRotation in degrees.
                ImV.setImageResource(img.getImgBgPlnts()[posImg]); //print img planet/estrela
                ImV.setRotation(rotX);  //rotaciona bgImg
            }
        }
    }

    /**
     * Sets the alex2 drawable and picks a scale type for tipo 1 to 8, while tipo 1 with cel above
     * 4 switches to MATRIX. The last check turns CENTER_INSIDE into FIT_XY with adjusted bounds,
     * so tipo 4 with cel 0 ends as FIT_XY. A view that already had CENTER_INSIDE is converted as
     * well.
     */
    public void aX_METeste(ImageView imgV, int cel, int tipo) {
        if (tipo == 1) imgV.setImageResource(R.drawable.alex2);
        if (tipo == 2) {
            imgV.setImageResource(R.drawable.alex2);
            imgV.setAdjustViewBounds(true);
        }
        if (tipo == 3) {
            imgV.setImageResource(R.drawable.alex2);
            imgV.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (tipo == 4) {
            imgV.setImageResource(R.drawable.alex2);
            imgV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        if (tipo == 5) {
            imgV.setImageResource(R.drawable.alex2);
            imgV.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        if (tipo == 6) {
            imgV.setImageResource(R.drawable.alex2);
            imgV.setScaleType(ImageView.ScaleType.FIT_END);
        }
        if (tipo == 7) {
            imgV.setImageResource(R.drawable.alex2);
            imgV.setScaleType(ImageView.ScaleType.FIT_START);
        }
        if (tipo == 8) {
            imgV.setImageResource(R.drawable.alex2);
            imgV.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        if (tipo == 1 && cel > 4) {
            imgV.setImageResource(R.drawable.alex2);
            imgV.setScaleType(ImageView.ScaleType.MATRIX);
        }
        if (imgV.getScaleType() == ImageView.ScaleType.CENTER_INSIDE) {
            imgV.setAdjustViewBounds(true);
            imgV.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    /**
     * Replaces the map in ln_Mapa1 with a single alex2 image inside a RelativeLayout, held in a
     * ScrollView 300 wide, with each container given its own background colour.
     */
    public void aX_MATeste() {
        ln_Mapa1.removeAllViews();
        ScrollView scrollV = new ScrollView(context);
        LinearLayout linearV = new LinearLayout(context);
        ImageView ivTst = new ImageView(context);
        RelativeLayout relaTst = new RelativeLayout(context);
        LinearLayout.LayoutParams lParamsV = new LinearLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollV.setBackgroundColor(Color.parseColor("#AF2016"));
        scrollV.setLayoutParams(lParamsV);

        LinearLayout.LayoutParams lParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearV.setOrientation(LinearLayout.VERTICAL);
        linearV.setLayoutParams(lParams3);
        RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relaTst.setBackgroundColor(Color.parseColor("#91BA14"));
        relaTst.setLayoutParams(relParam);
        LinearLayout.LayoutParams lParams77 = new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams77.setMargins(0, 30, 0, 30);
        lParams77.gravity = Gravity.CENTER | Gravity.CENTER_VERTICAL; //adiciona gravity
        ivTst.setLayoutParams(lParams77);
        ivTst.setImageResource(R.drawable.alex2);

        scrollV.addView(relaTst);
        relaTst.addView(ivTst);
        if (ln_Mapa1 != null) ln_Mapa1.addView(scrollV);
    }

    private LinearLayout.LayoutParams defaultLinearParams(int widthGrag) {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 1 or 2 give MATCH_PARENT. Any other value gives WRAP_CONTENT, so the 0 passed in
     * aX_MECriaMapa means wrap content.
     */
    public int aX_MARelSize(int wh) {
        int result = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (wh == 1) result = ViewGroup.LayoutParams.MATCH_PARENT;
        if (wh == 2) result = ViewGroup.LayoutParams.MATCH_PARENT;
        return result;
    }

    /**
     * Uses the same mapping as aX_MARelSize and supplies the LinearLayout sizes of both scroll
     * views in aX_MECriaMapa.
     */
    public int aX_MALinSize(int wh) {
        int result = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (wh == 1) result = ViewGroup.LayoutParams.MATCH_PARENT;
        if (wh == 2) result = ViewGroup.LayoutParams.MATCH_PARENT;
        return result;
    }


    public RelativeLayout.LayoutParams aX_MARelParams(int width, int height) {
        return new RelativeLayout.LayoutParams(width, height);
    }

    /**
     * A pesoW of exactly -1 means no weight and uses the two-argument constructor, as
     * aX_MECriaMapa does; any other value, 0 included, is passed as the weight.
     */
    public LinearLayout.LayoutParams aX_MALinParams(int width, int height, float pesoW) {
        if (pesoW == -1) return new LinearLayout.LayoutParams(width, height);
        else return new LinearLayout.LayoutParams(width, height, pesoW);
    }

    /**
     * Builds the params and applies them to the view in one call, replacing any it had.
     */
    public void aX_MARelParams(View view, int width, int height) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    public void aX_MALinParams(View view, int width, int height, float weight) {
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
    }

    public void setInfoME(String infoME) {
        this.infoME = infoME;
    }

    public String getInfoME() {
        return infoME;
    }


    /**
     * Affects only later calls to aX_MESetImagens, so images already drawn stay until the next
     * redraw.
     */
    public void setBooBnMenu(boolean booBnMenu) {
        this.booBnMenu = booBnMenu;
    }

    public boolean isBooBnMenu() {
        return booBnMenu;
    }

    /**
     * Replaces the static matrix for every instance. aX_MEMapaObjs loops over mapa's rows and
     * columns, so the new matrix must cover them.
     */
    public void setIVvec(ImageView[][] imageView) {
        this.cellViews = imageView;
    }

    /**
     * Returns the static matrix itself, so writes into it are seen by aX_MEMapaObjs.
     */
    public ImageView[][] getIVvec() {
        return cellViews;
    }
}
