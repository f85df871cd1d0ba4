package com.teltevik.lava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserAivaActivityTest {
    private String loaded(String webAddress) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserAivaActivity.class)
                .putExtra("web_address", webAddress);
        BrowserAivaActivity browser = Robolectric.buildActivity(BrowserAivaActivity.class, intent).setup().get();
        ViewGroup content = browser.findViewById(android.R.id.content);
        // onCreate makes the WebView the whole content view, so it is the first child of
        // android.R.id.content.
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void loadsAddressesAsAddressesAndWordsAsASearch() {
        assertEquals("https://www.wikipedia.org/", loaded("https://www.wikipedia.org/"));
        assertEquals("https://wikipedia.org", loaded("wikipedia.org"));
        // URLEncoder turns the space into a plus.
        assertEquals("https://www.google.com/search?q=cheap+flights", loaded("cheap flights"));
    }
}
