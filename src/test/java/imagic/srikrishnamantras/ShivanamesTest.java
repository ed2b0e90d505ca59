/*
 * Tests Shivanames: its 108-row name list and a toggle that speaks the names. chunks is names1
 * split on spaces, the units the activity is expected to queue; one pass is queued as soon as the
 * toggle is tapped and a second after a successful init. Locale depends on connectivity: Indian
 * English ("eng", "IN") when the default network is active, English when it is not.
 */
package imagic.srikrishnamantras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

public class ShivanamesTest extends AppTest {
	Shivanames names;
	List<String> chunks;

	@Before
	public void open() {
		names = Robolectric.buildActivity(Shivanames.class).setup().get();
		chunks = Arrays.asList(names.names1.split(" "));
	}

	ShadowTextToSpeech tap() {
		names.findViewById(R.id.toggleButton1).performClick();
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
	}

	/**
	 * Two passes of chunks, the spoken list expected after a successful init.
	 */
	List<String> twice() {
		List<String> twice = new ArrayList<>(chunks);
		twice.addAll(chunks);
		return twice;
	}

	@Test
	public void lists108Names() {
		ListView list = names.findViewById(R.id.listView1);
		assertEquals(108, list.getAdapter().getCount());
		assertEquals("1.Achala", row(list, 0));
		assertEquals("108.Yoginampati ", row(list, 107));
	}

	@Test
	public void toggleSpeaksTheNamesInIndianEnglishOnlineAndTheNextTapStops() {
		ShadowTextToSpeech.addLanguageAvailability(new Locale("eng", "IN"));
		ShadowTextToSpeech tts = tap();
		assertEquals(chunks, tts.getSpokenTextList());
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(new Locale("eng", "IN"), tts.getCurrentLanguage());
		assertEquals(twice(), tts.getSpokenTextList());
		tap();
		assertTrue(tts.isShutdown());
	}

	/**
	 * Rebuilding the activity while one is still speaking must leave the new one's first tap
	 * starting speech rather than stopping it.
	 */
	@Test
	public void reopenedAfterClosingWhileSpeakingTheFirstTapSpeaks() {
		tap();
		names = Robolectric.buildActivity(Shivanames.class).setup().get();
		assertEquals(chunks, tap().getSpokenTextList());
	}

	@Test
	public void offlineSpeaksEnglish() {
		ConnectivityManager manager = (ConnectivityManager) names.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setDefaultNetworkActive(false);
		ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
		ShadowTextToSpeech tts = tap();
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(Locale.ENGLISH, tts.getCurrentLanguage());
		assertEquals(twice(), tts.getSpokenTextList());
	}

	/**
	 * No language is made available here, so nothing more is queued after the success init, and an
	 * ERROR init adds nothing either.
	 */
	@Test
	public void unsupportedLanguageOrFailedInitQueuesNoMore() {
		ShadowTextToSpeech tts = tap();
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		tts.getOnInitListener().onInit(TextToSpeech.ERROR);
		assertEquals(chunks, tts.getSpokenTextList());
	}
}
