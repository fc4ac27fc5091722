/*
 * Checks that one card on each of two other-app screens opens a store page through an ACTION_VIEW
 * intent with the expected address.
 */
package com.selrirex.dihiki;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class digerTest {

    /**
     * Starts the given screen, clicks the card with this view id and returns the intent that the
     * click started, or null if it started none; the screen is torn down before the intent is
     * returned.
     */
    private static Intent kart(Class<? extends Activity> ekran, int kartId) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(ekran).setup();
        controller.get().findViewById(kartId).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        controller.pause().stop().destroy();
        return intent;
    }

    @Test
    public void samsungCardOpensItsStorePage() {
        Intent intent = kart(digers.class, R.id.bankcardId4);
        // Only the action and the data string are compared, so extras and flags on the intent go
        // unchecked.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.dihiki", intent.getDataString());
    }

    @Test
    public void huaweiCardOpensItsStorePage() {
        Intent intent = kart(digerh.class, R.id.bankcardId2);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://appgallery.cloud.huawei.com/ag/n/app/C103451509?locale=tr_TR&source=appshare&subsource=C103451509",
                intent.getDataString());
    }
}
