/*
 * Shows a popup list of the 108 numbered names and, depending on the int stored under "song" in
 * the "new1" preferences, either reads the names aloud with text-to-speech or plays one of two raw
 * audio tracks. For speech, onCreate builds the TextToSpeech engine with this activity as its
 * listener, and onInit sets the UK locale and queues the words through convertTextToSpeech. The
 * dismiss button and onDestroy both shut down the engine first and then stop the player, inside
 * catches that swallow any exception.
 */
package imagic.srikrishnamantras;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class AlarmActivity extends Activity implements TextToSpeech.OnInitListener{
	public static int i = 2;
	/**
	 * Stays null when pos is 1, because only the other two branches of onCreate create a player.
	 */
	MediaPlayer mp;
	Handler handler;
	ListView list;
	 private TextToSpeech textToSpeech;
	 
	 
	 /**
	  * Split on single spaces in convertTextToSpeech, so each spoken chunk is the text between
	  * spaces: the first is "Achala,Achyuta,Adbhutah" and the next ",Adidev".
	  */
	 String names1="Achala,Achyuta,Adbhutah ,Adidev ,Aditya ,Ajanma ,Ajaya,Akshara ,Amrut ,Anaadih ,Anandsagar,Ananta ,Anantajit,Anaya ,"
	 		+ "Aniruddha ,Aparajeet ,Avyukta ,Balgopal ,Bali ,Chaturbhuj ,Danavendra ,Dayalu ,Dayanidhi ,Devadidev ,Devakinandan ,"
	 		+ "Devesh ,Dharmadhyaksha ,Dwarkapati ,Gopal ,Gopalpriya ,Govinda ,Gyaneshwar ,Hari ,Hiranyagarbha ,Hrishikesh ,Jagadguru ,"
	 		+ "Jagadisha ,Jagannath ,Janardhana ,Jayantah ,Jyotiraaditya ,Kamalnath ,Kamalnayan ,Kamsantak ,Kanjalochana ,Keshava ,"
	 		+ "Krishna ,Lakshmikantam ,Lokadhyaksha ,Madan ,Madhava ,Madhusudan ,Mahendra ,Manmohan ,Manohar ,Mayur ,Mohan "
	 		+ ",Murali ,Murlidhar ,Murlimanohar ,Nandgopala ,Narayana ,Niranjana ,Nirguna ,Padmahasta ,Padmanabha ,Parabrahmana ,"
	 		+ "Paramatma ,Parampurush ,Parthasarthi ,Prajapati ,Punyah ,Purshottam ,Ravilochana ,Sahasraakash ,Sahasrajit ,Sahasrapaat ,"
	 		+ "Sakshi ,Sanatana ,Sarvajana ,Sarvapalaka ,Sarveshwar ,Satyavachana ,Satyavrata ,Shantah ,Shreshta ,Shrikanta ,Shyam ,"
	 		+ "Shyamsundara ,Sudarshana ,Sumedha ,Suresham ,Swargapati ,Trivikrama ,Upendra ,Vaikunthanatha ,Vardhamaanah ,Vasudev ,"
	 		+ "Vishnu ,Vishwadakshinah ,Vishwakarma ,Vishwamurti ,Vishwarupa ,Vishwatma ,Vrishaparvaa ,Yadavendra ,Yogi ,Yoginampati";
	
	 
	/**
	 * Entries are numbered 1 to 108 and feed the list rows through NamesAdapter; several keep a
	 * trailing space.
	 */
	String[] names={"1.Achala","2.Achyuta","3.Adbhutah ","4.Adidev ","5.Aditya ","6.Ajanma ","7.Ajaya","8.Akshara ","9.Amrut ","10.Anaadih ","11.Anandsagar"
	 		,"12.Ananta","13.Anantajit","14.Anaya ","15.Aniruddha ","16.Aparajeet ","17.Avyukta ","18.Balgopal ","19.Bali ","20.Chaturbhuj ","21.Danavendra ",
	 		"22.Dayalu ","23.Dayanidhi ","24.Devadidev",
	 		"25.Devakinandan ","26.Devesh ","27.Dharmadhyaksha ","28.Dwarkapati ","29.Gopal ","30.Gopalpriya ","31.Govinda ","32.Gyaneshwar ","33.Hari ",
	 		"34.Hiranyagarbha ","35.Hrishikesh ","36.Jagadguru ","37.Jagadisha ","38.Jagannath ","39.Janardhana ","40.Jayantah ","41.Jyotiraaditya",
	 		"42.Kamalnath ","43.Kamalnayan ","44.Kamsantak ","45.Kanjalochana ","46.Keshava ","47.Krishna ","48.Lakshmikantam ","49.Lokadhyaksha ","50.Madan ",
	 		"51.Madhava ","52.Madhusudan ","53.Mahendra ","54.Manmohan ","55.Manohar ","56.Mayur ","57.Mohan ","58.Murali","59.Murlidhar ","60.Murlimanohar ",
	 		"61.Nandgopala ","62.Narayana ","63.Niranjana ","64.Nirguna ","65.Padmahasta ","66.Padmanabha ","67.Parabrahmana ","68.Paramatma ","69.Parampurush ",
	 		"70.Parthasarthi ","71.Prajapati ","72.Punyah ","73.Purshottam","74.Ravilochana ","75.Sahasraakash ","76.Sahasrajit ","77.Sahasrapaat ","78.Sakshi ",
	 		"79.Sanatana ","80.Sarvajana ","81.Sarvapalaka ","82.Sarveshwar ","83.Satyavachana ","84.Satyavrata ","85.Shantah ","86.Shreshta ","87.Shrikanta ",
	 		"88.Shyam ","89.Shyamsundara ","90.Sudarshana ","91.Sumedha ","92.Suresham ","93.Swargapati ","94.Trivikrama ","95.Upendra ","96.Vaikunthanatha ",
	 		"97.Vardhamaanah ","98.Vasudev ","99.Vishnu ","100.Vishwadakshinah ","101.Vishwakarma ","102.Vishwamurti ","103.Vishwarupa ","104.Vishwatma ",
	 		"105.Vrishaparvaa ","106.Yadavendra ","107.Yogi ","108.Yoginampati "};
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.popup);
		list=findViewById(R.id.listView2);
		// The adapter ignores its layout and array arguments and reads this activity's names field
		// directly.
		list.setAdapter(new NamesAdapter(this, R.layout.custom1, names));
		SharedPreferences sp=getSharedPreferences("new1", MODE_PRIVATE);
		// Defaults to 1 when no value is stored under "song", so the text-to-speech branch runs in
		// that case.
		int pos=sp.getInt("song", 1);
		 Toast.makeText(getApplicationContext(), ""+pos, 5000).show();
		// 1 selects speech, 2 selects the first raw track, and any other value selects the second.
		if(pos==1){
		   
		   textToSpeech = new TextToSpeech(getApplicationContext(), this);
		    handler = new Handler();
		   // Runs before onInit reports the engine ready; onInit calls convertTextToSpeech again
		   // once the UK locale is accepted.
		   convertTextToSpeech();
		   
		    }else if(pos==2){
				
				mp=MediaPlayer.create(this, R.raw.om_hari_krishnam);
				mp.start();
			}else{
				// On entry to onCreate mp has not been assigned yet, so this check skips the stop.
				if(mp!=null){
					mp.stop();
				}
				mp=MediaPlayer.create(this, R.raw.radheshyam_bhajo);
				mp.start();
				
			}
		Button btnDismiss = findViewById(R.id.dismiss);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
             
            @Override
            public void onClick(final View v) {
            	try{
            		if(textToSpeech!=null){
            			textToSpeech.shutdown();
            		}
            		// finish() runs before mp.stop(), so the activity closes even when mp is null
            		// and the stop throws into the empty catch.
            		finish();
            		mp.stop();
            	}catch(Exception  e){
            		
            	}
				
			}
        });
        
	}
	protected void onDestroy() {
		super.onDestroy();
		try{
			 
			// Same order as the dismiss button: the speech engine is shut down before mp.stop()
			// and mp.release(), which throw when mp was never created.
			if(textToSpeech!=null){
				textToSpeech.shutdown();
			}
		   mp.stop();
		   mp.release();
		}catch(Exception e){
			
		}
		
	}
	
	
	protected void onStart() {
		super.onStart();
	}
	/**
	 * Serves one row per entry of the outer names array; getItem and getItemId both return the
	 * position itself, boxed for getItem.
	 */
	public class NamesAdapter extends BaseAdapter
	{
		private Context context;
		
		public NamesAdapter(Context c,int layout,String names[])
		{
			context= c;
			
		}

		@Override
		public int getCount() {
			return names.length;
			}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			LayoutInflater inflater= (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call without reusing convertView, and tv2 takes the
			// numbered name at this position.
			View v=inflater.inflate(R.layout.custom1, null); 
			
			TextView tv2=v.findViewById(R.id.tv2);
			tv2.setText(names[position]);
			
			return v;
		}
		
	}
	/**
	 * Counts i from 0 to 20, so it sleeps one second 21 times and posts an empty Runnable to
	 * handler after each sleep; handler is set in onCreate only when pos is 1.
	 */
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
	@Override
	public void onInit(int status) {
		// On SUCCESS the locale is set to Locale.UK; a result of LANG_MISSING_DATA or
		// LANG_NOT_SUPPORTED only logs, and any other result speaks the names.
		if (status == TextToSpeech.SUCCESS) {    
		     
		      int result = textToSpeech.setLanguage(Locale.UK);
		     
		      if (result == TextToSpeech.LANG_MISSING_DATA
		          || result == TextToSpeech.LANG_NOT_SUPPORTED) {
		        Log.e("error", "This Language is not supported");
		      } else {
		       
		    	  convertTextToSpeech();
		    	
		      }
		 
		    } else {
		      Log.e("error", "Initilization Failed!");
		    }
		  
		
	}
	/**
	 * QUEUE_ADD appends each chunk behind those already queued, so they play in order rather than
	 * replacing one another; each chunk is also printed to standard output.
	 */
	private void convertTextToSpeech() {
	     String[] items = names1.split(" ");
	     for(String item : items) {

	         System.out.println("item = " + item);
	         textToSpeech.speak(item, TextToSpeech.QUEUE_ADD, null);
	     }
		
		
		   
		  
	  }
}
