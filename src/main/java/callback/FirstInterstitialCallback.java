package callback;

import com.evberex.Grade10QuestionPapers.MainActivity;

import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

/**
 * Puts the interstitial that loadFirstInterstitial loads into slot A of the activity.
 */
public final class FirstInterstitialCallback extends InterstitialLoadCallback {
    public final MainActivity mainActivity;

    public FirstInterstitialCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onAdLoaded(Interstitial ad) {
        mainActivity.interstitialA = ad;
    }
}
