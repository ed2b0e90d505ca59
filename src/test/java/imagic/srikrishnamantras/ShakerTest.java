/*
 * Feeds synthetic x-axis accelerometer readings to a Shaker and counts its callbacks. Readings 10,
 * 0, 10 are expected to start one shake, later strong readings not to start another, and 500 ms
 * without a shake to stop it.
 */
package imagic.srikrishnamantras;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

public class ShakerTest extends AppTest implements Shaker.Callback {
	int started, stopped;
	SensorManager sensors;
	Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	@Before
	public void shaker() {
		Context context = RuntimeEnvironment.getApplication();
		sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(accelerometer);
		// 1.25 is passed as force; the gap is 500 ms, so a stop is due 500 ms after the last
		// shake.
		new Shaker(context, 1.25d, 500, this);
	}

	void read(float x) {
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { x, 0, 0 }).build());
	}

	@Test
	public void threeStrongReadingsStartAShakeOnceAndAPauseStopsIt() {
		read(10);
		read(0);
		assertEquals(0, started);
		read(10);
		assertEquals(1, started);
		read(0);
		read(10);
		read(0);
		read(10);
		assertEquals(1, started);
		// 400 ms is short of the 500 ms gap; 200 more crosses it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(0, stopped);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(1, stopped);
	}

	@Test
	public void weakOrSlowReadingsStartNothing() throws InterruptedException {
		for (int i = 0; i < 10; i++) {
			read(i % 2 == 0 ? 1.5f : 0);
		}
		for (int i = 0; i < 5; i++) {
			read(i % 2 == 0 ? 10 : 0);
			Thread.sleep(150);
		}
		assertEquals(0, started);
	}

	@Override
	public void shakingStarted() {
		started++;
	}

	@Override
	public void shakingStopped() {
		stopped++;
	}
}
