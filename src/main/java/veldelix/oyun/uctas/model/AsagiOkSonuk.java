/*
 * Draws a bitmap into the same right-edge box as AsagiOk: 92% of the width to the full width, and
 * 60% to 65% of the height. The box is fixed when the object is built, and setBitmap changes only
 * the image drawn.
 */
package veldelix.oyun.uctas.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import veldelix.oyun.uctas.UcTasActivity;

public class AsagiOkSonuk {

	private Bitmap bitmap;
	private Rect dest;
	private Paint paint;
	
	public AsagiOkSonuk(Bitmap bitmap) {
		this.bitmap = bitmap;
		paint = new Paint();
		
		// UcTasActivity.metrics must be set before construction. On 1080x1920 this gives 993,
		// 1152, 1080, 1248, since integer division drops the fraction of 993.6.
		dest = new Rect((UcTasActivity.metrics.widthPixels * 92) / 100, (UcTasActivity.metrics.heightPixels * 60) / 100, 
				UcTasActivity.metrics.widthPixels, (UcTasActivity.metrics.heightPixels * 65) / 100);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	public void ciz(Canvas canvas) {
        // The whole bitmap, selected by the null source rect, is scaled into dest, with filtering
        // to smooth the result.
        paint.setFilterBitmap(true);
		canvas.drawBitmap(bitmap, null, dest, paint);
	}
}
