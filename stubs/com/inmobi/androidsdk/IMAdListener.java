/*
 * Stand-in for the InMobi ad SDK's banner listener: no registry serves that SDK. It holds the
 * callbacks that IndiaMap implements.
 */
package com.inmobi.androidsdk;

public interface IMAdListener {

	void onShowAdScreen(IMAdView adView);

	void onDismissAdScreen(IMAdView adView);

	void onAdRequestFailed(IMAdView adView, IMAdRequest.ErrorCode error);

	void onAdRequestCompleted(IMAdView adView);
}
