// Stand-in for the StartApp SDK's AdDisplayListener (the SDK is not served under this package).
package com.startapp.android.publish;

public interface AdDisplayListener {

	void adDisplayed(Ad ad);

	void adHidden(Ad ad);
}
