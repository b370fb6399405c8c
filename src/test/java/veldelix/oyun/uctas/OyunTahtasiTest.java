/*
 * Tests OyunTahtasi directly on a 1000x1000 screen. koseleriKontrolEt must map touch points to
 * corners 0-8, with 9 meaning no corner. ucTasKontrol must count only rows and columns of one
 * colour.
 */
package veldelix.oyun.uctas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import veldelix.oyun.uctas.model.OyunTahtasi;

@RunWith(RobolectricTestRunner.class)
public class OyunTahtasiTest
{
	private OyunTahtasi tahta;

	@Before
	public void tahtaKur()
	{
		UcTasActivity.metrics = new DisplayMetrics();
		UcTasActivity.metrics.widthPixels = 1000;
		UcTasActivity.metrics.heightPixels = 1000;
		// The board is built with null, which its constructor and the two methods tested here
		// accept.
		tahta = new OyunTahtasi(null);
	}

	@Test
	public void dokunulanKoseBulunur()
	{
		int[] sutun = {0, 350, 780};
		int[] satir = {190, 400, 690};
		for (int kose = 0; kose < 9; kose++)
		{
			// Corner k sits in column k%3 and row k/3. Both a near point and a point 210 right and
			// 110 down of it must map to k: corner 5 at (780,400) and at (990,510).
			assertEquals(kose, tahta.koseleriKontrolEt(sutun[kose % 3], satir[kose / 3]));
			assertEquals(kose, tahta.koseleriKontrolEt(sutun[kose % 3] + 210, satir[kose / 3] + 110));
		}
		// Sutunlar ve satirlar arasindaki bosluklar.
		assertEquals(9, tahta.koseleriKontrolEt(220, 500));
		assertEquals(9, tahta.koseleriKontrolEt(650, 500));
		assertEquals(9, tahta.koseleriKontrolEt(500, 310));
		assertEquals(9, tahta.koseleriKontrolEt(500, 600));
		assertEquals(9, tahta.koseleriKontrolEt(500, 810));
	}

	/**
	 * The varargs are (corner, piece) pairs placed with setKose. The piece being checked is not
	 * placed; it only goes to ucTasKontrol. All nine corners are then reset to 7, so each call
	 * starts from an empty board.
	 */
	private boolean uclu(int tas, int kose, int... dizilis)
	{
		for (int i = 0; i < dizilis.length; i += 2)
		{
			tahta.setKose(dizilis[i], dizilis[i + 1]);
		}
		boolean sonuc = tahta.ucTasKontrol(tas, kose);
		for (int i = 0; i < 9; i++)
		{
			tahta.setKose(i, 7);
		}
		return sonuc;
	}

	@Test
	public void yalnizSatirVeSutunUcluSayilir()
	{
		// Gri satir ve sutun, sari satir ve sutun.
		assertTrue(uclu(5, 2, 0, 1, 1, 3));
		assertTrue(uclu(1, 6, 0, 3, 3, 5));
		assertTrue(uclu(4, 5, 3, 0, 4, 2));
		assertTrue(uclu(0, 7, 1, 2, 4, 4));
		// Caprazlar sayilmaz.
		assertFalse(uclu(5, 8, 0, 1, 4, 3));
		assertFalse(uclu(4, 6, 2, 0, 4, 2));
		// Bos koseler (7) gri sayilmaz; karisik renkler de uclu degildir.
		assertFalse(uclu(1, 0));
		assertFalse(uclu(3, 2, 0, 1, 1, 0));
	}
}
