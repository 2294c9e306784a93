/*
 * Robolectric tests of the wait on Mood_Select: after about six seconds it finishes and starts
 * Last, which shows one of eight blood groups in the same asset font. A recreate during the wait
 * must still start Last only once.
 */
package sex.girlfriendbrascanner.xxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MoodSelectTest {

	@Test
	public void waitsSixSecondsThenLastShowsABloodGroup() {
		Mood_Select mood = Robolectric.setupActivity(Mood_Select.class);
		Typeface font = Typeface.createFromAsset(mood.getAssets(), "fonts/fontt.ttf");
		assertEquals(font, ((TextView) mood.findViewById(R.id.TextView1)).getTypeface());
		// At 5.9 s nothing has happened and by 6.1 s it has, so the hand-off falls between the
		// two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
		assertFalse(mood.isFinishing());
		assertNull(shadowOf(mood).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(mood.isFinishing());
		Intent next = shadowOf(mood).getNextStartedActivity();
		assertEquals(Last.class.getName(), next.getComponent().getClassName());

		// Last is built from the captured intent, so it gets whatever that intent carries.
		Last last = Robolectric.buildActivity(Last.class, next).setup().get();
		TextView text = last.findViewById(R.id.TextView1);
		assertEquals(font, text.getTypeface());
		String shown = text.getText().toString().trim();
		assertTrue(shown, Arrays.asList("A-", "B+", "AB-", "O+", "O-", "A+", "AB+", "B-").contains(shown));
	}

	@Test
	public void rotatingDuringTheWaitOpensLastOnce() {
		Robolectric.buildActivity(Mood_Select.class).setup().recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
		// The application's shadow records starts from every activity, both the destroyed one and
		// its successor; each getNextStartedActivity call takes one, so the null after it means
		// there was a single start.
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		assertEquals(Last.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
		assertNull(app.getNextStartedActivity());
	}
}
