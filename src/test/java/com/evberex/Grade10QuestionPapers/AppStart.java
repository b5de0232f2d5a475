/*
 * launch asks the package manager for the launch intent and turns its component's class name into
 * an Activity subclass, so it starts whatever activity the manifest names rather than a fixed
 * class. MainActivityTest reuses launch, and start casts the result to MainActivity.
 */
package com.evberex.Grade10QuestionPapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start: Robolectric hosts the app and launches the manifest's MAIN/LAUNCHER activity
 * as the launcher does, then this prints which panel shows. It is left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static ActivityController<? extends Activity> launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // launcher is null when the package has no launch entry, which fails here with
        // NullPointerException; asSubclass throws ClassCastException when the named class is not
        // an Activity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup();
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = (MainActivity) launch().get();
        System.out.println(activity.splash.getVisibility() == View.VISIBLE ? "Showing: splash" : "Showing: subject list");
    }
}
