/*
 * Hosts the OpenFans shelving flow in a navigation host built from the navigation_open_fans_shelve
 * graph. Callers choose a start overload, which puts the draft, the shelve type and the
 * choose-page flag in the intent. onInitData reads the draft back into mVideoData and installs the
 * nav host as the primary navigation fragment. UiStates holds no state, and no listener is set on
 * the click proxy here.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * <p>des:上架页面</p>
 */

public class OpenFansShelveActivity extends BaseMviActivity {
    /*=====================================================================================================
     * Constants
     ====================================================================================================*/
    public static final String TAG = "OpenFansShelveActivity";
    /**
     * Values for PARAM_OPEN_FANS_SHELVE_TYPE; the shorter overloads that pick a type themselves
     * use the normal one.
     */
    public static final int PARAM_OPEN_FANS_SHELVE_TYPE_NORMAL = 0;
    public static final int PARAM_OPEN_FANS_SHELVE_TYPE_RESTOCK = 1;

    /**
     * Keys that OpenFansShelveFreeActivity also uses for its draft and type extras.
     */
    public static final String PARAM_OPEN_FANS_SHELVE_TYPE = "param_open_fans_shelve_type";
    public static final String PARAM_OPEN_FANS_SHELVE_DATA = "param_open_fans_shelve_data";
    public static final String PARAM_OPEN_FANS_NEED_CHOOSE_PAGE = "param_open_fans_need_choose_page";

    /*=====================================================================================================
     * Inner declaration
     ====================================================================================================*/
    private OpenFansDraftEntity mVideoData;

    // databinding
    private ClickProxy mClickProxy;
    private UiStates mUiState;


    /*=====================================================================================================
     * Static functions
     ====================================================================================================*/
    public static void start(Context context, OpenFansDraftEntity data, int shelveType, boolean isNeedChoosePage) {
        // Data may be null, as start(Context) passes null, so readers of mVideoData must accept
        // null. isNeedChoosePage is put into the intent.
        Intent intent = new Intent(context, OpenFansShelveActivity.class);
        // The draft type must be Serializable or Parcelable for this putExtra overload to accept
        // it.
        intent.putExtra(PARAM_OPEN_FANS_SHELVE_DATA, data);
        intent.putExtra(PARAM_OPEN_FANS_SHELVE_TYPE, shelveType);
        intent.putExtra(PARAM_OPEN_FANS_NEED_CHOOSE_PAGE, isNeedChoosePage);
        context.startActivity(intent);
    }

    /**
     * Sets the choose-page flag to false.
     */
    public static void start(Context context, OpenFansDraftEntity data, int shelveType) {
        start(context, data, shelveType, false);
    }

    /**
     * Normal type with the choose-page flag turned on.
     */
    public static void start(Context context, OpenFansDraftEntity data) {
        start(context, data, PARAM_OPEN_FANS_SHELVE_TYPE_NORMAL, true);
    }

    public static void start(Context context) {
        start(context, null, PARAM_OPEN_FANS_SHELVE_TYPE_NORMAL, false);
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
        return new DataBindingConfig(R.layout.activity_open_fans_shelve, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Only the draft extra is read back here; the type and choose-page flag stay in the
        // intent.
        mVideoData = (OpenFansDraftEntity) getIntent().getExtras().get(PARAM_OPEN_FANS_SHELVE_DATA);

        // The graph starts with an empty argument bundle, so the intent extras are not passed to
        // its destinations as arguments.
        NavHostFragment navHostFragment = NavHostFragment.create(R.xml.navigation_open_fans_shelve,
                new Bundle());
        // Marking the nav host as the primary navigation fragment lets it take system Back before
        // the activity, so Back pops inside the graph.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.aofs_fcv_fragments, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit();

    }

    @Override
    protected void onOutput() {
        super.onOutput();

    }

    @Override
    protected void onInput() {
        super.onInput();

        // Called each time inputs are set up; its result is not kept.
        TakeMeDataManager.getAppConfig();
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
