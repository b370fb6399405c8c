/*
 * Shows a portrait, full-screen list of three checkable settings and saves the ticks when the back
 * key is pressed. onCreate loads the row labels from a string array and ticks each row from the
 * private preference file, using true when a key was never saved. It also adds a banner ad, which
 * is then paused, resumed and destroyed along with the activity. Rows 0, 1 and 2 stand for the
 * keys sesler, bilgiMesajlari and titresim in both onCreate and onBackPressed, so the array order
 * and both places must change together.
 */
package veldelix.oyun.uctas;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AyarlarActivity extends Activity
{
	 private static final String TAG = NasilOynanirActivity.class.getSimpleName();
	 /* Banner icin AdMob sitesinden aldigim kod. */
	 private static String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	     
	 private AdView adView;
	 
	 SharedPreferences ayarlar;
	 SharedPreferences.Editor duzenleyici;
	 
	 // Listenin icerigini ayar_listesi adli dizgi dizisinden aliyoruz.
	 String[] ayarlarListesi;
	 
	 ListView listView;
	 
	 @Override
     public void onCreate(Bundle savedInstanceState) {
		
		try
		{
			 super.onCreate(savedInstanceState);
			 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			 // requestWindowFeature only takes effect before setContentView, so the title bar is
			 // removed ahead of inflating the layout.
			 requestWindowFeature(Window.FEATURE_NO_TITLE);
		     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);		
			 setContentView(R.layout.ayarlar);
			 
			 ayarlarListesi = this.getResources().getStringArray(R.array.ayar_listesi);
			 
			 listView = (ListView) findViewById(R.id.ayarlar_list_view);
			 
			 listView.setAdapter(new ArrayAdapter(this, R.layout.custom_list_item, ayarlarListesi)); 
			 
			 // Multiple-choice mode lets each row be ticked on its own; a tap toggles the row and
			 // isItemChecked later reads that state.
			 listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			 
			 // OyunaGiris reads the same file name and keys to set sound, info messages and
			 // vibration for a game.
			 ayarlar = this.getSharedPreferences("KAYIT_DOSYASI_UC_TAS", Context.MODE_PRIVATE);

			 /* Eger kayit dosyasindaki degerler sistemde daha onceden orneklenmisse kaydedilen degerleri alalim. Eger ilk defa yapilan bir ornek 
			  * degeriyse bu durumda varsayilan olarak butun degerleri ON konumunda olarak ayarliyoruz.
			 */

			 listView.setItemChecked(0, ayarlar.getBoolean("sesler", true));
			 listView.setItemChecked(1, ayarlar.getBoolean("bilgiMesajlari", true));
			 listView.setItemChecked(2, ayarlar.getBoolean("titresim", true));
			 
			 adView = new AdView(this);
	         adView.setAdSize(AdSize.BANNER);
	         adView.setAdUnitId(MY_AD_UNIT_ID); 
	         LinearLayout layout = (LinearLayout) findViewById(R.id.reklam_ayarlar);
	         layout.addView(adView);
	         AdRequest adRequest = new AdRequest.Builder().build();
	         adView.loadAd(adRequest);
			 
		}
		catch(Exception e){Log.d(TAG, e.toString());}
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			   public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			   {
				   // The choice mode already toggles the tick, so the click only moves the
				   // selection to the tapped row.
				   listView.setSelection(position);    
			   }
		});
	 }
	 
	 // Geri tusuna basildiginda secili ayarlari kayit dosyasina yazip aktiviteyi kapatiyoruz.
	 public void onBackPressed()
	 {
		 try
		 {
			 // commit writes all three values synchronously before finish, so the file is current
			 // when a new game reads it; finish alone closes the screen.
			 duzenleyici = ayarlar.edit();
			 duzenleyici.putBoolean("sesler", listView.isItemChecked(0));
			 duzenleyici.putBoolean("bilgiMesajlari", listView.isItemChecked(1));
			 duzenleyici.putBoolean("titresim", listView.isItemChecked(2));
			 duzenleyici.commit();
			 finish();
		 }
		 catch(Exception e){Log.d(TAG, e.toString());}
	 }
	 
	 public void onPause()
	 {
		 try
		 {
			 // adView stays null if onCreate threw before creating it.
			 if(adView != null)
			 {
				adView.pause();
			 }
			 super.onPause();
		 }
		 catch(Exception e){}
	 }
	 
	 // onPause'da durdurulan reklam, ekrana donulunce yeniden baslatiliyor.
	 public void onResume()
	 {
		 super.onResume();
		 if(adView != null)
		 {
			adView.resume();
		 }
	 }
	 
	 public void onDestroy()
	 {		
		 try
		 {
			 Log.d(TAG, "Destroying..");
			 if (adView != null)
			 {
				adView.destroy();
			 }
			 super.onDestroy();
		 }
		 catch(Exception e){Log.d(TAG, e.toString());}
	 }
}
