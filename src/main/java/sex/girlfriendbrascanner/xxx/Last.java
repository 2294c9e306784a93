/*
 * Shows a result screen with one entry from a fixed list of eight strings, picked at random and
 * set in a custom asset font, alongside StartAppAd ads. onCreate initialises the ad SDK, shows its
 * slider and queues showAdRunnable on handler for one second later. onDestroy removes that
 * runnable so it does not fire after the screen is gone. The pick happens once per creation, so
 * recreating the activity can show a different entry.
 */
package sex.girlfriendbrascanner.xxx;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class Last extends Activity {

	/**
	 * nextInt(array1.length) returns 0 to 7, so every entry can be picked, and entries can be
	 * added or removed with no other change.
	 */
	String array1[] = { "A-", "B+", "AB-", "O+", "O-", "A+", "AB+", "B-" };

	String randomStr1, randomStr2;

	TextView tx;
	

	//startapp

	boolean showing;
	String TAG;
	private StartAppAd startAppAd = new StartAppAd(this);
	private Handler handler = new Handler();

	/**
	 * Starts an asynchronous ad load and shows the ad from the receive callback, while the failure
	 * callback only logs. After starting the load it sleeps 200 ms on the handler's thread, then
	 * clears showing so a later request can queue another run.
	 */
	private Runnable showAdRunnable = new Runnable() {
		public void run() {
			startAppAd.loadAd(new AdEventListener() {

				@Override
				public void onReceiveAd(Ad ad) {
					Log.d(TAG, "Ad received " + ad.getErrorMessage());
					startAppAd.showAd(new AdDisplayListener(){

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

	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, getString(R.string.startapp_dev_id),
				getString(R.string.startapp_app_id));
		setContentView(R.layout.last);
		StartAppAd.showSlider(this);
		
		
		// showing is set before posting and cleared only at the end of the run, so a second
		// request while one is pending is skipped.
		if (!showing) {
			showing = true;
			handler.postDelayed(showAdRunnable, 1000);
		}

	

	
		
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/fontt.ttf");
		tx = (TextView) findViewById(R.id.TextView1);
		Random rand = new Random();
		// For example, nextInt returning 3 selects "O+", and the next line displays it as " O+"
		// with a leading space.
		randomStr1 = array1[rand.nextInt(array1.length)];
		tx.setText(" " + randomStr1);
		tx.setTypeface(tf);
	}

	@Override
	protected void onDestroy() {
		// Drops a still-pending ad run, for example when the screen closes within its first
		// second.
		handler.removeCallbacks(showAdRunnable);
		super.onDestroy();
	}

	

	
	







/**
 * No item IDs are matched here, so every selection goes on to onOptionsItemSelected.
 */
public boolean onMenuItemSelected(int featureID, MenuItem item) {
    switch (item.getItemId()) {
    
    default:
        return super.onOptionsItemSelected(item);
    }
}



public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu items for use in the action bar
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.main, menu);
    return true;
}


}
