// Stand-in for Google Mobile Ads SDK's AdSize: the banner widths that the app asks for, in dp (-1: the full width).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1);

    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    // a banner as wide as asked
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height is not kept here; the SDK works one out.
        return new AdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
