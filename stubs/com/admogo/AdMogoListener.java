// Stand-in for the AdMogo ad SDK's listener: the ad events a banner reports.
package com.admogo;

public interface AdMogoListener {
	void onClickAd();
	void onCloseAd();
	void onCloseMogoDialog();
	void onFailedReceiveAd();
	void onRealClickAd();
	void onReceiveAd();
	void onRequestAd();
}
