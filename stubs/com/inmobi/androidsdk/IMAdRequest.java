/*
 * Stand-in for the InMobi ad SDK's IMAdRequest: no registry serves that SDK and no ad network can
 * be reached here. It only carries what IndiaMap sets on it.
 */
package com.inmobi.androidsdk;

public class IMAdRequest {

	/** Why an ad request failed, as the listeners receive it. */
	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}

	private boolean testMode;

	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
	}
}
