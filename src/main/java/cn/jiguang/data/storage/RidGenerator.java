/*
 * Produces a sequence of ids below 32767, kept in shared preferences so it continues across
 * restarts once init has been called. Without init, each call returns a fresh random value and
 * stores nothing.
 */
package cn.jiguang.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public final class RidGenerator {
	private static SharedPreferences prefs;
	private static final String KEY = "next_rid";
	private static final int MAX = 32767;

	/**
	 * Even values step by one and odd values by two, so results stay odd until the modulus wraps:
	 * 4 gives 5, 5 gives 7, 32765 gives 0.
	 */
	private static long advance(long current) {
		return (current % 2 == 0 ? current + 1 : current + 2) % MAX;
	}

	public static long nextRid() {
		synchronized (RidGenerator.class) {
			// get existing value
			long ret = -1L;
			if (prefs != null) {
				ret = prefs.getLong(KEY, -1L);
				if (ret != -1L) {
					ret = advance(ret);
					prefs.edit().putLong(KEY, ret).commit();
				}
			}
			if (ret == -1L) {
				// generate random start point
				ret = advance(Math.abs(new Random().nextInt(MAX)));
				// no previous value exists, save it
				if (prefs != null) {
					prefs.edit().putLong(KEY, ret).commit();
				}
			}
			return ret;
		}
	}

	public static void init(Context context) {
		if (prefs == null) {
			prefs = context.getSharedPreferences("cn.jpush.preferences.v2.rid", Context.MODE_PRIVATE);
		}
	}
}
