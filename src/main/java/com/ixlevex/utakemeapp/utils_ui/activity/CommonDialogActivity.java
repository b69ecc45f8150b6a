/*
 * Activity that shows the rank-live layout and is opened through its static start helper, which
 * builds an Intent with no extras.
 */
package com.ixlevex.utakemeapp.utils_ui.activity;

import android.content.Context;
import android.content.Intent;

import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

public class CommonDialogActivity extends BaseActivity {
    public static final String TAG = "EditCallPriceActivity";


    /**
     * Launches the screen from any Context.
     */
    public static void start(Context context, int materialId) {
        Intent mIntent = new Intent(context, CommonDialogActivity.class);
        context.startActivity(mIntent);
    }
    public static class UiStates extends StateHolder {
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_live;
    }
}
