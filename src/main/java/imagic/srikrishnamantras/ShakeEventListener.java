package imagic.srikrishnamantras;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Reports a shake after three strong readings, each within 100 ms of the last and all within 200
 * ms of the first.
 */
public class ShakeEventListener implements SensorEventListener 
{

		private OnShakeListener mShakeListener;
		private long mFirstDirectionChangeTime = 0;
		private int mDirectionChangeCount = 0;
		private float lastX = 0, lastY = 0, lastZ = 0;
	
		private static final int MIN_FORCE = 2;
		private static final int MIN_DIRECTION_CHANGE = 3;
		private static final int MAX_TOTAL_DURATION_OF_SHAKE = 200;
		private static final int MAX_PAUSE_BETWEEN_DIRECTION_CHANGE = 100;
		
		private long mLastDirectionChangeTime;

		public interface OnShakeListener {
			public void onShake();
		}
		


		/**
		 * The listener must be set before sensor events arrive, since a detected shake with no
		 * listener throws NullPointerException.
		 */
		public void setOnShakeListener(OnShakeListener listener)

		{

			this.mShakeListener = listener;

		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) 

		{

			// ignore

		}


		public void onSensorChanged(SensorEvent se) 

		{
      
			// get sensor data
			float x = se.values[0];
			float y = se.values[1];
			float z = se.values[2];
			
			// The axes are summed and compared against the last accepted reading, so opposite
			// movements on two axes can cancel out.
			float totalMovement = Math.abs(x + y + z - lastX - lastY - lastZ);

			// accept or ignore
			if (totalMovement > MIN_FORCE) 

			{
				long now = System.currentTimeMillis();
				// reset if end reached

				if ((mFirstDirectionChangeTime == 0)) 
				{

					mFirstDirectionChangeTime = now;

					mLastDirectionChangeTime = now;
				}
				// check if the last move is not longer ago than allowed

				long lastChangeWasAgo = now - mLastDirectionChangeTime;

				// The first strong reading always counts, since both times were just set to now.
				if (lastChangeWasAgo < MAX_PAUSE_BETWEEN_DIRECTION_CHANGE) 

				{

					// store data

					mLastDirectionChangeTime = now;

					mDirectionChangeCount++;


					lastX = x;
					lastY = y;
					lastZ = z;

					// check if we already have the number of direction changes needed

					if ((mDirectionChangeCount >= MIN_DIRECTION_CHANGE)

					// check for right total duration

							&& ((now - mFirstDirectionChangeTime) < MAX_TOTAL_DURATION_OF_SHAKE)) 

					{
						// tell the listener that it's a shake!
						mShakeListener.onShake();
						// reset the shake so it can be reused
						resetShakeParameters();
					}

				} 
				else 

				{
					// reset the shake so it can be reused
					resetShakeParameters();
				}

			}

		}

		/**
		 * Zeroing the last values means the next reading is compared against zero.
		 */
		private void resetShakeParameters() 
		{

			mFirstDirectionChangeTime = 0;
			mDirectionChangeCount = 0;
			mLastDirectionChangeTime = 0;
			lastX = 0;
			lastY = 0;
			lastZ = 0;
			
		}

	}
