/*
 * Holds one piece's bitmap and centre point, draws it centred there and tests touches against the
 * bitmap's box. The selected index is static, so setting it through any piece changes it for every
 * piece.
 */
package veldelix.oyun.uctas.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * One piece. It is drawn centred on x,y. The index of the selected piece is shared by all pieces.
 */
public class Taslar {

	// Secili tasin indeksi (0-5). Cift indeksler sari, tek indeksler gri taslardir.
	private static byte aktifTas;
	private Bitmap bitmap;
	private int x;
	private int y;
	private boolean touched;
	
	public Taslar(Bitmap bitmap, int x, int y) {
		this.bitmap = bitmap;
		this.x = x;
		this.y = y;
	}

	public static byte getAktifTas() {
		return aktifTas;
	}

	public static void setAktifTas(byte aktifTas) {
		Taslar.aktifTas = aktifTas;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public boolean isTouched() {
		return touched;
	}

	public void setTouched(boolean touched) {
		this.touched = touched;
	}
	
	public void draw(Canvas canvas) {
		// The top-left corner is the centre minus half the size: a 60-pixel bitmap at (100,200) is
		// drawn from (70,170).
		canvas.drawBitmap(bitmap, x - (bitmap.getWidth() / 2), y - (bitmap.getHeight() / 2), null);
	}
	
	// Dokunulan nokta tasin resmi uzerindeyse tas dokunulmus sayilir, degilse dokunma kalkar.
	public void handleActionDown(int eventX, int eventY) {
		// Edges count as inside: for width 60 at x=100, eventX from 70 to 130 sets touched. Each
		// call overwrites the earlier flag.
		setTouched(eventX >= (x - bitmap.getWidth() / 2) && eventX <= (x + bitmap.getWidth() / 2)
				&& eventY >= (y - bitmap.getHeight() / 2) && eventY <= (y + bitmap.getHeight() / 2));
	}
}
