/*
 * Drives favori with favourites written straight into the database: an empty list, one favourite
 * whose dialog opens its story in oku, removing a favourite and reloading, and the button to the
 * other-apps screen. The first check expects no favourites before this test marks any.
 */
package com.selrirex.dihiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class favoriTest {

    /**
     * Opens its own DatabaseHelper on the same hikaye.db that favori reads and closes it
     * afterwards; favori 1 is the value these tests use to mark a favourite.
     */
    private static void favoriYap(int id) {
        DatabaseHelper dbHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        dbHelper.getWritableDatabase().execSQL("UPDATE hikaye SET favori=1 WHERE id=" + id);
        dbHelper.close();
    }

    // taps the first favourite and returns the dialog that it opens
    private static Dialog ilkineDokun(favori activity) {
        ListView lv = activity.findViewById(R.id.listview);
        // The row view for position 0 is passed to the click as its view, as a real tap would pass
        // it.
        View satir = lv.getAdapter().getView(0, null, lv);
        lv.performItemClick(satir, 0, 0);
        return ShadowDialog.getLatestDialog();
    }

    private static int satirSayisi(favori activity) {
        return ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount();
    }

    @Test
    public void listsFavouritesAndDialogOpensStory() {
        ActivityController<favori> controller = Robolectric.buildActivity(favori.class).setup();
        assertEquals(0, satirSayisi(controller.get()));
        controller.pause().stop().destroy();

        // A fresh controller is built after story 5 is marked so the list is loaded again, and
        // exactly one row is then expected.
        favoriYap(5);
        controller = Robolectric.buildActivity(favori.class).setup();
        assertEquals(1, satirSayisi(controller.get()));
        Dialog dialog = ilkineDokun(controller.get());
        String mesaj = ((TextView) dialog.findViewById(R.id.mesajcustom)).getText().toString();
        // The dialog message is expected to begin with the title of story 5.
        assertTrue(mesaj, mesaj.startsWith("Yağmur Duası"));

        // buttonDuzenle must open oku on story 5 with gerigelecek 2, the same extras that liste
        // sends for that story.
        dialog.findViewById(R.id.buttonDuzenle).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(oku.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("diyalog", 0));
        assertEquals(2, intent.getIntExtra("gerigelecek", 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void removingAFavouriteReloadsWithoutIt() {
        favoriYap(2);
        ActivityController<favori> controller = Robolectric.buildActivity(favori.class).setup();
        // buttonYeni shows the not2 toast and starts another activity; favori rebuilt from that
        // intent is expected to list nothing.
        ilkineDokun(controller.get()).findViewById(R.id.buttonYeni).performClick();
        assertEquals(controller.get().getString(R.string.not2), ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(favori.class, intent).setup();
        assertEquals(0, satirSayisi(controller.get()));
        controller.pause().stop().destroy();
    }

    @Test
    public void digerButtonOpensOtherApps() {
        ActivityController<favori> controller = Robolectric.buildActivity(favori.class).setup();
        // The diger button is expected to open the digers screen.
        controller.get().findViewById(R.id.diger).performClick();
        assertEquals(digers.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
