/*
 * Shows one fixed aarti text, held in a static string, full screen without a title bar in a single
 * TextView. The text is set once in onCreate, after the window features and before the activity
 * becomes visible.
 */
package imagic.srikrishnamantras;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class Shivaslokas extends Activity {
	/**
	 * The lines are separated by "\n" and marked with "l" or "ll", with blank lines after the
	 * first two couplets only. It is shown verbatim, including the trailing "s".
	 */
	public static String Aarti = "Aarti yugal Kishor ki kijai l\n"
			+ "Radhe tan man dhan nyochhavar kijai ll \n"
			+ "\n"
			+ "Ravi shashi koti badan ki shobha l\n"
			+ "tahi nirakh mera man lobha ll \n"
			+ "\n"
			+ "Gaur Shyam mukh nirkhat rijhai l \n"
			+ "Prabhu ko rup nayan bhar pijai ll \n"
			+ "Kanchan thar kapur ki bati l \n"
			+ "Hari aye nirmal bhai chhati ll \n"
			+ "Phulan ki sej phulan ki mala l \n"
			+ "Ratna sinhasan baithe Nandlala ll \n"
			+ "Mor mukut kar murli sohai l \n"
			+ "Kunj Bihari Girvardhari ll\n"
			+ "Adha nil pit pat sari l \n"
			+ "Kunj Bihari Girvardhari ll\n"
			+ "Shri Purshottam Girvar dhari l\n"
			+ "arti karat sakal Brajanari ll \n"
			+ "Nandnandan Vnishabhanu Kishori l \n"
			+ "Parmanand svami avichal jori ll\n" + "s";
	TextView textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.slokas);

		textView = findViewById(R.id.textView1);

		// The slokas layout must contain textView1, or setText throws a NullPointerException.
		textView.setText(Aarti);

	}

}
