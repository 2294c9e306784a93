/*
 * Robolectric tests of MainActivity and its TouchImageView. open stores the x-ray id in
 * Global.imageID before the activity is created, then runs 100 ms of the main looper, so each test
 * starts from a given drawable with the work posted at creation done. The zoom test feeds the view
 * hand-built finger events from touch, which pass through the scale detector and the one-finger
 * drag in onTouchEvent.
 */
package sex.girlfriendbrascanner.xxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ucweb.union.ads.BannerAdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void pauseFrames() {
		// The x-ray's animations start each other forever: frames run only as the clock is moved.
		ShadowChoreographer.setPaused(true);
	}

	MainActivity open(int imageID) {
		Global.imageID = imageID;
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		idle(100);
		return activity;
	}

	static void idle(long millis) {
		// idleFor runs each task due within the span and moves the clock on, so the paused frames
		// and any delayed starts advance only through here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void showsTheXrayWithBannerAnimationsAndScanBar() {
		MainActivity activity = open(R.drawable.xray_head);
		TouchImageView xray = activity.findViewById(R.id.ImageView2);
		assertEquals(R.drawable.xray_head, shadowOf(xray.getDrawable()).getCreatedFromResId());
		ViewGroup ads = activity.findViewById(R.id.AdContainer2);
		assertEquals(1, ads.getChildCount());
		assertTrue(ads.getChildAt(0) instanceof BannerAdView);
		assertNotNull(xray.getAnimation());
		assertNull(activity.findViewById(R.id.ImageView1).getAnimation());
		// ImageView1 has no animation at 100 ms and has one after 3100 ms, so its start is delayed
		// into that span.
		idle(3000);
		assertNotNull(activity.findViewById(R.id.ImageView1).getAnimation());
	}

	@Test
	public void opensWithNoImageBeforeAnyButton() {
		TouchImageView xray = open(0).findViewById(R.id.ImageView2);
		assertNull(xray.getDrawable());
		// With no drawable, getZoomedRect takes its d == null branch and returns an empty rect.
		assertTrue(xray.getZoomedRect().isEmpty());
	}

	@Test
	public void menuGoesHomeSharesAndGifts() {
		MainActivity activity = open(R.drawable.xray_left);
		SelectScanModeTest.assertShareAndGift(activity);
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals(SelectScanMode.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void spreadZoomsInAndDragMoves() {
		TouchImageView xray = open(R.drawable.xray_head).findViewById(R.id.ImageView2);
		// At zoom 1, fit shows the whole drawable, so the view's rect mapped back covers at least
		// the drawable, and the intersect trims it to the drawable's 160 x 200 bounds.
		assertEquals(new RectF(0, 0, 160, 200), xray.getZoomedRect());
		long t = 0;
		xray.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, 110, 200));
		// The pointer index shifted left by 8 names pointer 1 as the finger going down.
		xray.dispatchTouchEvent(touch(t += 10, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 110, 200, 210, 200));
		// The fingers start 100 px apart at x 110 and 210, then spread in steps of 50 about x 160,
		// out to 10 and 310; the span triples, so onScale raises zoom above 1, capped at MAX_ZOOM.
		for (int spread = 100; spread <= 300; spread += 50) {
			xray.dispatchTouchEvent(touch(t += 10, MotionEvent.ACTION_MOVE, 160 - spread / 2, 200, 160 + spread / 2, 200));
		}
		xray.dispatchTouchEvent(touch(t += 10, MotionEvent.ACTION_POINTER_UP | 1 << 8, 10, 200, 310, 200));
		xray.dispatchTouchEvent(touch(t += 10, MotionEvent.ACTION_UP, 10, 200));
		assertTrue(xray.getCurrentZoom() > 1);
		assertTrue(xray.isZoomed());
		RectF zoomed = xray.getZoomedRect();
		assertTrue(zoomed.width() < 160 && zoomed.height() < 200);

		PointF before = xray.getScrollPosition();
		// The down sets lastX and lastY; the move of -30, -30 then adds 30 / scale to each centre
		// coordinate, so the scroll position rises in both x and y.
		xray.dispatchTouchEvent(touch(t += 1000, MotionEvent.ACTION_DOWN, 200, 250));
		xray.dispatchTouchEvent(touch(t += 10, MotionEvent.ACTION_MOVE, 170, 220));
		xray.dispatchTouchEvent(touch(t += 10, MotionEvent.ACTION_UP, 170, 220));
		PointF after = xray.getScrollPosition();
		assertTrue(after.x > before.x && after.y > before.y);
	}

	/** A finger event as a touch screen delivers it, one x, y pair a pointer. */
	static MotionEvent touch(long time, int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Every event has down time 0; the zeros and ones after the coordinates are meta state,
		// buttons, x and y precision, device id and edge flags.
		return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
	}
}
