/*
 * Shows game-status notices as toasts, all switched on or off by one flag that can be changed at
 * any time. One Toast is built in the constructor from the given context and reused. Every show
 * method checks the flag, sets a duration and a string resource, then calls show. Each boolean
 * argument picks between a grey and a yellow string. Every call catches any exception and logs it
 * at debug level instead of passing it on.
 */
package veldelix.oyun.uctas.bilesen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import veldelix.oyun.uctas.R;

public class Mesajlar extends Activity {

	private static final String TAG = Mesajlar.class.getSimpleName();
	
	/**
	 * Created once with empty text. If the constructor fails it stays null, so every later show
	 * call throws inside its own try and only logs.
	 */
	private Toast toast;
	private boolean mesajlarAcik = true;
	
	public Mesajlar(Context context, boolean mesajlarAcik) {
		try {
			toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
			setMesajlarAcik(mesajlarAcik);
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
	}
	
	public boolean isMesajlarAcik() {
		return mesajlarAcik;
	}

	public void setMesajlarAcik(boolean mesajlarAcik) {
		this.mesajlarAcik = mesajlarAcik;
	}
	
	/**
	 * The intro and game-over messages use the long duration, while the three-in-a-row and
	 * blocked-pieces messages use the short one.
	 */
	public void girisMesajiniGoster() {
		try {
			if (isMesajlarAcik()) {
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setText(R.string.giris_mesaji);
				toast.show();
			}
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
	}
	
	public void ucluYapildiMesajiniGoster(boolean ucluyuYapan) {
		try {
			if (isMesajlarAcik()) {
				toast.setDuration(Toast.LENGTH_SHORT);
				if (ucluyuYapan) {
					toast.setText(R.string.gri_uclu_yapti);
				} else {
					toast.setText(R.string.sari_uclu_yapti);
				}
				toast.show();
			}
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
	}
	
	public void taslarSikistiMesajiniGoster(boolean sikistiran) {
		try {
			if (isMesajlarAcik()) {
				toast.setDuration(Toast.LENGTH_SHORT);
				if (sikistiran) {
					toast.setText(R.string.taslar_sikisti_gri);
				} else {
					toast.setText(R.string.taslar_sikisti_sari);
				}
				toast.show();
			}
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
	}
	
	public void oyunBittiMesajiniGoster(boolean kazanan) {
		try {
			if (isMesajlarAcik()) {
				toast.setDuration(Toast.LENGTH_LONG);
				if (kazanan) {
					toast.setText(R.string.oyun_bitti_gri);
				} else {
					toast.setText(R.string.oyun_bitti_sari);
				}
				toast.show();
			}
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
	}
	
}
