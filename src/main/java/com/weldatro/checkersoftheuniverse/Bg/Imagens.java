/*
 * Holds the drawable and colour tables for the board, background and planet images, plus the
 * current selection indexes into them. Five selectors (map colour, map, attack, defence, movement)
 * each have their own flag and aX_ method. A caller raises the flag, and the next aX_ call moves
 * that index one step and clears the flag. Every selector wraps from 5 back to 0, giving six
 * positions. toString reports the indexes, the flags and the array lengths.
 */
package com.weldatro.checkersoftheuniverse.Bg;

import android.graphics.Color;

import com.weldatro.checkersoftheuniverse.R;

public class Imagens {
	
	/**
	 * Six board drawables, matching the six positions (0..5) that aX_IGBgMap and the three
	 * position selectors cycle through.
	 */
	int [] resMap= {
			R.drawable.board_01, 	
			R.drawable.board_02,
			R.drawable.board_03,

			R.drawable.img_dir01,
			R.drawable.img_dir02,
			R.drawable.img_dir03
	};

	int [] resBg= {
			R.drawable.img_bg01,
			R.drawable.img_bg02,
			R.drawable.img_bg03
	};

	/**
	 * Six ARGB colours indexed by bgMapColor; the wrap after 5 in aX_IGBgMapColor keeps the index
	 * inside this table.
	 */
	int [] resBgMapColor= {
			Color.TRANSPARENT,
			Color.parseColor("#901ADA38"),
			Color.parseColor("#901AC2DA"),
			Color.parseColor("#90DA7B1A"),
			Color.parseColor("#90000000"),
			
			Color.parseColor("#90B01158")
	};

	/**
	 * Twenty drawables stored as two consecutive entries per body, so pair k sits at indexes 2k
	 * and 2k+1.
	 */
	int imgBgPlnts []=	{
			R.drawable.img_00_sol1,		R.drawable.img_00_sol2,
			R.drawable.img_01_mercurio1,	R.drawable.img_01_mercurio2,
			R.drawable.img_02_venus1,	R.drawable.img_02_venus2,
			R.drawable.img_03_terra1,	R.drawable.img_03_terra2,
			R.drawable.img_04_marte1,	R.drawable.img_04_marte2,
			R.drawable.img_05_jupiter1,	R.drawable.img_05_jupiter2,
			R.drawable.img_06_saturno1,	R.drawable.img_06_saturno2,
			R.drawable.img_07_neturno1,	R.drawable.img_07_neturno2,
			R.drawable.img_08_urano1,	R.drawable.img_08_urano2,
			R.drawable.img_09_plutao1,	R.drawable.img_09_plutao2
}; 

	/**
	 * After construction mov, def and att all refer to the same resMap array object until a setter
	 * replaces one of them.
	 */
	int [] mov; 
	int [] def;
	int [] att;
	int bg;
	int bgMap;
	int bgMapColor;

	int posMv;			/* Map selector indexes */
	int posDf;
	int posAt;
	
	/**
	 * One-shot request flags: each is cleared by its matching aX_ method at the moment that method
	 * advances the index.
	 */
	boolean boo_BgMapMv, boo_BgMapDf, boo_BgMapAt;
	boolean boo_BgMap, boo_BgMapColor;

	/**
	 * Stores the three positions without a range check; a value above 5 is reset on its next
	 * advance, e.g. posMv 7 becomes 8 and then 0.
	 */
	public Imagens(int posAt, int posDf, int posMv) {
		this.posAt= posAt;
		this.posDf= posDf;
		this.posMv= posMv;
		
		this.mov= this.resMap;
		this.def= this.mov;
		this.att= this.def;
		// The colour selector starts at index 4 of resBgMapColor, while bgMap and bg keep Java's
		// default 0.
		this.bgMapColor= 4;
	}

	/**
	 * Calls .length on the arrays from getResMap, getAtt, getDef and getMov, so a null passed to
	 * any of those setters makes this throw NullPointerException.
	 */
	@Override
	public String toString() {
		return new StringBuffer()
		.append("\n IG:\n bgMapColor_").append(this.getBgMapColor())
		.append(" booBgMapColor_").append(isBoo_BgMapColor())
		
		.append("\n bgMap_").append(this.getBgMap())
		.append(" booBgMap_").append(isBoo_BgMap())
		.append(" resMap[]_").append(this.getResMap().length)
		
		.append("\n posAt_").append(this.getPosAt())
		.append(" booBgMapAt_").append(this.isBoo_BgMapAt())
		.append(" att[]_").append(this.getAtt().length)
		
		.append("\n posDf_").append(this.getPosDf())
		.append(" booBgMapDf_").append(this.isBoo_BgMapDf())
		.append(" def[]_").append(this.getDef().length)

		.append("\n posMv_").append(this.getPosMv())
		.append(" booBgMapMv_").append(this.isBoo_BgMapMv())
		.append(" mov[]_").append(this.getMov().length)
		.toString();
	}

