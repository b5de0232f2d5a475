/*
 * Takes the result of an interstitial ad load and, when the load succeeds, stores the ad in the
 * activity's interstitialA slot.
 */
package callback;

import com.evberex.Grade10QuestionPapers.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Puts the interstitial that loadFirstInterstitial loads into slot A of the activity.
 */
public final class FirstInterstitialCallback extends InterstitialAdLoadCallback {
    public final MainActivity mainActivity;

    public FirstInterstitialCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // This overwrites any ad already in slot A, and the earlier reference is dropped.
        mainActivity.interstitialA = ad;
    }
}
