/*
 * Hosts a LandscapePlayFragment for playback and hands it every value that start packed into the
 * launch Bundle. initData closes the activity when there is no Bundle. Otherwise it sets or clears
 * the window's secure flag from the type value and places the fragment in the container. The
 * activity keeps no state and handles no clicks of its own.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.ui.fragment.LandscapePlayFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * 描述：横版播放
 */
public class LandscapePlayActivity extends BaseMviActivity {

    private ClickProxy mClickProxy;
    private UiStates mUiState;

    /**
     * 直接启动横版播放
     *
     * @param context 上下文
     * @param type    播放类型，为1时禁止截屏
     * @param uid     用户uid
     * @param userId  用户id
     * @param url     播放链接
     * @param isStop  是否停止
     */
    public static void start(Context context, int type, int uid, String userId, String url, boolean isStop) {
        Intent intent = new Intent(context, LandscapePlayActivity.class);
        // The keys written here are the ones initData reads, and the whole Bundle is passed to
        // LandscapePlayFragment.getInstance, so a renamed key must change wherever it is read.
        Bundle bundle = new Bundle();
        bundle.putInt("param_type", type);
        bundle.putInt("param_uid", uid);
        bundle.putString("param_user_id", userId);
        bundle.putString("param_url", url);
        bundle.putBoolean("param_is_stop", isStop);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // Binds the empty state holder and a click proxy to the layout; no listener is ever set on
        // this proxy.
        return new DataBindingConfig(R.layout.activity_landscape_play, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // initData runs before initUi, which is empty, so all setup happens in initData.
        initData();
        initUi();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras there is nothing to play, so the page closes; the return skips the window
        // flag and fragment setup, but onInitData still calls initUi afterward.
        if (bundle == null) {
            finish();
            return;
        }
        // getInt returns 0 for a missing key, so only an explicit type of 1 blocks screenshots;
        // e.g. a type of 0 or 2 clears FLAG_SECURE.
        int type = bundle.getInt("param_type");
        if (type != 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // 禁止截屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // replace removes any fragment already in fl_container before adding the new one, so only
        // one player fragment stays there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, LandscapePlayFragment.getInstance(bundle))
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

    private void initUi() {
    }

    @Override
    protected boolean isActivityDark() {
        return true;
    }

    public static class UiStates extends StateHolder {

    }
}
