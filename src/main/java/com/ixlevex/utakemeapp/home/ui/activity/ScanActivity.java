/*
 * Hosts the scanner screen as a plain container: after the layout is bound, onInitData places the
 * ScanFragment instance into fl_container. The scanning behavior lives in that fragment.
 */
package com.ixlevex.utakemeapp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.fragment.ScanFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

public class ScanActivity extends BaseMviActivity {
    public static final String TAG = "ScanActivity";


    public ScanActivity() {
    }

    /**
     * No extras are needed; the bundle it attaches is empty.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();

        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private UiStates mUiState;
    private ClickProxy mClickProxy;

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_scan, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        initData();
        initUi();
    }

    private void initData() {

    }

    private void initUi() {
        // replace, rather than add, means a repeated call swaps in the fragment instead of
        // stacking a second copy in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, ScanFragment.getInstance()).commit();
    }


    /**
     * Holds no state; it exists so the data-binding config has a state holder to pass to the
     * layout.
     */
    public static class UiStates extends StateHolder {

    }

}
