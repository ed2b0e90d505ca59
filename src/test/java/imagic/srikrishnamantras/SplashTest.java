/*
 * Starts Splash and checks that it plays the shankh, then finishes and starts the home screen
 * through an action intent that must resolve to MainActivity.
 */
package imagic.srikrishnamantras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's start: the launcher Splash, on to the home screen. */
public class SplashTest extends AppTest {
	@Test
	public void playsTheShankhThenOpensTheHomeScreenAndFinishes() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertTrue(plays(splash.mp, R.raw.shankh));
		// Polls in real time, 100 ms at a time for at most 80 tries, as the test steps no looper
		// here.
		for (int wait = 0; wait < 80 && !splash.isFinishing(); wait++) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals("com.example.omhiva.MainActivity", next.getAction());
		ResolveInfo home = splash.getPackageManager().resolveActivity(next, 0);
		assertEquals(MainActivity.class.getName(), home.activityInfo.name);

		// Builds MainActivity from that same intent and reads the four button labels in order.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		StringBuilder words = new StringBuilder("Home screen:");
		for (int id : new int[] { R.id.sn, R.id.sc, R.id.ss, R.id.sl }) {
			words.append(' ').append(((Button) main.findViewById(id)).getText());
		}
		System.out.println(words);
		assertEquals("Home screen: Names Chalisa Aarti Jaap", words.toString());
	}
}
