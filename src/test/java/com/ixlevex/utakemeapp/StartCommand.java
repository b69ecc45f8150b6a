package com.ixlevex.utakemeapp;

import android.app.Activity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The README's start command (not part of the test run): starts the backend stand-in, runs the launcher
 * under Robolectric, follows the app's own navigation (notices agreed, account login with the seed's demo
 * account) and prints each screen it reaches with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        System.out.println("backend stand-in at " + AppDriver.gateway().baseUrl());
        AppDriver.ScreenListener print = StartCommand::print;
        Activity home = driver.logIn(print);
        driver.settle(3000);
        System.out.println("  (after the home screen loaded)");
        print(home);
        driver.close();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + AppDriver.visibleTexts(activity));
    }
}
