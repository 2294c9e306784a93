// Stand-in for the UC union ads SDK's banner (not served by a registry): a plain, empty View; a
// load answers at once as loaded, with no network.
package com.ucweb.union.ads;

import android.content.Context;
import android.view.View;

public class BannerAdView extends View implements UnionAd {

	AdListener listener;

	public BannerAdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		listener.onAdLoaded(this);
	}
}
