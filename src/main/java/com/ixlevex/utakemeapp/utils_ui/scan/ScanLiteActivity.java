package com.ixlevex.utakemeapp.utils_ui.scan;

import android.content.Context;
import android.content.Intent;

import com.ixlevex.utakemeapp.home.ui.activity.ScanActivity;

/**
 * The "scan" entry of the personal page: the scan page (ScanActivity, which shows ScanFragment in
 * fl_container and binds activity_scan with its own UiStates) under the name the personal page starts.
 */
public class ScanLiteActivity extends ScanActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanLiteActivity.class));
    }
}
