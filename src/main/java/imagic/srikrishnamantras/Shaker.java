package imagic.srikrishnamantras;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * Listens to the accelerometer through ShakeEventListener, whose own rule decides what a shake is,
 * and tells its Callback when shaking starts and when no shake has followed for the given gap.
 */
public class Shaker implements ShakeEventListener.OnShakeListener {

	public interface Callback {
		void shakingStarted();

		void shakingStopped();
	}

	private final Callback callback;
	private final long gap;
	private final Handler handler = new Handler();
	private boolean shaking;

	private final Runnable stop = new Runnable() {
		@Override
		public void run() {
			shaking = false;
			callback.shakingStopped();
		}
	};

	/**
	 * force is the caller's threshold; ShakeEventListener keeps its own, so it is not used here.
	 * gap is the time in ms without a further shake after which shaking counts as stopped.
	 */
	public Shaker(Context context, double force, long gap, Callback callback) {
		this.gap = gap;
		this.callback = callback;
		ShakeEventListener listener = new ShakeEventListener();
		listener.setOnShakeListener(this);
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	public void onShake() {
		handler.removeCallbacks(stop);
		if (!shaking) {
			shaking = true;
			callback.shakingStarted();
		}
		handler.postDelayed(stop, gap);
	}
}
