/*
 * Hosts episode playback for one series. start() packs the series id, total episode count,
 * starting episode and, in one overload, a minimum episode number into the intent.
 * onInitBundleData reads these back, and onInitUi hands all four to a PlayletPlayListFragment in
 * the container. The window is marked secure once extras are present, and the back button is the
 * only click handled.
 */
package com.ixlevex.utakemeapp.playlet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletPlayListFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * - 短剧播放
 */
public class PlayletPlayActivity extends BaseMviActivity {
    public static final String TAG = "PlayletPlayActivity";

    private ClickProxy mClickProxy;
    private UiStates mUiState;
    public static final String PARAM_INPUT_SERIES_ID = "param_input_series_id";
    public static final String PARAM_INPUT_SERIES_COUNT = "param_input_series_count";
    public static final String PARAM_INPUT_SERIES_INFO = "param_input_series_info";
    public static final String PARAM_INPUT_START_EPISODE_NUM = "param_input_start_episode_num";
    public static final String PARAM_INPUT_MIN_EPISODE_NUMBER = "param_input_min_episode_number";
    private int mInputSeriesId;
    private int mTotalEpisodeCount;
    private int mInputEpisodeNum;
    private int mInputMinEpisodeNum;

    public static class UiStates extends StateHolder {

    }

    /**
     * 启动入口
     *
     * @param context 必传入 seriesId 短剧系列id, totalEpisodeCount 本剧总集数
     */
    public static void start(Context context,
                             int seriesId,
                             int totalEpisodeCount,
                             int episodeNum) {
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INPUT_SERIES_ID, seriesId);
        bundle.putInt(PARAM_INPUT_SERIES_COUNT, totalEpisodeCount);
        // An episode number of 0 becomes 1 here. No minimum is stored, so onInitBundleData falls
        // back to 1 for it.
        bundle.putInt(PARAM_INPUT_START_EPISODE_NUM, episodeNum == 0 ? 1 : episodeNum);
        Intent intent = new Intent(context, PlayletPlayActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void start(Context context,
                             int seriesId,
                             int totalEpisodeCount,
                             int episodeNum,
                             int minEpisodeNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INPUT_SERIES_ID, seriesId);
        bundle.putInt(PARAM_INPUT_SERIES_COUNT, totalEpisodeCount);
        // This overload stores episodeNum as given, without the 0-to-1 mapping, and passes the
        // minimum explicitly.
        bundle.putInt(PARAM_INPUT_START_EPISODE_NUM, episodeNum);
        bundle.putInt(PARAM_INPUT_MIN_EPISODE_NUMBER, minEpisodeNumber);
        Intent intent = new Intent(context, PlayletPlayActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // mClickProxy is created here and must exist before onInput sets its listener.
        return new DataBindingConfig(R.layout.activity_playlet_play, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        //获取bundle
        Bundle bundle = getIntent().getExtras();

        // With no extras there is nothing to play, so the page closes before any value is read.
        if (bundle == null) {
            finish();
            return;
        }

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while
        // episodes are shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        mInputSeriesId = bundle.getInt(PARAM_INPUT_SERIES_ID);
        mTotalEpisodeCount = bundle.getInt(PARAM_INPUT_SERIES_COUNT);
        mInputEpisodeNum = bundle.getInt(PARAM_INPUT_START_EPISODE_NUM);
        // Defaults to 1 when launched through the four-argument start, which never sets this key.
        mInputMinEpisodeNum = bundle.getInt(PARAM_INPUT_MIN_EPISODE_NUMBER, 1);
    }

    @Override
    protected void onInitUi() {
        // All four values come straight from onInitBundleData; any missing int key other than the
        // minimum reads as 0.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, PlayletPlayListFragment.getInstance(
                        mInputSeriesId,
                        mTotalEpisodeCount,
                        mInputEpisodeNum,
                        mInputMinEpisodeNum
                ))
                .commit();

    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }

    @Override
    protected void onInput() {
        super.onInput();

        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    //返回
                    PlayletPlayActivity.this.finish();
                }

            }
        });

    }

    @Override
    protected boolean isActivityDark() {
        return true;
    }
}
