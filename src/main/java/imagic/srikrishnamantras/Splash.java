/*
 * Shows a full-screen splash and plays a sound clip. A background thread waits about five seconds,
 * starts the next activity by its action string, and then finishes the splash, even if the wait is
 * interrupted. The player is stopped in onStop and released in onDestroy.
 */
package imagic.srikrishnamantras;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {
	MediaPlayer mp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
		mp = MediaPlayer.create(Splash.this, R.raw.shankh);
		mp.start();
		Thread logoTimer = new Thread() {
			@Override
			public void run() {

				try {
					int logoTimer = 0;
					// Example: 50 sleeps of 100 ms raise the counter from 0 to 5000, which ends
					// the loop after roughly five seconds.
					while (logoTimer < 5000) {
						sleep(100);
						logoTimer = logoTimer + 100;
					}
					startActivity(new Intent(
							"com.example.omhiva.MainActivity"));
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					// Runs on both paths, so after an interruption the splash closes without
					// starting the next activity.
					finish();
				}
			}
		};
		logoTimer.start();
	}

	@Override
	protected void onStop() {

		super.onStop();
		mp.stop();

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		mp.release();

	}
}
