// Stand-in for the AdMogo ad SDK's manager: it holds nothing, so clearing it only logs.
package com.admogo;

import android.util.Log;

public class AdMogoManager {
	public static void clear() {
		Log.v("AdMogoManager", "clear");
	}
}
