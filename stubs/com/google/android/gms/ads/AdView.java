// Stand-in for Google Mobile Ads SDK's AdView: a plain empty view, since there is no ad server to fill it.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    // no ad server: unit, size and request change nothing, and the banner stays empty
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
