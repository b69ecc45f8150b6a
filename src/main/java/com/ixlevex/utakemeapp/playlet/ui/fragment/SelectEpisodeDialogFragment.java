/*
 * Shows a series' cover, title, finished flag, tags, intro and a 5-column episode grid from a
 * PlayletEpisodeDetailResp passed in the arguments, and lets the user pick an episode.
 * onInitBundleData reads the response into mData, and onInitUi copies it into UiStates and the two
 * adapters, marking the current episode as selected. Tapping an unselected episode returns its
 * number with RESULT_OK only when every earlier episode in the list is bought, then finishes the
 * host activity. The intro's expand toggle is gated by canExpanded, which the ReadMoreTextView
 * callback keeps up to date.
 */
package com.ixlevex.utakemeapp.playlet.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.layout_manager.recycler.MyFlexboxLayoutManager;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy;
import com.ixlevex.utakemeapp.playlet.adapter.SelectEpisodeItemAdapter;
import com.ixlevex.utakemeapp.playlet.adapter.SelectEpisodeTagAdapter;
import com.ixlevex.utakemeapp.playlet.bean.entity.EpisodeBean;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailResp;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选集弹窗
 */
public class SelectEpisodeDialogFragment extends BaseMviFragment {
    public static final String TAG = "SelectEpisodeDialogFragment";

    /**
     * Result extra key that carries the picked episode number back to the activity's caller.
     */
    public static final String PARAM_EPISODE_NUMBER = "param_episode_number";

    private UiStates mUiState;
    private ClickProxy mClickProxy;
    private SelectEpisodeTagAdapter mTagAdapter;
    private SelectEpisodeItemAdapter mEpisodeAdapter;
    private ReadMoreTextViewCallbackProxy mReadMoreTextProxy;

    // 页面数据
    private PlayletEpisodeDetailResp mData;

    /**
     * The response is passed as a Serializable under "param_data", the same key onInitBundleData
     * reads.
     */
    public static SelectEpisodeDialogFragment getInstance(PlayletEpisodeDetailResp data){
        SelectEpisodeDialogFragment fragment = new SelectEpisodeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param_data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mTagAdapter = new SelectEpisodeTagAdapter(mUiState.tagAdapterItemList);
        // Both lists are filled in full at once, so load-more is disabled on both adapters.
        mTagAdapter.setEnableLoadMore(false);

        MyFlexboxLayoutManager tagLayoutManager = new MyFlexboxLayoutManager(getContext());

        mEpisodeAdapter = new SelectEpisodeItemAdapter(mUiState.adapterItemList);
        mEpisodeAdapter.setEnableLoadMore(false);
        // Episodes are laid out five per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);

        return new DataBindingConfig(R.layout.fragment_select_episode_dialog, 30, mUiState)
                .addBindingParam(25, mReadMoreTextProxy = new ReadMoreTextViewCallbackProxy() )
                .addBindingParam(33, mTagAdapter)
                .addBindingParam(35, tagLayoutManager)
                .addBindingParam(12, mEpisodeAdapter)
                .addBindingParam(13, layoutManager)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getArguments();
        if (null == bundle) return;

        mData = (PlayletEpisodeDetailResp) bundle.getSerializable("param_data");
    }

    @Override
    protected void onInitUi() {
        // Reads mData filled by onInitBundleData, so that step must have stored a response with
        // series_info before this runs.
        mUiState.cover.set(mData.series_info.cover_v);
        mUiState.title.set(mData.series_info.name);
        mUiState.isComplete.set(TranslateUtil.isSwitchOn(mData.series_info.is_finish));

        // 标签
        List<String> tags = Arrays.asList(mData.series_info.series_tag);
        mUiState.tagAdapterItemList.clear();
        mUiState.tagAdapterItemList.addAll(tags);
        mTagAdapter.notifyDataSetChanged();

        // 选集
        for (EpisodeBean episodeBean : mData.episode_list) {
            // Only the episode whose number equals episode_info.episode_number is marked, and
            // every other mark is cleared. The response objects themselves are updated.
            episodeBean.setSelected(mData.episode_info.episode_number == episodeBean.episode_number);
        }
        mUiState.adapterItemList.clear();
        mUiState.adapterItemList.addAll(mData.episode_list);
        mEpisodeAdapter.notifyDataSetChanged();

        // 简介
        mUiState.desc.set(mData.series_info.intro);
    }

