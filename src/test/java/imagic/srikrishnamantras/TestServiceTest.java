/*
 * Tests when TestService opens the alarm screen, based on the reminder settings in the "New",
 * "New1" and "New2" preferences. Instead of moving the clock, each run sets the default time zone
 * to an offset equal to the wanted time minus now, so wall-clock time read in that zone matches
 * that instant in UTC. minute is the start of the next whole minute; times are built from it in
 * UTC and checked at 100 ms in, 30 s in and just past the minute.
 */
package imagic.srikrishnamantras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Looper;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

public class TestServiceTest extends AppTest {
	final TimeZone zone = TimeZone.getDefault();
	/**
	 * For example, now = 125000 ms gives (2 + 1) * 60000 = 180000.
	 */
	final long minute = (new Date().getTime() / 60000 + 1) * 60000;
	final Context context = RuntimeEnvironment.getApplication();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	static String utc(String pattern, long at) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(new Date(at));
	}

	/** TestService reads java.util.Date in the default zone: a zone offset makes it read the wall clock as at, in UTC. */
	Class<?> alarmAt(long at, Intent start) {
		ServiceController<TestService> service = Robolectric.buildService(TestService.class, start);
		// The offset is at most about two minutes in milliseconds, well inside an int.
		TimeZone.setDefault(new SimpleTimeZone((int) (at - new Date().getTime()), "test"));
		service.create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		return opened();
	}

	SharedPreferences.Editor edit(String file) {
		return context.getSharedPreferences(file, 0).edit();
	}

	@Test
	public void reminderSetAMinuteAheadOpensTheAlarmScreenInThatMinute() {
		AlertAct alert = Robolectric.buildActivity(AlertAct.class).setup().get();
		alert.findViewById(R.id.button1).performClick();
		AlertActTest.setTime(alert, Integer.parseInt(utc("HH", minute)), Integer.parseInt(utc("mm", minute)));
		alert.findViewById(R.id.toggleButton1).performClick();
		Intent start = shadowOf(alert.getApplication()).getNextStartedService();
		assertEquals(AlarmActivity.class, alarmAt(minute + 100, start));
	}

	@Test
	public void dailyMatchesTheTimeAloneAndOnlyDateTheDateToo() {
		edit("New1").putString("senttime", utc("HH:mm", minute)).commit();
		edit("New").putString("sentdate", "01/01/2000").commit();
		edit("New2").putInt("position", 0).commit();
		assertEquals(AlarmActivity.class, alarmAt(minute + 100, null));
		// No alarm is expected 30 s into the minute, nor in the next minute.
		assertNull(alarmAt(minute + 30000, null));
		assertNull(alarmAt(minute + 60100, null));
		// Position 1 also needs sentdate to match that day; 01/01/2000 does not.
		edit("New2").putInt("position", 1).commit();
		assertNull(alarmAt(minute + 100, null));
		edit("New").putString("sentdate", utc("dd/MM/yyyy", minute)).commit();
		assertEquals(AlarmActivity.class, alarmAt(minute + 100, null));
	}
}
