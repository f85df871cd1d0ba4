/*
 * Drives the home screen in Robolectric and checks what it starts. Speed-dial tiles and the
 * address bar start BrowserAivaActivity with a web_address extra, every third tile tap also starts
 * InterActivity and resets AdConfig.clickCount, and both back buttons start ExitActivity. It also
 * checks the font, the hidden ad slot, address suggestions, a link from another app and the
 * toasts.
 */
package com.teltevik.lava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.fastbrowser.lightbrowser.unblockvpnbrowser.R;
import com.teltevik.lava.util.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Not final because two tests replace it with a home screen built from another intent or
     * network state; next and assertOpens read whichever one is current.
     */
    private MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent next() {
        // Pops the most recent started intent, or null when none remain, so each call uses one up.
        return shadowOf(home).getNextStartedActivity();
    }

    private void assertOpens(Class<?> activity, String webAddress) {
        Intent intent = next();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        assertEquals(webAddress, intent.getStringExtra("web_address"));
    }

    @Test
    public void opensWithTheAssetFontAndTheAdSlotHidden() {
        // The AdLoader always answers no fill, so the ad slot stays GONE.
        assertEquals(View.GONE, home.findViewById(R.id.iklannative).getVisibility());
        Typeface font = ((TextView) home.findViewById(R.id.speed_dial)).getTypeface();
        assertEquals("fonts/chakra_petch_regular.ttf", shadowOf(font).getFontDescription().getFamilyName());
        assertNull(ShadowToast.getLatestToast());
        assertNull(next());
    }

    @Test
    public void tilesOpenTheirSitesWithAnInterstitialEveryFewTaps() {
        int[] tiles = {R.id.icon_g, R.id.icon_fb, R.id.icon_ytube, R.id.icon_twitter, R.id.icon_gmail,
                R.id.icon_azon, R.id.icon_cric_buzz, R.id.icon_football, R.id.icon_instagram, R.id.icon_wikipedia};
        String[] sites = {"https://www.google.com/", "https://www.facebook.com/", "https://www.youtube.com/",
                "https://twitter.com/", "https://gmail.com", "https://www.amazon.com", "https://cricbuzz.com",
                "http://www.livescore.com", "https://www.instagram.com/", "https://www.wikipedia.org/"};
        // clickCount is static, so it is reset in case an earlier test left it above zero.
        AdConfig.clickCount = 0;
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // Started activities come back latest first: the interstitial after the browser.
            if ((i + 1) % (AdConfig.clicksPerInterstitial + 1) == 0) {
                // With clicksPerInterstitial at 2 this is taps 3, 6 and 9, i being 2, 5 and 8, and
                // the count is back at 0 after each.
                assertOpens(InterActivity.class, null);
                assertEquals(0, AdConfig.clickCount);
            }
            assertOpens(BrowserAivaActivity.class, sites[i]);
            assertNull(next());
            // Every tile tap finishes the home screen besides starting the browser.
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void addressBarSendsItsTextUnchangedAndNothingWhenEmpty() {
        AutoCompleteTextView addressBar = home.findViewById(R.id.auto_complete_web_address);
        View browse = home.findViewById(R.id.browse_internet_image_btn);
        browse.performClick();
        assertNull(next());
        // The text goes on raw; turning it into a search URL is left to BrowserAivaActivity.
        addressBar.setText("cheap flights");
        browse.performClick();
        assertOpens(BrowserAivaActivity.class, "cheap flights");
        // Enter is sent as a down and an up event, and only one browser start follows the pair, as
        // the final assertNull shows.
        addressBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        addressBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertOpens(BrowserAivaActivity.class, "cheap flights");
        assertNull(next());
    }

    @Test
    public void suggestionsMatchFromTheFirstCharacter() throws InterruptedException {
        AutoCompleteTextView addressBar = home.findViewById(R.id.auto_complete_web_address);
        addressBar.setText("g");
        ListAdapter suggestions = addressBar.getAdapter();
        // The adapter filters on a background thread and hands the result to the main looper.
        for (int i = 0; i < 100 && suggestions.getCount() != 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only entries that start with g count, so a name with a g further on, such as bing.com,
        // is not expected.
        assertEquals(3, suggestions.getCount());
        assertEquals("google.com", suggestions.getItem(0));
        assertEquals("gmail.com", suggestions.getItem(1));
        assertEquals("github.com", suggestions.getItem(2));
    }

    @Test
    public void opensALinkFromAnotherApp() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/page"));
        home = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        // The data URI of a VIEW intent is passed on unchanged as the web_address extra.
        assertOpens(BrowserAivaActivity.class, "https://example.org/page");
    }

    @Test
    public void barButtonsAskToExitOrTellWhereTheUserIs() {
        home.findViewById(R.id.go_back_page).performClick();
        // The bar's back button and the system back press both ask before leaving.
        assertOpens(ExitActivity.class, null);
        home.onBackPressed();
        assertOpens(ExitActivity.class, null);
        home.findViewById(R.id.go_forward_page).performClick();
        assertEquals("Can't go further", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.home_icon).performClick();
        assertEquals("You are in Home Page Now", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void warnsWhenOfflineAndStillWorks() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device counts as offline; the home screen is rebuilt so that
        // its creation sees the change.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.home_icon).performClick();
        assertEquals("You are in Home Page Now", ShadowToast.getTextOfLatestToast());
    }
}
