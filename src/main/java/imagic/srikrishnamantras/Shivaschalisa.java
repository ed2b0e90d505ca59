/*
 * Shows a fixed devotional text, held in one static string, in a single TextView on a full-screen
 * activity with no title bar.
 */
package imagic.srikrishnamantras;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class Shivaschalisa extends Activity {
	/**
	 * The lines are separated by "\n" and most verse lines end in "l" or "ll" markers, some with a
	 * leading or trailing space. All of this is shown verbatim, because the string goes to setText
	 * unchanged, and so is the lone "s" after the closing couplet. Because the field is static and
	 * public, one copy exists per loaded class and it can be read without creating this activity.
	 */
	public static String chalisa = "ll Doha ll\n"
			+ "\n"
			+ "Banshi shobhit kar madhur,l\n"
			+ "nil jalaj tanu shyam.ll\n"
			+ "Arun adhar janu bimba phal,l \n"
			+ "nayan kamal abhiram.ll\n"
			+ "Puran Indu Arvind mukh,l\n"
			+ " pitambar suchi saj.ll\n"
			+ "Jai Man Mohan Madan chhavi,l\n"
			+ " Krishiaachandra maharaj.ll\n"
			+ "Jai jai Yadunandan jag vandan. l \n"
			+ "Jai Vasudev Devki nandan.ll\n"
			+ "Jai Yashoda sut Nandadulare. l \n"
			+ "Jai prabhu bhaktan ke rakhvare.ll\n"
			+ "Jai Natanagar Nag nathaiya.l \n"
			+ "Krishna Kanhaiya dhenu charaiya.ll\n"
			+ "Puni nakh par Prabhu Girivar dharo. l \n"
			+ "Ao dinan-kasht nivaro.ll\n"
			+ "Banshi madhur adhar-dhari tero l\n"
			+ " Hove puran manorath mero.ll\n"
			+ "Ao Harli puni makhan chakho.l \n"
			+ "Aaj laj bhaktan ki rakho.ll\n"
			+ "Gol kapol chibuk arunare.l\n"
			+ " Mridu muskan mohini dare.ll\n"
			+ "Rajit Rajiv nayan vishala.l \n"
			+ "Mor mukut vaijantimala.ll\n"
			+ "Kundal shravan pit pat achhe.l \n"
			+ "Kati kinkini kachhani kachhe.ll\n"
			+ "Nil jalaj sundar tan sohai.l\n"
			+ " Chhavi lakhi sur nar muni man mohai.ll\n"
			+ "Mastak tilak alak ghunghrale.l \n"
			+ "Ao Shyam bansuriya vale.ll\n"
			+ "Kari pai pan putanahin taryo.l\n"
			+ " Aka-baka kagasur maryo.ll\n"
			+ "Madhuvan jalat agin jab jvala. l\n"
			+ " Bhe shital lakhatahin Nandaiala.ll\n"
			+ "Jab surpati Brij chadhyo risai.l \n"
			+ "Musar dhar bari barsai.ll\n"
			+ "Lakhat lakhat Bnij chahat bahayo.l \n"
			+ "Govardhan nakh dhari bachayo.ll\n"
			+ "Lakhi Yashuda man bhram adhikai.l\n"
			+ " Mukh mahan chaudah bhuvan dikhai.ll\n"
			+ "Dusht Kansa ati udham machayo.l\n"
			+ " Koti kamal kahan phul mangayo.ll\n"
			+ "Nathi kaiiyahin ko tum linhyo.l\n"
			+ " Charan chinh dai nirbhai kinhyo.ll\n"
			+ "Kari gopin sang ras bilasa.l\n"
			+ " Sab ki pur kari abhilasa.ll\n"
			+ "Aganit maha asur sanharyo.l\n"
			+ " Kansahi kesh pakadi dai maryo.ll\n"
			+ "Matu pita ki bandi chhudayo.l\n"
			+ "Ugrasen kahan raj dilayo.ll\n"
			+ "Him se mritak chhahon sut layo.l\n"
			+ " Matu Devakl shok mitayo.ll\n"
			+ "Narkasur mur khal sanhari.l \n"
			+ "Lae shatdash sahas kumari.ll\n"
			+ "Dai Bhimahin tran chiri isara .l \n"
			+ "Jarasindh rakshas kahan mara.ll\n"
			+ "Asur vrikasur adik maryau.l \n"
			+ "Nij bhaktan kar kasht nivaryau.ll\n"
			+ "Din Sudama ke dukh taryo.l\n"
			+ " Tandul tin muthi mukh daryo.ll\n"
			+ "Duryodhan ke tyagyo meva.l\n"
			+ " Kiyo Vidur ghar shak kaleva.ll\n"
			+ "Lakhi prem tuhin mahima bhari.l \n"
			+ "Naumi Shyam danan hitkari.ll\n"
			+ "Bharat men parath-rath hanke.l\n"
			+ " Liye chakra kar nahin bat thake.ll\n"
			+ "Nij Gita ke gyan sunaye.l\n"
			+ " Bhaktan hridai sudha sarsaye.ll\n"
			+ "Mira aisi matvali.l \n"
			+ "vish pi gayi bajakar tali.ll\n"
			+ "Rana bheja saap pitari.l\n"
			+ " Shaligram bane banvari.ll\n"
			+ "Nij maya tum vidhihin dikhayo.l \n"
			+ "Urte sanshai sakal mitayo.ll\n"
			+ "Tav shatninda kari tatkala,l\n jivan mukt bhayo shishupala.ll\n"
			+ "Jabahin Draupadi ter lagai.l\n Dinanath laj ab jai. ll\n"
			+ "Turatahih basan bane Nandlala.l \n"
			+ "Badhay chir bhe ari munh kala.ll\n"
			+ "As anath ke nath Kanhaiya.l \n"
			+ "Dubat bhanvar bachavahi naiya.ll\n"
			+ "'Sundardas' Aas ur Dharri.l \n"
			+ "Daya Drishti Keejay Banwari.ll\n"
			+ "Nath sakai un kumati nivaro.l\n chhamon vegi apradh hamaro.ll\n"
			+ "Kholo pat ab darshan dijai.l\n Bolo Krishna Kanhaiya ki jai.ll\n"
			+ "\n" + "Doha\n" + "\n" + "Yah chalisa Krishna ka,l\n path krai ur dhari,ll\n"
			+ "asht siddhi nay niddhi phal,l\n lahai padarath chari.ll\n" + "s";
	TextView textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android refuses window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// FLAG_FULLSCREEN hides the status bar while this activity is in front.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The chalisa layout must contain textView1. Otherwise findViewById returns null and the
		// setText call below throws a NullPointerException.
		setContentView(R.layout.chalisa);

		textView = findViewById(R.id.textView1);

		// The whole text is set in one call when the activity is created. Nothing updates it
		// afterwards.
		textView.setText(chalisa);
	}
}
