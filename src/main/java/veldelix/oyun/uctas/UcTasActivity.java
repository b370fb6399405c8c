package veldelix.oyun.uctas;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Main menu. It opens the game, the help screen and the settings, or closes the app.
 */
public class UcTasActivity extends Activity
{
	/* Ekran olculerini diger siniflarin da erisebilmesi icin statik degiskende tutuyoruz. */
	public static DisplayMetrics metrics;
	private static final String TAG = UcTasActivity.class.getSimpleName();
	
    private Button btnYeniOyun;
    private Button btnNasilOynanir;
    private Button btnAyarlar;
    private Button btnCikis;

	@Override
    public void onCreate(Bundle savedInstanceState)
	{
		 try
	     {
			super.onCreate(savedInstanceState);
	         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	         /*Baslik cubugundan kurtulmak icin eklenmesi gereken satir.*/
	         requestWindowFeature(Window.FEATURE_NO_TITLE);
	         /*Ust cubuktan kurtulmak icin eklenmesi gereken satir.*/
	         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
	         
	         /* Bazi oyunlarda hangi cihazda oyun oynaniyor gerekir ve kullanilan resimlerin
		  	  * o cihazla olan en uyumlu ekran ozelliklerine bagli olarak secilmesi gerekir.
		  	  * Bu nedenle DisplayMatrics nesnesi, ekran ile ilgili ozelliklere erismenizi 
		  	  * saglayabilir. */
	         metrics=new DisplayMetrics();
             // metrics is static and filled only here. Its values exist only after this onCreate
             // has run.
             getWindowManager().getDefaultDisplay().getMetrics(metrics);
                   
	         setContentView(R.layout.main);
	         
	         // setContentView must run first, or findViewById finds no buttons.
	         btnYeniOyun = (Button)findViewById(R.id.btn_yeni_oyun);
	         btnNasilOynanir = (Button)findViewById(R.id.btn_nasil_oynanir);
	         btnAyarlar = (Button)findViewById(R.id.btn_ayarlar);
	         btnCikis = (Button)findViewById(R.id.btn_cikis);
	     }
	     catch(Exception e){Log.d(TAG, e.toString());}
	         
         /* Yeni oyun butonuna basildiginda oyun aktivitesini baslatiyoruz. */
		 btnYeniOyun.setOnClickListener(new View.OnClickListener()
         {
        	 public void onClick(View v)
        	 {
        		 Intent i = new Intent(v.getContext(),OyunaGiris.class);        				
        		 startActivityForResult(i, 0);
        	 }
         });
		 
		 btnNasilOynanir.setOnClickListener(new View.OnClickListener() 
         {
			 public void onClick(View v) 
			 {
    			final Intent intent = new Intent(v.getContext(), NasilOynanirActivity.class);
    			startActivityForResult(intent, 0);
    		 }
         });
		 
		 btnAyarlar.setOnClickListener(new View.OnClickListener()
         {
			 public void onClick(View v)
			 {
				 final Intent intent = new Intent(v.getContext(), AyarlarActivity.class);
				 startActivityForResult(intent, 0);
			 }
		 });
		 btnCikis.setOnClickListener(new View.OnClickListener()
         {
			 public void onClick(View v)
			 {
				 // This closes only the menu activity.
				 finish();
			 }
		 });
	 }
}
