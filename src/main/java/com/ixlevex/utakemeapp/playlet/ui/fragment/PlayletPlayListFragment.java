/*
 * Shows one series as a pager with one page per episode, built locally from the arguments rather
 * than fetched. onInitBundleData turns the series id, episode count and first episode number into
 * one EpisodeListItemBean per episode in UiStates.dataList, which the page adapter shares. Page
 * index and episode number differ by mMinEpisodeNum. getLazyData selects the page of the start
 * episode. ScrollEpisodeTo messages from the activity-scoped PlayletMessenger move the pager to
 * another in-range episode. Pages the user selects are recorded in mPosition.
 */
package com.ixlevex.utakemeapp.playlet.ui.fragment;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.playlet.adapter.PlayletPlayListAdapter;
import com.ixlevex.utakemeapp.playlet.bean.entity.EpisodeListItemBean;
import com.ixlevex.utakemeapp.playlet.domain.intent.PlayletMessage;
import com.ixlevex.utakemeapp.playlet.domain.message.PlayletMessenger;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放列表
 */
public class PlayletPlayListFragment extends BaseMviFragment {
    public static final String TAG = "PlayletPlayListFragment";

    /**
     * Bundle keys written by getInstance and read in onInitBundleData.
     */
    public static final String PARAM_SERIES_ID = "param_series_id";
    public static final String PARAM_TOTAL_EPISODE_NUMBER = "param_total_episode_number";
    public static final String PARAM_START_EPISODE_NUM = "param_start_episode_num";
    public static final String PARAM_MIN_EPISODE_NUMBER = "param_min_episode_number";

    private UiStates mUiState;
    private PlayletMessenger mPlayletMessenger;
    private PlayletPlayListAdapter mFragmentAdapter;
    private ClickProxy mClickProxy;
    private OnViewPagerPageChangeProxy mPageChangeProxy;

    // 剧集最小号
    private int mMinEpisodeNum;

    // 从哪一集开始播放；这个集数不能直接当坐标用
    private int mStartEpisodeNum;
    // 剧号
    private int mSeriesId;
    // 该剧总集数
    private int mTotalEpisodeNumber;

    // 当前显示
    private int mPosition;


    /**
     * All four values travel in the arguments so they are available again when the fragment is
     * re-created.
     */
    public static PlayletPlayListFragment getInstance(int seriesId, int totalEpisodeNum, int startEpisodeNum, int minEpisodeNum){
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_SERIES_ID, seriesId);
        bundle.putInt(PARAM_TOTAL_EPISODE_NUMBER, totalEpisodeNum);
        bundle.putInt(PARAM_START_EPISODE_NUM, startEpisodeNum);
        bundle.putInt(PARAM_MIN_EPISODE_NUMBER, minEpisodeNum);

        PlayletPlayListFragment fragment = new PlayletPlayListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        // Activity scope means other components in the same activity reach this fragment through
        // the same messenger instance, such as when posting ScrollEpisodeTo.
        mPlayletMessenger = getActivityScopeViewModel(PlayletMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        LogUtil.e(TAG, "============ getDataBindingConfig");
        mFragmentAdapter = new PlayletPlayListAdapter(getChildFragmentManager(), getLifecycle(), mUiState.dataList);
        return new DataBindingConfig(R.layout.fragment_playlet_play_list, 30, mUiState)
                .addBindingParam(1, mFragmentAdapter)
                .addBindingParam(22, mPageChangeProxy = new OnViewPagerPageChangeProxy() )
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        LogUtil.e(TAG, "============ onInitBundleData");
        Bundle bundle = getArguments();
        if (null == bundle) return;

        mSeriesId = bundle.getInt(PARAM_SERIES_ID);
        mTotalEpisodeNumber = bundle.getInt(PARAM_TOTAL_EPISODE_NUMBER);
        mStartEpisodeNum = bundle.getInt(PARAM_START_EPISODE_NUM);
        // A missing minimum episode number defaults to 1; the other keys default to 0.
        mMinEpisodeNum = bundle.getInt(PARAM_MIN_EPISODE_NUMBER, 1);

        // Cleared first so that running this again does not add duplicate pages.
        mUiState.dataList.clear();

        // Example: min 1 with 3 episodes gives episodes 1, 2 and 3 at pages 0, 1 and 2; min 0 with
        // 3 gives 0, 1 and 2. A total of 0 or less gives an empty list.
        for (int i = mMinEpisodeNum; i < mTotalEpisodeNumber + mMinEpisodeNum; i++) {
            EpisodeListItemBean listItemBean = new EpisodeListItemBean();
            listItemBean.seriesId = mSeriesId;
            listItemBean.episodeNumber = i;
            mUiState.dataList.add(listItemBean);
        }

    }

    public int getRealEpisodeNum(int index) {
        return index + (1 != mMinEpisodeNum ? 0 : 1);
    }

    @Override
    protected void onInitUi() {
        LogUtil.e(TAG, "============ onInitUi");
    }

    @Override
    protected void getLazyData() {
        super.getLazyData();
        LogUtil.e(TAG, "============ getLazyData");
        // Episode numbers are converted to page indexes by subtracting the minimum: starting at
        // episode 5 with min 1 selects page 4.
        mUiState.currentPage.set(mStartEpisodeNum - mMinEpisodeNum);
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mPlayletMessenger.output(this, message -> {
            switch (message.id){
                case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletMessage$ScrollEpisodeTo":
                    outputScrollEpisodeTo(message);
                    break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

        mPageChangeProxy.setPageChangeListener(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageSelected(int position) {
                // Only records the selected page; it does not write back to currentPage.
                mPosition = position;
            }
        });
        LogUtil.e(TAG, "============ onInput");
    }

    @Override
    protected boolean onBackPressed() {
        getActivity().finish();
        return true;
    }


    /**
     * 滚动到指定集
     */
    private void outputScrollEpisodeTo(PlayletMessage message) {
        PlayletMessage.ScrollEpisodeTo episodeTo = (PlayletMessage.ScrollEpisodeTo) message;
        // Accepts episode numbers from min to min + size - 1. Example: with min 1 and 3 pages,
        // episode 3 goes to page 2, while episodes 0 and 4 are ignored.
        if (episodeTo.paramEpisodeNum - mMinEpisodeNum >= 0  && episodeTo.paramEpisodeNum <= mMinEpisodeNum + mUiState.dataList.size() - 1) {
            mUiState.currentPage.set(episodeTo.paramEpisodeNum - mMinEpisodeNum);
        }
    }

    /**
     * currentPage is the page index the layout shows, not an episode number.
     */
    public static class UiStates extends StateHolder {

        /**
         * 数据列表
         */
        public final List<EpisodeListItemBean> dataList =  new ArrayList<>();

        /**
         * 当前展示页
         */
        public final State<Integer> currentPage = new State<>(0);

    }
}
