package callback;

import com.evberex.Grade10QuestionPapers.MainActivity;

import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

/**
 * Puts the interstitial that loadSecondInterstitial loads into slot B of the activity.
 */
public final class SecondInterstitialCallback extends InterstitialLoadCallback {
    public final MainActivity mainActivity;

    public SecondInterstitialCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onAdLoaded(Interstitial ad) {
        mainActivity.interstitialB = ad;
    }
}
