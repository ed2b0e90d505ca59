/*
 * Runs a live wallpaper whose engine redraws about eight times a second while visible. Each frame
 * fills the canvas with a preference colour, draws a centred background bitmap and draws an
 * animated kiss bitmap at the last finger-drag position. Preferences are read from the engine
 * constructor and again on every change. Each read copies the non-empty values, starts a
 * background task that rescales the background bitmaps to the surface size, and reloads a point
 * and line model from resource arrays. Counters advanced in drawCube choose which loading or kiss
 * frame drawTouchPoint draws; mystart is reset on each rescale, so the loading frames show again
 * afterwards. A Handler drives the loop by reposting mDrawCube after each frame; it stops when
 * visibility is lost, the surface is destroyed or the engine is destroyed.
 */
package imagic.srikrishnamantras;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.Random;

/**
 * Hands each wallpaper instance a new CubeEngine and registers as the Shaker callback, whose two
 * handlers do nothing.
 */
public class shakeWallpaper extends WallpaperService implements Shaker.Callback{

	public static final String SHARED_PREFS_NAME = "cube2settings";

	/**
	 * Held on the service rather than the engine, so every CubeEngine the service creates reads
	 * and replaces the same background bitmap; animIndex and touchState are shared the same way.
	 */
	Bitmap icong;
	int animIndex = 1;
	int touchState = 0;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public Engine onCreateEngine() {
		return new CubeEngine();
	}

