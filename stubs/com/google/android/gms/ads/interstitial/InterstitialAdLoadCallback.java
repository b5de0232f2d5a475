package com.google.android.gms.ads.interstitial;

/**
 * Stand-in for the ad network's load callback of an interstitial: it hears the loaded ad.
 */
public abstract class InterstitialAdLoadCallback {
    /**
     * Abstract here; the real callback has empty defaults and a failure method.
     */
    public abstract void onAdLoaded(InterstitialAd ad);
}
