package veldelix.oyun.uctas;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Game screen. It builds the game panel from the saved settings, lays a banner over its bottom
 * edge and preloads a full-screen ad for exit.
 */
public class OyunaGiris extends Activity
{
        /* Hata ayiklama amaciyla kullandigimiz etiket degeriyiz. */
		private static final String TAG = OyunaGiris.class.getSimpleName();
		
        /* Banner icin AdMob sitesinden aldigim kod. */
        private static String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
         
        /* Interstitial icin AdMob sitesinden aldigim kod. */
        private static String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
	    
        /* Reklam veren gelecek reklam degiskenimiz. */
	    private AdView adView;
	    
	    /* Tam sayfa reklam reklam veren gelecek reklam degiskenimiz. */
	    private InterstitialAd interstitial;
         
        /* AnaOyunPaneli sinifindan ornekledigimiz (instance) anaOyunPaneli nesnesidir. */
        AnaOyunPaneli anaOyunPaneli;
        
        /* Titresim olusturmak icin kullandigimiz degiskenimiz. */
        Vibrator vibe;
        
        /* Ayarlarin kaydedildigi kayit dosyas'nin okunmasi icin kullandigimiz degiskenimiz. */
        public static SharedPreferences ayarlar;
        
        /* Oyun yuklenirken gosterilen bekleme penceresi. */
        public static ProgressDialog dialog;
         
        public void onCreate(Bundle savedInstanceState) 
        {
             super.onCreate(savedInstanceState);
             try
             {
                   setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                   /* Baslik cubugundan kurtulmak icin eklenmesi gereken satir. */
                   requestWindowFeature(Window.FEATURE_NO_TITLE);
                   /* Ust cubuktan kurtulmak icin eklenmesi gereken satir. */
                   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                   
                   /* Oyun suresince ekranin acik kalmasini sagliyoruz. */
                   getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                   
                   // The vibrator is passed to the panel together with the "titresim" setting read
                   // just below.
                   vibe = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                   
                   /* Belirleyici olusturdugumuz ayarlar adli SharedPreferences tipinde kayit dosyamizdan, ayarlarin tutuldugu degiskenleri okuyalim. */
				   ayarlar = getSharedPreferences("KAYIT_DOSYASI_UC_TAS", Context.MODE_PRIVATE);
                   
                   /* anaOyunPaneli nesnemizi, ayarlar dosyasindan okunan titresim, ses ve bilgi mesaji
                    * degerleriyle ornekliyoruz.*/
                   anaOyunPaneli = new AnaOyunPaneli(this, vibe, ayarlar.getBoolean("titresim", true), 
                		   ayarlar.getBoolean("sesler", true), ayarlar.getBoolean("bilgiMesajlari", true));
                   
                   /* Yukleniyor penceresini gosteriyoruz. */
              	   dialog = ProgressDialog.show(this, "", this.getResources().getString(R.string.yukleniyor), false, true);
              	   
        		   adView = new AdView(this);
                   adView.setAdSize(AdSize.BANNER);
                   adView.setAdUnitId(MY_AD_UNIT_ID);
                   
                   /* Reklam cubugunun konumlanacagi yeri belirtiyoruz.*/
                   RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                		   		RelativeLayout.LayoutParams.WRAP_CONTENT,
                		   		RelativeLayout.LayoutParams.WRAP_CONTENT );
                   // This pins the banner to the bottom of the RelativeLayout, so it overlays the
                   // panel instead of pushing it up.
                   lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                   adView.setLayoutParams(lp);
                       
                   /* Nesneyi ornekliyoruz. */
                   RelativeLayout layout = new RelativeLayout(this);
                   // Order matters. The panel is added first and the banner second, so the banner
                   // is drawn on top.
                   layout.addView(anaOyunPaneli);
                   layout.addView(adView);
                                      
                   /* Reklamlar, AdRequest isimli bir sinif araciligiyla istekte bulunmaktadir. Bu sinifi belirlemesi ve gerekli butun istekleri almasi icin burada ornekleyecegiz.*/
                   AdRequest adRequest = new AdRequest.Builder().build();                       
                   adView.loadAd(adRequest);
                   
                   interstitial = new InterstitialAd(this);
                   interstitial.setAdUnitId(INTERSTITIAL_UNIT_ID);
                   // The same AdRequest is reused for the full-screen ad. It loads in the
                   // background and may not be ready when back is pressed.
                   interstitial.loadAd(adRequest);
                   
                   /* Olusturdugumuz layout'u setContentView metodu ile gecerli layout olarak ayarliyoruz ve ardindan bu layout'u
                   * gorulebilir kiliyoruz. */
                   setContentView(layout);
                   
                   Log.d(TAG, "View eklendi.");
            }
            catch(Exception e)
            {         
                Log.d(TAG, e.toString());
            }
     } 
     
     /**
      * The banner is paused before super.onPause. The null check covers an onCreate that failed
      * before the banner existed.
      */
     public void onPause()
     {
         try
         {
              if (adView != null)
              {
                   adView.pause();
              }
              super.onPause();
         }
         catch(Exception e){}
     }
     
     /* onPause'da durdurulan reklam, ekrana donulunce yeniden baslatiliyor. */
     public void onResume()
     {
         super.onResume();
         if (adView != null)
         {
              adView.resume();
         }
     }
      
     /**
      * The banner is destroyed before the activity goes away. As in onPause, it may never have
      * been created.
      */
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
           catch(Exception e)
           {
                Log.d(TAG, e.toString());
           }
     }
   
     public void onStop() 
     {
	   	  Log.d(TAG, "Stopping..");

    	  super.onStop();
     }
     
 	/**
 	 * Exit sequence: release sounds, stop the game loop, close the screen, then show the
 	 * full-screen ad if one is ready.
 	 */
 	public void onBackPressed() 
	{
		try
		{
			// cleanUp is called only when sounds were enabled from the settings.
			if(anaOyunPaneli.isSeslerAcik())
			{
				anaOyunPaneli.mSoundManager.cleanUp();
			}
			// This tells the panel's thread to stop its loop before the activity finishes.
			anaOyunPaneli.thread.setRunning(false);

			finish();
			
			// If the full-screen ad has not finished loading, the game simply closes without an
			// ad.
			if(interstitial.isLoaded())
			{
				interstitial.show();
			}
		}
		catch(Exception e){Log.d(TAG, e.toString());}
	}
}
