/*
 * Static helpers over the private SharedPreferences file config: each put or remove edits one key
 * and commits; each get returns the stored value or the given default.
 */
package com.gallafen.fjjymnq.vivo;

import android.content.Context;
import android.content.SharedPreferences;

public class Preutils {

	//boolean类型的
	public static void putboolean(Context ctx, String key, boolean values) {
		SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		// commit writes to storage before it returns, and its boolean success result is ignored.
		// The other setters and remove work the same way.
		sp.edit().putBoolean(key, values).commit();					
	}

	public static boolean getboolean(Context ctx, String key, boolean defValue) {
		SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		// If the key holds a value of another type, SharedPreferences throws ClassCastException
		// instead of returning the default.
		return sp.getBoolean(key, defValue);
	}

	//String类型的
	public static void putstring(Context ctx, String key, String values) {
		SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		sp.edit().putString(key, values).commit();					
	}

	public static String getstring(Context ctx, String key, String defValue) {
		SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		return sp.getString(key, defValue);
	}
	
	//Int类型的
	public static void putint(Context ctx, String key, int values) {
		SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		sp.edit().putInt(key, values).commit();					
	}

	public static int getint(Context ctx, String key, int defValue) {
		SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		return sp.getInt(key, defValue);
	}

	//删除某个key
	public static void remove(Context ctx, String key) {
		SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		sp.edit().remove(key).commit();
	}
}
