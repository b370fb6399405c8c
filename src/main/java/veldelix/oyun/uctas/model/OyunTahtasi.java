/*
 * Keeps the state of a nine-corner board and answers two questions for a move: which corner a
 * touch hits, and whether a placed piece completes a line of three. kose maps each corner to the
 * piece on it, and tasinBulunduguKose maps each of the six pieces back to its corner. Nothing here
 * keeps the two arrays in step, so callers update both. A piece's side is its parity, with even
 * ids on one side and odd ids on the other. The board bitmap fills the whole screen, and the hit
 * test uses that same screen size to lay the corners out as a three-by-three grid.
 */
package veldelix.oyun.uctas.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import veldelix.oyun.uctas.UcTasActivity;

public class OyunTahtasi {

	private static final String TAG = OyunTahtasi.class.getSimpleName();
	// 7 marks an empty corner
	public int[] kose = {7, 7, 7, 7, 7, 7, 7, 7, 7};
	// 9 marks a piece that is not on the board
	public byte[] tasinBulunduguKose = {9, 9, 9, 9, 9, 9};
	/**
	 * Used by the hit test. dest is built from them only once, so setting them later changes hit
	 * testing but not drawing.
	 */
	private int genislik;
	private int yukseklik;
	private Bitmap bitmap;
	private Rect dest;
	private Paint paint;
	private boolean ucluYapildi = false;
	
