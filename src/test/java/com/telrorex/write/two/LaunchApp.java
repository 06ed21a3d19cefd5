/*
 * Walks the startup path against a live backend and prints each step rather than asserting it.
 * Clicking agree on StartActivity's dialog yields an intent, which is then used to build
 * LauncherActivity. The launcher is polled until it starts another activity, and MainActivity is
 * built from that intent only if one came.
 */
package com.telrorex.write.two;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import com.telrorex.write.two.activity.LauncherActivity;
import com.telrorex.write.two.activity.StartActivity;
import com.telrorex.write.two.ad.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app from its launcher activity against the backend at the serverAddress property
 * (README: "Start the app"): agrees to the privacy dialog, then follows the screens it opens.
 * Not part of the test suite; run it with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void run() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("StartActivity shows the privacy dialog: " + (dialog != null && dialog.isShowing()));
        dialog.findViewById(R.id.btn_privacy_agree).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        System.out.println("agreed, opening " + next.getComponent().getClassName());
        // The intent from the agree click is reused, so the launcher receives whatever extras
        // StartActivity put on it.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup();
        Intent main = null;
        // Runs at most 100 rounds. Each round advances the looper clock by 100 ms and also sleeps
        // 100 ms of real time, so background requests can post back. That gives the splash about
        // ten seconds of each kind of time.
        for (int i = 0; i < 100 && main == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            main = shadowOf(launcher.get()).getNextStartedActivity();
            Thread.sleep(100);
        }
        System.out.println("record number: " + ((TextView) launcher.get().findViewById(R.id.tv_record_number)).getText());
        System.out.println("ads blocked: " + AdConfig.adsBlocked + ", strategy " + AdConfig.adStrategy);
        // main is still null if the splash started nothing within the polling window; MainActivity
        // is then not built.
        System.out.println("splash done, opening " + (main == null ? "nothing" : main.getComponent().getClassName()));
        if (main != null) {
            Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            System.out.println("main screen up: " + home.getClass().getSimpleName());
        }
    }
}
