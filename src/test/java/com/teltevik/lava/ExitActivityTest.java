/*
 * Checks the exit prompt opened by a back press on the home screen: no finishes only the prompt,
 * and yes finishes the home screen as well.
 */
package com.teltevik.lava;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fastbrowser.lightbrowser.unblockvpnbrowser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    /**
     * One home screen serves both prompts in the test, so the no case must leave it running for
     * the yes case to show anything.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    private ExitActivity exitAsked() {
        home.onBackPressed();
        // Builds the prompt from the intent that the back press started, not from a fresh one.
        return Robolectric.buildActivity(ExitActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void yesClosesTheAppAndNoReturnsHome() {
        ExitActivity exit = exitAsked();
        exit.findViewById(R.id.exit_no).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(home.isFinishing());

        exit = exitAsked();
        exit.findViewById(R.id.exit_yes).performClick();
        assertTrue(exit.isFinishing());
        assertTrue(home.isFinishing());
    }
}