	public OyunTahtasi(Bitmap bitmap) {
		try {
			this.bitmap = bitmap;
			paint = new Paint();
			
			// UcTasActivity.metrics must already hold the display size. If reading it throws, the
			// exception is only logged and dest stays null, so draw then fails and logs on every
			// call.
			setGenislik(UcTasActivity.metrics.widthPixels);
			setYukseklik(UcTasActivity.metrics.heightPixels);
			
			dest = new Rect(0, 0, getGenislik(), getYukseklik());
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
	}
	
	public int getGenislik() {
		return genislik;
	}

	public void setGenislik(int w) {
		this.genislik = w;
	}

	public int getYukseklik() {
		return yukseklik;
	}

	public void setYukseklik(int h) {
		this.yukseklik = h;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	public boolean isUcluYapildi() {
		return ucluYapildi;
	}

	public void setUcluYapildi(boolean ucluYapildi) {
		this.ucluYapildi = ucluYapildi;
	}

	public int getKose(int id) {
		return kose[id];
	}

	public void setKose(int id, int kosedekiTas) {
		kose[id] = kosedekiTas;
	}

	public byte getTasinBulunduguKose(byte id) {
		return tasinBulunduguKose[id];
	}

	public void setTasinBulunduguKose(byte id, byte tasinBulunduguKose) {
		this.tasinBulunduguKose[id] = tasinBulunduguKose;
	}
	
	public void draw(Canvas canvas) {
		try {
	        paint.setFilterBitmap(true);
			// The null source rect draws the whole bitmap, stretched over the full screen with
			// filtering.
			canvas.drawBitmap(bitmap, null, dest, paint);
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
	}
	
	/**
	 * Empty corners hold 7, which is odd, so this returns false for them. The even-side check in
	 * ucTasKontrol relies on that to skip empty corners.
	 */
	public boolean isCift(int sayi) {
        if ((sayi % 2) == 0)
        	return true;
        else
        	return false;
    }
	
	// Returns the corner (0-8) under the touch point, or 9 if none
	public int koseleriKontrolEt(int x, int y) {
		// Columns span 0-22%, 35-65% and 78-100% of the width, and rows span 19-31%, 40-60% and
		// 69-81% of the height, each with an inclusive lower bound. On 1080x1920, a touch at (540,
		// 960) lies in x 378-702 and y 768-1152, giving corner 4. A touch at x 300 falls between
		// 237 and 378 and returns 9.
		if (x >= 0 && x < ((getGenislik() * 22) / 100) && y >= ((getYukseklik() * 19) / 100) && y < ((getYukseklik() * 31) / 100)) {
			return 0;
		} else if (x >= ((getGenislik() * 35) / 100) && x < ((getGenislik() * 65) / 100) && y >= ((getYukseklik() * 19) / 100) && y < ((getYukseklik() * 31) / 100)) {
			return 1;
		} else if (x >= ((getGenislik() * 78) / 100) && x < getGenislik() && y >= ((getYukseklik() * 19) / 100) && y < ((getYukseklik() * 31) / 100)) {
			return 2;
		} else if (x >= 0 && x < ((getGenislik() * 22) / 100) && y >= ((getYukseklik() * 40) / 100) && y < ((getYukseklik() * 60) / 100)) {
			return 3;
		} else if (x >= ((getGenislik() * 35) / 100) && x < ((getGenislik() * 65) / 100) && y >= ((getYukseklik() * 40) / 100) && y < ((getYukseklik() * 60) / 100)) {
			return 4;
		} else if (x >= ((getGenislik() * 78) / 100) && x < getGenislik() && y >= ((getYukseklik() * 40) / 100) && y < ((getYukseklik() * 60) / 100)) {
			return 5;
		} else if (x >= 0 && x < ((getGenislik() * 22) / 100) && y >= ((getYukseklik() * 69) / 100) && y < ((getYukseklik() * 81) / 100)) {
			return 6;
		} else if (x >= ((getGenislik() * 35) / 100) && x < ((getGenislik() * 65) / 100) && y >= ((getYukseklik() * 69) / 100) && y < ((getYukseklik() * 81) / 100)) {
			return 7;
		} else if (x >= ((getGenislik() * 78) / 100) && x < getGenislik() && y >= ((getYukseklik() * 69) / 100) && y < ((getYukseklik() * 81) / 100)) {
			return 8;
		} else {
			return 9;
		}
	}
	
	// Checks whether the played piece completes a row or column of three with pieces of its own parity
	public boolean ucTasKontrol(int oynananTas, int tasinOynandigiKose) {
		// Only the row and the column through the played corner are tested, never diagonals. The
		// played corner's own entry is never read. Even pieces need no empty check because 7 is
		// odd. For example, piece 2 played on corner 4 with kose[3]=0 and kose[5]=4 completes the
		// middle row and returns true.
		if (isCift(oynananTas)) {
            if (tasinOynandigiKose == 0) {
                return (isCift(kose[1]) && isCift(kose[2])) || (isCift(kose[3]) && isCift(kose[6]));
            } else if (tasinOynandigiKose == 1) {
                return (isCift(kose[0]) && isCift(kose[2])) || (isCift(kose[4]) && isCift(kose[7]));
            } else if (tasinOynandigiKose == 2) {
                return (isCift(kose[0]) && isCift(kose[1])) || (isCift(kose[5]) && isCift(kose[8]));
            } else if (tasinOynandigiKose == 3) {
                return (isCift(kose[4]) && isCift(kose[5])) || (isCift(kose[0]) && isCift(kose[6]));
            } else if (tasinOynandigiKose == 4) {
                return (isCift(kose[3]) && isCift(kose[5])) || (isCift(kose[1]) && isCift(kose[7]));
            } else if (tasinOynandigiKose == 5) {
                return (isCift(kose[3]) && isCift(kose[4])) || (isCift(kose[2]) && isCift(kose[8]));
            } else if (tasinOynandigiKose == 6) {
                return (isCift(kose[7]) && isCift(kose[8])) || (isCift(kose[0]) && isCift(kose[3]));
            } else if (tasinOynandigiKose == 7) {
                return (isCift(kose[6]) && isCift(kose[8])) || (isCift(kose[1]) && isCift(kose[4]));
            } else if (tasinOynandigiKose == 8) {
                return (isCift(kose[6]) && isCift(kose[7])) || (isCift(kose[2]) && isCift(kose[5]));
            } else {
                // In both branches, a corner outside 0-8, such as the 9 returned for a missed
                // touch, gives false.
                return false;
            }
		} else {
            // Odd pieces must exclude 7 explicitly, because empty corners share their parity. With
            // piece 3 on corner 0, kose[1]=1 and kose[2]=7, the top row fails because corner 2 is
            // empty.
            if (tasinOynandigiKose == 0) {
                return (!isCift(kose[1]) && kose[1] != 7 && !isCift(kose[2]) && kose[2] != 7) || (!isCift(kose[3]) && kose[3] != 7 && !isCift(kose[6]) && kose[6] != 7);
            } else if (tasinOynandigiKose == 1) {
                return (!isCift(kose[0]) && kose[0] != 7 && !isCift(kose[2]) && kose[2] != 7) || (!isCift(kose[4]) && kose[4] != 7 && !isCift(kose[7]) && kose[7] != 7);
            } else if (tasinOynandigiKose == 2) {
                return (!isCift(kose[0]) && kose[0] != 7 && !isCift(kose[1]) && kose[1] != 7) || (!isCift(kose[5]) && kose[5] != 7 && !isCift(kose[8]) && kose[8] != 7);
            } else if (tasinOynandigiKose == 3) {
                return (!isCift(kose[4]) && kose[4] != 7 && !isCift(kose[5]) && kose[5] != 7) || (!isCift(kose[0]) && kose[0] != 7 && !isCift(kose[6]) && kose[6] != 7);
            } else if (tasinOynandigiKose == 4) {
                return (!isCift(kose[3]) && kose[3] != 7 && !isCift(kose[5]) && kose[5] != 7) || (!isCift(kose[1]) && kose[1] != 7 && !isCift(kose[7]) && kose[7] != 7);
            } else if (tasinOynandigiKose == 5) {
                return (!isCift(kose[3]) && kose[3] != 7 && !isCift(kose[4]) && kose[4] != 7) || (!isCift(kose[2]) && kose[2] != 7 && !isCift(kose[8]) && kose[8] != 7);
            } else if (tasinOynandigiKose == 6) {
                return (!isCift(kose[7]) && kose[7] != 7 && !isCift(kose[8]) && kose[8] != 7) || (!isCift(kose[0]) && kose[0] != 7 && !isCift(kose[3]) && kose[3] != 7);
            } else if (tasinOynandigiKose == 7) {
                return (!isCift(kose[6]) && kose[6] != 7 && !isCift(kose[8]) && kose[8] != 7) || (!isCift(kose[1]) && kose[1] != 7 && !isCift(kose[4]) && kose[4] != 7);
            } else if (tasinOynandigiKose == 8) {
                return (!isCift(kose[6]) && kose[6] != 7 && !isCift(kose[7]) && kose[7] != 7) || (!isCift(kose[2]) && kose[2] != 7 && !isCift(kose[5]) && kose[5] != 7);
            } else {
                return false;
            }
		}
	}
}
