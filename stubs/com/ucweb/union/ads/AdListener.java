// Stand-in for the UC union ads SDK's AdListener (not served by a registry).
package com.ucweb.union.ads;

public interface AdListener {

	void onAdOpened(UnionAd ad);

	void onAdLoaded(UnionAd ad);

	void onAdError(UnionAd ad, AdError error);

	void onAdClosed(UnionAd ad);

	void onAdClicked(UnionAd ad);
}
