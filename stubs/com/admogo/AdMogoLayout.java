// Stand-in for the AdMogo ad SDK's banner: a plain solid box of a banner's size. No ad network is reached, so each
// time it is shown its request for an ad fails.
package com.admogo;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdMogoLayout extends View {
	private AdMogoListener listener;

	public AdMogoLayout(Activity activity, String appId, boolean expressMode) {
		super(activity);
		setBackgroundColor(Color.rgb(255, 160, 0));
	}

	public void setAdMogoListener(AdMogoListener listener) {
		this.listener = listener;
	}

	@Override protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		listener.onRequestAd();
		listener.onFailedReceiveAd();
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (320 * density), (int) (50 * density));
	}
}
