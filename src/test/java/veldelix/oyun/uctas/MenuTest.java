/*
 * Drives the menu built in UcTasTestTabani. The tests check its window and buttons, that exit
 * finishes it, the help screen's text and back key, and that settings changes are written to
 * SharedPreferences and read back on a second visit.
 */
package veldelix.oyun.uctas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;

import com.google.android.gms.ads.AdView;

public class MenuTest extends UcTasTestTabani
{
	@Test
	public void menuDortDugmeGosterir()
	{
		// Non-zero sizes show that creating the menu filled the static metrics, which the game
		// tests use to find touch points.
		assertTrue(UcTasActivity.metrics.widthPixels > 0 && UcTasActivity.metrics.heightPixels > 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, menu.getRequestedOrientation());
		// FLAG_FULLSCREEN is tested as a single bit because other window flags may be set as well.
		assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals("Yeni Oyun", ((Button) menu.findViewById(R.id.btn_yeni_oyun)).getText().toString());
		assertEquals("Nasıl Oynanır", ((Button) menu.findViewById(R.id.btn_nasil_oynanir)).getText().toString());
		assertEquals("Ayarlar", ((Button) menu.findViewById(R.id.btn_ayarlar)).getText().toString());
		assertEquals("Çıkış", ((Button) menu.findViewById(R.id.btn_cikis)).getText().toString());
	}

	@Test
	public void cikisMenuyuKapatir()
	{
		// performClick runs the listener at once, so finishing is already set when the next line
		// checks it.
		menu.findViewById(R.id.btn_cikis).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void nasilOynanirKurallariGosterir()
	{
		NasilOynanirActivity yardim = dugmeyeBas(R.id.btn_nasil_oynanir, NasilOynanirActivity.class);
		// The casts rely on the help layout's root being a ScrollView whose first child is the
		// rules TextView.
		ScrollView sayfa = (ScrollView) ((ViewGroup) yardim.findViewById(android.R.id.content)).getChildAt(0);
		String kurallar = ((TextView) sayfa.getChildAt(0)).getText().toString();
		assertTrue(kurallar, kurallar.contains("çapraz") && kurallar.contains("3 puan"));
		yardim.onBackPressed();
		assertTrue(yardim.isFinishing());
	}

	@Test
	public void ayarlarKaydedilirVeYenidenAcilincaKalir()
	{
		AyarlarActivity ayarlar = dugmeyeBas(R.id.btn_ayarlar, AyarlarActivity.class);
		ListView liste = (ListView) ayarlar.findViewById(R.id.ayarlar_list_view);
		assertEquals(3, liste.getChildCount());
		assertEquals("Bilgi mesajları", ((CheckedTextView) liste.getChildAt(1)).getText().toString());
		// Hic kaydedilmemis satirlar isaretli gelir.
		assertTrue(liste.isItemChecked(0) && liste.isItemChecked(1) && liste.isItemChecked(2));
		assertTrue(((LinearLayout) ayarlar.findViewById(R.id.reklam_ayarlar)).getChildAt(0) instanceof AdView);

		// This click toggles row 1 off. The preferences are read only after onBackPressed, so the
		// check holds whether the screen saves on the click or on leaving.
		liste.performItemClick(liste.getChildAt(1), 1, 1);
		ayarlar.onBackPressed();
		assertTrue(ayarlar.isFinishing());
		SharedPreferences kayit = menu.getSharedPreferences("KAYIT_DOSYASI_UC_TAS", Context.MODE_PRIVATE);
		// Each default is the opposite of the expected value, so a key that was never written
		// fails its check.
		assertFalse(kayit.getBoolean("bilgiMesajlari", true));
		assertTrue(kayit.getBoolean("sesler", false) && kayit.getBoolean("titresim", false));

		// A new click builds a new AyarlarActivity, which must take its checks from the saved
		// file, leaving only row 1 off.
		liste = (ListView) dugmeyeBas(R.id.btn_ayarlar, AyarlarActivity.class).findViewById(R.id.ayarlar_list_view);
		assertTrue(liste.isItemChecked(0) && !liste.isItemChecked(1) && liste.isItemChecked(2));
	}
}
