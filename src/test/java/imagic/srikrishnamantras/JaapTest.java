/*
 * Tests Jaap, the chant counter: picking a chant on the spinner, the count buttons that replay it
 * a set number of times, play and pause, the shankh and bell sounds and the alarm button. A create
 * listener keeps every MediaPlayer the activity makes, so short-lived effect players can still be
 * checked after release. Each source lasts one second, so a count advances once per second of
 * looper time.
 */
package imagic.srikrishnamantras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

public class JaapTest extends AppTest {
	Jaap jaap;
	List<MediaPlayer> created = new ArrayList<>();

	@Before
	public void open() {
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
		jaap = Robolectric.buildActivity(Jaap.class).setup().get();
	}

	void choose(int chant) {
		((Spinner) jaap.findViewById(R.id.spinner1)).setSelection(chant);
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tap(int id) {
		jaap.findViewById(id).performClick();
	}

	String count() {
		return ((TextView) jaap.findViewById(R.id.count)).getText().toString();
	}

	/**
	 * A count button releases the old player and starts the chant's track; each second of idling
	 * (one track length) should raise the count until limit/limit, where playback stops.
	 */
	void countsTo(int button, int limit, int chant) {
		choose(chant);
		MediaPlayer before = jaap.mp;
		tap(button);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
		assertTrue(plays(jaap.mp, jaap.tracks[chant]));
		for (int n = 1; n <= limit; n++) {
			assertEquals(n + "/" + limit, count());
			assertTrue(jaap.mp.isPlaying());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		}
		assertFalse(jaap.mp.isPlaying());
		assertEquals(limit + "/" + limit, count());
	}

	@Test
	public void eachCountButtonRepeatsTheChosenChantShowingTheCount() {
		countsTo(R.id.jaap11, 11, 1);
		countsTo(R.id.jaap21, 21, 2);
		countsTo(R.id.jaap51, 51, 3);
		countsTo(R.id.jaap108, 108, 4);
	}

	@Test
	public void playStartsTheChosenChantAndTheNextTapPauses() {
		choose(3);
		MediaPlayer before = jaap.mp;
		tap(R.id.play);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
		assertTrue(plays(jaap.mp, R.raw.shri_krishna_govind));
		tap(R.id.play);
		assertFalse(jaap.mp.isPlaying());
	}

	@Test
	public void shankhAndBellPlayTheirSoundsReleasedAtTheEndAndAlarmOpensSettings() {
		tap(R.id.shank);
		assertTrue(plays(created.get(created.size() - 1), R.raw.shankh));
		tap(R.id.bell);
		assertTrue(plays(created.get(created.size() - 1), R.raw.bell));
		// One second lets both one-second effects end, after which each is expected to be released
		// (END).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		for (MediaPlayer effect : created.subList(created.size() - 2, created.size())) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(effect).getState());
		}
		tap(R.id.alram);
		assertEquals(AlertAct.class, opened());
	}
}