	class CubeEngine extends Engine implements
			SharedPreferences.OnSharedPreferenceChangeListener {
		/**
		 * The no-argument constructor binds this Handler to the looper of the thread that builds
		 * the engine, so mDrawCube runs on that thread.
		 */
		private final Handler mHandler = new Handler();
		private final Paint mPaint = new Paint();
		/**
		 * -1 marks "no drag in progress"; drawTouchPoint treats only strictly positive coordinates
		 * as a touch.
		 */
		private float mTouchX = -1;
		private float mTouchY = -1;
		private long mStartTime;
		private SharedPreferences mPrefs;
		Bitmap ball;
		int ballW, ballH;
		private boolean mVisible;
		/**
		 * Parallel arrays of equal length, rebuilt together by readModel; index i in
		 * mRotatedPoints holds the projection of index i in mOriginalPoints.
		 */
		ThreeDPoint[] mOriginalPoints;
		ThreeDPoint[] mRotatedPoints;
		Shaker shaker;
		int angle;
		float acc;
		boolean ballFingerMove;
		
		int count = 0;
		int bgrScroll;
		int dBgrY;
		
		
		boolean reverseBackroundFirst;
		Bitmap bgr, bgrReverse;
		int bgrW, bgrH;
		int x, y;
		int phase = 0;
		int adcount = 0;
		/**
		 * Frames drawn since the last startScaling call; while it is 30 or less, drawTouchPoint
		 * overlays the loading frames.
		 */
		int mystart=0;
		int kissFrame = 0;
		int pulsePhase = 0;
		MediaPlayer player;
		ThreeDLine[] mLines;
		/**
		 * Replaced by the set_background preference on the first read; drawLines passes it to
		 * Color.parseColor each frame.
		 */
		String bg = "#FF0000";
		String kiss = "lips12";
		String ownkis = "no";
		String ownkis1 = "no";
		String ownkis2 = "no";
		String ownkis3 = "no";
		String sound="kiss";
		String Dear="Dear";
		
		Random rand = new Random();

		/**
		 * x1 and y1 start at 150, so the kiss bitmap is drawn with its corner at (150,150) until
		 * the first drag moves it.
		 */
		float x1=150,x2=-150,x3=-150,x4=-150,x5=-150,x6=-150,x7=-150,x8=-150;
		float x9=-150,x10=-150,x11=-150,x12=-150;
		float y1=150,y2=-150,y3=-150,y4=-150,y5=-150,y6=-150,y7=-150,y8=-150;
		float y9=-150,y10=-150,y11=-150,y12=-150;
		Bitmap l1,l2,l3,l4,icon1,icon2,icon3,icon4,icon5,icon6,icon7,icon8,icon9;
		Bitmap icon10,icon11,icon12,icon13,icon14,icon15;
		int ic1,ic2,ic3,ic4,ic5,ic6,ic7,ic8,ic9,ic10,ic11,ic12,ic13,ic14,ic15;
		int ic16,ic17,ic18,ic19,ic20,ic21,ic22,ic23,ic24,ic25,ic26;
		int ic27,ic28,ic29,ic30;
		
		Bitmap mBmFingerprint,mBmFingerprint2,mBmFingerprint3,list_bg1;
		Bitmap mBmFingerprint5,mBmFingerprint6,mBmFingerprint7,mBmFingerprint8,mBmFingerprint9;
		Bitmap mBmFingerprint10,mBmFingerprint11,mBmFingerprint12,mBmFingerprint13,kch,kchb,kchc;
		Bitmap kchd,kche,kchf;
		int move=0;

		/**
		 * icon2 to icon15 start as aliases of the single icon1 bitmap; the scaling task later
		 * gives each one its own scaled copy.
		 */
		CubeEngine() {
			icong = BitmapFactory.decodeResource(getResources(),R.drawable.bg4);
			l1= BitmapFactory.decodeResource(getResources(), R.drawable.loading);
			l2= BitmapFactory.decodeResource(getResources(), R.drawable.loading);
			l3= BitmapFactory.decodeResource(getResources(), R.drawable.loading);
			l4= BitmapFactory.decodeResource(getResources(), R.drawable.loading);
			
			icon1 = BitmapFactory.decodeResource(getResources(),R.drawable.bg4);
			icon2 = icon1;
			icon3 = icon1;
			icon4 = icon1;
			icon5 = icon1;
			icon6 = icon1;
			icon7 = icon1;
			icon8 = icon1;
			icon9 = icon1;
			icon10 = icon1;
			icon11 = icon1;
			icon12 = icon1;
			icon13 = icon1;
			icon14 = icon1;
			icon15 = icon1;
			
			ic1 = 20;
			ic2 = 20;
			ic3 = 20;
			ic4 = 20;
			ic5 = 20;
			ic6 = 20;
			ic7 = 20;
			ic8 = 20;
			ic9 = 20;
			ic10 = 20;
			ic11 = 20;
			ic12 = 20;
			ic13 = 0;
			ic14 = 0;
			ic15 = 0;
			ic16 = 0;
			ic17 = 0;
			ic18 = 0;
			ic19 = 0;
			ic20 = 0;
			ic21 = 0;
			ic22 = 0;
			ic23 = 0;
			ic24 = 0;
			ic25 = 0;
			ic26 = 0;
			ic27 = 0;
			ic28 = 0;
			ic29 = 0;
			ic30 = 0;
			
			mBmFingerprint = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			mBmFingerprint2 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			mBmFingerprint3 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			list_bg1 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			
			mBmFingerprint5 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			mBmFingerprint6 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			mBmFingerprint7 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			mBmFingerprint8 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			mBmFingerprint9 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			mBmFingerprint10 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			mBmFingerprint11 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			mBmFingerprint12 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			mBmFingerprint13 = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			
			// kch to kchf are the six frames that drawTouchPoint cycles through by kissFrame; all
			// six come from the same resource.
			kch = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			kchb = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			kchc = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			kchd = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			kche = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);
			kchf = BitmapFactory.decodeResource(getResources(), R.drawable.list_bg1);

			mPaint.setColor(Color.WHITE);
			mPaint.setAntiAlias(true);
			mPaint.setStrokeWidth(2);
			mPaint.setStrokeCap(Paint.Cap.ROUND);
			mPaint.setStyle(Paint.Style.STROKE);

			// Baseline for the x rotation angle in drawCube, which uses the seconds elapsed since
			// this moment.
			mStartTime = SystemClock.elapsedRealtime();
			mPrefs = shakeWallpaper.this.getSharedPreferences(
					SHARED_PREFS_NAME, MODE_PRIVATE);
			mPrefs.registerOnSharedPreferenceChangeListener(this);
			// Called by hand because the listener fires only on later changes. At this point no
			// surface exists, so x and y are still 0 when startScaling runs.
			onSharedPreferenceChanged(mPrefs, null);
			
		}

