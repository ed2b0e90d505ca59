/*
 * Tests AlarmActivity under Robolectric: its 108-name list, the spoken names, the dismiss button
 * and the sound chosen by a stored song number.
 */
package imagic.srikrishnamantras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

public class AlarmActivityTest extends AppTest {
	/**
	 * Writes song into the "new1" preferences before the activity is built, so setup reads it; 0
	 * leaves the stored choice as it was.
	 */
	AlarmActivity open(int song) {
		if (song > 0) {
			RuntimeEnvironment.getApplication().getSharedPreferences("new1", 0).edit().putInt("song", song).commit();
		}
		return Robolectric.buildActivity(AlarmActivity.class).setup().get();
	}

	@Test
	public void listsAndSpeaksTheNamesUntilDismissed() {
		AlarmActivity alarm = open(0);
		ListView list = alarm.findViewById(R.id.listView2);
		assertEquals(108, list.getAdapter().getCount());
		assertEquals("1.Achala", row(list, 0));

		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// One pass of names1 split on spaces is expected to be queued before init, and a second
		// pass after a successful init.
		List<String> spoken = new ArrayList<>(Arrays.asList(alarm.names1.split(" ")));
		assertEquals(spoken, tts.getSpokenTextList());
		ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(Locale.UK, tts.getCurrentLanguage());
		spoken.addAll(Arrays.asList(alarm.names1.split(" ")));
		assertEquals(spoken, tts.getSpokenTextList());

		// Dismiss must both finish the activity and shut the speech engine down.
		alarm.findViewById(R.id.dismiss).performClick();
		assertTrue(alarm.isFinishing());
		assertTrue(tts.isShutdown());
	}

	@Test
	public void songTwoPlaysOmHariKrishnamAndAnotherRadheshyamBhajo() {
		// Songs 2 and 3 each map to a different raw track.
		assertTrue(plays(open(2).mp, R.raw.om_hari_krishnam));
		assertTrue(plays(open(3).mp, R.raw.radheshyam_bhajo));
	}
}
