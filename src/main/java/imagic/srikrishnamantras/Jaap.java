/*
 * Plays chant recordings picked from a spinner, either once through the play toggle or looped a
 * set number of times (11, 21, 51 or 108) with an on-screen counter. All chant playback goes
 * through the single mp field. The play toggle (when nothing is playing) and each count button
 * stop and release it, then build a new player from tracks[song], so chants replace each other
 * instead of overlapping. The spinner only writes song, which is read the next time a player is
 * built. Shankh and bell taps use separate one-shot players, the alarm button opens AlertAct, and
 * onDestroy frees mp.
 */
package imagic.srikrishnamantras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

public class Jaap extends Activity 
{
ToggleButton play,shank,bell;
Button jaap11,jaap21,jaap51,jaap108,alarm;
ImageView iv;
MediaPlayer mp;
/**
 * number is the 1-based repetition shown as "number/limit", and song is the spinner index used to
 * pick from tracks. Because they are static, every Jaap instance in the process shares them.
 */
public static int number=1,song;
TextView count;
/**
 * This is the repetition target of the running count. Each completion callback compares number
 * against it to decide whether to replay or stop.
 */
int maxlimit=1;
Spinner spin;
/**
 * chantNames, tracks and icons are parallel arrays. One spinner position indexes all three, so they
 * must keep the same length and order.
 */
String[] chantNames={"\tom_hari_krishnam","\tradheshyam_bhajo","\tshree_krishna_sharanam","\tshri_krishna_govind","\tpaahi_paahi"};
int[] tracks={R.raw.om_hari_krishnam,R.raw.radheshyam_bhajo,R.raw.shree_krishna_sharanam,R.raw.shri_krishna_govind,R.raw.paahi_paahi};
int[] icons={R.drawable.treble1,R.drawable.treble1,R.drawable.treble1,R.drawable.treble1,R.drawable.treble1};
/**
 * onCreate reads it once to preselect a spinner row. Nothing in this class writes it.
 */
public static int k1;
/**
 * The shankh and bell players share this listener. Each player frees itself when its sound ends,
 * so no field needs to keep a reference to it.
 */
OnCompletionListener release=new OnCompletionListener() 
{
	@Override
	public void onCompletion(MediaPlayer mp1)
	{
		mp1.release();
	}
};
@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
	      //****to set full screen
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 setContentView(R.layout.mantras2);
		 jaap11=findViewById(R.id.jaap11);
		 jaap21=findViewById(R.id.jaap21);
		 jaap51=findViewById(R.id.jaap51);
		 jaap108=findViewById(R.id.jaap108);
		 play=findViewById(R.id.play);
		 shank=findViewById(R.id.shank);
		 bell=findViewById(R.id.bell);
		 alarm=findViewById(R.id.alram);
		 count=findViewById(R.id.count);
		 iv=findViewById(R.id.imageView1);
		 spin=findViewById(R.id.spinner1);
		 ChantAdapter adapter = new ChantAdapter(this,R.layout.effectspinner, chantNames);
		 spin.setAdapter(adapter);
		 // Creating mp here means it is never null. The button handlers and onDestroy all call
		 // stop and release on it without checking.
		 mp=MediaPlayer.create(getApplicationContext(), tracks[song]);
		 spin.setSelection(k1);
		 spin.setOnItemSelectedListener(new OnItemSelectedListener() 
		 {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Only players built after this point use the new song. A chant that is already
				// playing keeps its track.
				song=position;
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		shank.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				// Each tap gets a fresh player, so quick taps overlap instead of restarting one
				// sound; each player is released when its sound ends.
				MediaPlayer mp1 = MediaPlayer.create(getApplicationContext(), R.raw.shankh);
				mp1.setOnCompletionListener(release);
				mp1.start();
			}
		});
		
this.bell.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				MediaPlayer mp1 = MediaPlayer.create(getApplicationContext(), R.raw.bell);
				mp1.setOnCompletionListener(release);
				mp1.start();
				
			}
		});
