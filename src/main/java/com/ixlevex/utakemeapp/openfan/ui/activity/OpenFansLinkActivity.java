/*
 * Hosts an OpenFansLinkFragment in fl_container and hands it the OpenFansEntity that the caller
 * stored in the extras under ITEM_SELECTED. Callers start it for a result either from a fragment,
 * with an item, or from an activity, without one. onInitData reads the extras in initIntent before
 * initUi builds the fragment, since initUi uses mSelectedItem.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansLinkFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * 关联开放粉丝视频界面
 */
public class OpenFansLinkActivity extends BaseMviActivity {
    public static final String TAG = "OpenFansLinkActivity";
    /**
     * Extras key for the serialized OpenFansEntity, written by the fragment starter and read by
     * initIntent.
     */
    public static final String ITEM_SELECTED = "item_selected";
    private ClickProxy mClickProxy;
    private UiStates mUiState;
    private Bundle bundle;

    private OpenFansEntity mSelectedItem;

    public static void startForResult(Fragment fragment, OpenFansEntity itemSelected, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), OpenFansLinkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ITEM_SELECTED, itemSelected);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Stores no item, so mSelectedItem ends up null and the fragment is built with null.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, OpenFansLinkActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Besides mUiState, only the click proxy is bound, under id 5; UiStates has no fields.
        return new DataBindingConfig(R.layout.activity_open_fans_link, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        initIntent();
        initUi();
    }

    private void initIntent() {
        bundle = getIntent().getExtras();
        // With no extras at all the activity finishes. A missing ITEM_SELECTED entry instead
        // leaves mSelectedItem null.
        if (bundle == null) {
            finish();
            return;
        }
        mSelectedItem = (OpenFansEntity) bundle.get(ITEM_SELECTED);
    }

    private void initUi() {
        Fragment openFansFragment = OpenFansLinkFragment.getInstance(mSelectedItem);
        // replace drops whatever fl_container held, and commit schedules the transaction rather
        // than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, openFansFragment).commit();
    }

    public static class UiStates extends StateHolder {
    }
}
