/*
 * Renders shakeWallpaper's engine onto an in-memory bitmap with native graphics and checks pixel
 * colours: the background, a loading image in the centre, and a frame drawn where a finger moved.
 * The engine is walked through its lifecycle by hand (create, surface changed, visible), which
 * must register one accelerometer listener and create a shaker. A changed "name" preference is
 * expected to bring the loading image back on the next frame.
 */
package imagic.srikrishnamantras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShakeWallpaperTest extends AppTest {
	static final int BG4 = 0xff1a237e, LOADING = 0xffffd600, LIST_BG1 = 0xffd81b60;

	Bitmap screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);

	/** What drawFrame draws on the surface's canvas, drawn on the screen bitmap instead. */
	void frame(shakeWallpaper.CubeEngine engine) {
		Canvas canvas = new Canvas(screen);
		engine.drawCube(canvas);
		engine.drawTouchPoint(canvas);
	}

	@Test
	public void drawsTheBackgroundTheLoadingImageAfterReloadsAndTheFrameWhereTheFingerMoved() {
		// Runs AsyncTask work inline, so any background loading finishes before the next frame is
		// drawn.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		shakeWallpaper service = Robolectric.buildService(shakeWallpaper.class).create().get();
		SensorManager sensors = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		shakeWallpaper.CubeEngine engine = (shakeWallpaper.CubeEngine) service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 320, 480);
		engine.onVisibilityChanged(true);
		assertTrue(shadowOf(sensors).getListeners().size() == 1 && engine.shaker != null);

		frame(engine);
		assertEquals(BG4, screen.getPixel(5, 5));
		assertEquals(LOADING, screen.getPixel(160, 240));
		assertEquals(BG4, screen.getPixel(50, 410));
		// A move to (40, 400); after thirty more frames, (50, 410) is expected in LIST_BG1 and the
		// centre no longer shows the loading colour.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 400, 0));
		for (int i = 2; i <= 31; i++) {
			frame(engine);
		}
		assertEquals(LIST_BG1, screen.getPixel(50, 410));
		assertEquals(BG4, screen.getPixel(160, 240));

		service.getSharedPreferences(shakeWallpaper.SHARED_PREFS_NAME, 0).edit().putString("name", "Radha").commit();
		frame(engine);
		assertEquals(LOADING, screen.getPixel(160, 240));
	}
}
