/*
 * Stand-in for the AdMob ad request (Google Mobile Ads): an empty request, built as the app builds it.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	/**
	 * Takes no options here, unlike the library's Builder.
	 */
	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
