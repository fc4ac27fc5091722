/*
 * Tests oku, the story screen, opened directly with diyalog as the story id and gerigelecek as the
 * category. It covers the title and text, text size and a zoom that carries over, next and
 * previous, hidden arrows at the ends, the favourite star, sharing, a missing story, the banner
 * and the back key. One controller field holds the open screen so it can be torn down after each
 * test.
 */
package com.selrirex.dihiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class okuTest {

    /**
     * Set by ac and destroyed by kapat; every test here calls ac at least once, so kapat never
     * finds it null.
     */
    private ActivityController<oku> controller;

    // oku as liste opens it: story id and the category to go back to
    private oku ac(int diyalog, int gerigelecek) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), oku.class)
                .putExtra("diyalog", diyalog).putExtra("gerigelecek", gerigelecek);
        // Opening a second story in one test destroys the first screen beforehand, so only one oku
        // is alive at a time.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(oku.class, intent).setup();
        return controller.get();
    }

    @After
    public void kapat() {
        controller.pause().stop().destroy();
    }

    private static String metin(oku activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent sonraki(oku activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsStoryAtSavedSize() {
        oku activity = ac(2, 1);
        assertEquals("DÜRÜST ÇOBAN", metin(activity, R.id.katego));
        assertEquals("Bir tüccar", metin(activity, R.id.kelime).substring(0, 10));
        // Story 2 of category 1 is DÜRÜST ÇOBAN, and with no zoom stored yet its text size is
        // expected to be 18.
        assertEquals(18f, ((TextView) activity.findViewById(R.id.kelime)).getTextSize(), 0f);
    }

    @Test
    public void zoomIsChangedAndKeptForTheNextStory() {
        oku activity = ac(2, 1);
        activity.findViewById(R.id.zoomin).performClick();
        activity.findViewById(R.id.zoomin).performClick();
        activity.findViewById(R.id.zoomout).performClick();
        // Two steps in and one out, starting from 18, are expected to end at 20.
        assertEquals(20f, ((TextView) activity.findViewById(R.id.kelime)).getTextSize(), 0f);

        activity = ac(3, 1);
        // A new oku on story 3 also uses 20 for its title, so the size carries over between
        // screens and applies to the title too.
        assertEquals(20f, ((TextView) activity.findViewById(R.id.katego)).getTextSize(), 0f);
    }

    @Test
    public void nextAndPreviousKeepTheCategory() {
        oku activity = ac(2, 1);
        // From story 2, ileri asks for story 3 and geri for story 1, and both keep gerigelecek 1.
        activity.findViewById(R.id.ileri).performClick();
        Intent intent = sonraki(activity);
        assertEquals(3, intent.getIntExtra("diyalog", 0));
        assertEquals(1, intent.getIntExtra("gerigelecek", 0));

        activity = ac(2, 1);
        activity.findViewById(R.id.geri).performClick();
        intent = sonraki(activity);
        assertEquals(1, intent.getIntExtra("diyalog", 0));
        assertEquals(1, intent.getIntExtra("gerigelecek", 0));
    }

    @Test
    public void firstAndLastStoriesHideTheirButtons() {
        // Story 1 is the first in category 1 and story 6 the last in category 2, so each hides one
        // arrow; INVISIBLE is expected, not GONE.
        oku activity = ac(1, 1);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.geri).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ileri).getVisibility());

        activity = ac(6, 2);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ileri).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.geri).getVisibility());
    }

    @Test
    public void starTogglesTheFavourite() {
        oku activity = ac(3, 1);
        ImageButton yildiz = activity.findViewById(R.id.favori);
        // Story 3 starts unmarked: one tap sets favori to 1 with the not1 toast and the filled
        // star, and a second tap sets it back to 0 with not2 and the empty star.
        yildiz.performClick();
        assertEquals(1, favori(3));
        assertEquals(activity.getString(R.string.not1), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.stardolu, shadowOf(yildiz.getDrawable()).getCreatedFromResId());

        yildiz.performClick();
        assertEquals(0, favori(3));
        assertEquals(activity.getString(R.string.not2), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.star, shadowOf(yildiz.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareSendsTitleAndText() {
        oku activity = ac(1, 1);
        activity.findViewById(R.id.paylas).performClick();
        Intent share = sonraki(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the title, a space, two line breaks with a space between them, and
        // then the story text.
        assertEquals("SABIR \n \n" + metin(activity, R.id.kelime), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void missingStoryAnswersNot3() {
        // Id 0 has no story, so the text is empty and both share and star answer with not3; the
        // reset makes sure the second check comes from the star tap alone.
        oku activity = ac(0, 1);
        assertEquals("", metin(activity, R.id.kelime));
        String not3 = activity.getString(R.string.not3);
        activity.findViewById(R.id.paylas).performClick();
        assertEquals(not3, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.findViewById(R.id.favori).performClick();
        assertEquals(not3, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerFitsThePortraitScreen() {
        oku activity = ac(1, 1);
        AdView banner = (AdView) ((ViewGroup) activity.findViewById(R.id.reklam)).getChildAt(0);
        // The banner width must not exceed the screen width in dp.
        assertTrue(banner.getAdSize().getWidth() <= activity.getResources().getConfiguration().screenWidthDp);
        // the empty banner leaves the story its room
        assertTrue(((View) activity.findViewById(R.id.kelime).getParent().getParent()).getHeight() > 0);
    }

    @Test
    public void backOpensTheCategoryList() {
        oku activity = ac(4, 2);
        // The back key goes straight to onKeyDown; from story 4 it opens liste with esmaid 2, the
        // gerigelecek it was given.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent intent = sonraki(activity);
        assertEquals(liste.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("esmaid", 0));
    }

    /**
     * Reads favori for one story through its own DatabaseHelper, and expects that story's row to
     * exist.
     */
    private static int favori(int id) {
        DatabaseHelper dbHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT favori FROM hikaye WHERE id=" + id, null);
        cursor.moveToFirst();
        int favori = cursor.getInt(0);
        cursor.close();
        dbHelper.close();
        return favori;
    }
}
