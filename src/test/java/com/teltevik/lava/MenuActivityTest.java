/*
 * Checks the menu's buttons by the intents they start. Share sends plain text made of the shareit
 * string and a Play Store link, rate views the store page for this package, and start opens the
 * home screen and then an interstitial. The ad slot stays hidden because no ad comes.
 */
package com.teltevik.lava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fastbrowser.lightbrowser.unblockvpnbrowser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

    private Intent click(int id) {
        menu.findViewById(id).performClick();
        // Each call uses up one started intent, the most recent.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void opensWithTheAdSlotHiddenWhenNoAdComes() {
        assertEquals(View.GONE, menu.findViewById(R.id.iklannative).getVisibility());
    }

    @Test
    public void shareSendsTheShareTextAndStoreLink() {
        Intent share = click(R.id.bt_createdata);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The store link here has a fixed package id, while the rate test builds it from
        // getPackageName().
        assertEquals(menu.getString(R.string.shareit)
                        + "https://play.google.com/store/apps/details?id=com.fastbrowser.lightbrowser.unblockvpnbrowser",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateViewsTheStorePageOfThisApp() {
        Intent rate = click(R.id.tb_gen_iklan);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + menu.getPackageName(), rate.getDataString());
    }

    @Test
    public void startOpensTheHomeScreenThenTheInterstitial() {
        // Started activities come back latest first.
        assertEquals(InterActivity.class.getName(), click(R.id.bt_viewdata).getComponent().getClassName());
        // The interstitial's intent was already used up by click, so the one left is the home
        // screen started just before it.
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
