// Stand-in for the Umeng analytics SDK: nothing is sent, each call is only logged.
package com.mobclick.android;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void update(Context context) { log("update", context); }
	public static void onError(Context context) { log("onError", context); }
	public static void updateOnlineConfig(Context context) { log("updateOnlineConfig", context); }
	public static void onPause(Context context) { log("onPause", context); }
	public static void onResume(Context context) { log("onResume", context); }

	private static void log(String call, Context context) {
		Log.v("MobclickAgent", call + " " + context.getClass().getSimpleName());
	}
}
