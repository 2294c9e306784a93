/*
 * Robolectric tests of SelectScanMode, drawn with native graphics so the window's pixels are real.
 * Each of the four buttons must store its drawable in Global.imageID and start MainActivity.
 * assertShareAndGift checks the share and gift menu items here, and MainActivityTest calls it to
 * check them on MainActivity too.
 */
package sex.girlfriendbrascanner.xxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectScanModeTest {

	@Test
	public void eachButtonStoresItsXrayAndOpensMainActivity() {
		SelectScanMode activity = Robolectric.setupActivity(SelectScanMode.class);
		assertEquals("Xray Scanner", activity.getActionBar().getTitle().toString());
		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's size after setup's layout, so the pixel read below
		// must fall inside the drawn window.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		assertEquals(Color.BLACK, bitmap.getPixel(190, 5));
		int[][] cases = { { R.id.button1, R.drawable.xray_left }, { R.id.button2, R.drawable.xray_right },
				{ R.id.button3, R.drawable.xray_cheast }, { R.id.button4, R.drawable.xray_head } };
		// getNextStartedActivity takes each intent off the queue, so every pass reads only the
		// start from its own click.
		for (int[] c : cases) {
			activity.findViewById(c[0]).performClick();
			assertEquals(c[1], Global.imageID);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		}
		assertFalse(activity.isFinishing());
	}

	@Test
	public void shareAndGiftItems() {
		assertShareAndGift(Robolectric.setupActivity(SelectScanMode.class));
	}

	/** Share opens a chooser for the store link; gift opens GiftActivity, which shows its ad and finishes. */
	static void assertShareAndGift(Activity activity) {
		assertTrue(shadowOf(activity).clickMenuItem(R.id.share));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share With", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the send intent in EXTRA_INTENT; endsWith leaves the link's host
		// unchecked.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("store/apps/details?id=sex.girlfriendbrascanner.xxx"));

		shadowOf(activity).clickMenuItem(R.id.gift);
		Intent gift = shadowOf(activity).getNextStartedActivity();
		assertEquals(GiftActivity.class.getName(), gift.getComponent().getClassName());
		// StartAppAd here answers loadAd with onReceiveAd and showAd with adHidden at once, so
		// GiftActivity calls finish inside onCreate and is already finishing when setup returns.
		assertTrue(Robolectric.buildActivity(GiftActivity.class, gift).setup().get().isFinishing());
	}
}
