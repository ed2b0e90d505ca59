/*
 * Base for the app's tests: each test gets one second of media per sound, plus helpers to check a
 * playing player, read a list row and find the next started activity.
 */
package imagic.srikrishnamantras;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Gives every raw sound a second of media, as a device would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Before
	public void media() {
		// Every data source gets 1000 ms of duration and 0 ms of preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static boolean plays(MediaPlayer mp, int raw) {
		return mp.isPlaying() && shadowOf(mp).getSourceResId() == raw;
	}

	static String row(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv2)).getText().toString();
	}

	/**
	 * Each call consumes one started intent and returns null when none is left.
	 */
	static Class<?> opened() {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return next == null ? null : shadowOf(next).getIntentClass();
	}
}
