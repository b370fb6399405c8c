/*
 * Wraps a SoundPool that plays at most four streams at once. initSounds must run first; then
 * addSound loads each resource under the caller's index, playSound plays it, and cleanUp frees the
 * pool.
 */
package veldelix.oyun.uctas.bilesen;

import java.util.HashMap;

import android.content.Context;
import android.media.SoundPool;

/**
 * Loads short sounds into a SoundPool and plays them by the index they were added under.
 */
public class SoundManager {

	private SoundPool mSoundPool;
	/* Verilen indeks ile SoundPool'un ses kimligi eslestiriliyor. */
	private HashMap<Integer, Integer> mSoundPoolMap;
	private Context mContext;
	
	public void initSounds(Context context) {
		mContext = context;
		mSoundPool = new SoundPool.Builder().setMaxStreams(4).build();
		mSoundPoolMap = new HashMap<Integer, Integer>();
	}
	
	public void addSound(int index, int sesKaynagi) {
		// load works in the background, so a play made before loading ends may make no sound.
		mSoundPoolMap.put(index, mSoundPool.load(mContext, sesKaynagi, 1));
	}
	
	public void playSound(int index) {
		// An index never added gives null from get, and unboxing it throws NullPointerException.
		mSoundPool.play(mSoundPoolMap.get(index), 1f, 1f, 1, 0, 1f);
	}
	
	public void cleanUp() {
		mSoundPool.release();
	}
}
