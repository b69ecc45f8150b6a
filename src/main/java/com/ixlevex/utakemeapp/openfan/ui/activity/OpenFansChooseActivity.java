/*
 * Opens a page that hosts an OpenFansShelveChooseFragment in its container. The page is started
 * either with an OpenFansDraftEntity attached as an Intent extra or with none. The layout is bound
 * to the activity-scoped UiStates and a ClickProxy. onInitData places the fragment after the base
 * class has done its own setup.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelveChooseFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

public class OpenFansChooseActivity extends BaseMviActivity {

    public static final String TAG = "OpenFansChooseActivity";

    /**
     * This is the Intent extra key under which start stores the draft entity.
     */
    public static final String PARAM_OPEN_FANS_SHELVE_DATA = "param_open_fans_shelve_data";
    /**
     * These are the key and the two values for a shelve type; nothing in this class reads or
     * writes them.
     */
    public static final String PARAM_OPEN_FANS_SHELVE_TYPE = "param_open_fans_shelve_type";
    public static final int PARAM_OPEN_FANS_SHELVE_TYPE_NORMAL = 0;
    public static final int PARAM_OPEN_FANS_SHELVE_TYPE_RESTOCK = 1;
    public static final String PARAM_OPEN_FANS_NEED_CHOOSE_PAGE = "param_open_fans_need_choose_page";
    private ClickProxy mClickProxy;
    private UiStates mUiState;
    private OpenFansDraftEntity mVideoData;

    public static void start(Context context, OpenFansDraftEntity videoData) {
        Intent intent = new Intent(context, OpenFansChooseActivity.class);
        // For this putExtra overload to compile, OpenFansDraftEntity must be Serializable or
        // Parcelable; passing null stores the key with a null value.
        intent.putExtra(PARAM_OPEN_FANS_SHELVE_DATA, videoData);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        // Delegates with null, so the started page has no draft attached.
        start(context, null);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Must run after initViewModel, because mUiState is passed to the layout here.
        return new DataBindingConfig(R.layout.activity_open_fans_choose, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // replace removes any fragment already in fl_container before adding a new
        // OpenFansShelveChooseFragment, so exactly one remains there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new OpenFansShelveChooseFragment())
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

    public static class UiStates extends StateHolder {
    }
}
