/*
 * Shows a paged, 3-column grid of the user's playlet items for one list type and opens the player
 * when an item is tapped. getDataBindingConfig builds the adapter, item spacing and layout
 * manager. onInitData copies the type from the arguments into the shared request object mRqst and
 * into the adapter. onInput wires pull-to-refresh and item clicks, then loads page 1 through
 * PlayletRequest.input. Replies come back in onOutput, where outputGetPlayletList replaces or
 * appends to UiStates.itemList and sets the load-more state. mRqst.page is the one paging cursor:
 * refresh, load-more and the failure path all move it.
 */
package com.ixlevex.utakemeapp.playlet.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.playlet.adapter.PlayletMyAdapter;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletMyResp;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletMyRqst;
import com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi;
import com.ixlevex.utakemeapp.playlet.domain.request.PlayletRequest;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletPlayActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PlayletMyFragment extends BaseMviFragment {

    public static final String TAG = "PlayletMyFragment";

    /**
     * Bundle key for the list type; getInstance writes it and getIntentData reads it back with a
     * default of 0.
     */
    public static final String PARAM_TYPE = "param_type";

    /**
     * List type. A value of 2 makes item clicks resume at the series' last watched episode; other
     * values use the item's own episode number. It is also sent to the server as mRqst.ctype.
     */
    private int mType;

    private UiStates mUiState;
    private ClickProxy mClickProxy;
    private OnRefreshProxy mRefreshProxy;

    protected PlayletMyAdapter mItemAdapter;

    /**
     * Single request object reused for every page, so its page field carries the paging position
     * between calls.
     */
    private PlayletMyRqst mRqst = new PlayletMyRqst();

    private PlayletRequest mHttpRequest;


    /**
     * The type is passed in the arguments, which Android restores when it re-creates the fragment.
     */
    public static PlayletMyFragment getInstance(int type){
        PlayletMyFragment fragment = new PlayletMyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(PlayletRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter displays the same itemList instance held by UiStates, so
        // outputGetPlayletList only edits that list and then calls notifyDataSetChanged.
        mItemAdapter = new PlayletMyAdapter(mUiState.itemList, mType);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        mItemAdapter.setOnLoadMoreListener(() -> {
            getMoreData();
        });
        // Load-more starts out ended; only a successful page whose isNull switch is off re-opens
        // it through loadMoreComplete.
        mItemAdapter.loadMoreEnd();

        // 条目间距
        int dp5 = DensityUtil.dip2px(2.5f);
        // Every item gets the same 2.5dp inset on each side, so neighbouring cells end up 5dp
        // apart.
        Rect moreOffsetRect = new Rect(dp5, dp5, dp5, dp5);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return moreOffsetRect;
            }

            @Override
            public int getColor(int position, int index) {
                // Colour 0 is fully transparent in ARGB, so the decoration adds spacing only.
                return 0;
            }
        });

        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(getContext(), 3){
            @Override
            public boolean canScrollHorizontally() {
                // Horizontal scrolling is turned off so the grid scrolls only vertically.
                return false;
            }
        };
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = mItemAdapter.getItemViewType(position);
                // 每个位置都占一个具体的位置
                // 头部/加载更多/底部/空视图占满整行
                switch (viewType) {
                    case 273:
                    case 546:
                    case 819:
                    case 1365:
                        // These view types span all 3 columns, while every ordinary item takes a
                        // single column.
                        return 3;
                    default:
                        return 1;
                }
            }
        });

        return new DataBindingConfig(R.layout.fragment_playlet_my, 30, mUiState)
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(7, dividerItemDecoration)
                .addBindingParam(17, layoutManager)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        getIntentData();

    }

    private void getIntentData() {

        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }

        mType = bundle.getInt(PARAM_TYPE, 0);

        // The type is stored in the reused request so that every page query carries it.
        mRqst.ctype = mType;
        mItemAdapter.setType(mType);
    }

    @Override
    protected void onOutput() {
        super.onOutput();

        // Replies are dispatched on message.id, which holds the full class name of the PlayletApi
        // message.
        mHttpRequest.output(this, message -> {
            switch (message.id) {
                case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletMy":
                    outputGetPlayletList(message);
                    break;
                case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$FinishRefresh":
                    // A new Object is set on each finish, so the value always differs from the
                    // previous one.
                    mUiState.refreshFinished.set(new Object());
                    break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

        // Pull-to-refresh always restarts from page 1 and does not keep later pages.
        mRefreshProxy.setListener(refreshLayout ->
                refreshData());

        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            PlayletMyResp.PlayletMyItem item = (PlayletMyResp.PlayletMyItem) adapter.getItem(position);
            // Items with no series_info are ignored, because every launch path reads from it.
            if (item.series_info == null) return;

            // For example, with type 2 the player starts at series_info.last_watch_episode_number.
            // With any other type it starts at episode_info.episode_number.
            if (mType == 2) {
                PlayletPlayActivity.start(getContext(), item.series_info.series_id,
                        item.series_info.episode_num,
                        item.series_info.last_watch_episode_number,
                        item.series_info.min_episode_number);
            } else {
                PlayletPlayActivity.start(getContext(), item.series_info.series_id,
                        item.series_info.episode_num,
                        item.episode_info.episode_number,
                        item.series_info.min_episode_number);
            }
        });

        // Initial load once the listeners are in place.
        refreshData();
    }

    @Override
    protected boolean onBackPressed() {
        getActivity().finish();
        return true;
    }



    /**
     * 处理返回的短剧列表
     */
    private void outputGetPlayletList(PlayletApi message) {
        PlayletApi.GetPlayletMy getPlayletList = (PlayletApi.GetPlayletMy) message;
        // A failed response leaves the list and the empty background as they were. A failed later
        // page steps the page back and marks load-more as failed so that page can be asked again.
        if (!getPlayletList.resultResp.isSuccess) {
            // Example: if page 3 fails, mRqst.page goes back to 2, so the next load-more
            // increments it to 3 and asks for the same page again. A failed page 1 leaves the page
            // at 1.
            if (getPlayletList.paramParam.page > 1) {
                mRqst.page = getPlayletList.paramParam.page - 1;
                mItemAdapter.loadMoreFail();
            }
            return;
        }

        PlayletMyResp resp = (PlayletMyResp) getPlayletList.resultResp.data;
        // Page 1 replaces the whole list and decides whether the empty background shows; later
        // pages only append.
        if (getPlayletList.paramParam.page == 1) {
            mUiState.itemList.clear();

            // 判断显示无数据状态
            if (resp.list.size() <= 0) mUiState.emptyBgVisibility.set(true);
            else mUiState.emptyBgVisibility.set(false);
        }

        mUiState.itemList.addAll(resp.list);

        // An isNull switch that is on means there are no further pages, so load-more ends;
        // otherwise the footer is reset for the next page.
        if (TranslateUtil.isSwitchOn(resp.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mItemAdapter.loadMoreComplete();
        }

        mItemAdapter.notifyDataSetChanged();
    }


    private void refreshData() {
        LogUtil.e(TAG, "============ refreshData");
        // Every refresh resets the cursor to page 1 before sending the request.
        mRqst.page = 1;
        getData();
    }

    private void getMoreData() {
        LogUtil.e(TAG, "============ getMoreData");
        // The page is incremented before the request; the failure branch in outputGetPlayletList
        // steps it back.
        mRqst.page++;
        getData();
    }

    private void getData() {
        mHttpRequest.input(PlayletApi.GetPlayletMy(mRqst));
    }

    /**
     * State bound by the layout. itemList is the list the adapter displays, and emptyBgVisibility
     * is only recomputed when page 1 arrives.
     */
    public static class UiStates extends StateHolder{

        /**
         * 完成了数据加载
         */
        public final State<Object> refreshFinished = new State<Object>(null);

        /**
         * 当前加载的页
         */
        public final State<Integer> currentPage = new State<>(0);

        /**
         * 流ItemList
         */
        public final List<PlayletMyResp.PlayletMyItem> itemList = new ArrayList<>();

        /**
         * 空白背景控制
         */
        public final State<Boolean> emptyBgVisibility = new State<>(false);

    }
}
