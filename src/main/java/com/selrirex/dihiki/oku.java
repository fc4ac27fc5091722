/*
 * Displays one row of the "hikaye" table, chosen by the "diyalog" intent extra, and takes its text
 * size from row 1 of the "zoom" table, saving it back there. The forward and back buttons move to
 * the next or previous row by starting this activity again with the id plus or minus one and
 * finishing the current instance. The "gerigelecek" value is passed along unchanged so that the
 * Back key can hand it to liste. The star button toggles the row's favori column between 0 and 1,
 * and the share button sends the title and body as plain text. An interstitial ad is loaded at
 * start and shown during navigation when the new id is a multiple of ten, and an adaptive banner
 * fills the reklam container.
 */
package com.selrirex.dihiki;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class oku extends AppCompatActivity  {

    TextView tr;
    TextView katego;
    DatabaseHelper dbHelper;


    /**
     * Id of the displayed row; the forward and back handlers change it just before it goes into
     * the next intent.
     */
    int esmaId;
    /**
     * Holds the row's favori column value, where 1 means a filled star and any other value an
     * outline star.
     */
    int favorisayisi;
    /**
     * Holds the row id that was read, and stays 0 when no row came back; the share and favori
     * handlers then show the not3 toast instead of acting.
     */
    int favorikontrol;
    int favoridegis;
    /**
     * Never changed here; it is forwarded to the next instance and given to liste as "esmaid" when
     * Back is pressed.
     */
    int gerigidecek;

    /**
     * String form of esmaId, set once in onCreate and used by both queries and by Guncelle; later
     * instances get their own value.
     */
    String sira;
    /**
     * Text size in sp, since setTextSize(float) uses sp units; it stays 0 when no zoom row is
     * read.
     */
    private int size=0;
    final Context context = this;

    private InterstitialAd mInterstitialAd;
    private AdView adView;
    private FrameLayout adContainerView;
    ImageButton favori;
    ImageButton zoomin;
    ImageButton zoomout;
    ImageButton ileri;
    ImageButton geri;
    ImageButton paylas;
    /**
     * Taken from the kontrol column: 2 hides the forward button, 1 hides the back button, and any
     * other value shows both.
     */
    int kontrolsayi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oku);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded runs; navigation
        // before then only logs.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("ControlsProviderService", "onAdLoaded");
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("ControlsProviderService", loadAdError.toString());
                mInterstitialAd = null;
            }
        });

        favori = findViewById(R.id.favori);
        paylas = findViewById(R.id.paylas);

        zoomout=findViewById(R.id.zoomout);
        zoomin=findViewById(R.id.zoomin);
        ileri=findViewById(R.id.ileri);
        geri=findViewById(R.id.geri);


        tr = findViewById(R.id.kelime);
        katego=findViewById(R.id.katego);

        // getExtras() must be non-null here, and getInt returns 0 for a missing key.
        esmaId = getIntent().getExtras().getInt("diyalog");
        gerigidecek = getIntent().getExtras().getInt("gerigelecek");

        sira = String.valueOf(esmaId);

        dbHelper =new DatabaseHelper(this);
        dbHelper.createDataBase();
        dbHelper.openDataBase();

        SQLiteDatabase db=dbHelper.getReadableDatabase();

        // The column list is a single comma-separated string, "id" is the selection, and rows are
        // grouped by id with having "id=<sira>". This yields at most one row: for sira "7", only
        // the group with id 7 passes.
        Cursor cursor=db.query("hikaye",new String[]{"id,kategori,kid,favori,kontrol,baslik,icerik"},"id",null,"id","id="+sira,null,null);
        if (cursor.getCount()!=0){
            while (cursor.moveToNext()){
                String baslik=cursor.getString(cursor.getColumnIndex("baslik"));
                String icerik=cursor.getString(cursor.getColumnIndex("icerik"));
                String id=cursor.getString(cursor.getColumnIndex("id"));
                String favori=cursor.getString(cursor.getColumnIndex("favori"));
                String kontrol=cursor.getString(cursor.getColumnIndex("kontrol"));
                kontrolsayi=Integer.valueOf(kontrol);


                tr.setText(icerik);
                katego.setText(baslik.toUpperCase());

                favorisayisi=Integer.valueOf(favori);
                favorikontrol=Integer.valueOf(id);
                cursor.close();
                db.close();

                // Sets the star icon from the stored favori value.
                if (favorisayisi == 1) {
                    this.favori.setImageResource(R.drawable.stardolu);
                } else {
                    this.favori.setImageResource(R.drawable.star);
                }
            }
        }

        // When no row was read, kontrolsayi is still 0 and this falls through to showing both
        // buttons.
        if(kontrolsayi == 2){
            ileri.setVisibility(View.INVISIBLE);
        } else if(kontrolsayi == 1){
            geri.setVisibility(View.INVISIBLE);
        } else {
            ileri.setVisibility(View.VISIBLE);
            geri.setVisibility(View.VISIBLE);
        }

        SQLiteDatabase dbz=dbHelper.getReadableDatabase();

        // Reads the saved text size from zoom row 1, which Guncellez writes.
        Cursor cz=dbz.query("zoom",new String[]{"id,zoomdeger"},"id",null,"id","id=1",null,null);
        if (cz.getCount()!=0){
            while (cz.moveToNext()){
                String zoomdeger=cz.getString(cz.getColumnIndex("zoomdeger"));
                size=Integer.valueOf(zoomdeger);
                cz.close();
            }
        }

        dbz.close();
        katego.setTextSize(size);
        tr.setTextSize(size);


        zoomout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Lowers the size by 2 with a floor of 2: size 10 becomes 8, and size 3 becomes
                // max(1, 2) = 2. The new value is saved so the next instance starts at it.
                size=Math.max(size-2, 2);
                katego.setTextSize(size);
                tr.setTextSize(size);
                String zoomdeger = Integer.toString(size);
                Guncellez(zoomdeger);

            }
        });

        zoomin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // There is no upper bound; each tap adds 2 and is saved.
                size=size+2;
                katego.setTextSize(size);
                tr.setTextSize(size);
                String zoomdeger = Integer.toString(size);
                Guncellez(zoomdeger);

            }
        });

        ileri.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The new instance gets the incremented id. The ad check uses that new id, so
                // moving from 9 to 10 shows the ad if it has loaded. finish() then removes this
                // instance.
                esmaId=esmaId+1;

                Intent i = new Intent(getApplicationContext(), oku.class);
                i.putExtra("diyalog", esmaId);
                i.putExtra("gerigelecek", gerigidecek);
                startActivity(i);

                // Show the interstitial on every tenth story
                if (esmaId % 10 == 0) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(oku.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                finish();

            }
        });

        geri.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Same flow in the other direction: moving from 11 to 10 also triggers the ad
                // check.
                esmaId=esmaId-1;

                Intent i = new Intent(getApplicationContext(), oku.class);
                i.putExtra("diyalog", esmaId);
                i.putExtra("gerigelecek", gerigidecek);
                startActivity(i);


                if (esmaId % 10 == 0) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(oku.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                finish();

            }
        });



        paylas.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Sharing is refused when no row was read in onCreate.
                if(favorikontrol==0){
                    Toast.makeText(getApplicationContext(),R.string.not3,
                            Toast.LENGTH_LONG).show();
                }else {
                    // The shared text is the title, a blank line and then the body.
                    String text = katego.getText().toString()+" \n" +" \n"+tr.getText().toString();

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT, text);
                    share.setType("text/plain");
                    startActivity(share);
                }
            }
        });

        favori.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Reads favori again from the database instead of the field, so the toggle follows
                // the stored value and refreshes favorisayisi and favorikontrol.
                SQLiteDatabase db=dbHelper.getReadableDatabase();

                Cursor cursor=db.query("hikaye",new String[]{"id,baslik,favori"},"id",null,"id","id="+sira,null,null);
                if (cursor.getCount()!=0){
                    while (cursor.moveToNext()){

                        String id=cursor.getString(cursor.getColumnIndex("id"));
                        String favori=cursor.getString(cursor.getColumnIndex("favori"));
                        favorikontrol=Integer.valueOf(id);

                        favorisayisi=Integer.valueOf(favori);
                        cursor.close();
                    }
                }

                db.close();

                if(favorikontrol==0){
                    Toast.makeText(getApplicationContext(),R.string.not3,
                            Toast.LENGTH_LONG).show();
                }
                else {
                    // If the stored value is 1, this writes 0, shows the outline star and the not2
                    // toast; otherwise it writes 1, shows the filled star and the not1 toast.
                    if (favorisayisi == 1) {
                        favoridegis = 0;
                        String callto = Integer.toString(favoridegis);
                        Guncelle(callto);
                        favori.setImageResource(R.drawable.star);
                        Toast.makeText(getApplicationContext(), R.string.not2,
                                Toast.LENGTH_SHORT).show();

                    } else {
                        favoridegis = 1;
                        String callto1 = Integer.toString(favoridegis);
                        Guncelle(callto1);
                        favori.setImageResource(R.drawable.stardolu);
                        Toast.makeText(getApplicationContext(), R.string.not1,
                                Toast.LENGTH_SHORT).show();

                    }


                }
            }
        });


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        adContainerView = findViewById(R.id.reklam);

        // The banner is created in code and added to the container before loadBanner gives it a
        // size and requests an ad.
        adView=new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainerView.addView(adView);
        loadBanner();

    }
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Width in dp is the pixel width divided by density, truncated: 1080 px at density 2.625 gives
     * 411.43, so 411. The anchored adaptive size uses this width for the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return   AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Writes the given favori value to the row matching sira, using a bound "id=?" argument.
     */
    private void Guncelle(String updatefav) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues updatedValues = new ContentValues();
        updatedValues.put("favori", updatefav);
        db.update("hikaye", updatedValues, "id=?", new String[]{sira});
        db.close();
    }

    /**
     * Saves the text size to zoom row 1, the same row that onCreate reads.
     */
    private void Guncellez(String updatezoom) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues updatedValues = new ContentValues();
        updatedValues.put("zoomdeger", updatezoom);
        db.update("zoom", updatedValues, "id=?", new String[]{"1"});
        db.close();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens liste with "esmaid" set to the forwarded value and finishes this screen;
            // the event is still passed to the superclass afterwards.
            Intent i = new Intent(getApplicationContext(), liste.class);
            i.putExtra("esmaid",gerigidecek);
            startActivity(i);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
