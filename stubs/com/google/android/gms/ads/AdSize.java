// Stand-in for Google Mobile Ads SDK's AdSize: the banner sizes that the app asks for.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize FULL_BANNER = new AdSize();
}
