/*
 * Activity on the MVI base that binds one activity-scoped state holder and a click proxy to the
 * common container layout. It declares no behaviour of its own beyond that binding.
 */
package com.ixlevex.utakemeapp.utils_ui.activity;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

public class CommonMviContainerActivity extends BaseMviActivity {

    public static final String TAG = "CommonMviContainerActivity";

    protected UiStates mUiState;
    protected ClickProxy mClickProxy;

    public static class UiStates extends StateHolder {

    }

    @Override
    protected void initViewModel() {
        // The state holder comes from the activity scope, so fragments asking for the same class
        // in this activity share the instance.
        mUiState = getActivityScopeViewModel(UiStates.class);
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Reads mUiState, so initViewModel must have run before this, or null is bound. The 30 and
        // 5 are binding variable ids passed through as given. The ClickProxy is created and stored
        // in the same expression.
        return new DataBindingConfig(R.layout.activity_common_mvi_container, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }
}
