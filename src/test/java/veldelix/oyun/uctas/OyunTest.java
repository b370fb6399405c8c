/*
 * Plays the game as a user would: it opens it from the menu and taps corner centres given as
 * percentages of the screen. The screen is read from ShadowCanvas's record of the draw calls, and
 * toasts, sounds and vibration are read from Robolectric's shadows. panel.thread is shared state,
 * so the @After method stops it.
 */
package veldelix.oyun.uctas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.android.gms.ads.AdView;

/**
 * The game as a user plays it: opened from the menu, touched at the corners' screen points and
 * drawn into a canvas of the test's own.
 */
public class OyunTest extends UcTasTestTabani
{
	/**
	 * Corner k uses SUTUN[k%3] percent of the width and SATIR[k/3] percent of the height. On a
	 * 1000x1000 screen, corner 5 is at (900,500).
	 */
	private static final int[] SUTUN = {9, 50, 90};
	private static final int[] SATIR = {23, 50, 77};

	private OyunaGiris oyun;
	private AnaOyunPaneli panel;

	@After
	public void donguyuDurdur()
	{
		// This stops the loop thread so it doesn't keep running after the test. The null check
		// covers a test that failed before oyunuAc.
		if (panel != null)
		{
			panel.thread.setRunning(false);
		}
	}

	private void oyunuAc()
	{
		oyun = dugmeyeBas(R.id.btn_yeni_oyun, OyunaGiris.class);
		panel = oyun.anaOyunPaneli;
	}

