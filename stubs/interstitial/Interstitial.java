package interstitial;

import android.app.Activity;
import android.content.Context;

import adrequest.AdLoadRequest;

/**
 * Stand-in for the ad network's interstitial ad. No ad network is reached here: load hands the
 * callback a new ad at once, and show has nothing to show.
 */
public class Interstitial {
    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadCallback callback) {
        callback.onAdLoaded(new Interstitial());
    }

    public void show(Activity activity) {
    }
}
