package com.ixlevex.utakemeapp.personal.anchor;

import android.app.Activity;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.AnchorCenterActivity;

/** The way a person reaches the anchor centre: the seed's anchor logs in, opens the Me tab and taps its entry. */
final class AnchorCentre {

    private AnchorCentre() {
    }

    static Activity open(AppDriver driver) {
        Activity home = driver.logIn("mira", "mira123", null);
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1000);
        home.findViewById(R.id.cip_auth_anchor).performClick();
        Activity centre = driver.runUntil(AnchorCenterActivity.class);
        driver.settle(500);
        return centre;
    }
}