	private void noktayaDokun(int x, int y)
	{
		// A down and an up at the same point make one whole tap.
		panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	/* Verilen koselerin ortasina sirayla dokunur. */
	private void dokun(int... koseler)
	{
		for (int kose : koseler)
		{
			// Multiplying before dividing keeps integer precision: a width of 480 puts column 2 at
			// 480*90/100 = 432.
			noktayaDokun(UcTasActivity.metrics.widthPixels * SUTUN[kose % 3] / 100,
					UcTasActivity.metrics.heightPixels * SATIR[kose / 3] / 100);
		}
	}

	/* render'in cizdigi her sey ve puan satiri. */
	private String ekran()
	{
		// A new Canvas has no surface behind it. ShadowCanvas records each draw as text, so
		// screens are compared as strings. Only the first text drawn is taken, and these tests
		// treat it as the score line.
		Canvas canvas = new Canvas();
		panel.render(canvas);
		ShadowCanvas cizim = shadowOf(canvas);
		return cizim.getDescription() + "\n" + cizim.getDrawnTextEvent(0).text;
	}

	/* Kosedeki tasin ekranda gorunecegi yer: resim kosenin noktasina ortalanir. */
	private String kosede(String tas, int kose)
	{
		// The same half width is used for both axes and both piece images, so this assumes tas1
		// and tas2 are square and the same size.
		int yaricap = BitmapFactory.decodeResource(panel.getResources(), R.drawable.tas1).getWidth() / 2;
		return "drawable/" + tas + " at (" + (UcTasActivity.metrics.widthPixels * SUTUN[kose % 3] / 100 - yaricap) + ","
				+ (UcTasActivity.metrics.heightPixels * SATIR[kose / 3] / 100 - yaricap) + ")";
	}

	private ShadowSoundPool sesler()
	{
		// The private field is read by its name mSoundPool, so renaming it in SoundManager breaks
		// this helper.
		return shadowOf((SoundPool) ReflectionHelpers.getField(panel.mSoundManager, "mSoundPool"));
	}

	private long titresim()
	{
		// This gives the length of the last vibration and 0 when none has happened.
		return shadowOf(panel.vibe).getMilliseconds();
	}

	private String yazi(int id)
	{
		return panel.getResources().getString(id);
	}

	@Test
	public void oyunAcilir()
	{
		oyunuAc();
		assertTrue(OyunaGiris.dialog.isShowing());
		ViewGroup yerlesim = (ViewGroup) panel.getParent();
		AdView afis = (AdView) yerlesim.getChildAt(1);
		assertTrue(((RelativeLayout.LayoutParams) afis.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);

		// Robolectric makes no real surface, so the test calls surfaceCreated itself. That must
		// close the dialog, start the loop and show the welcome toast.
		panel.surfaceCreated(panel.getHolder());
		assertFalse(OyunaGiris.dialog.isShowing());
		assertTrue(panel.thread.isAlive());
		assertEquals(yazi(R.string.giris_mesaji), ShadowToast.getTextOfLatestToast());
		String ekran = ekran();
		assertTrue(ekran.contains("drawable/oyun_tahtasi"));
		// Six matches mean six pieces are drawn. The loop below shows that none of them sits on a
		// corner yet.
		assertEquals(6, ekran.split("drawable/tas").length - 1);
		for (int kose = 0; kose < 9; kose++)
		{
			assertFalse(ekran.contains(kosede("tas1", kose)) || ekran.contains(kosede("tas2", kose)));
		}
		assertTrue(ekran.contains("drawable/asagi_ok at") && ekran.contains("drawable/yukari_ok_sonuk at"));
		assertTrue(ekran.endsWith("\nSarı 0 - 0 Gri"));
	}

	@Test
	public void yuzeyKapanipAcilincaDonguYenidenBaslar() throws InterruptedException
	{
		oyunuAc();
		panel.surfaceCreated(panel.getHolder());
		MainThread ilkDongu = panel.thread;
		// Android yuzeyi kapatinca (ekran degisir) surfaceDestroyed dongu bitene dek bekler.
		Thread kapat = new Thread(() -> panel.surfaceDestroyed(panel.getHolder()));
		kapat.setDaemon(true);
		kapat.start();
		kapat.join(5000);
		assertFalse(kapat.isAlive() || ilkDongu.isAlive());
		// A finished Thread can't be started again, so this second call must make a new
		// MainThread.
		panel.surfaceCreated(panel.getHolder());
		assertTrue(panel.thread.isAlive());
	}

	@Test
	public void taslarSirayaGoreYerlestirilir()
	{
		oyunuAc();
		// The first tap of a hand places gray (tas2), plays the placing sound and vibrates for 28
		// ms.
		dokun(4);
		assertTrue(ekran().contains(kosede("tas2", 4)));
		assertTrue(sesler().wasResourcePlayed(R.raw.tas_yerlestirme));
		assertEquals(28, titresim());
		dokun(0);
		assertTrue(ekran().contains(kosede("tas1", 0)));
	}

	@Test
	public void secilenTasKomsuKoseyeGider()
	{
		oyunuAc();
		// Gri 0, 4, 8 ve Sari 1, 5, 6: ne uclu ne sikisma; sira Gri'de.
		dokun(0, 1, 4, 5, 8, 6);
		// With all six pieces down, the first tap selects gray's piece at 0 and the second moves
		// it to the free neighbour 3; after the move the up arrow lights.
		dokun(0, 3);
		String ekran = ekran();
		assertTrue(ekran.contains(kosede("tas2", 3)));
		assertFalse(ekran.contains(kosede("tas2", 0)));
		assertTrue(ekran.contains("drawable/yukari_ok at"));
	}

	@Test
	public void ucluPuanVerirVeYeniEliDigerTarafBaslatir()
	{
		oyunuAc();
		// Gray goes to 0, 1 and 2 and yellow to 3 and 4, so gray completes the top row. The board
		// is cleared and yellow opens the next hand.
		dokun(0, 3, 1, 4, 2);
		assertEquals(yazi(R.string.gri_uclu_yapti), ShadowToast.getTextOfLatestToast());
		assertTrue(sesler().wasResourcePlayed(R.raw.uclu_yapildi));
		assertEquals(500, titresim());
		String ekran = ekran();
		assertTrue(ekran.endsWith("\nSarı 0 - 1 Gri"));
		assertFalse(ekran.contains(kosede("tas2", 0)));
		assertTrue(ekran.contains("drawable/yukari_ok at"));
		dokun(4, 0);
		assertTrue(ekran().contains(kosede("tas1", 4)) && ekran().contains(kosede("tas2", 0)));
	}

	@Test
	public void sikistiranPuaniAlir()
	{
		oyunuAc();
		// Gray is on 2, 4 and 7, yellow on 0, 1 and 3. Moving gray from 7 to 6 leaves yellow no
		// free neighbour: 0 has 1 and 3, 1 has 0, 2 and 4, and 3 has 0, 4 and 6, all taken. Gray
		// therefore takes the point.
		dokun(2, 0, 4, 1, 7, 3);
		dokun(7, 6);
		assertEquals(yazi(R.string.taslar_sikisti_gri), ShadowToast.getTextOfLatestToast());
		assertTrue(ekran().endsWith("\nSarı 0 - 1 Gri"));
	}

	@Test
	public void ucPuanOyunuBitirir()
	{
		oyunuAc();
		dokun(0, 3, 1, 4, 2);
		// Each of the three hands ends with gray on 0, 1 and 2, which takes gray's score to 3.
		dokun(3, 0, 4, 1, 6, 2);
		dokun(0, 3, 1, 4, 2);
		assertEquals(yazi(R.string.oyun_bitti_gri), ShadowToast.getTextOfLatestToast());
		assertTrue(sesler().wasResourcePlayed(R.raw.oyun_bitti));
		assertEquals(1300, titresim());
		String ekran = ekran();
		assertTrue(ekran.endsWith("\nSarı 0 - 3 Gri"));
		dokun(5);
		// After the game ends, a tap must leave the screen exactly as it was.
		assertEquals(ekran, ekran());
	}

	@Test
	public void kapaliAyarlarOyundaUygulanir()
	{
		AyarlarActivity ayarlar = dugmeyeBas(R.id.btn_ayarlar, AyarlarActivity.class);
		ListView liste = (ListView) ayarlar.findViewById(R.id.ayarlar_list_view);
		for (int satir = 0; satir < 3; satir++)
		{
			// All three settings start checked, so one click on each row turns them all off.
			liste.performItemClick(liste.getChildAt(satir), satir, satir);
		}
		ayarlar.onBackPressed();

		oyunuAc();
		// With sounds off there is no SoundManager, yet a completed row still scores, with no
		// toast and no vibration.
		assertNull(panel.mSoundManager);
		dokun(0, 3, 1, 4, 2);
		assertTrue(ekran().endsWith("\nSarı 0 - 1 Gri"));
		assertEquals(0, ShadowToast.shownToastCount());
		assertEquals(0, titresim());
	}

	@Test
	public void geriTusuOyundanCikar() throws InterruptedException
	{
		oyunuAc();
		panel.surfaceCreated(panel.getHolder());
		oyun.onBackPressed();
		assertTrue(oyun.isFinishing());
		// Back must finish the game and stop the loop, while the menu below it stays open.
		panel.thread.join(5000);
		assertFalse(panel.thread.isAlive());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void hamleOlmayanDokunuslarHicbirSeyDegistirmez()
	{
		oyunuAc();
		dokun(0);
		String ekran = ekran();
		// Dolu kose ve iki kose arasindaki bosluk.
		dokun(0);
		// 28 percent of the width falls between column 0 (9) and column 1 (50), on the middle row.
		noktayaDokun(UcTasActivity.metrics.widthPixels * 28 / 100, UcTasActivity.metrics.heightPixels / 2);
		assertEquals(ekran, ekran());

		dokun(1, 4, 5, 8, 6);
		ekran = ekran();
		// Uzak bos kose; sonra rakibin tasi secilemez, yanindaki bos koseye de gidilmez.
		dokun(2);
		dokun(1, 2);
		assertEquals(ekran, ekran());
	}
}
