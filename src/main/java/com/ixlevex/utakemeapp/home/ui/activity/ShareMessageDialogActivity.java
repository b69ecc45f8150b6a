/*
 * Presents a sharing dialog as a full-screen activity whose content comes from
 * ShareMessageDialogFragment. start packs a publish type and a RecommendBean into the extras, and
 * onInitData reads them back in initIntent. initUi then hands both values to the fragment it
 * places in fl_container. The RecommendBean travels as a Serializable, so it and everything it
 * references must be serializable.
 */
package com.ixlevex.utakemeapp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.fragment.ShareMessageDialogFragment;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.util.LogUtil;

public class ShareMessageDialogActivity extends BaseMviActivity {
    public static final String TAG = "ShareMessageDialogActivity";
    public static final String PARAM_TYPE = "param_type";
    public static final String PARAM_DATA = "param_data";

    public ShareMessageDialogActivity() {
    }

    /**
     * publishType and recommendData are stored under PARAM_TYPE and PARAM_DATA, the same keys
     * initIntent reads back.
     */
    public static void start(Context context,int publishType,RecommendBean recommendData) {
        Intent intent = new Intent(context, ShareMessageDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_TYPE,publishType);
        bundle.putSerializable(PARAM_DATA,recommendData);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private UiStates mUiState;
    private ClickProxy mClickProxy;

    /**
     * Set only by initIntent; getInt returns 0 when PARAM_TYPE is missing.
     */
    private int mType;
    private RecommendBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The window stretches over the whole screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_share_message_dialog, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        initIntent();
        initUi();
    }

    /**
     * With no extras the activity finishes, and both fields keep their defaults of 0 and null.
     */
    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if(null == bundle){
            finish();
            return;
        }
        mType = bundle.getInt(PARAM_TYPE);
        // The cast expects PARAM_DATA to hold a RecommendBean; a missing key yields null.
        mData = (RecommendBean) bundle.getSerializable(PARAM_DATA);
    }

    private void initUi() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, ShareMessageDialogFragment.getInstance(mType,mData)).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LogUtil.e("============= onBackPressed");
        finish();
    }

    @Override
    protected boolean isActivityDark() {
        return true;
    }

    public static class UiStates extends StateHolder {
    }

}
