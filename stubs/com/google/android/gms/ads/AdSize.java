/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): no network, no
 * real ads; it only lets the app's ad code run and shows a plain placeholder.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** A banner of the standard height of 50 dp; the placeholder fills its slot's width. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(50);
    }

    public int getHeight() {
        return height;
    }
}
