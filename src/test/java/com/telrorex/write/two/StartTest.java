/*
 * Robolectric tests of the privacy dialog that StartActivity shows on start: nothing is launched
 * while it is up, agreeing starts LauncherActivity and finishes the screen, and declining finishes
 * without starting anything.
 */
package com.telrorex.write.two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.telrorex.write.two.activity.LauncherActivity;
import com.telrorex.write.two.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Activity start() {
        // setup() takes the activity through create, start and resume, so any dialog shown on
        // start is already up when this returns.
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void agreeingOpensLauncherAndLaterStartsSkipTheDialog() {
        Activity first = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());
        dialog.findViewById(R.id.btn_privacy_agree).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // This second start runs in the same test, so it sees whatever the first start recorded.
        Activity later = start();
        // The count stays at one, so the later start showed no new dialog and went straight on to
        // LauncherActivity.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(LauncherActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void decliningClosesOpensNothingAndAsksAgain() {
        Activity first = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_privacy_disagree).performClick();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

        Activity later = start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A count of two means the later start put up a fresh dialog, because declining was not
        // remembered.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(later).getNextStartedActivity());
    }
}
