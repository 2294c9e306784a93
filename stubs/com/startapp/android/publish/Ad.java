// Stand-in for the StartApp SDK's Ad (the SDK is not served under this package): no network.
package com.startapp.android.publish;

public class Ad {

	// The stand-in's loads never fail, so there is no error message.
	public String getErrorMessage() {
		return null;
	}
}
