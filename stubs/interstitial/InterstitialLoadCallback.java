package interstitial;

/**
 * Stand-in for the ad network's load callback of an interstitial: it hears the loaded ad.
 */
public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(Interstitial ad);
}
