/*
 * Drives AlertAct as a user would, through its date and time dialogs, repeat buttons and toggle,
 * and checks both the shown text and the SharedPreferences files it writes ("New", "New1",
 * "New2"). Each dialog helper taps the field, sets the latest dialog, presses OK, then idles the
 * main looper so posted work runs before the text is read. The toggle test rebuilds the activity
 * to check that the stored "send" flag restores the toggle, and that turning it off stops
 * TestService.
 */
package imagic.srikrishnamantras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AlertActTest extends AppTest {
	AlertAct alert;

	@Before
	public void open() {
		alert = Robolectric.buildActivity(AlertAct.class).setup().get();
	}

	String text(int id) {
		return ((TextView) alert.findViewById(id)).getText().toString();
	}

	/**
	 * Month is zero-based, as in DatePickerDialog: date(2027, 2, 5) is expected to show
	 * 05/03/2027, and the stored "sentdate" must equal the shown text exactly.
	 */
	String date(int year, int month, int day) {
		alert.findViewById(R.id.textView1).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(text(R.id.textView1), alert.getSharedPreferences("New", 0).getString("sentdate", null));
		return text(R.id.textView1);
	}

	/** Sets the time as a user does: a tap on the time, the dialog's time, then its OK button. */
	static void setTime(AlertAct alert, int hour, int minute) {
		alert.findViewById(R.id.textView2).performClick();
		TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateTime(hour, minute);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the dialog's callback update the view before the caller reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	String time(int hour, int minute) {
		setTime(alert, hour, minute);
		// The view shows seconds but "senttime" is stored without them, so 7:05 shows 07:05:00 and
		// is stored as 07:05, hence the appended ":00".
		assertEquals(text(R.id.textView2), alert.getSharedPreferences("New1", 0).getString("senttime", null) + ":00");
		return text(R.id.textView2);
	}

	@Test
	public void datesAndTimesAreShownAndStoredPadded() {
		assertEquals("05/03/2027", date(2027, 2, 5));
		assertEquals("05/11/2027", date(2027, 10, 5));
		assertEquals("15/03/2027", date(2027, 2, 15));
		assertEquals("15/11/2027", date(2027, 10, 15));
		assertEquals("07:05:00", time(7, 5));
		assertEquals("07:45:00", time(7, 45));
		assertEquals("17:05:00", time(17, 5));
		assertEquals("17:45:00", time(17, 45));
	}

	@Test
	public void repeatButtonsStoreThePositionAndHideOrShowTheDate() {
		// button1 stores position 0 and hides the date field; button2 stores 1 and shows it again.
		alert.findViewById(R.id.button1).performClick();
		assertEquals(0, alert.getSharedPreferences("New2", 0).getInt("position", -1));
		assertEquals(View.INVISIBLE, alert.findViewById(R.id.textView1).getVisibility());
		alert.findViewById(R.id.button2).performClick();
		assertEquals(1, alert.getSharedPreferences("New2", 0).getInt("position", -1));
		assertEquals(View.VISIBLE, alert.findViewById(R.id.textView1).getVisibility());
	}

	@Test
	public void toggleStartsAndStopsTheReminderAndIsRestored() {
		alert.findViewById(R.id.toggleButton1).performClick();
		Intent started = shadowOf(alert.getApplication()).getNextStartedService();
		assertEquals(TestService.class.getName(), started.getComponent().getClassName());
		assertTrue(alert.getSharedPreferences("New", 0).getBoolean("send", false));

		// A fresh activity reads "send" back, so its toggle starts checked and the next tap turns
		// the reminder off.
		alert = Robolectric.buildActivity(AlertAct.class).setup().get();
		ToggleButton toggle = alert.findViewById(R.id.toggleButton1);
		assertTrue(toggle.isChecked());
		toggle.performClick();
		Intent stopped = shadowOf(alert.getApplication()).getNextStoppedService();
		assertEquals(TestService.class.getName(), stopped.getComponent().getClassName());
		assertFalse(alert.getSharedPreferences("New", 0).getBoolean("send", true));
	}
}
