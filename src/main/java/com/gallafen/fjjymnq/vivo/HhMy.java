/*
 * Static text hooks: is_hide and fix_text log their argument and call PString actions for certain
 * exact values, and fix_text also swaps one English label for a Chinese one.
 */
package com.gallafen.fjjymnq.vivo;

import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class HhMy {

	public boolean aaa = true;

	/**
	 * Each name is compared with case-sensitive equals against distinct strings, so at most one
	 * branch runs. The result is false for every input, and a null name throws at the first
	 * equals.
	 */
	public static boolean is_hide(String gameObject)
	{
		System.out.println("is_hide:_" + gameObject);

		if (gameObject.equals("Left:Slider"))
		{
			PString.he();

		}

		if (gameObject.equals("btRetour:SelectMap"))
		{
			PString.he();
			PString.chaping();
		}

		if (gameObject.equals("Map2BT:SelectMap"))
		{
			PString.he();
		}

		if (gameObject.equals("Map1BT:SelectMap"))
		{
			PString.he();
		}

		if (gameObject.equals("btRetour:Option"))
		{
			PString.he();
		}

		return false;
	}

	public static void shibai(){
        Toast.makeText(UnityPlayer.currentActivity,"过关失败！",Toast.LENGTH_SHORT).show();
    }

	public static void fuhuo(){
    }

	public static String fix_text(String text)
	{
		System.out.println("paramString:_" + text);

		// Matching here is case-insensitive; a match triggers PString.he, but the text is still
		// returned unchanged.
		if(text.equalsIgnoreCase("山丘镇"))
		{
			PString.he();
		}

		if(text.equalsIgnoreCase("新岛"))
		{
			PString.he();
		}

		if (text.equalsIgnoreCase("Skip tutorial"))
		{
			return "跳过教程";
		}

		return text;
	}
}
