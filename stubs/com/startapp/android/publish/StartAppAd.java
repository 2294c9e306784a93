// Stand-in for the StartApp SDK's StartAppAd (the SDK is not served under this package): no
// network, no account, nothing drawn. A load answers at once as received; a shown ad is reported
// displayed, then hidden.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd extends Ad {

	public StartAppAd(Context context) {
	}

	public static void init(Context context, String devId, String appId) {
	}

	public static void showSlider(Activity activity) {
	}

	public void loadAd(AdEventListener listener) {
		listener.onReceiveAd(this);
	}

	public void showAd(AdDisplayListener listener) {
		listener.adDisplayed(this);
		listener.adHidden(this);
	}
}
