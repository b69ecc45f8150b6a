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
        // the Me tab shows the entry once it has read that she is an anchor
        driver.settleUntilShown(home, "Host center");
        home.findViewById(R.id.cip_auth_anchor).performClick();
        Activity centre = driver.runUntil(AnchorCenterActivity.class);
        driver.settleUntilShown(centre, "Voice intro", "No limit");
        return centre;
    }
}
