/*
 * Draws a bitmap into a fixed box on the right edge of the screen, from 92% of the width to the
 * full width and from 36% to 41% of the height. The box is computed once from
 * UcTasActivity.metrics, and setBitmap only swaps the image drawn.
 */
package veldelix.oyun.uctas.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import veldelix.oyun.uctas.UcTasActivity;

public class YukariOk {

	private Bitmap bitmap;
	private Rect dest;
	private Paint paint;
	
	public YukariOk(Bitmap bitmap) {
		this.bitmap = bitmap;
		paint = new Paint();
		
		// UcTasActivity.metrics must be set before construction. On 1080x1920 the box is 993, 691,
		// 1080, 787, because integer division truncates 993.6, 691.2 and 787.2.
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
        // The null source rect scales the whole bitmap into dest, with filtering to smooth it.
        paint.setFilterBitmap(true);
		canvas.drawBitmap(bitmap, null, dest, paint);
	}
}