	/**
	 * Acts only while the flag is set, so repeated calls without raising it change nothing.
	 * Starting from 4, two raised calls give 5 and then 6, which is reset to 0.
	 */
	public void aX_IGBgMapColor(){
		if (this.isBoo_BgMapColor()==true){
			this.setBoo_BgMapColor(false);
			this.setBgMapColor(this.getBgMapColor()+1); 
			if (this.getBgMapColor()> 5){	this.setBgMapColor(0);	}
		}
	}
	/**
	 * Same step-and-wrap as the colour selector, applied to bgMap over 0..5.
	 */
	public void aX_IGBgMap(){
		if (this.isBoo_BgMap()==true){
			this.setBoo_BgMap(false);
			this.setBgMap(this.getBgMap()+1); 
			if (this.getBgMap()> 5){	this.setBgMap(0);	}
		}
	}
	
	/**
	 * Advances posAt under boo_BgMapAt. The Df and Mv methods below repeat this with their own
	 * flag and index, so the three selectors move independently.
	 */
	public void aX_IGBgMapAt(){
		if (this.isBoo_BgMapAt()==true){
			this.setBoo_BgMapAt(false);
			this.setPosAt(this.getPosAt()+1); 
			if (this.getPosAt()> 5){	this.setPosAt(0);	}
		}
	}
	public void aX_IGBgMapDf(){
		if (this.isBoo_BgMapDf()==true){
			this.setBoo_BgMapDf(false);
			this.setPosDf(this.getPosDf()+1); 
			if (this.getPosDf()> 5){	this.setPosDf(0);	}
		}
	}
	public void aX_IGBgMapMv(){
		if (this.isBoo_BgMapMv()==true){
			this.setBoo_BgMapMv(false);
			this.setPosMv(this.getPosMv()+1); 
			if (this.getPosMv()> 5){	this.setPosMv(0);	}
		}
	}


	public void setBoo_BgMapAt(boolean boo_BgMapAt) {
		this.boo_BgMapAt = boo_BgMapAt;
	}

	public boolean isBoo_BgMapAt() {
		return boo_BgMapAt;
	}

	public void setBoo_BgMapDf(boolean boo_BgMapDf) {
		this.boo_BgMapDf = boo_BgMapDf;
	}

	public boolean isBoo_BgMapDf() {
		return boo_BgMapDf;
	}

	public void setBoo_BgMapMv(boolean boo_BgMapMv) {
		this.boo_BgMapMv = boo_BgMapMv;
	}

	public boolean isBoo_BgMapMv() {
		return boo_BgMapMv;
	}

	/**
	 * Assignment keeps the caller's array reference, so later changes the caller makes to that
	 * array show through getImgBgPlnts.
	 */
	public void setImgBgPlnts(int[] imgBgPlnts) {
		this.imgBgPlnts = imgBgPlnts;
	}

	public int[] getImgBgPlnts() {
		return imgBgPlnts;
	}

	public void setResBgMapColor(int[] resBgMapColor) {
		this.resBgMapColor = resBgMapColor;
	}

	public int[] getResBgMapColor() {
		return resBgMapColor;
	}

	public void setResBg(int[] resBg) {
		this.resBg = resBg;
	}

	public int[] getResBg() {
		return resBg;
	}

	public void setBoo_BgMap(boolean boo_BgMap) {
		this.boo_BgMap = boo_BgMap;
	}

	public boolean isBoo_BgMap() {
		return boo_BgMap;
	}

	public void setBoo_BgMapColor(boolean boo_BgMapColor) {
		this.boo_BgMapColor = boo_BgMapColor;
	}

	public boolean isBoo_BgMapColor() {
		return boo_BgMapColor;
	}

	public void setBgMap(int bgMap) {
		this.bgMap = bgMap;
	}

	public int getBgMap() {
		return bgMap;
	}

	public void setBgMapColor(int bgMapColor) {
		this.bgMapColor = bgMapColor;
	}

	public int getBgMapColor() {
		return bgMapColor;
	}

	public void setBg(int bg) {
		this.bg = bg;
	}

	public int getBg() {
		return bg;
	}

	public void setPosAt(int posAt) {
		this.posAt = posAt;
	}

	public int getPosAt() {
		return posAt;
	}

	public void setPosDf(int posDf) {
		this.posDf = posDf;
	}

	public int getPosDf() {
		return posDf;
	}

	public void setPosMv(int posMv) {
		this.posMv = posMv;
	}

	public int getPosMv() {
		return posMv;
	}

	public void setAtt(int[] att) {
		this.att = att;
	}

	public int[] getAtt() {
		return att;
	}

	public void setDef(int[] def) {
		this.def = def;
	}

	public int[] getDef() {
		return def;
	}

	public void setMov(int[] mov) {
		this.mov = mov;
	}

	public int[] getMov() {
		return mov;
	}

	public void setResMap(int[] resMap) {
		this.resMap = resMap;
	}

	public int[] getResMap() {
		return resMap;
	}

}
