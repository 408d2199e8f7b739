// Stand-in for the ad SDK's request (no registry here serves the ad SDK): only what Anasayfa calls.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        /**
         * Holds no settings; the real Builder also offers methods such as addKeyword.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
