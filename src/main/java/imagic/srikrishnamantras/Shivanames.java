/*
 * Shows a list of names numbered 1 to 108 and lets a toggle button read a second copy of the names
 * aloud through TextToSpeech. The list rows come from the names array through the inner adapter,
 * while speech comes from names1. A starting click creates a fresh engine. Its onInit picks a
 * locale according to whether any network is connected and, if that language is usable, queues the
 * text. The next click shuts that engine down. The engine sits in one field that the click
 * handler, onInit and onDestroy all use.
 */
package imagic.srikrishnamantras;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.Locale;

public class Shivanames extends Activity implements TextToSpeech.OnInitListener {
	ListView list;

	/**
	 * i is the toggle parity of this instance, so a reopened screen starts stopped. Starting at 2
	 * makes the first click an even count, which starts speech. result is static and holds the
	 * last setLanguage return value.
	 */
	public int i = 2;
	public static int result;
	ToggleButton bt, bt1;
	Handler handler;
	/**
	 * This is the text that is spoken, as one comma-separated string with a space before most
	 * commas. Nothing ties it to names, so editing one list leaves the other unchanged.
	 */
	String names1 = "Achala,Achyuta,Adbhutah ,Adidev ,Aditya ,Ajanma ,Ajaya,"
			+ "Akshara ,Amrut ,Anaadih ,Anandsagar,Ananta ,Anantajit,Anaya ,"
			+ "Aniruddha ,Aparajeet ,Avyukta ,Balgopal ,Bali ,Chaturbhuj ,"
			+ "Danavendra ,Dayalu ,Dayanidhi ,Devadidev ,Devakinandan ,Devesh ,"
			+ "Dharmadhyaksha ,Dwarkapati ,Gopal ,Gopalpriya ,Govinda ,Gyaneshwar ,"
			+ "Hari ,Hiranyagarbha ,Hrishikesh ,Jagadguru ,Jagadisha ,Jagannath ,"
			+ "Janardhana ,Jayantah ,Jyotiraaditya ,Kamalnath ,Kamalnayan ,Kamsantak ,"
			+ "Kanjalochana ,Keshava ,Krishna ,Lakshmikantam ,Lokadhyaksha ,Madan ,"
			+ "Madhava ,Madhusudan ,Mahendra ,Manmohan ,Manohar ,Mayur ,Mohan ,"
			+ "Murali ,Murlidhar ,Murlimanohar ,Nandgopala ,Narayana ,Niranjana ,"
			+ "Nirguna ,Padmahasta ,Padmanabha ,Parabrahmana ,Paramatma ,Parampurush ,"
			+ "Parthasarthi ,Prajapati ,Punyah ,Purshottam ,Ravilochana ,Sahasraakash ,"
			+ "Sahasrajit ,Sahasrapaat ,Sakshi ,Sanatana ,Sarvajana ,Sarvapalaka ,"
			+ "Sarveshwar ,Satyavachana ,Satyavrata ,Shantah ,Shreshta ,Shrikanta ,"
			+ "Shyam ,Shyamsundara ,Sudarshana ,Sumedha ,Suresham ,Swargapati ,"
			+ "Trivikrama ,Upendra ,Vaikunthanatha ,Vardhamaanah ,Vasudev ,Vishnu ,"
			+ "Vishwadakshinah ,Vishwakarma ,Vishwamurti ,Vishwarupa ,Vishwatma ,"
			+ "Vrishaparvaa ,Yadavendra ,Yogi ,Yoginampati";
	/**
	 * These are the displayed rows, each already carrying its 1-based number prefix. The adapter's
	 * row count is the length of this array.
	 */
	String[] names = { "1.Achala", "2.Achyuta", "3.Adbhutah ", "4.Adidev ",
			"5.Aditya ", "6.Ajanma ", "7.Ajaya", "8.Akshara ", "9.Amrut ",
			"10.Anaadih ", "11.Anandsagar", "12.Ananta", "13.Anantajit",
			"14.Anaya ", "15.Aniruddha ", "16.Aparajeet ", "17.Avyukta ",
			"18.Balgopal ", "19.Bali ", "20.Chaturbhuj ", "21.Danavendra ",
			"22.Dayalu ", "23.Dayanidhi ", "24.Devadidev", "25.Devakinandan ",
			"26.Devesh ", "27.Dharmadhyaksha ", "28.Dwarkapati ", "29.Gopal ",
			"30.Gopalpriya ", "31.Govinda ", "32.Gyaneshwar ", "33.Hari ",
			"34.Hiranyagarbha ", "35.Hrishikesh ", "36.Jagadguru ",
			"37.Jagadisha ", "38.Jagannath ", "39.Janardhana ", "40.Jayantah ",
			"41.Jyotiraaditya", "42.Kamalnath ", "43.Kamalnayan ",
			"44.Kamsantak ", "45.Kanjalochana ", "46.Keshava ", "47.Krishna ",
			"48.Lakshmikantam ", "49.Lokadhyaksha ", "50.Madan ",
			"51.Madhava ", "52.Madhusudan ", "53.Mahendra ", "54.Manmohan ",
			"55.Manohar ", "56.Mayur ", "57.Mohan ", "58.Murali",
			"59.Murlidhar ", "60.Murlimanohar ", "61.Nandgopala ",
			"62.Narayana ", "63.Niranjana ", "64.Nirguna ", "65.Padmahasta ",
			"66.Padmanabha ", "67.Parabrahmana ", "68.Paramatma ",
			"69.Parampurush ", "70.Parthasarthi ", "71.Prajapati ",
			"72.Punyah ", "73.Purshottam", "74.Ravilochana ",
			"75.Sahasraakash ", "76.Sahasrajit ", "77.Sahasrapaat ",
			"78.Sakshi ", "79.Sanatana ", "80.Sarvajana ", "81.Sarvapalaka ",
			"82.Sarveshwar ", "83.Satyavachana ", "84.Satyavrata ",
			"85.Shantah ", "86.Shreshta ", "87.Shrikanta ", "88.Shyam ",
			"89.Shyamsundara ", "90.Sudarshana ", "91.Sumedha ",
			"92.Suresham ", "93.Swargapati ", "94.Trivikrama ",
			"95.Upendra ", "96.Vaikunthanatha ", "97.Vardhamaanah ",
			"98.Vasudev ", "99.Vishnu ", "100.Vishwadakshinah ",
			"101.Vishwakarma ", "102.Vishwamurti ", "103.Vishwarupa ",
			"104.Vishwatma ", "105.Vrishaparvaa ", "106.Yadavendra ",
			"107.Yogi ", "108.Yoginampati " };

