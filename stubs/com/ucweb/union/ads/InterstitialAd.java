// Stand-in for the UC union ads SDK's interstitial (not served by a registry): no network, nothing
// drawn. A load answers at once as loaded; a shown ad is reported opened, then closed.
package com.ucweb.union.ads;

import android.content.Context;

public class InterstitialAd implements UnionAd {

	AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		listener.onAdLoaded(this);
	}

	public void show() {
		listener.onAdOpened(this);
		listener.onAdClosed(this);
	}
}
