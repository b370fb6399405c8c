/*
 * Draws a bitmap into a fixed box on the right edge of the screen, from 92% of the width to the
 * full width and from 60% to 65% of the height. setBitmap swaps the image that later ciz calls
 * draw.
 */
package veldelix.oyun.uctas.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import veldelix.oyun.uctas.UcTasActivity;

public class AsagiOk {

	private Bitmap bitmap;
	private Rect dest;
	private Paint paint;
	
	public AsagiOk(Bitmap bitmap) {
		this.bitmap = bitmap;
		paint = new Paint();
		
		// Computed once, so UcTasActivity.metrics must already hold the screen size when this
		// runs. On 1080x1920 the box is left 993, top 1152, right 1080, bottom 1248, because
		// integer division truncates 993.6.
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
        // The null source rect draws the whole bitmap scaled to fill dest, and filtering smooths
        // that scaling.
        paint.setFilterBitmap(true);
		canvas.drawBitmap(bitmap, null, dest, paint);
	}
}
