/*
 * Runs a timed waiting screen: it shows a progress bar and text in a custom asset font, then after
 * 6 s moves to Last and finishes itself. onCreate also initialises StartAppAd, shows its slider
 * and queues showAdRunnable after 1 s. The move is driven by one delayed message to SplashHandler.
 * onDestroy removes both the ad runnable and that message, so leaving early cancels the switch to
 * Last.
 */
package sex.girlfriendbrascanner.xxx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

public class Mood_Select extends Activity {

	TextView tv;
	ProgressBar im;
	boolean showing;
	String TAG;
	/**
	 * Bound to the thread that runs onCreate, it delivers the single delayed message that ends
	 * this screen.
	 */
	SplashHandler mHandler;
	private StartAppAd startAppAd = new StartAppAd(this);
	private Handler handler = new Handler();

	/**
	 * Loads an ad and shows it on receipt, then sleeps 200 ms and clears showing so another run
	 * may be queued.
	 */
	private Runnable showAdRunnable = new Runnable() {
		public void run() {
			startAppAd.loadAd(new AdEventListener() {

				@Override
				public void onReceiveAd(Ad ad) {
					Log.d(TAG, "Ad received " + ad.getErrorMessage());
					startAppAd.showAd(new AdDisplayListener() {

						@Override
						public void adDisplayed(Ad ad) {
							Log.d(TAG, "Ad displayed " + ad.getErrorMessage());

						}

						@Override
						public void adHidden(Ad ad) {
							Log.d(TAG, "Ad hidden " + ad.getErrorMessage());

						}
					});
				}

				@Override
				public void onFailedToReceiveAd(Ad ad) {
					Log.d(TAG, "Ad not received " + ad.getErrorMessage());

				}
			});
			try {
				Thread.sleep(200);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			showing = false;
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, getString(R.string.startapp_dev_id),
				getString(R.string.startapp_app_id));
		setContentView(R.layout.mood);
		StartAppAd.showSlider(this);
		if (!showing) {
			showing = true;
			handler.postDelayed(showAdRunnable, 1000);
		}

		tv = (TextView) findViewById(R.id.TextView1);
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/fontt.ttf");
		tv.setTypeface(tf);
		im = (ProgressBar) findViewById(R.id.Img_icon1);

		mHandler = new SplashHandler();
		// The message carries what = 0 so that onDestroy can remove it with removeMessages(0). It
		// fires 6000 ms after onCreate.
		Message msg = new Message();
		msg.what = 0;
		mHandler.sendMessageDelayed(msg, 6000);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(showAdRunnable);
		// Without this, closing the screen within the 6 s would still launch Last later.
		mHandler.removeMessages(0);
		super.onDestroy();
	}

	/**
	 * Reacts to any message: the switch has only a default branch, so every delivery starts Last
	 * and finishes this activity. In practice only one message is ever sent.
	 */
	private class SplashHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			default:
				break;
			}
			super.handleMessage(msg);

			Intent intent = new Intent();
			intent.setClass(Mood_Select.this, Last.class);
			Mood_Select.this.startActivity(intent);

			// Finishing takes this screen off the back stack, so Back from Last does not return to
			// the progress screen.
			Mood_Select.this.finish();

		}

	}

}
