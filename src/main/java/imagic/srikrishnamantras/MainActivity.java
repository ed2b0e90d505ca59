/*
 * Shows a full-screen home menu of four buttons, each starting a different activity with an
 * explicit Intent. The menu keeps no state and does not finish itself, so pressing back from a
 * started screen returns here.
 */
package imagic.srikrishnamantras;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class MainActivity extends Activity
{
	 Button names,chalisa,slokas,mantras;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		//****to set full screen
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		names=findViewById(R.id.sn);
		chalisa=findViewById(R.id.sc);
		slokas=findViewById(R.id.ss);
		// Despite the field name, this button uses the id sl and opens the Jaap chant screen.
		mantras=findViewById(R.id.sl);
		names.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				Intent name=new Intent(MainActivity.this,Shivanames.class);
				startActivity(name);
			}
		});
		slokas.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v) {
				Intent sloka=new Intent(MainActivity.this,Shivaslokas.class);
                startActivity(sloka);
				
			}
		});
		mantras.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				Intent mantra=new Intent(MainActivity.this,Jaap.class);
				startActivity(mantra);
				
			}
		});
		chalisa.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent chalisa=new Intent(MainActivity.this,Shivaschalisa.class);
				startActivity(chalisa);
			}
		});

	}	
	
	
}
