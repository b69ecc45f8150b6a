/*
 * Shows a two-column grid of opus entries fetched page by page through OpusRequest, with
 * pull-to-refresh, a load-more footer and an empty-state flag. One WorksRqst object, mRqst,
 * carries the type, search key and page for every fetch: refreshData resets the page to 1,
 * getMoreData advances it, and getData sends it. Replies come back through the request's output as
 * GetOpusList, handled by getOpusListOutput, or as FinishRefresh, which ends the refresh spinner
 * and rolls back a failed later page. A search message from the activity-scoped OpenFansMessenger
 * switches the request to type 3 and reloads, and tapping an item opens NewWorksListActivity over
 * the whole list.
 */
package com.ixlevex.utakemeapp.works.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusGetListResp;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansMessages;
import com.ixlevex.utakemeapp.openfan.domain.message.OpenFansMessenger;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.utakemeapp.works.adapter.OpusListAdapter;
import com.ixlevex.utakemeapp.works.domain.intent.OpusApi;
import com.ixlevex.utakemeapp.works.domain.request.OpusRequest;
import com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OpusListFragment extends BaseMviFragment {
    public static final String TAG = "OpusListFragment";
    public static final String PARAM_TYPE = "param_type";
    public static final String PARAM_SEARCH_KEY = "param_SEARCH_KEY";

    private UiStates mUiState;
    private OpusRequest mHttpRequest;
    private OpenFansMessenger mMessenger;
    private String mTargetId;
    private String mSearchKey = null;

    /**
     * Reused for every fetch; its page field is the counter that refresh, load-more and the
     * failure rollback all adjust.
     */
    private WorksRqst mRqst = new WorksRqst();

    private OpusListAdapter mItemAdapter;
    private OnRefreshProxy mRefreshProxy;

    public static OpusListFragment getInstance(String id) {
        // Search form: type 3 with the given string as the search key.
        OpusListFragment fragment = new OpusListFragment();
        Bundle bundle = new Bundle();

        bundle.putInt(PARAM_TYPE, 3);
        bundle.putString(PARAM_SEARCH_KEY, id);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static OpusListFragment getInstance(int type) {
        // Plain listing: only the type is set, so the search key read later is null.
        OpusListFragment fragment = new OpusListFragment();
        Bundle bundle = new Bundle();

        bundle.putInt(PARAM_TYPE, type);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(OpusRequest.class);
        mMessenger = getActivityScopeViewModel(OpenFansMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter works on the UI state's list object itself, so that list is only ever
        // changed in place.
        mItemAdapter = new OpusListAdapter(mUiState.itemList, 5);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Reaching the footer calls getMoreData, which asks for the next page.
        mItemAdapter.setOnLoadMoreListener(this::getMoreData);

        int offset = DensityUtil.dip2px(2.5f);
        // One inset of 2.5 dp on all four sides; the same Rect instance is returned for every
        // position, drawn transparent.
        Rect layoutRect = new Rect(offset, offset, offset, offset);

        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(new ColorRectListener() {
                    @Override
                    public int getColor(int groupPosition, int positionInGroup) {
                        return Color.TRANSPARENT;
                    }

                    @Override
                    public Rect getOffsetInfo(int position) {
                        return layoutRect;
                    }
                });

        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false; //禁止RecyclerView的横向滑动
            }
        };
        // Rows whose view type isn't 0 fill both spans, a whole line, while type 0 rows take one
        // span each, two per line.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(mItemAdapter.getItemViewType(position) != 0) {
                    return 2;
                }

                return 1;
            }
        });

        return new DataBindingConfig(R.layout.fragment_opus_list, 30, mUiState)
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(7, itemDecoration)
                .addBindingParam(17, layoutManager)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        getIntentData();
    }

    private void getIntentData() {
        Bundle intentData = getArguments();
        if(intentData == null) {
            return;
        }

        // A missing type reads as 0, and the int factory leaves the search key null.
        mRqst.type = intentData.getInt(PARAM_TYPE, 0);
        mSearchKey = intentData.getString(PARAM_SEARCH_KEY);

        // The request takes the factory's type (3 for a search) and the current search key, which
        // may be null.
        mRqst.search = mSearchKey;
    }

    @Override
    protected void onOutput() {
        super.onOutput();

        mHttpRequest.output(this, new Observer<OpusApi>() {
            @Override
            public void onChanged(OpusApi intent) {
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$GetOpusList": {
                        getOpusListOutput(intent);
                        break;
                    }
                    case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$FinishRefresh": {
                        // A new Object each time, so every finish is a distinct value for
                        // observers of this state.
                        mUiState.refreshFinished.set(new Object());
                        // Still loading only when the asked later page failed; a success has
                        // answered it. The page steps back and the footer offers a retry.
                        if(mItemAdapter.isLoading() && mRqst.page > 1) {
                            // For example, if page 3 fails the counter drops to 2, so the next
                            // load-more asks for page 3 again.
                            mRqst.page--;
                            mItemAdapter.loadMoreFail();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

        mRefreshProxy.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull restarts from page 1 with the current type and search key.
                refreshData();

            }
        });

        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OpusEntity entity = (OpusEntity)mItemAdapter.getItem(position);
                // The entity's index in the full list is passed, or 0 if it isn't found, along
                // with the whole itemList; the source value is 5 when no search key is set and 4
                // when one is.
                int index = mUiState.itemList.indexOf(entity);
                NewWorksListActivity.start(getContext(), mUiState.itemList,
                        StringUtil.isEmpty(mSearchKey) ? 5 : 4,
                        index < 0 ? 0 : index);
            }
        });

        mMessenger.output(this, new Observer<OpenFansMessages>() {
            @Override
            public void onChanged(OpenFansMessages intent) {
                // Only DoSearchOpenFans is acted on; ids are class-name strings.
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansMessages$DoSearchOpenFans": {
                        doSearchOpenFansOutput(intent);
                    }
                }
            }
        });

        // The first page is requested each time onInput runs.
        refreshData();
    }

    @Override
    protected boolean onBackPressed() {
        // Closes the host activity and returns true, marking the back press as handled.
        getActivity().finish();
        return true;
    }


    private void getOpusListOutput(OpusApi intent) {
        OpusApi.GetOpusList listIntent = (OpusApi.GetOpusList)intent;

        // Failed responses are dropped without touching the list.
        if(!listIntent.resultResp.isSuccess) return;

        OpusGetListResp getListResp = (OpusGetListResp) listIntent.resultResp.data;
        List<OpusEntity> entityList = getListResp.list;

        // Page 1 replaces the list and sets the empty-state flag: shown when the first page has no
        // entries, hidden otherwise. Later pages only append and leave the flag as it was.
        if(listIntent.paramParam.page == 1) {
            mUiState.itemList.clear();

            if(entityList.size() <= 0) {
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
        }

        mUiState.itemList.addAll(entityList);

        // The response's isNull flag, read through TranslateUtil, marks the last page: loadMoreEnd
        // stops further footer loads, while loadMoreComplete lets the footer trigger the next
        // page.
        if(TranslateUtil.isSwitchOn(getListResp.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mItemAdapter.loadMoreComplete();
        }

        // A full redraw is used because a page-1 reply clears the list as well as adding to it.
        mItemAdapter.notifyDataSetChanged();
    }


    /*************************************************************************
     * 以下是事件的分发部分
     *************************************************************************/
    private void refreshData() {
        mRqst.page = 1;
        getData();
    }

    private void getMoreData() {
        // The page is raised before sending, so a failure has to lower it again, which the
        // FinishRefresh handling does.
        mRqst.page++;
        getData();
    }

    private void getData() {
        // Sends the shared mRqst with whatever type, search key and page it holds at this moment.
        mHttpRequest.input(OpusApi.GetOpusList(mRqst));
    }

    private void doSearchOpenFansOutput(OpenFansMessages intent) {
        OpenFansMessages.DoSearchOpenFans searchOpen = (OpenFansMessages.DoSearchOpenFans)intent;
        mSearchKey = searchOpen.paramSearchKey;

        // Any search switches to type 3, whatever type the factory set; a non-empty key also makes
        // later item taps pass 4 rather than 5.
        mRqst.type = 3;
        mRqst.search = mSearchKey;

        refreshData();
    }


    public static class UiStates extends StateHolder {
        /**
         * The value carries no data; only each change of value signals a finished refresh.
         */
        public final State<Object> refreshFinished = new State<>(null);
        public final State<Integer> currentPage = new State<>(0);
        /**
         * Shared with the adapter and passed whole to NewWorksListActivity on a tap.
         */
        public final List<OpusEntity> itemList = new ArrayList<>();
        public final State<Boolean> emptyBgVisibility = new State<>(false);
    }

    /**
     * Each lifecycle override below only logs the callback and this instance at error level, then
     * defers to the superclass.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.e(TAG, "============ onCreate at " + this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        LogUtil.e(TAG, "============ onAttach at " + this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        LogUtil.e(TAG, "============ onResume at " + this);
        super.onResume();
    }

    @Override
    public void onDetach() {
        LogUtil.e(TAG, "============ onDetach at " + this);
        super.onDetach();
    }

    @Override
    public void onPause() {
        LogUtil.e(TAG, "============ onPause at " + this);
        super.onPause();
    }

    @Override
    public void onStop() {
        LogUtil.e(TAG, "============ onStop at " + this);
        super.onStop();
    }
}
