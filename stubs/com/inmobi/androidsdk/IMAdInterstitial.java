/*
 * Stand-in for the InMobi ad SDK's interstitial ad: no registry serves that SDK and no ad network
 * can be reached here. A load always gives a blank ad, which closes as soon as it is shown.
 */
package com.inmobi.androidsdk;

import android.app.Activity;

public class IMAdInterstitial {

	public enum State {
		INIT, READY
	}

	private IMAdInterstitialListener listener;
	private State state = State.INIT;

	/** No ad network is reached, so neither the activity nor the app id is used. */
	public IMAdInterstitial(Activity activity, String appId) {
	}

	public void setImAdInterstitialListener(IMAdInterstitialListener listener) {
		this.listener = listener;
	}

	/**
	 * Calls back before returning, while the SDK loads over the network and answers later.
	 */
	public void loadNewAd(IMAdRequest request) {
		state = State.READY;
		if (listener != null) {
			listener.onAdRequestLoaded(this);
		}
	}

	public State getState() {
		return state;
	}

	/** Shows the blank ad, which is dismissed at once; the next show needs a new load. */
	public void show() {
		state = State.INIT;
		if (listener != null) {
			listener.onShowAdScreen(this);
			listener.onDismissAdScreen(this);
		}
	}
}
