/*
 * Hosts the episode-selection fragment in a full-screen, dark-themed activity that callers open
 * for a result. Either startForResult overload puts the episode detail into the intent extras as a
 * Serializable under PARAM_DATA. onInitData reads it back in initIntent and, unless the activity
 * is already finishing, places a SelectEpisodeDialogFragment built from that data into
 * fl_container. getDataBindingConfig reads mUiState, so it relies on initViewModel having filled
 * that field first.
 */
package com.ixlevex.utakemeapp.playlet.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailResp;
import com.ixlevex.utakemeapp.playlet.ui.fragment.SelectEpisodeDialogFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.util.LogUtil;

public class SelectEpisodeDialogActivity extends BaseMviActivity {

    public static final String TAG = "SelectEpisodeDialogActivity";
    public static final String PARAM_DATA = "param_data";

    private PlayletEpisodeDetailResp mData;

    // 单击事件代理
    private ClickProxy mClickProxy;
    // UI 绑定数据
    private UiStates mUiState;

    public static class UiStates extends StateHolder {
    }

    /**
     * Fragment variant: Android delivers the result to this fragment's onActivityResult with the
     * given requestCode.
     */
    public static void startForResult(Fragment fragment, int requestCode, PlayletEpisodeDetailResp videoData) {
        Intent intent = new Intent(fragment.getContext(), SelectEpisodeDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, videoData);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Activity variant: the result comes back to the activity's onActivityResult with requestCode.
     */
    public static void startForResult(Activity activity, int requestCode, PlayletEpisodeDetailResp videoData) {
        Intent intent = new Intent(activity, SelectEpisodeDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, videoData);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window fills the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The click proxy is created here, so mClickProxy stays null until the binding config is
        // requested.
        return new DataBindingConfig(R.layout.activity_select_episode_dialog, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // 初始化传递的参数
        initIntent();
        // initIntent calls finish() when no extras were passed, and mData stays null; this check
        // keeps initUi from building the fragment in that case.
        if (isFinishing()) return;
        // 初始化 UI 数据部分
        initUi();
    }

    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        // Bundle.getSerializable returns null when PARAM_DATA is absent, and that null is passed
        // on to the fragment.
        mData = (PlayletEpisodeDetailResp) bundle.getSerializable(PARAM_DATA);
    }

    private void initUi() {
        // replace rather than add, so fl_container ends up holding only this fragment even if one
        // was already there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, SelectEpisodeDialogFragment.getInstance(mData))
                .commit();
    }

    @Override
    public void onBackPressed() {
        // finish() after the super call closes the activity whatever the base class does with the
        // back press; a second finish request is harmless.
        super.onBackPressed();
        LogUtil.e("============= onBackPressed");
        finish();
    }

    /**
     * Returning true marks this page as dark for BaseMviActivity, which decides what that changes.
     */
    @Override
    protected boolean isActivityDark() {
        return true;
    }
}
