/*
 * Shows the scan screen: a zoomable image chosen earlier through Global.imageID, with a slider
 * image and the picture moving on repeating translate animations. It also sets up ads from two
 * SDKs, a StartAppAd interstitial queued after 7 s, a UC banner placed in AdContainer2 and a UC
 * interstitial shown as soon as it loads. showing and handler link onCreate, the home menu action
 * and onDestroy around the single showAdRunnable. The action bar's home button leads back to
 * SelectScanMode and finishes this screen. Its share and gift items open a share chooser or
 * GiftActivity.
 */
package sex.girlfriendbrascanner.xxx;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdListener;
import com.ucweb.union.ads.AdRequest;
import com.ucweb.union.ads.BannerAdView;
import com.ucweb.union.ads.InterstitialAd;
import com.ucweb.union.ads.Push;
import com.ucweb.union.ads.UnionAd;
import com.ucweb.union.ads.UnionAdsSdk;

public class MainActivity extends Activity {

	ImageView image_slider;
	Animation animation1, animation2, animation3;
	TouchImageView ivXray;
	Boolean b1 = true;
	/**
	 * Set before showAdRunnable is posted and cleared when it finishes, so a request while a run
	 * is pending is skipped.
	 */
	boolean showing;
	String TAG;
	int x = 0;
	private StartAppAd startAppAd = new StartAppAd(this);
	private Handler handler = new Handler();

