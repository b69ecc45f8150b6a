/*
 * Shows the free shelving screen as a single OpenFansShelveFreeFragment in fl_container. It reuses
 * the extra keys of OpenFansShelveActivity for the draft and the type. onInitData reads only the
 * draft back into mVideoData, and the other lifecycle hooks add nothing beyond calling the base
 * class.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelveFreeFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * <p>des:上架页面</p>
 */

public class OpenFansShelveFreeActivity extends BaseMviActivity {
    /*=====================================================================================================
     * Constants
     ====================================================================================================*/
    public static final String TAG = "OpenFansShelveFreeActivity";

    /*=====================================================================================================
     * Inner declaration
     ====================================================================================================*/
    private OpenFansDraftEntity mVideoData;

    // databinding
    private ClickProxy mClickProxy;
    /**
     * Empty state holder; it serves only as the layout's binding variable.
     */
    private UiStates mUiState;


    /*=====================================================================================================
     * Static functions
     ====================================================================================================*/
    public static void start(Context context, OpenFansDraftEntity data, int type) {
        // Uses OpenFansShelveActivity's keys, so both screens read their draft and type from the
        // same extras.
        Intent intent = new Intent(context, OpenFansShelveFreeActivity.class);
        intent.putExtra(OpenFansShelveActivity.PARAM_OPEN_FANS_SHELVE_DATA, data);
        intent.putExtra(OpenFansShelveActivity.PARAM_OPEN_FANS_SHELVE_TYPE, type);
        context.startActivity(intent);
    }

    /*=====================================================================================================
     * Override functions
     ====================================================================================================*/
    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_open_fans_shelve_free, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // getExtras is non-null when launched through start, which always puts two extras; the
        // draft itself may be null if null was passed.
        mVideoData = (OpenFansDraftEntity) getIntent().getExtras().get(OpenFansShelveActivity.PARAM_OPEN_FANS_SHELVE_DATA);
        // The fragment is created without arguments and replaces whatever the container holds.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, new OpenFansShelveFreeFragment())
                .commit();
    }

    @Override
    protected void onOutput() {
        super.onOutput();

    }

    @Override
    protected void onInput() {
        super.onInput();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /*=====================================================================================================
     * Inner class and enum
     ====================================================================================================*/

    public static class UiStates extends StateHolder {

    }
}
