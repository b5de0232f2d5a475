package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad network's interstitial ad. No ad network is reached here: load hands the
 * callback a new ad at once, and show has nothing to show.
 */
public class InterstitialAd {
    /**
     * Ad unit id and request are ignored, and no failure callback is ever made.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
    }
}
