package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for the StartApp ad network. No ad network is reached here, so there is no ad to show.
 */
public class StartAppAd {
    /**
     * Context is ignored and nothing is displayed.
     */
    public static void showAd(Context context) {
    }
}
