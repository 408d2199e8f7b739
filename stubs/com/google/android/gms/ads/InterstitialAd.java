// Stand-in for the ad SDK's interstitial (no registry here serves the ad SDK): loading
// hands onAdLoaded to the listener later on the main thread, and show only writes a log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    /**
     * The context is ignored.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and always reports a load once the main looper runs, never a failure as
     * a real load can.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /**
     * Shows nothing; it only writes the log line that AnasayfaTest checks for, instead of opening
     * a full-screen ad.
     */
    public void show() {
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}
