/*
 * Polls the clock once per delay on the main-thread Handler and compares the time with an alarm
 * saved in three preference files. Mode 0 fires when the time of day matches. Mode 1 fires only
 * when both the date and the time match. A match starts AlarmActivity in a new task. onCreate sets
 * delay before onStart begins the loop, and onDestroy removes the loop's callbacks.
 */
package imagic.srikrishnamantras;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TestService extends Service {
	Handler h;
	int delay;
	String recdate;
	String rectime;
	int recpos;
	private static final int NOTIFY_ME_ID = 1337;
	String sysDate, sysTime;

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet to implemented");
	}

	@Override
	public void onCreate() {

		// onCreate runs before onStart, so the first reschedule already uses one second.
		delay = 1000;
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		// The check loop is removed, so it no longer runs after the service is stopped.
		delay = 10000000;
		h.removeCallbacksAndMessages(null);
		super.onDestroy();

	}

	@Override
	@Deprecated
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);

		h = new Handler();

		h.post(new Runnable() {

			@Override
			public void run() {

				SimpleDateFormat tim = new SimpleDateFormat("HH:mm:ss");
				SimpleDateFormat dat = new SimpleDateFormat("dd/MM/yyyy");

				/* get current date time with Date() */

				sysDate = dat.format(new Date());
				sysTime = tim.format(new Date());

				SharedPreferences sp = getSharedPreferences("New", MODE_PRIVATE);
				SharedPreferences sp1 = getSharedPreferences("New1", MODE_PRIVATE);
				SharedPreferences sp2 = getSharedPreferences("New2", MODE_PRIVATE);

				// With no saved date, the default is today's date, so mode 1 then depends only on
				// the time.
				recdate = sp.getString("sentdate", sysDate);

				rectime = sp1.getString("senttime", "21:00");

				// Defaults to mode 1. Any value other than 0 or 1 matches no case, and the loop
				// just reschedules.
				recpos = sp2.getInt("position", 1);
				// The stored time has no seconds, so ":00" is added to match the HH:mm:ss format.
				// For example, the default "21:00" becomes "21:00:00" and matches only during that
				// one second.
				rectime = rectime + ":" + "00";

				switch (recpos) {

				case 0:
					if (rectime.equals(sysTime)) {
						Log.v(" case 0 ALARAM.............", "" + sysTime);
						Intent intent = new Intent(TestService.this,
								AlarmActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
						break;
					}
					Log.v("Caaaase0", sysTime.trim() + "/" + sysDate + "/"
							+ rectime + "/" + recdate);
					break;

				case 1:
					if (recdate.equals(sysDate.trim()) && rectime.equals(sysTime)) {
						Intent intent = new Intent(TestService.this,
								AlarmActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);

					}
					break;

				}
				// Reposts the same runnable. The loop ends only when onDestroy removes the
				// Handler's callbacks.
				h.postDelayed(this, delay);
			}
		});
	}
}
