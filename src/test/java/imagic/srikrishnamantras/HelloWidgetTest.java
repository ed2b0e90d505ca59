/*
 * Tests the HelloWidget home-screen widget: the name it shows, the timed turn through 108 names,
 * the tap that opens MainActivity and the effect of an update broadcast. The HomeScreen shadow
 * routes provider-wide updates to each widget id, so views sent by ComponentName reach the views
 * read here. Time is stepped on the paused main looper, so the two-second period is checked to the
 * millisecond.
 */
package imagic.srikrishnamantras;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Config(shadows = HelloWidgetTest.HomeScreen.class)
public class HelloWidgetTest extends AppTest {
	/** The home screen's part: views sent to a provider reach each of its widgets. */
	@Implements(AppWidgetManager.class)
	public static class HomeScreen extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));

	String shown(int id) {
		return ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_textview)).getText().toString();
	}

	@Test
	public void turnsThroughTheNamesEveryTwoSecondsAfterEachUpdateAndATapOpensHome() {
		int id = widgets.createWidget(HelloWidget.class, R.layout.widget);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1.Achala", shown(id));
		// 1999 ms keeps the first name; the 1 ms after it reaches 2000 ms and the second name.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
		assertEquals("1.Achala", shown(id));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals("2.Achyuta", shown(id));
		// After 2 × 106 more seconds the 108th name shows (2 + 106 = 108), and two seconds later
		// it wraps to the first.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2 * 106));
		assertEquals("108.Yoginampati ", shown(id));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("1.Achala", shown(id));

		widgets.getViewFor(id).findViewById(R.id.widButton).performClick();
		assertEquals(MainActivity.class, opened());

		// An update broadcast for this id moves on one name at once and restarts the two-second
		// timing: 2.Achyuta now, 3.Adbhutah two seconds later.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.setClass(RuntimeEnvironment.getApplication(), HelloWidget.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { id }));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2.Achyuta", shown(id));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("3.Adbhutah ", shown(id));
	}
}
