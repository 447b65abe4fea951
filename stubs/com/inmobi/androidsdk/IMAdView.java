/*
 * Stand-in for the InMobi ad SDK's banner view: no registry serves that SDK and no ad network can
 * be reached here. It is a plain view that the layout colours as a placeholder area, and every
 * request is answered at once with a blank ad.
 */
package com.inmobi.androidsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IMAdView extends View {

	private IMAdListener listener;

	public IMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** No ad network is reached, so the request's settings are not sent anywhere. */
	public void setIMAdRequest(IMAdRequest request) {
	}

	public void setIMAdListener(IMAdListener listener) {
		this.listener = listener;
	}

	/** There is no ad network, so the request completes with a blank ad. */
	public void loadNewAd() {
		// Answers within this call, unlike the SDK, which reports after a network load.
		if (listener != null) {
			listener.onAdRequestCompleted(this);
		}
	}
}
