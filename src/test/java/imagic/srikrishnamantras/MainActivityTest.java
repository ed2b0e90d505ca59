/*
 * Checks that each of the home screen's four buttons starts its own section, paired by array
 * index.
 */
package imagic.srikrishnamantras;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {
	@Test
	public void eachButtonOpensItsSection() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] buttons = { R.id.sn, R.id.sc, R.id.ss, R.id.sl };
		Class<?>[] sections = { Shivanames.class, Shivaschalisa.class, Shivaslokas.class, Jaap.class };
		for (int b = 0; b < buttons.length; b++) {
			home.findViewById(buttons[b]).performClick();
			// opened() consumes one intent per tap, so each click is checked alone.
			assertEquals(sections[b], opened());
		}
	}
}
