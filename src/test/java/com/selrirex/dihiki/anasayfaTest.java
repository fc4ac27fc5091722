/*
 * Builds anasayfa through its full start-up, reads the first two category names from the list
 * adapter, then taps a category and the favourites button and checks which activity each started
 * intent names.
 */
package com.selrirex.dihiki;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// Starts the app as the launcher does: category names, a category opening liste, the favourites button.
@RunWith(RobolectricTestRunner.class)
public class anasayfaTest {

    @Test
    public void launcherOpensCategoriesAndFavourites() {
        ActivityController<anasayfa> controller = Robolectric.buildActivity(anasayfa.class).setup();
        anasayfa activity = controller.get();
        ListView lv = activity.findViewById(R.id.kategoriler);
        // The row view is cast straight to TextView, so the root of the list layout must be a text
        // view.
        assertEquals("Ahlak Hikayeleri", ((TextView) lv.getAdapter().getView(0, null, lv)).getText().toString());
        assertEquals("Şükür Hikayeleri", ((TextView) lv.getAdapter().getView(1, null, lv)).getText().toString());

        // Position 1 is the second category, so the extra must be 2 and not 1; a null view is
        // enough because the listener reads only the position.
        lv.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(liste.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("esmaid", 0));

        activity.findViewById(R.id.favoriler).performClick();
        assertEquals(favori.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
