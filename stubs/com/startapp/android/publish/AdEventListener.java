// Stand-in for the StartApp SDK's AdEventListener (the SDK is not served under this package).
package com.startapp.android.publish;

public interface AdEventListener {

	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
