/*
 * Offers four scan buttons. Each one stores a drawable ID in Global.imageID and then opens
 * MainActivity, which reads that ID in its onCreate, so the static must be written before
 * startActivity. It also shows StartAppAd ads: a slider on creation and a runnable queued on
 * handler 1 s after onCreate and again from the share action. The action bar menu offers share,
 * which posts text through a chooser, and gift, which opens GiftActivity. This screen is not
 * finished when MainActivity opens, so Back returns here.
 */
package sex.girlfriendbrascanner.xxx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

public class SelectScanMode extends Activity {

	/**
	 * btn_cheast is bound to button3 and btn_head to button4, so the field order does not follow
	 * the view IDs.
	 */
	Button btn_left, btn_right, btn_head, btn_cheast;
	boolean showing;
	String TAG;
	private StartAppAd startAppAd = new StartAppAd(this);
	private Handler handler = new Handler();

	/**
	 * Loads an ad and shows it when received. After a 200 ms sleep it clears showing, which lets
	 * the share action or a later onCreate queue it again.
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
		setContentView(R.layout.activity_select_scan_mode);
		StartAppAd.showSlider(this);
		// showing starts false for each new instance, so this first post always happens.
		if (!showing) {
			showing = true;
			handler.postDelayed(showAdRunnable, 1000);
		}
		// Turns on the up arrow. The menu handler below has no case for android.R.id.home, so that
		// press goes to the default branch.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);
		btn_left = (Button) findViewById(R.id.button1);
		btn_right = (Button) findViewById(R.id.button2);
		btn_head = (Button) findViewById(R.id.button4);
		btn_cheast = (Button) findViewById(R.id.button3);

		// Each listener writes its own drawable to Global.imageID and then starts MainActivity
		// without finishing this screen. Pressing left, for example, makes the next MainActivity
		// show xray_left.
		btn_left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Global.imageID = R.drawable.xray_left;
				Intent i3 = new Intent(SelectScanMode.this, MainActivity.class);
				startActivity(i3);
			}
		});

		btn_right.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Global.imageID = R.drawable.xray_right;
				Intent i3 = new Intent(SelectScanMode.this, MainActivity.class);
				startActivity(i3);
			}
		});

		btn_head.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Global.imageID = R.drawable.xray_head;
				Intent i3 = new Intent(SelectScanMode.this, MainActivity.class);
				startActivity(i3);
			}
		});

		btn_cheast.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Global.imageID = R.drawable.xray_cheast;
				Intent i3 = new Intent(SelectScanMode.this, MainActivity.class);
				startActivity(i3);
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Removes a pending ad run so it cannot fire after this activity is destroyed.
		handler.removeCallbacks(showAdRunnable);
		super.onDestroy();
	}

	

	/**
	 * share and gift are handled and return true, while any other ID goes to
	 * onOptionsItemSelected.
	 */
	public boolean onMenuItemSelected(int featureID, MenuItem item) {

		switch (item.getItemId()) {

		case R.id.share:
			// Sharing also queues a StartAppAd run 1 s later, unless one is already pending, so an
			// ad may appear when the chooser closes.
			if (!showing) {
				showing = true;
				handler.postDelayed(showAdRunnable, 1000);
			}
			// The message ends with the app's store page address built from getPackageName() and
			// is sent as plain text with a fixed subject.
			String shareBody = "Here is App for Testing Your Pregnancy Any Time \nhttps://play.google.com/store/apps/details?id="
					+ getPackageName();
			Intent sharingIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Subject Here");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share With"));
			break;
		case R.id.gift:
			Intent intent = new Intent(this,GiftActivity.class);
			this.startActivity(intent);
			break;
		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

	/**
	 * Inflates R.menu.main and then sets the action bar to a black background with a white title
	 * given as an HTML font tag.
	 */
	@SuppressLint("NewApi")
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu items for use in the action bar
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		
		
    	getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));   
    	getActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Xray Scanner</font>"));
		
		
		return true;
	}

}
