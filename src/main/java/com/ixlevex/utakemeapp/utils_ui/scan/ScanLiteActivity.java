package com.ixlevex.utakemeapp.utils_ui.scan;

import android.content.Context;
import android.content.Intent;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.fragment.ScanFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * The "scan" entry of the personal page. A light page of its own that shows the scan screen
 * (ScanFragment) in fl_container; back on the scan screen closes it.
 */
public class ScanLiteActivity extends BaseMviActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanLiteActivity.class));
    }

    private UiStates mUiState;

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_scan, 30, mUiState)
                .addBindingParam(5, new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // replace keeps a single scan screen even if this runs again.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, ScanFragment.getInstance()).commit();
    }

    public static class UiStates extends StateHolder {
    }
}
