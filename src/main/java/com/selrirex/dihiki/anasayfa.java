/*
 * Opens the app on a list of category names from the kategoriler string array and a favourites
 * button. Tapping a category starts liste with that category's number in the esmaid extra, and the
 * button starts favori.
 */
package com.selrirex.dihiki;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class anasayfa extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anasayfa);

        ListView lv = findViewById(R.id.kategoriler);
        // ArrayAdapter uses the list layout as each row view and sets one category name as that
        // view's text.
        lv.setAdapter(new ArrayAdapter<String>(this, R.layout.list, getResources().getStringArray(R.array.kategoriler)));

        // kategori numarası listedeki sırası + 1
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), liste.class);
                // For example, the second row, at position 1, sends esmaid 2.
                intent.putExtra("esmaid", position + 1);
                startActivity(intent);
            }
        });

        findViewById(R.id.favoriler).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), favori.class));
            }
        });
    }
}
