/*
 * Redraws the game on its own thread for as long as running stays true. It never pauses between
 * passes, so it draws as fast as lockCanvas hands out canvases. running starts false, so
 * setRunning(true) must come before start(); otherwise run returns at once.
 */
package veldelix.oyun.uctas;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Game loop. While running, each turn locks the surface's canvas, lets the panel draw on it and
 * posts it.
 */
public class MainThread extends Thread {

	private SurfaceHolder surfaceHolder;
	private AnaOyunPaneli anaOyunPaneli;
	/* Dongu, baska bir thread'den false yapilinca durur. */
	private volatile boolean running;
	
	public MainThread(SurfaceHolder surfaceHolder, AnaOyunPaneli anaOyunPaneli) {
		super();
		this.surfaceHolder = surfaceHolder;
		this.anaOyunPaneli = anaOyunPaneli;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		while (running) {
			Canvas canvas = surfaceHolder.lockCanvas();
			// Yuzey yoksa lockCanvas null doner; bu turda bir sey cizilmez.
			if (canvas != null) {
				try {
					anaOyunPaneli.render(canvas);
				} finally {
					// This is in finally so the canvas is posted and the surface unlocked even
					// when render throws.
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}
}