	/**
	 * Stays null until the first starting click, and each later starting click replaces it with a
	 * new engine.
	 */
	private TextToSpeech textToSpeech;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android refuses window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.names);
		list = findViewById(R.id.listView1);
		bt = findViewById(R.id.toggleButton1);

		// The adapter is an inner class, so it reads this activity's names array directly.
		list.setAdapter(new NamesAdapter(this));
		Log.v("on create", "");

		bt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// even click count starts speaking, odd click count stops it
				if (i % 2 == 0) {

					// The activity itself is the init listener, so onInit runs later, once the
					// engine reports that it is ready.
					textToSpeech = new TextToSpeech(getApplicationContext(),
							Shivanames.this);
					handler = new Handler();
					convertTextToSpeech();
				} else {
					// Shuts down the engine created by the previous starting click. The field
					// still refers to it afterwards.
					textToSpeech.shutdown();

				}
				// Example: i starts at 2. The first click sees 2, starts speech and leaves i at 3.
				// The second click sees 3, stops speech and leaves i at 4.
				i++;
			}
		});
	}

	@Override
	public void onInit(int status) {

		if (status == TextToSpeech.SUCCESS) {
			// Connectivity chooses the locale: India English when any network is connected, plain
			// English otherwise.
			boolean b = isConnectingToInternet();
			if (b == true) {
				Locale loc = new Locale("eng", "IN");

				result = textToSpeech.setLanguage(loc);
				// The toast reads "i" or "0" followed by the boolean, for example "itrue" or
				// "0false".
				Toast.makeText(getApplicationContext(), "i" + b, 1000).show();

			} else {

				result = textToSpeech.setLanguage(Locale.ENGLISH);
				Toast.makeText(getApplicationContext(), "0" + b, 1000).show();
			}

			// For these two codes nothing is queued. Any other return value falls through to
			// speaking.
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("error", "This Language is not supported");
			} else {

				convertTextToSpeech();
			}

		} else {
			// There is no speech and no retry. The next starting click builds a new engine.
			Log.e("error", "Initilization Failed!");
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Null when the toggle was never switched on.
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
	}

	private void convertTextToSpeech() {

		// The text is split on single spaces rather than commas, so most chunks hold a name plus a
		// neighbouring comma. "Achala,Achyuta,Adbhutah ,Adidev ,Aditya ,Ajanma ,Ajaya,Akshara ,"
		// yields "Achala,Achyuta,Adbhutah", ",Adidev", ",Aditya", ",Ajanma", ",Ajaya,Akshara" and
		// so on.
		String[] items = names1.split(" ");

		for (String item : items) {
			System.out.println("item = " + item);
			// QUEUE_ADD appends each chunk behind those already queued, so the chunks are spoken
			// in order and none cuts off an earlier one.
			textToSpeech.speak(item, TextToSpeech.QUEUE_ADD, null);
		}
	}

	/**
	 * Returns true as soon as any network reports CONNECTED. Returns false when the manager or the
	 * info array is null, or when no network is connected.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager manager = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager != null) {
			NetworkInfo[] info = manager.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}

		}
		return false;
	}

	/**
	 * Supplies one row per entry of names, each showing that entry's text in tv2.
	 */
	public class NamesAdapter extends BaseAdapter {
		private Context context;

		public NamesAdapter(Context c) {
			context = c;
		}

		@Override
		public int getCount() {
			return names.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the name string, and getItemId does the same.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

			v = inflater.inflate(R.layout.custom2, null);

			TextView tv2 = v.findViewById(R.id.tv2);
			// Position indexes names directly, which stays in range because getCount is
			// names.length.
			tv2.setText(names[position]);

			return v;
		}

	}

	class Task implements Runnable {

		@Override
		public void run() {
			for (int i = 0; i <= 20; i++) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				handler.post(new Runnable() {

					@Override
					public void run() {
					}
				});

			}
		}
	}
}
