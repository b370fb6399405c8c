/*
 * Stand-in for the AdMob banner size (Google Mobile Ads): only the constant the app names.
 */
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * Has no width or height here, unlike the library's 320x50 BANNER.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
