package adrequest;

/**
 * Stand-in for the ad network's ad request, built from its Builder. It carries nothing, as no ad
 * network is reached here.
 */
public final class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
