/*
 * A two-column grid picker that loads pages of items for the logged-in user through
 * OpenFansRequest, lets the user mark at most one of them, and hands the marked item back to the
 * hosting activity on back. initViewModel must run before getDataBindingConfig, which builds the
 * adapter and both proxies that onInput later wires. onInitData must build mRqst before onInput
 * fires the first refreshData. Results come back as OpenFansApi events matched on their id string.
 * Page 1 replaces the list and later pages append to it. The marked item lives in currentItem and
 * is re-applied to every page that arrives.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.openfan.adapter.OpenFansLinkAdapter;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansListResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansListRqst;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OpenFansLinkFragment extends BaseMviFragment {
    public static final String TAG = OpenFansLinkFragment.class.getSimpleName();
    /**
     * Fragment-scoped state; its itemList is the list the adapter is built on, so rows are cleared
     * and added there rather than on the adapter.
     */
    private UiStates mUiState;
    private OpenFansRequest mHttpRequest;

    private ClickProxy mClickProxy;
    private OnRefreshProxy mRefreshProxy;
    protected OpenFansLinkAdapter mItemAdapter;

    /**
     * One request object reused for every page load; refreshData sets page to 1 and each non-final
     * response sets it to that response's page plus one.
     */
    private OpenFansListRqst mRqst;
    /**
     * The marked item, or null when nothing is marked; it starts from the "item_selected" argument
     * and is sent back in onBackPressed.
     */
    private OpenFansEntity currentItem;

    /**
     * Uses the same "item_selected" key that initData reads and onBackPressed returns, so a
     * caller's preselection goes in and the final choice comes out under one key.
     */
    public static OpenFansLinkFragment getInstance(OpenFansEntity item) {
        OpenFansLinkFragment f = new OpenFansLinkFragment();
        Bundle args = new Bundle();
        args.putSerializable("item_selected", item);
        f.setArguments(args);
        return f;
    }

    /**
     * 初始化View模型
     */
    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    /**
     * 绑定布局
     */
    @NonNull
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mItemAdapter = new OpenFansLinkAdapter(mUiState.itemList);
        mItemAdapter.setOnLoadMoreListener(this::getMoreData);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Every position gets the same 2.5 dp offset on all four sides.
        Rect rect = new Rect(DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int position, int listSize) {
                return 0;
            }
        });

        // Item types 273, 546, 819 and 1365 fill both columns; any other type takes one column, so
        // two ordinary items share a row.
        GridLayoutManager layoutManage = new GridLayoutManager(getContext(), 2);
        layoutManage.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = mItemAdapter.getItemViewType(position);
                // 这些特殊视图类型占满两列
                if (itemType == 273
                        || itemType == 546
                        || itemType == 819
                        || itemType == 1365) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        // The proxies are created here and are null until this runs, which is why onInput can only
        // wire them afterwards.
        return new DataBindingConfig(R.layout.fragment_open_fans_link, 30, mUiState)
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(7, dividerItemDecoration)
                .addBindingParam(17, layoutManage)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());

    }

    /**
     * 初始化数据
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        initData();
        initUi();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments the request is never built, so the fragment is meant to be created
        // through getInstance.
        if (bundle == null) {
            return;
        }
        currentItem = (OpenFansEntity) bundle.get("item_selected");
        mRqst = new OpenFansListRqst();
        mRqst.type = 4;
        mRqst.target_id = UserDataCenter.getInstance().getUserId();
    }

    /**
     * 输出
     */
    @Override
    protected void onOutput() {
        super.onOutput();
        // The id holds the nested class's binary name. FinishRefresh stores a new Object each time
        // so observers see a changed value even on repeated refreshes. Ids not listed are ignored.
        mHttpRequest.output(this, new Observer<OpenFansApi>() {
            @Override
            public void onChanged(OpenFansApi openFansApi) {
                switch (openFansApi.id) {
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansList":
                        getOpenFansListOutput(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$FinishRefresh":
                        mUiState.refreshFinished.set(new Object());
                        break;
                }
            }
        });
    }

    /**
     * 输入
     */
    @Override
    protected void onInput() {
        super.onInput();
        // Only the back button id is handled, and it goes through onBackPressed so the button also
        // delivers the result.
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View view) {
                if (view.getId() == R.id.fofl_iv_back) {
                    onBackPressed();
                }
            }
        });

        mRefreshProxy.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // Toggle selection. Suppose vid 3 is marked and vid 7 is not. Tapping 7 sets currentItem
        // to 7, unmarks 3 and marks 7. Tapping 7 again unmarks every row and sets currentItem to
        // null. Rows that are not OpenFansEntity are skipped.
        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
                if (item instanceof OpenFansEntity == false) {
                    return;
                }
                OpenFansEntity openFansEntity = (OpenFansEntity) item;
                boolean isEntitySelected = openFansEntity.isSelected;

                if (isEntitySelected) {
                    currentItem = null;
                } else {
                    currentItem = openFansEntity;
                }
                for (Object o : adapter.getData()) {
                    if (o instanceof OpenFansEntity == false) {
                        continue;
                    }
                    OpenFansEntity innerItem = (OpenFansEntity) o;
                    if (isEntitySelected) {
                        innerItem.isSelected = false;
                        continue;
                    }

                    // Rows are compared by vid, so every row sharing the tapped vid is marked.
                    if (openFansEntity.vid == innerItem.vid) {
                        innerItem.isSelected = true;
                    } else {
                        innerItem.isSelected = false;
                    }
                }

                // Several rows can change in one tap, so the whole list is redrawn.
                adapter.notifyDataSetChanged();

            }

        });

        // The first page is requested only after every listener is in place.
        refreshData();
    }

    @Override
    protected boolean onBackPressed() {
        FragmentActivity activity = getActivity();
        // currentItem may be null here, which reports that nothing was chosen; returning true
        // consumes the back event.
        activity.setResult(FragmentActivity.RESULT_OK, new Intent().putExtra("item_selected", currentItem));
        activity.finish();
        return true;
    }

    private void getOpenFansListOutput(OpenFansApi openFansApi) {
        OpenFansApi.GetOpenFansList intent = (OpenFansApi.GetOpenFansList) openFansApi;

        OpenFansListResp resultResp = intent.resultResp;
        // currentPage mirrors the page number this response answered.
        mUiState.currentPage.set(intent.paramParam.page);

        // On page 1 the empty background is shown only when the page has no items, and the old
        // rows are cleared so a refresh replaces rather than appends.
        if (intent.paramParam.page == 1) {
            if (resultResp.list.size() <= 0) {
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
            mUiState.itemList.clear();
        }

        // A copy of the current rows goes into managerOpenFansData; what it returns is appended to
        // itemList, not substituted for it.
        ArrayList<MultiItemEntity> inputList = new ArrayList<>();
        inputList.addAll(mUiState.itemList);

        List<MultiItemEntity> itemList = TranslateUtil.managerOpenFansData(inputList, resultResp.list, resultResp.banner_list);

        // A selection made earlier, or passed in, stays marked on rows loaded later.
        if (currentItem != null) {
            // 恢复当前已选中项的选中状态
            for (MultiItemEntity item : itemList) {
                if (item instanceof OpenFansEntity == false) {
                    continue;
                }
                OpenFansEntity innerItem = (OpenFansEntity) item;
                if (currentItem.vid == innerItem.vid) {
                    innerItem.isSelected = true;
                }
            }
        }

        mUiState.itemList.addAll(itemList);


        // When isNull is on, load-more stops. Otherwise the next page is queued: a page-2 response
        // sets mRqst.page to 3.
        if (TranslateUtil.isSwitchOn(resultResp.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mRqst.page = intent.paramParam.page + 1;
            mItemAdapter.loadMoreComplete();
        }
    }

    private void refreshData() {
        mRqst.page = 1;
        getData();
    }

    /**
     * Sends mRqst unchanged, because getOpenFansListOutput has already advanced its page.
     */
    private void getMoreData() {
        getData();
    }

    private void getData() {
        mHttpRequest.input(OpenFansApi.GetOpenFansList(mRqst));
    }

    private void initUi() {
    }

    private void refreshUi() {

    }

    public static class UiStates extends StateHolder {
        /**
         * Holds an Object-valued signal; only the change of value matters, not its content.
         */
        public final State<Object> refreshFinished = new State<>(null);
        /**
         * Starts at 0 until the first response sets it.
         */
        public final State<Integer> currentPage = new State<>(0);
        public final List<MultiItemEntity> itemList = new ArrayList<>();
        public final State<Boolean> emptyBgVisibility = new State<>(false);
    }
}
