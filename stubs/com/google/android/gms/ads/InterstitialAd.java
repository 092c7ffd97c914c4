// Stand-in for the ad SDK's InterstitialAd, which no registry here serves: no ad service is reached.
// As with the SDK, a load completes later on the main thread and then calls the listener;
// show() before the ad has loaded does nothing, and showing an ad only leaves a log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class InterstitialAd {
	private final Handler handler;
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			Log.i("InterstitialAd", "Showing interstitial " + adUnitId);
		}
	}
}
