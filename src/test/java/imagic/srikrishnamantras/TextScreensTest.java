/*
 * Checks that the chalisa and aarti screens each show their full static text in textView1, inside
 * a ScrollView.
 */
package imagic.srikrishnamantras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TextScreensTest extends AppTest {
	/**
	 * Compares the whole text and requires the view's direct parent to be a ScrollView.
	 */
	void showsInAScrollView(Class<? extends Activity> screen, String text) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		TextView view = activity.findViewById(R.id.textView1);
		assertEquals(text, view.getText().toString());
		assertTrue(view.getParent() instanceof ScrollView);
	}

	@Test
	public void chalisaShowsItsWholeText() {
		showsInAScrollView(Shivaschalisa.class, Shivaschalisa.chalisa);
	}

	@Test
	public void aartiShowsItsWholeText() {
		showsInAScrollView(Shivaslokas.class, Shivaslokas.Aarti);
	}
}
