/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): no network, no
 * real ads; it only lets the app's ad code run and shows a plain placeholder.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /** Test devices only matter for real ad serving, which this stand-in never does. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
