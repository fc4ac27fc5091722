/*
 * Shows each Person as one list row built from the satir layout, with sayilar going to the
 * sayilari view and yazilar to the yazilari view.
 */
package com.selrirex.dihiki;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomListViewAdapter extends ArrayAdapter<Person> {

    public CustomListViewAdapter(Context context, ArrayList<Person> persons) {
        super(context, R.layout.satir, persons);
    }

    // satır: solda hikayenin id'si, yanında başlığı
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds both text views, so only inflation is skipped; attachToRoot
        // false leaves adding the row to the list itself.
        View satir = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.satir, parent, false);
        Person p = getItem(position);
        ((TextView) satir.findViewById(R.id.sayilari)).setText(p.sayilar);
        ((TextView) satir.findViewById(R.id.yazilari)).setText(p.yazilar);
        return satir;
    }
}