	/**
	 * Loads a StartAppAd ad and shows it only from the receive callback, with failures just
	 * logged. The 200 ms sleep blocks the handler's thread before showing is cleared.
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

	/**
	 * Builds a UC interstitial from the UC_INT publisher string and shows it from onAdLoaded. The
	 * ad therefore appears whenever loading completes, with no other trigger. Every other callback
	 * only logs.
	 */
	public void loadad() {
		final InterstitialAd interstitial = new InterstitialAd(this);
		AdRequest adRequest1 = AdRequest.newBuilder()
				.pub(getResources().getString(R.string.UC_INT))
				.testDeviceId("YOUR_TEST_DEVICE_ID").build();
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdOpened(UnionAd arg0) {
				Log.i(TAG, "Interstitial::onAdOpened");
			}

			@Override
			public void onAdLoaded(UnionAd arg0) {
				Log.i(TAG, "Interstitial::onAdLoaded");
				interstitial.show();
			}

			@Override
			public void onAdError(UnionAd arg0, AdError arg1) {
				Log.i(TAG, "Interstitial::onAdError");
			}

			@Override
			public void onAdClosed(UnionAd arg0) {
				Log.i(TAG, "Interstitial::onAdClosed");
			}

			@Override
			public void onAdClicked(UnionAd arg0) {
				Log.i(TAG, "Interstitial::onAdClicked");
			}
		});
		interstitial.loadAd(adRequest1);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, getString(R.string.startapp_dev_id),
				getString(R.string.startapp_app_id));
		setContentView(R.layout.activity_main);
		StartAppAd.showSlider(this);

		if (!showing) {
			showing = true;
			// The StartAppAd run waits 7 s here, against 1 s on the other screens. The UC ads set
			// up below load in the meantime.
			handler.postDelayed(showAdRunnable, 7000);
		}

		UnionAdsSdk.start(getApplicationContext());
		Push.start(getApplicationContext());

		LinearLayout item = (LinearLayout) findViewById(R.id.AdContainer2);

		// The inflated banner layout is added first, but removeAllViews below takes it out again.
		// After that, AdContainer2 holds only the BannerAdView.
		View child = getLayoutInflater().inflate(R.layout.banner, null);
		item.addView(child);
		final AdRequest adRequest = AdRequest.newBuilder()
				.pub(getResources().getString(R.string.UC_BANNER))
				.testDeviceId("YOUR_TEST_DEVICE_ID").build();
		final BannerAdView adView = new BannerAdView(this);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdOpened(UnionAd arg0) {
				Log.i(TAG, "Banner::onAdOpened");
			}

			@Override
			public void onAdLoaded(UnionAd arg0) {
				Log.i(TAG, "Banner::onAdLoaded");
			}

			@Override
			public void onAdError(UnionAd arg0, AdError arg1) {
				Log.i(TAG, "Banner::onAdError");
			}

			@Override
			public void onAdClosed(UnionAd arg0) {
				Log.i(TAG, "Banner::onAdClosed");
			}

			@Override
			public void onAdClicked(UnionAd arg0) {
				Log.i(TAG, "Banner::onAdClicked");
			}
		});
		adView.loadAd(adRequest);
		item.removeAllViews();
		item.addView(adView);

		loadad();

		
		ActionBar  actionBar = getActionBar();
		actionBar.setTitle("");
		actionBar.setIcon(R.drawable.back);
		ivXray = (TouchImageView) findViewById(R.id.ImageView2);
		// The image depends on which SelectScanMode button was pressed last. If Global.imageID is
		// still 0, no valid drawable ID is set.
		ivXray.setImageResource(Global.imageID);
		ivXray.getScrollPosition();
		ivXray.getZoomedRect();
		ivXray.getCurrentZoom();
		ivXray.isZoomed();
		ivXray.setMaxHeight(100);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);

		image_slider = (ImageView) findViewById(R.id.ImageView1);

		image_slider.bringToFront();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		final int height = displaymetrics.heightPixels;
		final int width = displaymetrics.widthPixels;

		// The values written here into the current params are logged next. The new RelativeLayout
		// params set afterwards replace them.
		ViewGroup.LayoutParams iv_params_b = ivXray.getLayoutParams();
		iv_params_b.height = height + 500;
		iv_params_b.width = width;

		Log.e("Width:", iv_params_b.width + "");
		Log.e("height:", iv_params_b.height + "");

		// The view is made 500 px larger than the screen on both axes. On a 1080 x 1920 display
		// that gives 1580 x 2420.
		RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
				width + 500, height + 500);

		ivXray.setLayoutParams(parms);

		// -height / 4 is integer division done before the float conversion.
		// image_slider.getHeight() is read before the first layout pass, when a view's height is
		// still 0. So on a 1920 px display the picture moves from y = -480 to y = 480 over 3 s.
		animation1 = new TranslateAnimation(0.0f, 0.0f, -height / 4, 0
				+ image_slider.getHeight() + (height / 4));
		animation1.setDuration(3000);
		animation1.setFillAfter(true);
		animation1.setRepeatCount(100);

		animation1.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			// When animation1 finishes a pass, its repeat callback starts animation2 on the same
			// view, which replaces animation1. animation2's callback switches back the same way,
			// so the picture sweeps down fast for 3 s and back up slowly for 10 s, alternating.
			@Override
			public void onAnimationRepeat(Animation arg0) {
				ivXray.startAnimation(animation2);
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
			}
		});

		// Runs the reverse path of animation1. With height 1920 and a slider height of 0, it goes
		// from y = 480 to y = -480 over 10 s.
		animation2 = new TranslateAnimation(0.0f, 0.0f, 0
				+ image_slider.getHeight() + (height / 4), 0 - (height / 4));
		animation2.setDuration(10000);
		animation2.setFillAfter(true);
		animation2.setRepeatCount(100);
		animation2.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
				ivXray.startAnimation(animation1);
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
			}
		});

		// A 0 ms post still runs only after onCreate returns and the current message finishes, so
		// the first animation starts once the screen is shown.
		ivXray.postDelayed(new Runnable() {

			public void run() {
				image_slider.setVisibility(View.VISIBLE);

				ivXray.startAnimation(animation1);

			}
		}, 0);

		// This runs 3 s later, after layout, so getHeight() now returns the slider's real height.
		// animation3 then moves the slider from its place down by its own height plus the screen
		// height, every 5 s for up to 1000 repeats.
		image_slider.postDelayed(new Runnable() {

			public void run() {
				image_slider.setVisibility(View.VISIBLE);

				animation3 = new TranslateAnimation(0, 0, 0, 0
						+ image_slider.getHeight() + height);

				animation3.setDuration(5000);
				animation3.setFillAfter(true);
				animation3.setRepeatCount(1000);
				animation3.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation arg0) {
					}

					@Override
					public void onAnimationRepeat(Animation arg0) {

					}

					@Override
					public void onAnimationEnd(Animation arg0) {
					}
				});

				image_slider.startAnimation(animation3);
			}
		}, 3000);

	}

	@Override
	protected void onDestroy() {
		// Removes a pending StartAppAd run, including one queued by the home action just before
		// finish().
		handler.removeCallbacks(showAdRunnable);
		super.onDestroy();
	}

	@Override
	public boolean onMenuItemSelected(int featureID, MenuItem item) {

		switch (item.getItemId()) {

		// app icon: go back to the scan mode screen
		case android.R.id.home:
			
			// The ad run is queued on this activity's handler even though the screen finishes
			// right after; onDestroy removes it again.
			if (!showing) {
				showing = true;
				handler.postDelayed(showAdRunnable, 1000);
			}
			// Opens the scan mode screen and finishes this one, so Back from there does not return
			// here.
			Intent i3 = new Intent(MainActivity.this, SelectScanMode.class);
			startActivity(i3);
			finish();
			break;
		case R.id.share:

			// The share text ends with the app's store page address, built from getPackageName(),
			// and goes out as plain text through a chooser.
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
			// Unmatched items go to onOptionsItemSelected. The handled cases fall through to
			// return true to mark the selection consumed.
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

	/**
	 * After inflating R.menu.main, it sets the action bar to a black background and a white title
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
