/*
 * The ad loader posts its no-fill answer to the main looper, which setup runs, so InterActivity
 * must already be finishing when it is returned.
 */
package com.teltevik.lava;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterActivityTest {
    @Test
    public void closesItselfWhenNoInterstitialComes() {
        assertTrue(Robolectric.buildActivity(InterActivity.class).setup().get().isFinishing());
    }
}
