/*
 * Stand-in for the InMobi ad SDK's IMAdRequest: no registry serves that SDK and no ad network can
 * be reached here. It holds the error codes that the ad listeners receive.
 */
package com.inmobi.androidsdk;

public class IMAdRequest {

	/** Why an ad request failed, as the listeners receive it. */
	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}

	/** No ad network is reached, so test and live requests are answered alike. */
	public void setTestMode(boolean testMode) {
	}
}
