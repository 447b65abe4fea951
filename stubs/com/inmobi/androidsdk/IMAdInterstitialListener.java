/*
 * Stand-in for the InMobi ad SDK's interstitial listener: no registry serves that SDK. It holds
 * the callbacks that IndiaMap implements.
 */
package com.inmobi.androidsdk;

public interface IMAdInterstitialListener {

	void onShowAdScreen(IMAdInterstitial adInterstitial);

	void onDismissAdScreen(IMAdInterstitial adInterstitial);

	void onAdRequestFailed(IMAdInterstitial adInterstitial, IMAdRequest.ErrorCode errorCode);

	void onAdRequestLoaded(IMAdInterstitial adInterstitial);
}
