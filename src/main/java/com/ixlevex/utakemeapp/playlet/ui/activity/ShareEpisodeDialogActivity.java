/*
 * Shows the share fragment for one episode in a full-screen, dark-themed activity that returns no
 * result. start serializes the episode detail into the intent extras under PARAM_DATA. onInitData
 * reads it back in initIntent, then replaces fl_container with a ShareEpisodeDialogFragment built
 * from it. The binding layout is the episode-selection one, which supplies fl_container.
 */
package com.ixlevex.utakemeapp.playlet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailResp;
import com.ixlevex.utakemeapp.playlet.ui.fragment.ShareEpisodeDialogFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.util.LogUtil;

public class ShareEpisodeDialogActivity extends BaseMviActivity {

    public static final String TAG = "ShareEpisodeDialogActivity";
    public static final String PARAM_DATA = "param_data";

    private PlayletEpisodeDetailResp mData;

    // 单击事件代理
    private ClickProxy mClickProxy;
    // UI 绑定数据
    private UiStates mUiState;

    public static class UiStates extends StateHolder {
    }

    /**
     * Uses plain startActivity, so unlike the selection activity nothing comes back to the caller.
     */
    public static void start(Context context, PlayletEpisodeDetailResp videoData) {
        Intent intent = new Intent(context, ShareEpisodeDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, videoData);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Same layout and binding as the selection activity; only the fragment placed in
        // fl_container differs.
        return new DataBindingConfig(R.layout.activity_select_episode_dialog, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // 初始化传递的参数
        initIntent();
        // 初始化 UI 数据部分
        initUi();
    }

    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        // mData is null when PARAM_DATA is missing from the extras.
        mData = (PlayletEpisodeDetailResp) bundle.getSerializable(PARAM_DATA);
    }

    private void initUi() {
        // replace leaves ShareEpisodeDialogFragment as the only fragment in fl_container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, ShareEpisodeDialogFragment.getInstance(mData))
                .commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LogUtil.e("============= onBackPressed");
        // Explicit finish() after super closes the activity regardless of how the base class
        // handles back.
        finish();
    }

    @Override
    protected boolean isActivityDark() {
        return true;
    }
}
