/*
 * Lets the user pick an alarm date, a time and a repeat mode, and stores each choice in
 * SharedPreferences: the date as day/month/year with two-digit day and month under "sentdate" in
 * "New", the time as HH:mm under "senttime" in "New1", and the mode as 0 or 1 under "position" in
 * "New2". A toggle saves its checked state both in this activity's own preferences and as "send"
 * in "New", and starts or stops TestService. The pickers are managed dialogs: showDialog(0) builds
 * the date picker and any other id the time picker, both seeded from the calendar values read in
 * onCreate.
 */
package imagic.srikrishnamantras;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.Calendar;

public class AlertAct extends Activity {

	/**
	 * text1 shows the chosen date and opens the date picker; text2 does the same for the time.
	 */
	TextView text1, text2;

	private Calendar cal;
	private int day, year, month, hour, min, sec;
	private String am;
	TimePicker picker;
	String time, date;
	Button btn;
	public static int k1;
	TextView rebt1, onbt2;
	Spinner spin;
	ToggleButton tbutton;
	ListView list;

	String[] items = { "Repeate Daily", "OnlyDate" };
	String[] alarmNames = { "	Alarm 1", "	Alarm 2", "	Alarm 3", "	Alarm 4",
			"	Alarm 5", "	Alarm 6" };
	boolean isChecked ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.alert);
		// Any exception during setup is printed and skips every step after the one that threw, so
		// later listeners stay unattached.
		try {

			text1 = findViewById(R.id.textView1);
			text2 = findViewById(R.id.textView2);
			rebt1 = findViewById(R.id.button1);
			onbt2 = findViewById(R.id.button2);
			tbutton=findViewById(R.id.toggleButton1);
			isChecked = getBooleanFromPreferences("isChecked");
			Log.i("start", ""+isChecked);
			
			// Set before the change listener is attached, so restoring the saved state does not
			// start or stop the service.
			tbutton.setChecked(isChecked);

			rebt1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Writes mode 0 and hides the date view text1; the other button writes 1 and
					// shows it again.
					SharedPreferences sp=getSharedPreferences("New2", MODE_PRIVATE);
					SharedPreferences.Editor e=sp.edit(); 
					e.putInt("position", 0);
					e.commit();
					text1.setVisibility(View.INVISIBLE);
				}
			});
			onbt2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					SharedPreferences sp=getSharedPreferences("New2", MODE_PRIVATE);
					SharedPreferences.Editor e=sp.edit(); 
					e.putInt("position", 1);
					e.commit();

					text1.setVisibility(View.VISIBLE);
				}
			});

			cal = Calendar.getInstance();
			day = cal.get(Calendar.DAY_OF_MONTH);
			month = cal.get(Calendar.MONTH);
			year = cal.get(Calendar.YEAR);
			sec = cal.get(Calendar.SECOND);
			min = cal.get(Calendar.MINUTE);
			// HOUR_OF_DAY, 0 to 23, seeds the starting hour of the time dialog.
			hour = cal.get(Calendar.HOUR_OF_DAY);
			Log.v("on cre", "");

			text1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					showDialog(0);

				}
			});

			text2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					showDialog(1);
					Toast.makeText(getApplicationContext(), "aaaaa", 5000).show();
				}
			});
			
			tbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton view, boolean isChecked) {
					Log.i("boolean", ""+isChecked);
					// Saved on every change, before the service is started or stopped.
					putBooleanInPreferences(isChecked,"isChecked");
					if(view.isChecked()){
						startService(new Intent(AlertAct.this, TestService.class));
						Toast.makeText(getApplicationContext(),"Alarm Reminder Activated" , Toast.LENGTH_SHORT).show();
					}else{
						stopService(new Intent(AlertAct.this, TestService.class));
						Toast.makeText(getApplicationContext(),"Alarm Reminder Deactivated" , Toast.LENGTH_SHORT).show();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Deprecated
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			// month is Calendar's zero-based month, which DatePickerDialog also expects.
			return new DatePickerDialog(this, datePickerListener, year, month,
					day);
		default:
			// The final false asks for a 12-hour display; the listener still receives hourOfDay
			// from 0 to 23.
			return new TimePickerDialog(this, timePickerListener, hour, min,
					false);

		}
	}

	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {

			// The month arrives zero-based, hence the +1, and each part under 10 gets a leading
			// zero: day 5 with month index 2 gives "05/03/" followed by the year.
			if (selectedDay < 10 && selectedMonth + 1 < 10) {
				date = "0" + selectedDay + "/0" + (selectedMonth + 1) + "/"
						+ selectedYear;
			} else if (selectedDay < 10) {

				date = "0" + selectedDay + "/" + (selectedMonth + 1) + "/"
						+ selectedYear;
			} else if ((selectedMonth + 1) < 10) {

				date = selectedDay + "/" + "0" + (selectedMonth + 1) + "/"
						+ selectedYear;
			} else {

				date = selectedDay + "/" + (selectedMonth + 1) + "/"
						+ selectedYear;
			}
			// The date shows in text1 and is committed synchronously to "New".
			text1.setText(date);
			SharedPreferences sp=getSharedPreferences("New", MODE_PRIVATE);
			SharedPreferences.Editor e=sp.edit();
			e.putString("sentdate", date);
			e.commit();

		}
	};

	private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {

		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			// hourOfDay runs 0 to 23; hour 7 and minute 5 give "07:05".
			if (hourOfDay < 10 && minute < 10) {

				time = "0" + hourOfDay + ":" + "0" + minute;
			} else if (hourOfDay < 10) {

				time = "0" + hourOfDay + ":" + minute;
			} else if (minute < 10) {

				time = hourOfDay + ":" + "0" + minute;
			} else {
				time = hourOfDay + ":" + minute;
			}
			// The label appends ":00" seconds, but the stored value stays HH:mm.
			text2.setText(time + ":00");
			SharedPreferences sp1 = getSharedPreferences("New1", MODE_PRIVATE);
			SharedPreferences.Editor e = sp1.edit();
			e.putString("senttime", time);
			e.commit();
		}
	};
	
	/**
	 * Writes the same flag to two stores: getPreferences, which belongs to this activity alone,
	 * and the shared "New" file under "send", where other components can read it by that name.
	 */
	public void putBooleanInPreferences(boolean isChecked, String key) {
	    SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
	    SharedPreferences.Editor editor = sharedPreferences.edit();
	    editor.putBoolean(key, isChecked);
	    editor.commit();
	    SharedPreferences sp=getSharedPreferences("New", MODE_PRIVATE);
    	SharedPreferences.Editor e=sp.edit();
    	e.putBoolean("send", isChecked);
    	e.commit();
	}

	public boolean getBooleanFromPreferences(String key) {
	    SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);    // getPreferences(int mode) is a method of the Activity class    
	    return sharedPreferences.getBoolean(key, false); // The value false is the default value
	}

}
