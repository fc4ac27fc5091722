/*
 * Tests liste as the launcher really opens it, by clicking a category in anasayfa and replaying
 * the started intent: the row count and contents, a row tap opening oku, a picked search
 * suggestion, and row colours taken from the favori column.
 */
package com.selrirex.dihiki;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class listeTest {

    // liste as the launcher opens it for the category at this position
    private ActivityController<liste> kategoriAc(int position) {
        // Going through anasayfa makes esmaid exactly what a user tap sends, position + 1, rather
        // than relying on a hand-built intent.
        ActivityController<anasayfa> launcher = Robolectric.buildActivity(anasayfa.class).setup();
        ListView kategoriler = launcher.get().findViewById(R.id.kategoriler);
        kategoriler.performItemClick(null, position, position);
        Intent intent = shadowOf(launcher.get()).getNextStartedActivity();
        launcher.pause().stop().destroy();
        return Robolectric.buildActivity(liste.class, intent).setup();
    }

    @Test
    public void listsCategoryAndTapOpensStory() {
        ActivityController<liste> controller = kategoriAc(1);
        ListView lv = controller.get().findViewById(R.id.list);
        // Category 2, opened from position 1, has three stories; its second row is story 5, and
        // tapping it sends that id as diyalog and the category as gerigelecek.
        assertEquals(3, lv.getAdapter().getCount());
        android.view.View satir = lv.getAdapter().getView(1, null, lv);
        assertEquals("5", ((TextView) satir.findViewById(R.id.sayilari)).getText().toString());
        assertEquals("YAĞMUR DUASI", ((TextView) satir.findViewById(R.id.yazilari)).getText().toString());

        lv.performItemClick(satir, 1, 1);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(oku.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("diyalog", 0));
        assertEquals(2, intent.getIntExtra("gerigelecek", 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void pickedSuggestionWithTurkishLetterOpensItsStory() {
        ActivityController<liste> controller = kategoriAc(0);
        AutoCompleteTextView auto = controller.get().findViewById(R.id.arama);
        ListAdapter oneriler = auto.getAdapter();
        // Suggestions come from the first category, and the first one is expected to be Sabır.
        assertEquals("Sabır", oneriler.getItem(0));

        // what the box does when a suggestion is picked: its text becomes the suggestion
        auto.setText((String) oneriler.getItem(0));
        // The listener is called with null views, and its result is checked only by opening oku
        // with the intent it started.
        auto.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        controller.pause().stop().destroy();

        ActivityController<oku> okuController = Robolectric.buildActivity(oku.class, intent).setup();
        // The pick Sabır, written with a dotless ı, is expected to open the story shown as SABIR.
        assertEquals("SABIR", ((TextView) okuController.get().findViewById(R.id.katego)).getText().toString());
        okuController.pause().stop().destroy();
    }

    @Test
    public void eachRowIsColouredByItsOwnFavourite() {
        // Story 2 is marked before the category opens, so the colours are read when the rows are
        // built.
        DatabaseHelper dbHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        dbHelper.getWritableDatabase().execSQL("UPDATE hikaye SET favori=1 WHERE id=2");
        dbHelper.close();

        ActivityController<liste> controller = kategoriAc(0);
        ListView lv = controller.get().findViewById(R.id.list);
        // Only story 2, the middle row of the first category, is a favourite, so only that row
        // should be red; the black rows on either side show that each row's colour comes from its
        // own value.
        int[] renkler = {Color.BLACK, Color.RED, Color.BLACK};
        for (int i = 0; i < renkler.length; i++) {
            TextView yazilari = lv.getAdapter().getView(i, null, lv).findViewById(R.id.yazilari);
            assertEquals(renkler[i], yazilari.getCurrentTextColor());
        }
        controller.pause().stop().destroy();
    }
}
