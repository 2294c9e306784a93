package sex.girlfriendbrascanner.xxx;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

/**
 * Screen behind the gift item: loads the full-screen ad at once, shows it on receipt and finishes
 * when it is hidden or fails to load, so the user is back on the screen that opened it.
 */
public class GiftActivity extends Activity {

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, getString(R.string.startapp_dev_id),
				getString(R.string.startapp_app_id));
		startAppAd.loadAd(new AdEventListener() {

			@Override
			public void onReceiveAd(Ad ad) {
				startAppAd.showAd(new AdDisplayListener() {

					@Override
					public void adDisplayed(Ad ad) {
					}

					@Override
					public void adHidden(Ad ad) {
						finish();
					}
				});
			}

			@Override
			public void onFailedToReceiveAd(Ad ad) {
				finish();
			}
		});
	}

}
