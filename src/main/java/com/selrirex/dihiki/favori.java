/*
 * Shows the stories marked as favourite and lets the user remove one from favourites or open it
 * for reading, through a small dialog. onCreate copies the matching rows of the hikaye table into
 * Person objects for a CustomListViewAdapter. A tap on a row looks that story up again by the id
 * shown in the row, and fills the shared fields numara, kategori, numara2 and sira, which the
 * dialog buttons and Guncelle read later. Removing a favourite writes favori back through Guncelle
 * and replaces this screen with a fresh instance, so the list is rebuilt from the table. A banner
 * ad is loaded at the bottom once the layout is set.
 */
package com.selrirex.dihiki;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class favori extends AppCompatActivity {

    
    ImageButton diger, altmenu;
    /**
     * numara and kategori are overwritten by each row in onCreate and again by the lookup in
     * onItemClick. The dialog's open button therefore sees the tapped row's values only because
     * that lookup runs first.
     */
    String numara, listesira, kategori;
    /**
     * sira holds the id text of the tapped row and is the key Guncelle updates; numara2 holds that
     * row's title for the dialog message.
     */
    String sira, numara2;
    int favoridegis;
	TextView cesit;
    private ArrayList<Person> persons;


    int esmaId = 1;

    ListView lv;
    DatabaseHelper dbHelper;
    /**
     * Neither field is assigned anywhere in this class, so both carry the int default 0 into the
     * extras of the restarted screen.
     */
    int dinleyegonder, diyalogicindinleyegonder;


    int sayi2 = 0;
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favori);
        
        
        diger = findViewById(R.id.diger);
        cesit = findViewById(R.id.cesit);
        lv = findViewById(R.id.listview);
        
        // esmaId is not reassigned in this class, so listesira stays "1" for the life of the
        // activity.
        listesira = String.valueOf(esmaId);

        dbHelper = new DatabaseHelper(this);
        // The helper's database is prepared and opened here, before the first query below and
        // before any listener can query it.
        dbHelper.createDataBase();
        dbHelper.openDataBase();

        SQLiteDatabase db = dbHelper.getReadableDatabase();


        // rows whose favori column equals listesira (1 = marked as favourite)
        Cursor cursor = db.rawQuery
            ("SELECT id, baslik, favori,kategori FROM hikaye WHERE favori like '" + listesira + "'", null);

        this.persons = new ArrayList<Person>();

        // The override only calls through to the base getView; the two view lookups do not change
        // the returned row.
        CustomListViewAdapter adapter = new CustomListViewAdapter(this, persons) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    final View sayiview = super.getView(position, convertView, parent);

                    TextView sayilari = sayiview.findViewById(R.id.sayilari);

                    TextView yazilari = sayiview.findViewById(R.id.yazilari);


                    return sayiview;
                }
        };


        // Each row becomes a Person built from (favori, id, title). A later tap reads the id back
        // from the row's sayilari view, not from the list position.
        while (cursor.moveToNext()) {
            String yazilar = cursor.getString(cursor.getColumnIndex("baslik"));

            numara = cursor.getString(cursor.getColumnIndex("id"));

            String ses = cursor.getString(cursor.getColumnIndex("favori"));
            
            kategori = cursor.getString(cursor.getColumnIndex("kategori"));

            Person p = new Person(ses, numara, yazilar);

            persons.add(p);

        }

        // The adapter shares the persons list, which is already filled when it is attached; an
        // empty result simply gives an empty list.
        lv.setAdapter(adapter);

        // The cursor and connection are closed here, and each listener opens its own.
        cursor.close();
        db.close();
        
        

        

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> a, View v, int position, final long id) {

                    // The story id comes from the tapped row's text rather than from position or
                    // the listener's id argument.
                    TextView sayilari = v.findViewById(R.id.sayilari);
                    String myText = sayilari.getText().toString();
                    sira = myText;

                    SQLiteDatabase db = dbHelper.getReadableDatabase();

                    // If no row matches, the loop body never runs, and numara, kategori and
                    // numara2 keep the values left by an earlier row.
                    Cursor cursor = db.rawQuery
                        ("SELECT id, baslik, favori,kategori FROM hikaye WHERE id like '" + myText + "'", null);

                    List<String> script = new ArrayList<String>();

                    while (cursor.moveToNext()) {

                        numara = cursor.getString(cursor.getColumnIndex("id"));
                        kategori = cursor.getString(cursor.getColumnIndex("kategori"));
                        numara2 = cursor.getString(cursor.getColumnIndex("baslik"));
                        

                    }

                    
                    cursor.close();
                    db.close();
                    
                    // A new dialog is built on each tap, using the activity held in the context
                    // field.
                    final Dialog dialog = new Dialog(context);
                    
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.customdialogkayit);


                    TextView mesaj = dialog.findViewById(R.id.mesajcustom);

                    mesaj.setText(numara2+"  başlığı ile ne yapmak istersiniz?");
                    ImageView resim = dialog.findViewById(R.id.imagecustom);
                    resim.setImageResource(R.mipmap.ic_launcher);



                    // removes the story from favourites and reloads this screen
                    dialog.findViewById(R.id.buttonYeni).setOnClickListener(new View.OnClickListener() {
                    
											@Override
											public void onClick(View v) {
                            
                            
                                                // Writing 0 to favori keeps the story out of the
                                                // favourite query the next time this screen loads.
                                                favoridegis = 0;
                                                String s = Integer.toString(favoridegis);
                                                Guncelle(s);
                                                dialog.dismiss();
                                                Toast.makeText(getApplicationContext(),R.string.not2, Toast.LENGTH_SHORT).show();
                                               
                                                // Instead of editing the adapter, the screen is
                                                // replaced by a new instance, whose onCreate queries
                                                // the table again.
                                                Intent intent = new Intent(getApplicationContext(), favori.class);
                                                intent.putExtra("diyalog", dinleyegonder);
                                                intent.putExtra("esmaid", diyalogicindinleyegonder);
                                                
                                                startActivity(intent);
                                                finish();
                                                
                                               
											}

                                    });
                    
                    
                    // opens the story for reading
                    dialog.findViewById(R.id.buttonDuzenle).setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View p1)
											{

												// Both values are parsed as ints, so a non-numeric
												// id or kategori throws NumberFormatException here;
												// oku receives the story id as diyalog and the
												// category as gerigelecek.
												int yonlendirdialog = Integer.parseInt(numara);
												int geri = Integer.parseInt(kategori);

												Intent intent=new Intent(getApplicationContext(),oku.class);
												intent.putExtra("diyalog",yonlendirdialog);
												intent.putExtra("gerigelecek",geri);
												
												startActivity(intent);
												finish();
                                                dialog.dismiss();

											}
                                        });
                    
                    
                    

                    dialog.show();
                    
                    
                    
                }
        });
        diger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                

                Intent intent = new Intent(getApplicationContext(), digers.class);
                startActivity(intent);

            }
        });
        // The completion listener is empty, and banner setup below goes on without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
        });

        adContainerView = findViewById(R.id.reklam);

        // The banner is built in code and placed in the reklam container before loadBanner gives
        // it a size and requests an ad.
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.addView(adView);

        loadBanner();
      
            
    }







    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * The size is set before loadAd is called, since the request is made for a view that already
     * has its size.
     */
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * Whatever the display metrics read here, the method returns AdSize.SMART_BANNER.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        return AdSize.SMART_BANNER;
    }

    /**
     * Writes degis into favori for the row whose id equals sira. For example, tapping the row with
     * id 12 sets sira to "12", and the remove button then sets favori to "0" on that row only.
     */
    private void Guncelle(String degis) {

        ContentValues cv = new ContentValues();

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        
        cv.put("favori", degis);

        db.update("hikaye", cv, "id=?", new String[]{sira});
        db.close();

    }
    
    
    
    
    
    /**
     * Back finishes this screen, and the event is still passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
