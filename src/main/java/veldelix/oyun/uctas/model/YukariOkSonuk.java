/*
 * Draws a bitmap into the same box as YukariOk: 92% of the width to the full width, and 36% to 41%
 * of the height, taken once from UcTasActivity.metrics. setBitmap replaces the image that later
 * ciz calls draw.
 */
package veldelix.oyun.uctas.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import veldelix.oyun.uctas.UcTasActivity;

public class YukariOkSonuk {

	private Bitmap bitmap;
	private Rect dest;
	private Paint paint;
	
	public YukariOkSonuk(Bitmap bitmap) {
		this.bitmap = bitmap;
		paint = new Paint();
		
		// UcTasActivity.metrics must already be filled in. On 1080x1920 this yields 993, 691,
		// 1080, 787, since integer division drops the fractions.
		dest = new Rect((UcTasActivity.metrics.widthPixels * 92) / 100, (UcTasActivity.metrics.heightPixels * 36) / 100, 
				UcTasActivity.metrics.widthPixels, (UcTasActivity.metrics.heightPixels * 41) / 100);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	public void ciz(Canvas canvas) {
        // Passing a null source rect draws the whole bitmap scaled into dest, and filtering
        // smooths the scaling.
        paint.setFilterBitmap(true);
		canvas.drawBitmap(bitmap, null, dest, paint);
	}
}
