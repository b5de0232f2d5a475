/*
 * Takes the result of an interstitial ad load and, when the load succeeds, stores the ad in the
 * activity's interstitialB slot.
 */
package callback;

import com.evberex.Grade10QuestionPapers.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Puts the interstitial that loadSecondInterstitial loads into slot B of the activity.
 */
public final class SecondInterstitialCallback extends InterstitialAdLoadCallback {
    public final MainActivity mainActivity;

    public SecondInterstitialCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // This overwrites any ad already in slot B, and the earlier reference is dropped.
        mainActivity.interstitialB = ad;
    }
}
