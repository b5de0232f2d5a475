package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's ad request, built from its Builder. It carries nothing, as no ad
 * network is reached here.
 */
public final class AdRequest {
    /**
     * The builder is ignored; the real constructor copies its settings.
     */
    AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
