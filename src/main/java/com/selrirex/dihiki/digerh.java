/*
 * Shows eighteen card views that open fixed app-store web pages, with one banner ad below them.
 * onCreate inflates the diger layout and binds a click listener to the cards. It then starts SDK
 * initialization, creates an AdView in code, places it in the reklam container and calls
 * loadBanner, which sizes the banner from getAdSize and requests an ad. The adView field is
 * written once in onCreate and read by loadBanner, so loadBanner must run only after that
 * assignment. Pressing back closes the activity at once.
 */
package com.selrirex.dihiki;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * A plain framework Activity rather than an AppCompat one. The two fields hold the banner and its
 * parent container, and both are assigned only in onCreate.
 */
public class digerh extends Activity {
    private AdView adView;// reklam ekleme bölümü ilk
    private FrameLayout adContainerView; //reklam ekleme bölümü

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; the framework throws SuperNotCalledException if
        // onCreate never reaches it.
        super.onCreate(savedInstanceState);
        // The views looked up below, bankcardId1 to bankcardId18 and reklam, must all exist in
        // this layout. digers inflates the same layout, so editing it affects both screens.
        setContentView(R.layout.diger);

        // findViewById returns null for an id missing from the layout. The matching
        // setOnClickListener call then throws NullPointerException and aborts onCreate.
        final CardView bankacarti1 = findViewById(R.id.bankcardId1);
        final CardView bankacarti2 = findViewById(R.id.bankcardId2);
        final CardView bankacarti3 = findViewById(R.id.bankcardId3);
        final CardView bankacarti4 = findViewById(R.id.bankcardId4);
        final CardView bankacarti5 = findViewById(R.id.bankcardId5);
        final CardView bankacarti6 = findViewById(R.id.bankcardId6);
        final CardView bankacarti7 = findViewById(R.id.bankcardId7);
        final CardView bankacarti8 = findViewById(R.id.bankcardId8);
        final CardView bankacarti9 = findViewById(R.id.bankcardId9);
        final CardView bankacarti10 = findViewById(R.id.bankcardId10);
        final CardView bankacarti11 = findViewById(R.id.bankcardId11);
        final CardView bankacarti12 = findViewById(R.id.bankcardId12);
        final CardView bankacarti13 = findViewById(R.id.bankcardId13);
        final CardView bankacarti14 = findViewById(R.id.bankcardId14);
        final CardView bankacarti15 = findViewById(R.id.bankcardId15);
        final CardView bankacarti16 = findViewById(R.id.bankcardId16);
        final CardView bankacarti17 = findViewById(R.id.bankcardId17);
        final CardView bankacarti18 = findViewById(R.id.bankcardId18);

        // The listeners share one pattern: parse a constant HTTPS string into a Uri and start an
        // ACTION_VIEW intent, leaving the system to pick the browser or store app. If no installed
        // app can handle it, startActivity throws ActivityNotFoundException, which is not caught
        // here.
        bankacarti1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same numeric identifier appears both in the path and in the subsource
                // parameter, so pointing a card elsewhere means changing both occurrences. The
                // locale=tr_TR parameter requests the Turkish page.
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103470323?locale=tr_TR&source=appshare&subsource=C103470323";
                Uri uri = Uri.parse(YOUR_URL);
                // This activity stays on the back stack, so leaving the opened page returns the
                // user here.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103451509?locale=tr_TR&source=appshare&subsource=C103451509";
            Uri uri = Uri.parse(YOUR_URL);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
         bankacarti3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103480201?locale=tr_TR&source=appshare&subsource=C103480201";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
         bankacarti4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103483045?locale=tr_TR&source=appshare&subsource=C103483045";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
         bankacarti5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103472785?locale=tr_TR&source=appshare&subsource=C103472785";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
         bankacarti6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103461025?locale=tr_TR&source=appshare&subsource=C103461025";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        // From here through card 17 the listeners differ only in their URL string. A new card
        // needs its own id lookup above and a copy of this block.
        bankacarti7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103717253?locale=tr_TR&source=appshare&subsource=C103717253";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103717311?locale=tr_TR&source=appshare&subsource=C103717311";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103717337?locale=tr_TR&source=appshare&subsource=C103717337";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103717383?locale=tr_TR&source=appshare&subsource=C103717383";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103717387?locale=tr_TR&source=appshare&subsource=C103717387";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103717433?locale=tr_TR&source=appshare&subsource=C103717433";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103717459?locale=tr_TR&source=appshare&subsource=C103717459";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103717475?locale=tr_TR&source=appshare&subsource=C103717475";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103717499?locale=tr_TR&source=appshare&subsource=C103717499";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103717521?locale=tr_TR&source=appshare&subsource=C103717521";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String YOUR_URL = "https://appgallery.cloud.huawei.com/ag/n/app/C103717541?locale=tr_TR&source=appshare&subsource=C103717541";
                Uri uri = Uri.parse(YOUR_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankacarti18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Initialization runs asynchronously and its completion callback does nothing, so the
        // banner request below is sent without waiting for it to finish.
        MobileAds.initialize (this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The AdView is built in code instead of declared in the layout, so its unit id and size
        // are set here and in loadBanner. The reklam view must be a FrameLayout, or this
        // assignment fails with ClassCastException.
        adContainerView = findViewById(R.id.reklam);
        adView = new AdView(this);
        // The unit id must be set before loadAd, and the SDK accepts it only once per AdView, so
        // using a different id means creating a new AdView.
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        // Adding the view before the request gives it a parent to lay out in once an ad arrives.
        adContainerView.addView(adView);
        loadBanner();
    }
    /**
     * Builds a request with no extras, fixes the banner size and starts an asynchronous load. No
     * AdListener is attached, so a failed load leaves the container empty and nothing is reported.
     * Call it at most once per AdView, because the SDK rejects a second size assignment.
     */
    private void loadBanner() {
        // Google AdMob'un yeni yayınlanmış reklamlarını getirmek için bir AdRequest kullanıyoruz.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // AdView için reklam boyutunu ayarlayın
        adView.setAdSize(adSize);

        // AdView'a erişim için istek yapın.
        adView.loadAd(adRequest);
    }
    /**
     * SMART_BANNER spans the full screen width and lets the SDK choose the height from the screen
     * height. For example, it is 50dp on a typical portrait phone, 32dp on short screens and 90dp
     * on tall ones.
     */
    private AdSize getAdSize() {
        // ekran ölçüleri okunur; reklam boyutu her zaman SMART_BANNER.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        return AdSize.SMART_BANNER;

    }

        /**
         * Finishing on key down rather than key up closes the activity as soon as back is pressed.
         * The event still goes to the superclass, so the default handling runs for every key and
         * its return value decides whether the event counts as consumed.
         */
        @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; every other key code goes straight to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
