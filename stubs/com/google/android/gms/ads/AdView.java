package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad network's banner view. No ad network is reached here: the view only keeps
 * the request that it is given and shows an empty slot.
 */
public class AdView extends View {
    /**
     * Public here for inspection; the real AdView exposes no such field.
     */
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the banner's request.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