    @Override
    protected void getLazyData() {
        super.getLazyData();

    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View view) {
                switch (view.getId()) {
                    case R.id.fsed_cl_root:// 空白处
                    case R.id.fsed_iv_close:// 关闭按钮
                        // Tapping the backdrop or the close button finishes the host activity
                        // without setting a result here.
                        getActivity().finish();
                        break;
                    case R.id.psed_rmtv_content:// 文本按钮
                    case R.id.psed_rmtv_content_expend_button:// 文本按钮
                        // Toggles only while canExpanded is true, that is after the text view last
                        // reported onExpand or onCollapse rather than onLoss.
                        if (mUiState.canExpanded.get()) {
                            LogUtil.e(TAG, "=========== isExpanded 从 " + mUiState.isExpanded.get() + " 转为 " + !mUiState.isExpanded.get());
                            mUiState.isExpanded.set(!mUiState.isExpanded.get());
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mReadMoreTextProxy.setCallback(new ReadMoreTextView.Callback() {
            @Override
            public void onExpand() {
                // Both expand and collapse mean the intro can fold, so either one enables the
                // toggle; onLoss turns it off.
                mUiState.canExpanded.set(true);
            }

            @Override
            public void onCollapse() {
                mUiState.canExpanded.set(true);
            }

            @Override
            public void onLoss() {
                mUiState.canExpanded.set(false);
            }
        });

        // 选择 剧集
        mEpisodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EpisodeBean episodeBean = (EpisodeBean) mEpisodeAdapter.getItem(position);
                // Tapping the episode that is already current just closes, with no result.
                if (episodeBean.isSelected()) {// 如果是已经选中的，那么关闭
                    getActivity().finish();
                } else {// 如果未选中，那么先判断之前的
                    // Scans positions 0 to position - 1, and the first unbought episode stops the
                    // pick. Example: tapping position 3 while position 1 is not bought shows the
                    // toast and leaves the screen open.
                    for (int i = 0; i < position; i++) {
                        EpisodeBean checkBean = (EpisodeBean) mEpisodeAdapter.getItem(i);
                        if (!checkBean.isBuy()) {
                            ToastUtil.show(getString(R.string.hint_buy_front_first));
                            return;
                        }
                    }

                    // 返回结果
                    Intent intent = new Intent();
                    // The episode's own number is returned, not its grid position.
                    intent.putExtra(PARAM_EPISODE_NUMBER, episodeBean.episode_number);// 点击的剧集号
                    getActivity().setResult(Activity.RESULT_OK, intent);

                    getActivity().finish();
                }
            }
        });
    }

    /**
     * State bound by the layout. The two lists are the ones the tag and episode adapters display;
     * canExpanded and isExpanded drive the intro toggle.
     */
    public static class UiStates extends StateHolder{
        /**
         * 封面
         */
        public final State<String> cover = new State<>("");

        /**
         * 标题
         */
        public final State<String> title = new State<>("");

        /**
         * 标签适配器列表
         */
        public final List<String> tagAdapterItemList = new ArrayList<>();


        /**
         * 是否完结
         */
        public final State<Boolean> isComplete = new State<>(false);


        /**
         * 简介文本
         */
        public final State<String> desc = new State<>("");

        /**
         *  简介展开收起状态
         */
        @Deprecated
        public final State<Integer> expandState = new State<>(2);

        /**
         * 简介是否可以展开
         */
        public final State<Boolean> canExpanded = new State<>(false);

        /**
         * 简介是否展开
         */
        public final State<Boolean> isExpanded = new State<>(false);

        /**
         * 适配器列表
         */
        public final List<EpisodeBean> adapterItemList = new ArrayList<>();
    }
}
