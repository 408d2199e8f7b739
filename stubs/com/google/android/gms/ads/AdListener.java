// Stand-in for the ad SDK's listener (no registry here serves the ad SDK): only what Anasayfa calls.
package com.google.android.gms.ads;

/**
 * The real AdListener also has onAdClosed, onAdFailedToLoad and other callbacks; here only
 * onAdLoaded.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
