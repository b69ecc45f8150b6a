/*
 * Shows a draft for upload and preview by hosting UploadOpusFragment. start puts the
 * OpenFansDraftEntity into the Intent as a Serializable extra. onInitData reads it back in
 * initIntent and then hands it to the fragment in initUi, so initIntent must run first for the
 * fragment to receive the draft.
 */
package com.ixlevex.utakemeapp.works.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.works.ui.fragment.UploadOpusFragment;

/**
 * * 描述:作品上传及预览页面
 */
public class UploadOpusActivity extends BaseMviActivity {
    public static final String TAG = "UploadOpusActivity";
    /**
     * Extras of the launching Intent, kept after initIntent reads them.
     */
    private Bundle bundle;

    public static final String PARAM_DATA = "param_data";

    private UiStates mUiState;

    private ClickProxy mClickProxy;

    private OpenFansDraftEntity mData;

    public static void start(Context context, OpenFansDraftEntity data) {
        Intent intent = new Intent(context, UploadOpusActivity.class);
        Bundle bundle = new Bundle();
        // OpenFansDraftEntity has to be Serializable for putSerializable to accept it.
        bundle.putSerializable(PARAM_DATA, data);
        intent.putExtras(bundle);
        context.startActivity(intent);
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
        return new DataBindingConfig(R.layout.activity_upload_opus, 30, mUiState)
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
        if (bundle == null) {
            finish();
            return;
        }
        //获取拍摄或自选数据
        mData = (OpenFansDraftEntity) bundle.getSerializable(PARAM_DATA);
    }

    private void initUi() {
        // replace rather than add, so any fragment already in fl_container is swapped for the new
        // one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, UploadOpusFragment.getInstance(mData))
                .commit();

    }


    public static class UiStates extends StateHolder {

    }
}
