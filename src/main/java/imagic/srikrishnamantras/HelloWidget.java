/*
 * Drives a home-screen widget that opens MainActivity when its button is tapped and shows the 108
 * numbered names in turn. Each onUpdate rebuilds the RemoteViews and restarts a Handler loop that
 * writes names[i] into the text view, pushes the views to every instance of the widget, advances
 * the static index and reposts itself. Because i is static, the cycle continues from where it
 * stopped across updates.
 */
package imagic.srikrishnamantras;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.RemoteViews;

public class HelloWidget extends AppWidgetProvider {

	RemoteViews remoteViews;
	/** Static, so the next onUpdate finds the loop of the last one. */
	static Handler handler;
	private static final String SYNC_CLICKED = "automaticWidgetSyncButtonClick";
	private String[] names = { "1.Achala", "2.Achyuta", "3.Adbhutah ",
			"4.Adidev ", "5.Aditya ", "6.Ajanma ", "7.Ajaya", "8.Akshara ",
			"9.Amrut ", "10.Anaadih ", "11.Anandsagar", "12.Ananta",
			"13.Anantajit", "14.Anaya ", "15.Aniruddha ", "16.Aparajeet ",
			"17.Avyukta ", "18.Balgopal ", "19.Bali ", "20.Chaturbhuj ",
			"21.Danavendra ", "22.Dayalu ", "23.Dayanidhi ", "24.Devadidev",
			"25.Devakinandan ", "26.Devesh ", "27.Dharmadhyaksha ",
			"28.Dwarkapati ", "29.Gopal ", "30.Gopalpriya ", "31.Govinda ",
			"32.Gyaneshwar ", "33.Hari ", "34.Hiranyagarbha ", "35.Hrishikesh ",
			"36.Jagadguru ", "37.Jagadisha ", "38.Jagannath ",
			"39.Janardhana ", "40.Jayantah ", "41.Jyotiraaditya",
			"42.Kamalnath ", "43.Kamalnayan ", "44.Kamsantak ",
			"45.Kanjalochana ", "46.Keshava ", "47.Krishna ",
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
	 * Starts at 0 and stays between 0 and 107, since it wraps before reaching names.length.
	 */
	public static int i;
	@Override
	public void onUpdate(Context context, final AppWidgetManager appWidgetManager, int[] appWidgetIds) {

		 remoteViews = new RemoteViews( context.getPackageName(), R.layout.widget);
		 // updateAppWidget with this ComponentName updates all placed instances of the widget, not
		 // only the ids passed in.
		 final ComponentName watchWidget = new ComponentName(context, HelloWidget.class); 
		 Intent intent = new Intent(context, MainActivity.class);
		 // Request code 0 and flags 0; the tap launches MainActivity.
		 PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		 remoteViews.setOnClickPendingIntent(R.id.widButton, pendingIntent);
		 // Each onUpdate call removes the loop of the last one, then starts a new self-reposting
		 // loop on a new Handler.
		 if (handler != null) {
			 handler.removeCallbacksAndMessages(null);
		 }
		 // new Handler() binds to the looper of the thread running onUpdate.
		 handler = new Handler();
		 
		 // cycles through the names every two seconds
		 handler.post(new Runnable() {
		       @Override
		        public void run() {

		    	  
		    	  remoteViews.setTextViewText(R.id.widget_textview, names[i]);
		    	  appWidgetManager.updateAppWidget(watchWidget, remoteViews);
		    	  // At i 107 this has just shown "108.Yoginampati " and i wraps to 0; any other i
		    	  // moves to the next entry.
		    	  if(i>=names.length-1){
		    		  i=0;
		    	  }else{
		    		  i++;
		    	  }
		    		  
		    	
		          // The loop reposts itself until the next onUpdate removes it.
		          handler.postDelayed(this, 2000);
		      }
		   });
		 
	
	}
	
	/**
	 * Returns a broadcast PendingIntent addressed to this provider's own class with the given
	 * action, request code 0 and no flags.
	 */
	protected PendingIntent getPendingSelfIntent(Context context, String action) {
	    Intent intent = new Intent(context, getClass());
	    intent.setAction(action);
	    return PendingIntent.getBroadcast(context, 0, intent, 0);
	}
	
	
	

	
}
