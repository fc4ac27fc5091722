// Stand-in for Google Mobile Ads SDK's AdView: a plain empty view, since there is no ad server to fill it.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // no ad server: the banner stays empty
    public void loadAd(AdRequest adRequest) {
    }
}