		/**
		 * The key is ignored: all five preferences are read again on every call, so one change
		 * reapplies every value.
		 */
		public void onSharedPreferenceChanged(SharedPreferences prefs,
				String key) {

			String shape = prefs.getString("cube2_shape",
					"lipsch1");
			
			String background = prefs.getString("set_background",
					"back31");
			
			String soundkiss = prefs.getString("set_sound",
					"Mute");
			
			String ownshape = prefs.getString("ownkiss",
					"cube");
			
			String name = prefs.getString("name",
					"Darling");
			
			// Each field tests the new value, so an empty stored string leaves it unchanged.
			if (background.length() > 0) {
				bg=background;
			}
			
			
			if (soundkiss.length() > 0) {
				sound=soundkiss;
			}
			
			if (shape.length() > 0) {
				kiss = shape;
			}
			
			if (ownshape.length() > 0) {
				ownkis = ownshape;
			}
			
			if (name.length() > 0) {
				Dear = name;
			}
			
			
			// startScaling resets mystart, so every preference change replays the loading frames
			// while the new bitmaps are built.
			move = 0;
			startScaling();
			
			
			// The model prefix is fixed as "cube", whatever ownkis holds.
			readModel("cube");
		}

		/**
		 * Builds resource names from the prefix, so "cube" looks up the arrays "cubepoints" and
		 * "cubelines". getIdentifier returns 0 for a missing name, and getStringArray then throws
		 * Resources.NotFoundException, which nothing here catches.
		 */
		private void readModel(String prefix) {
			int pid = getResources().getIdentifier(prefix + "points", "array",
					getPackageName());
			int lid = getResources().getIdentifier(prefix + "lines", "array",
					getPackageName());
			String[] p = getResources().getStringArray(pid);
			
			int numpoints = p.length;
			mOriginalPoints = new ThreeDPoint[numpoints];
			mRotatedPoints = new ThreeDPoint[numpoints];
			for (int i = 0; i < numpoints; i++) {
				mOriginalPoints[i] = new ThreeDPoint();
				mRotatedPoints[i] = new ThreeDPoint();
				// Each entry must be three numbers separated by single spaces; "1 -1 1" gives the
				// point (1,-1,1). A doubled space yields an empty token, and Float.valueOf then
				// throws NumberFormatException.
				String[] coord = p[i].split(" ");
				mOriginalPoints[i].x = Float.valueOf(coord[0]);
				mOriginalPoints[i].y = Float.valueOf(coord[1]);
				mOriginalPoints[i].z = Float.valueOf(coord[2]);
			}
			String[] l = getResources().getStringArray(lid);
			int numlines = l.length;
			mLines = new ThreeDLine[numlines];

			for (int i = 0; i < numlines; i++) {
				mLines[i] = new ThreeDLine();
				// Each line entry is "start end", two indices into the point arrays; "0 1" joins
				// point 0 to point 1.
				String[] idx = l[i].split(" ");
				mLines[i].startPoint = Integer.valueOf(idx[0]);
				mLines[i].endPoint = Integer.valueOf(idx[1]);
			}
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			
			// Without this, the engine's onTouchEvent receives no events and mTouchX and mTouchY
			// stay at -1.
			setTouchEventsEnabled(true);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			mHandler.removeCallbacks(mDrawCube);
			mPrefs.unregisterOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// drawFrame reads mVisible to decide whether to repost itself, so setting it false
			// ends the loop after the current frame.
			mVisible = visible;
			if (visible) {
				drawFrame();
			} else {
				mHandler.removeCallbacks(mDrawCube);
			
			}
		}
		
		
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			super.onSurfaceChanged(holder, format, width, height);
			
			
			// The centre feeds the canvas translation in drawCube; x and y hold the full size that
			// the scaling task targets and the midpoint used in drawTouchPoint.
			mCenterX = width / 2.0f;
			mCenterY = height / 2.0f;
			x=width;
			y=height;
			
			try{
				// A new Shaker is built on every surface change. Any exception during construction
				// is swallowed, leaving the field with its previous value or null.
				shaker = new Shaker(shakeWallpaper.this, 1.25d, 500,
						shakeWallpaper.this);
			}catch(Exception e){}
			
			// Rescales the background to the new size; the first call from the constructor ran
			// with a zero size.
			startScaling();
			
