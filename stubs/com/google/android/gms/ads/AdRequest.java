// Stand-in for Google Mobile Ads SDK's AdRequest: the request that a banner or an interstitial loads with.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
