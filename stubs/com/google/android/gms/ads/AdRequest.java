package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad request. It carries nothing; {@code new AdRequest.Builder().build()}
 * builds one.
 */
public final class AdRequest {

    /** Builder of the request. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
