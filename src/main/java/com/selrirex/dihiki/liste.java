/*
 * Lists the stories of one category, taken from the esmaid extra, with favourites drawn in red. A
 * story opens in oku when its row is tapped or when its title is picked from the search box.
 * onCreate reads the category's rows from hikaye into Person objects for the list, and into plain
 * title lists, one of which feeds the AutoCompleteTextView suggestions. Both listeners start oku
 * with the story id as diyalog and the category as gerigelecek, then finish this screen. A banner
 * ad is loaded at the bottom.
 */
package com.selrirex.dihiki;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class liste extends Activity {


    int favorisayisi;
    TextView magText2;
    private int sayi2, sayi;
    private ArrayList<Person> persons;
    int esmaId = 1;
    String listesira,basla;
    private AutoCompleteTextView auto;
    
    private DatabaseHelper dbHelper;
    
    
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liste);
        
        // getExtras returns null when the intent has no extras, and getInt would then throw; if
        // extras exist without an esmaid key, esmaId becomes 0.
        Bundle bundle = getIntent().getExtras();
        esmaId = bundle.getInt("esmaid");
        listesira = String.valueOf(esmaId);
        
        
        
        dbHelper=new DatabaseHelper(this);
        dbHelper.createDataBase();
        dbHelper.openDataBase();

        auto=findViewById(R.id.arama);
        
        
        SQLiteDatabase db=dbHelper.getReadableDatabase();
        
        
        // The category id is compared as text; for example, an esmaid of 3 selects the rows whose
        // kategori is "3".
        Cursor cursor=db.rawQuery("SELECT id, kategori, baslik, favori FROM hikaye WHERE kategori like '"+listesira+"'", null);
        
        
        ListView lv=findViewById(R.id.list);
        
        // hikayeler keeps titles in their stored case, so a suggestion picked from the search box
        // can match baslik in the later lookup.
        final List<String> script = new ArrayList<String>();
        final List<String> hikayeler = new ArrayList<String>();
        
        final ArrayAdapter<String> yapi = new ArrayAdapter<String>
            (this, R.layout.list, script);
        
        ArrayAdapter<String> adp=new ArrayAdapter<String>
            (this, R.layout.list, hikayeler);
        
        
        persons = new ArrayList<Person>();

        CustomListViewAdapter adapter = new CustomListViewAdapter(this,  persons){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final View sayiview = super.getView(position, convertView, parent);
                
                
                
                final TextView sayilari = sayiview.findViewById(R.id.sayilari);
                
                // magText2 is a field that is reassigned on every getView call, so it always
                // points at the title view of the row drawn last.
                magText2 =sayiview.findViewById(R.id.yazilari);
                
                
                // The ses value carries the row's favori column: "1" draws the title in red and
                // any other value draws it in black. Setting both colours keeps a reused row view
                // from keeping the red of an earlier row.
                if ("1".equals(getItem(position).ses)){
                    
                    magText2.setTextColor(Color.RED);
                    
                }else
                    
                    magText2.setTextColor(Color.BLACK);
                    
                
                
                return sayiview;
            }
        };

        
        
        while (cursor.moveToNext()){
            
            String  yazilar =cursor.getString(cursor.getColumnIndex("baslik"));
            
            String sayilar=cursor.getString(cursor.getColumnIndex("id"));
            
            String ses=cursor.getString(cursor.getColumnIndex("favori"));
            
            String uppercase2 = yazilar.toUpperCase();
            
            script.add(uppercase2);
            hikayeler.add(yazilar);
            
            // Integer.valueOf throws NumberFormatException if favori is not numeric, and
            // favorisayisi ends up holding the last row's value.
            favorisayisi=Integer.valueOf(ses);
            
            // List titles are shown in upper case, while the search suggestions keep the stored
            // case.
            Person p=new  Person(ses,sayilar,yazilar.toUpperCase());
            
            persons.add(p);
            
        }
        
        
        lv.setAdapter( adapter );
        auto.setAdapter(adp);
        
        cursor.close();
        db.close();
        
        
        
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> a, View v, int position, final long  id){
                    
                    
                    
                    
                    // The id is read back from the row's text, so the value shown there must parse
                    // as an int.
                    TextView sayilari =v.findViewById(R.id.sayilari);
                    String myText = sayilari.getText().toString();
                    sayi = Integer.parseInt(myText);
                    
                    Intent intent=new Intent(getApplicationContext(),oku.class);
                    intent.putExtra("diyalog",sayi);
                    intent.putExtra("gerigelecek",esmaId);
                    startActivity(intent);
                    finish();
                    
                    
                }
        });
        
        // a title picked from the search box opens the matching story
        auto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> p, View v, int p3, long p4) {
                    
                    SQLiteDatabase db=dbHelper.getReadableDatabase();
                    
                    // The picked text is bound as a parameter with no wildcard, so LIKE matches
                    // titles equal to it, ignoring ASCII case as SQLite does by default.
                    Cursor cursor=db.rawQuery("SELECT id,baslik FROM hikaye  WHERE baslik like ?", new String[]{auto.getText().toString()});
                    
                    
                    ListView lv=findViewById(R.id.list);
                    
                    final List<String> script = new ArrayList<String>();
                    
                    final ArrayAdapter<String> yapi = new ArrayAdapter<String>
                        (liste.this, R.layout.list, script);
                    
                    while (cursor.moveToNext()){
                        
                        String  numara=cursor.getString(cursor.getColumnIndex("id"));
                        String  yazilar =cursor.getString(cursor.getColumnIndex("baslik"));
                        String uppercase2 = yazilar.toUpperCase();
                        
                        script.add(numara+" - "+uppercase2);
                        
                        // When several titles match, sayi ends with the last one's id; when none
                        // match, it keeps its earlier value, which is 0 if no row has been tapped.
                        sayi = Integer.parseInt(numara);
                    }
                    
                    // The list briefly shows "id - TITLE" lines for the matches before this screen
                    // finishes below.
                    lv.setAdapter( yapi );
                    
                    cursor.close();
                    db.close();
                    
                    Intent intent=new Intent(getApplicationContext(),oku.class);
                    intent.putExtra("diyalog",sayi);
                    intent.putExtra("gerigelecek",esmaId);
                    startActivity(intent);
                    finish();
                    
                    
                }
            });
        
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
        });
        
        adContainerView = findViewById(R.id.reklam);
        
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.addView(adView);
        
        loadBanner();
        
        
    }
    private AdView adView;
    private FrameLayout adContainerView;
    
    /**
     * The size is set before the ad request is made.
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