			drawFrame();
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			mVisible = false;
			mHandler.removeCallbacks(mDrawCube);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xStep, float yStep, int xPixels, int yPixels) {
			// The launcher reports xOffset between 0 and 1 as the home screen scrolls; drawCube
			// turns it into the y rotation angle.
			mOffset = xOffset;
			drawFrame();
		}

		

		@Override
		public void onTouchEvent(MotionEvent event) {
			// Only ACTION_MOVE records a position; DOWN, UP and every other action reset it to -1,
			// so a tap without dragging never moves the kiss bitmap.
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				mTouchX = event.getX();
				mTouchY = event.getY();
			} else {
				mTouchX = -1;
				mTouchY = -1;
			}
			super.onTouchEvent(event);
		}
		/**
		 * Decodes and scales the background bitmaps on an AsyncTask worker thread, then writes
		 * them into the engine's bitmap fields, which the drawing code reads on the Handler's
		 * thread.
		 */
		class ScaleBackgroundTask extends AsyncTask<String, String, String> {
	        @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	        }

	        @Override
	        protected String doInBackground(String... params) {
	            try {
	                // Every branch decodes bg4 once per field and scales it to x by y. If x or y
	                // is still 0, createScaledBitmap throws IllegalArgumentException; the catch
	                // below swallows it and the fields keep their earlier bitmaps.
	                if(bg.equals("back32"))
	            	{
	            		icong= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x, y, true);
	            		icon1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon5 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon6 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon7 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon8 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon9 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon10= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon11 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon12 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon13  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon14 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon15= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						
				
	            	}else if(bg.equals("back33")){
	            		
	            		icong= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x, y, true);
	            		icon1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon5 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon6 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon7 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon8 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon9 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon10= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon11 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon12 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon13  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon14 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon15= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						
	            		
	            	}else{
	            		
	            		icong= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x, y, true);
	            		icon1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon5 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon6 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon7 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon8 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon9 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon10= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon11 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon12 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon13  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon14 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						icon15= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bg4), x ,y, true);
						
	            	
	            		
	            	}
			} catch (Exception e) {
			}
			return null;
		}

	

	        @Override
	        protected void onProgressUpdate(String... progress) {
	            // Logs the first progress value under the ANDRO_ASYNC tag.
	            Log.d("ANDRO_ASYNC",progress[0]);
	       }

	        @Override
	        protected void onPostExecute(String unused) {
	        }
	    }
        /**
         * An AsyncTask instance can run only once, so each call creates a new task. Resetting
         * mystart first keeps the loading frames showing while the task works.
         */
        private void startScaling() {    	
        	mystart=0;
           new ScaleBackgroundTask().execute(" ");
        }

		/**
		 * Posted by drawFrame to schedule the next frame, and removed wherever the loop must stop.
		 */
		private final Runnable mDrawCube = new Runnable() {
			public void run() {
				drawFrame();
			}
		};
		private float mOffset;
		private float mCenterX;
		private float mCenterY;

		
		
		/**
		 * lockCanvas can return null when the surface is not ready. Drawing is then skipped, but
		 * the next frame is still scheduled. The finally block posts the canvas even if drawing
		 * throws.
		 */
		void drawFrame() {
			
			final SurfaceHolder holder = getSurfaceHolder();
			Canvas c = null;
			
			try {
				c = holder.lockCanvas();
				if (c != null) {
					
					drawCube(c);
					drawTouchPoint(c);
				}
			} finally {
				if (c != null){
					holder.unlockCanvasAndPost(c);
				
				}
			}

			// Removing any pending runnable first means extra calls from onOffsetsChanged or
			// onVisibilityChanged do not queue a second loop. The delay of 1000/8 = 125 ms gives
			// about eight frames a second.
			mHandler.removeCallbacks(mDrawCube);
			
			if (mVisible) {
				mHandler.postDelayed(mDrawCube, 1000 / 8);
			}
		}

		void drawCube(Canvas c) {
			c.save();
			c.translate(mCenterX, mCenterY);
			c.drawColor(Color.BLACK);
			long now = SystemClock.elapsedRealtime();
			// An elapsed time of 2500 ms gives xrot = 2.5 radians, so the x rotation turns
			// steadily with time.
			float xrot = (now - mStartTime) / 1000.0f;
			// An offset of 0 gives 1.0, 0.5 gives 0 and 1 gives -1.0, so scrolling across the home
			// screens sweeps the y angle from 1 to -1 radian.
			float yrot = (0.5f - mOffset) * 2.0f;
			
			// drawLines runs before the points are projected, so it never sees this frame's
			// mRotatedPoints.
			drawLines(c);
			rotateAndProjectPoints(xrot, yrot);
			// Counter ranges: count cycles 1 to 39, phase and pulsePhase cycle 0, 1, 2, adcount
			// cycles 1 to 9, and kissFrame cycles 1 to 6. For example, kissFrame goes 6, then 7,
			// and is reset to 1 in the same call.
			count++;
			if (count == 40) {
				count = 1;
				
			}
			phase++;
			if (phase == 3) {
				phase = 0;
			}
			pulsePhase++;
			if (pulsePhase == 3) {
				pulsePhase = 0;
			}
			
			adcount++;
			if (adcount == 10) {
				adcount = 1;
			}
			// Not wrapped: mystart only grows until startScaling resets it.
			mystart++;
			kissFrame++;
			if (kissFrame == 7) {
				kissFrame = 1;
			}
			// Undoes the centre translation, so the second drawTouchPoint call in drawFrame draws
			// in screen coordinates.
			c.restore();
		}

		/**
		 * Rotates each point about the x axis by xrot, then about the y axis by yrot, then divides
		 * by a depth term. The point (100,0,0) with both angles 0 projects to (25,0).
		 */
		void rotateAndProjectPoints(float xrot, float yrot) {
			int n = mOriginalPoints.length;
			
			for (int i = 0; i < n; i++) {
				ThreeDPoint p = mOriginalPoints[i];
				// rotation around x axis
				float x = p.x;
				float y = p.y;
				float z = p.z;
				float newy = (float) (y * Math.cos(xrot) + z * Math.sin(xrot));
				float newz = (float) (z * Math.cos(xrot) - y * Math.sin(xrot));
				// rotation around y axis
				float newx = (float) (x * Math.cos(yrot) + newz
						* Math.sin(yrot));
				newz = (float) (newz * Math.cos(yrot) - x * Math.sin(yrot));
				// 3D-2D projection
				float screenX = newx / (4 - newz / 400);
				// With newz = 0 the divisor is 4; with newz = 400 it is 3, so points with larger z
				// are drawn larger.
				float screenY = newy / (4 - newz / 400);
				mRotatedPoints[i].x = screenX;
				mRotatedPoints[i].y = screenY;
				// Only the 2D result is kept; z is zeroed because the projection has already used
				// it.
				mRotatedPoints[i].z = 0;
			}
		}

		/**
		 * Fills the whole canvas with bg once per model line. With an empty line array nothing is
		 * filled and the black from drawCube shows through.
		 */
		void drawLines(Canvas c) {
			int n = mLines.length;
			for (int i = 0; i < n; i++) {
				try{
					if(bg.length() > 0) {
						// parseColor accepts #RRGGBB, #AARRGGBB or a known colour name. Any other
						// string, such as the preference default "back31", throws
						// IllegalArgumentException, which the catch swallows.
						c.drawColor(Color.parseColor(bg));
					}
					
					}
					catch(Exception e){}
				
			}
			
			// Runs while the canvas is still translated to the centre; drawFrame calls
			// drawTouchPoint again after restore, so it draws twice per frame at two different
			// origins.
			drawTouchPoint(c);
			
		}

		// draws the centered background and, at the last touch position, the kiss frames
		void drawTouchPoint(Canvas c) {
			if(mTouchX>0 && mTouchY>0)
			{
				x1 = mTouchX;
				y1 = mTouchY;
			}
			
			
			// The half-size comes from icon1, not icong; both are decoded from bg4 and scaled to
			// the same size, so the centring matches.
			int halfHeight = icon1.getHeight()/2;
			int halfWidth = icon1.getWidth()/2;
			
			int midX = x/2;
			int midY = y/2;
			c.drawBitmap(icong, midX-halfWidth, midY-halfHeight, mPaint);
			try{
				// the loading animation is shown for the first frames after a reload
				if(mystart>30)
				{
								
						// With 125 ms frames, the 30-frame loading period lasts about 3.75 s.
						c.drawBitmap(icon1, midX-halfWidth, midY-halfHeight, mPaint);
						// While a drag is active, animIndex wraps from 7 back to 1 and touchState
						// is 1. After release it runs past 6 once more, and then both reset to 0.
						animIndex++;
						
						if ((mTouchX >0 & mTouchY> 0) ) {
							touchState = 1;
							
							
							if (animIndex > 6) {
								animIndex = 1;
								
							}
							
							
						} else {
							
							if (touchState == 1) {
								
								if (animIndex > 6) {
									touchState = 0;
									animIndex = 0;
								}
							
							}else{
								if (animIndex > 6) {
									
									animIndex = 0;
								}
							}
						}
						
						
					
				}
				else
				{
					c.drawBitmap(icon1, midX-halfWidth, midY-halfHeight, mPaint);
					
					
					// adcount 1 to 3 shows l1, 4 to 6 shows l2 and 7 to 9 shows l3. All four
					// frames are decoded from the same resource and placed using l1's size.
					if(adcount==1 || adcount==2 || adcount==3)
					{
						
	c.drawBitmap(l1, midX-(l1.getWidth()/2), midY-(l1.getHeight()/2), mPaint);
						
					}
					if(adcount==4 || adcount==5 || adcount==6)
					{
						c.drawBitmap(l2, midX-(l1.getWidth()/2), midY-(l1.getHeight()/2), mPaint);
					}
					if(adcount==7 || adcount==8 || adcount==9)
					{
						c.drawBitmap(l3, midX-(l1.getWidth()/2), midY-(l1.getHeight()/2), mPaint);
					}
					if(adcount==10 || adcount==11 || adcount==12)
					{
						c.drawBitmap(l4, midX-(l1.getWidth()/2), midY-(l1.getHeight()/2), mPaint);
					}
				}
				
				
				
				}catch(Exception e1){}
			if(mTouchX>0 & mTouchY>0)
			{
			x1 = mTouchX;
			y1 = mTouchY;
			}
			
			try{
				if(mTouchX>0 & mTouchY>0)
				{
				x1 = mTouchX;
				y1 = mTouchY;
				}
				
				// The bitmap's top-left corner, not its centre, is placed at x1,y1. kissFrame
				// values 1 to 6 select kch to kchf in order.
				if(kissFrame==1)
				{
			c.drawBitmap(kch, x1,y1, mPaint);
				}
				if(kissFrame==2)
				{
			c.drawBitmap(kchb, x1,y1, mPaint);
				}
				if(kissFrame==3)
				{
			c.drawBitmap(kchc, x1,y1, mPaint);
				}
				if(kissFrame==4)
				{
			c.drawBitmap(kchd, x1,y1, mPaint);
				}
				if(kissFrame==5)
				{
			c.drawBitmap(kche, x1,y1, mPaint);
				}
				if(kissFrame==6)
				{
			c.drawBitmap(kchf, x1,y1, mPaint);
				}
				if(kissFrame==7)
				{
			c.drawBitmap(kch, x1,y1, mPaint);
				}
				if(kissFrame==8)
				{
			c.drawBitmap(kchb, x1,y1, mPaint);
				}
				if(kissFrame==9)
				{
			c.drawBitmap(kchc, x1,y1, mPaint);
				}
				if(kissFrame==10)
				{
			c.drawBitmap(kchd, x1,y1, mPaint);
				}
				if(kissFrame==11)
				{
			c.drawBitmap(kche, x1,y1, mPaint);
				}
				if(kissFrame==12)
				{
			c.drawBitmap(kchf, x1,y1, mPaint);
				}
				
				}catch(Exception e1){}
			
		}
	}

	/**
	 * Holds model coordinates in mOriginalPoints and projected screen offsets, with z zeroed, in
	 * mRotatedPoints.
	 */
	static class ThreeDPoint {
		float x;
		float y;
		float z;
	}

	/**
	 * Indices into the point arrays, parsed from the "lines" resource entries.
	 */
	static class ThreeDLine {
		int startPoint;
		int endPoint;
	}

	/**
	 * Both Shaker callbacks are empty, so a detected shake changes nothing on screen.
	 */
	@Override
	public void shakingStarted() {
	}

	@Override
	public void shakingStopped() {
	}
}
