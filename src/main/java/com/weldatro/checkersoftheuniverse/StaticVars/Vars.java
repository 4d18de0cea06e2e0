/*
 * Holds one static flag array that is shared program-wide and stays null until assigned.
 */
package com.weldatro.checkersoftheuniverse.StaticVars;

public class Vars
{
	public static boolean[] bools_WIDGETS;// layout
}