play.setOnClickListener(new OnClickListener() 
{
	
	@Override
	public void onClick(View v)
	{
		// Pause keeps the old player. The next tap stops and releases it and builds a new one, so
		// playback starts from the top of the selected song.
		if(mp.isPlaying())
		{
			mp.pause();
		}
		else
		{
			mp.stop();
			mp.release();
			mp=MediaPlayer.create(getApplicationContext(), tracks[song]);
			mp.start();
		}
		
	}
});
jaap11.setOnClickListener(new OnClickListener() 
{
	
	@Override
	public void onClick(View v)
	{
		// Stopping, releasing and recreating the player makes each count start on the currently
		// selected song.
		mp.stop();
		mp.release();
		mp=MediaPlayer.create(getApplicationContext(), tracks[song]);
		// The first play counts as repetition 1, so the completion listener replays the track 10
		// more times.
		maxlimit=11;
		number=1;
		count.setText(""+number+"/11");
		mp.start();
		mp.setOnCompletionListener(new OnCompletionListener() 
		{
			
			@Override
			public void onCompletion(MediaPlayer mp)
			{
				// Worked case: after the 1st completion, number is 1, which is less than 11, so
				// the track replays and the counter shows 2/11. After the 11th completion, number
				// is 11, so the else branch stops the player.
				if(number<maxlimit)
				{
					// Calling start on a player that has completed replays the track from the
					// beginning.
					mp.start();
					number++;
					Log.v("number",""+number);
					count.setText(""+number+"/11");
					
				}
				else
				{
					mp.stop();
					// The counter text is left at its final value, such as 11/11. Only the stored
					// number goes back to 1.
					number=1;
				}
				
			}
		});
		
	}
});
jaap21.setOnClickListener(new OnClickListener() 
{
	
	@Override
	public void onClick(View v)
	{
		mp.stop();
		mp.release();
		mp=MediaPlayer.create(getApplicationContext(), tracks[song]);
		
		// The pattern matches the 11 count, with a limit of 21.
		maxlimit=21;
		number=1;
		mp.start();
		count.setText(""+number+"/21");
		mp.setOnCompletionListener(new OnCompletionListener() 
		{
			
			@Override
			public void onCompletion(MediaPlayer mp)
			{
				if(number<maxlimit)
				{
					mp.start();
					number++;
					count.setText(""+number+"/21");
					Log.v("number",""+number);
					
				}
				else
				{
					mp.stop();
					// Here the limit is reset, not the counter, so number stays at 21 after the
					// run ends.
					maxlimit=1;
				}
				
			}
		
		});
		Toast.makeText(getApplicationContext(), "hello friend", 5555).show();
	}
});
jaap51.setOnClickListener(new OnClickListener() 
{
	
	@Override
	public void onClick(View v)
	{
		
		mp.stop();
		mp.release();
		
		// The limit and counter are set before the listener is attached, so the first completion
		// already sees maxlimit 51.
		maxlimit=51;
		number=1;
		mp=MediaPlayer.create(getApplicationContext(), tracks[song]);
		
        mp.start();
        count.setText(""+number+"/51");
		mp.setOnCompletionListener(new OnCompletionListener() 
		{
			
			@Override
			public void onCompletion(MediaPlayer mp)
			{
				if(number<maxlimit)
				{
					mp.start();
					number++;
					count.setText(""+number+"/51");
					Log.v("number",""+number);
					// Each repetition also shows its new count in a long toast.
					Toast.makeText(getApplicationContext(), ""+number, Toast.LENGTH_LONG).show();
				}
				else
				{
					mp.stop();
					maxlimit=1;
				}
				
			}
		
		});
		
	}
});
jaap108.setOnClickListener(new OnClickListener()
{
	
	@Override
	public void onClick(View v)
	{
		
		mp.stop();
		mp.release();
		// The pattern matches the 51 count, with 108 repetitions, a per-repeat toast, and a limit
		// that resets to 1 at the end.
		maxlimit=108;
		number=1;
		mp=MediaPlayer.create(getApplicationContext(), tracks[song]);
        mp.start();
        count.setText(""+number+"/108");
		mp.setOnCompletionListener(new OnCompletionListener() 
		{
			
			@Override
			public void onCompletion(MediaPlayer mp)
			{
				if(number<maxlimit)
				{
					mp.start();
					number++;
					count.setText(""+number+"/108");
					Log.v("number",""+number);
					Toast.makeText(getApplicationContext(), ""+number, Toast.LENGTH_LONG).show();
				}
				else
				{
					mp.stop();
					maxlimit=1;
				}
				
			}
		});
		
	}
});
alarm.setOnClickListener(new OnClickListener() 
{
	
	@Override
	public void onClick(View v) 
	{
		//***to alaram intent
		Intent i=new Intent(Jaap.this,AlertAct.class);
		//*** TO NAVIGATE NEXT PAGE
		startActivity(i);
		
	
	}
});
	}
@Override
protected void onDestroy() 
{
	super.onDestroy();
	
		// mp is always assigned in onCreate, so stopping here ends any count still running; the
		// player is then released.
		mp.stop();
		mp.release();
	
}
// Inner class that defines how the list of items will look in the spinner.
public class ChantAdapter extends ArrayAdapter<String> 
{

	/**
	 * The layout id only reaches ArrayAdapter. Rows are actually built in getCustomView.
	 */
	public ChantAdapter(Context ctx, int txtViewResourceId, String[] objects) 
	{
		super(ctx, txtViewResourceId, objects);
	}

	@Override
	public View getDropDownView(int position, View cnvtView, ViewGroup prnt)
	{
		return getCustomView(position, cnvtView, prnt);
	}

	@Override
	public View getView(int pos, View cnvtView, ViewGroup prnt) 
	{
		return getCustomView(pos, cnvtView, prnt);
	}

	/**
	 * A new row is inflated on each call. position indexes both chantNames and icons.
	 */
	public View getCustomView(int position, View convertView, ViewGroup parent) 
	{

		// convertView is ignored, so every call pays for a full inflation.
		LayoutInflater inflater = getLayoutInflater();
		// attachToRoot is false because the spinner adds the returned row itself. parent is passed
		// only so the row's layout params resolve.
		View row = inflater.inflate(R.layout.effectspinner, parent,false);
		TextView main_text = row.findViewById(R.id.effetext);
		main_text.setText(chantNames[position]);

		ImageView left_icon = row.findViewById(R.id.effeimage);
		left_icon.setImageResource(icons[position]);
		return row;
	}

}
}
