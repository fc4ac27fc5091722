// Stand-in for Google Mobile Ads SDK's InterstitialAd: with no ad server, every load reports a failure.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // Fails synchronously; the SDK calls back later.
        callback.onAdFailedToLoad(new LoadAdError("No ad server: " + adUnitId + " not loaded"));
    }

    // never reached: no interstitial is ever loaded
    public void show(Activity activity) {
    }
}
