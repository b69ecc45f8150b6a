/*
 * Shows a paged list of expense records with a total amount, supporting pull-to-refresh and
 * load-more. getData sends an ExpenseRqst for page currentPage + 1 through the HttpRequest view
 * model. The reply comes back through the observer in onOutput and is handled by refreshUi. A
 * successful page 1 resets the list, the empty background and the total, and later pages are
 * appended. currentPage advances only on success, and pull-to-refresh sets it back to 0 so the
 * next request asks for page 1. onInput wires the listeners and then starts the first load.
 */
package com.ixlevex.utakemeapp.personal.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.base.core.util.MoneyUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.CommonHttpEvent;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.personal.adapter.ExpenseDetailAdapter;
import com.ixlevex.utakemeapp.personal.bean.entity.ExpenseDetailEntity;
import com.ixlevex.utakemeapp.personal.bean.http.ExpenseResp;
import com.ixlevex.utakemeapp.personal.bean.http.ExpenseRqst;
import com.ixlevex.utakemeapp.personal.domain.intent.Api;
import com.ixlevex.utakemeapp.personal.domain.request.HttpRequest;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpenseDetailActivity extends BaseMviActivity {
    public static final String TAG = "ExpenseDetailActivity";
    private UiStates mUiState;
    private HttpRequest mHttpRequest;

    private ClickProxy mClickProxy;
    private OnRefreshProxy mRefreshProxy;
    private ExpenseDetailAdapter mItemAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExpenseDetailActivity.class));
    }

    public static class UiStates extends StateHolder {
        /**
         * The adapter receives this list. refreshUi changes this same list and then calls
         * notifyDataSetChanged.
         */
        public final List<ExpenseDetailEntity> dataList = new ArrayList<>();
        /**
         * The last page loaded successfully; 0 means none has been loaded yet.
         */
        public final State<Integer> currentPage = new State<>(0);
        public final State<Boolean> emptyBgVisibility = new State<>(false);
        public final State<String> moneyStr = new State<>("");
        /**
         * Set to a new Object on every response, whether it succeeded or failed.
         */
        public final State<Object> refreshFinished = new State<>(null);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
        // Both view models must exist before getDataBindingConfig, which reads mUiState.dataList.
        mHttpRequest = getActivityScopeViewModel(HttpRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter is created inside the binding config, so onInput depends on this having run
        // before it attaches listeners.
        mItemAdapter = new ExpenseDetailAdapter(mUiState.dataList);

        return new DataBindingConfig(R.layout.activity_expense_detail, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy())
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy())
                .addBindingParam(17, layoutManager)
                .addBindingParam(15, mItemAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mHttpRequest.output(this, new Observer<Api>() {
            @Override
            public void onChanged(Api api) {
                switch (api.id) {
                    // Replies are matched by their id string. Replies with any other id are
                    // ignored.
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$GetExpenseDetailList":
                        refreshUi(api);
                        break;
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.aed_iv_back:
                        finish();
                        break;
                }
            }
        });
        mRefreshProxy.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
                ExpenseDetailEntity item = (ExpenseDetailEntity) adapters.getItem(position);
                switch (view.getId()) {
                    case R.id.ledai_riv_logo:
                        // Opens the home page of the user on the tapped row, passing 4 through
                        // unchanged.
                        PersonHomePageActivity.start(ExpenseDetailActivity.this, item.user.getUserId(), 4);
                        break;
                }
            }
        });
        mItemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page after the last successful one.
                getData();
            }
        });

        // The first load starts only after every listener above is attached.
        refreshData();
    }

    private void refreshUi(Api api) {
        mUiState.refreshFinished.set(new Object());
        Api.GetExpenseDetailList result = (Api.GetExpenseDetailList) api;
        CommonHttpEvent<ExpenseResp> dataBeanApiResult = result.resultApiResult;
        // On failure, currentPage and the list are left unchanged, so the next request asks for
        // the same page again; a failed later page marks load-more as failed.
        if (!dataBeanApiResult.isSuccess) {
            if (result.paramRqst.page > 1) mItemAdapter.loadMoreFail();
            return;
        }
        // Uses the page echoed back in the result. After page 2 succeeds, currentPage is 2 and the
        // next getData asks for page 3.
        mUiState.currentPage.set(result.paramRqst.page);
        ExpenseResp data = dataBeanApiResult.data;
        // Only page 1 decides the empty background and the total, and clears the list before new
        // rows are added.
        if (result.paramRqst.page == 1) {
            if (data.list.size() <= 0) {
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
            // The total text is the label, a CRLF line break, and then the formatted amount.
            mUiState.moneyStr.set(getString(R.string.text_expense_total) + "\r\n" + MoneyUtil.getMoneyWithDot(data.total_amount));
            mUiState.dataList.clear();
        }
        mUiState.dataList.addAll(data.list);
        // When the isNull flag is on, load-more is marked as ended; otherwise it is marked
        // complete so more pages can be requested.
        if (TranslateUtil.isSwitchOn(data.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mItemAdapter.loadMoreComplete();
        }
        mItemAdapter.notifyDataSetChanged();
    }

    private void refreshData() {
        // The list is cleared only when the page 1 reply succeeds, so old rows stay on screen
        // until then.
        mUiState.currentPage.set(0);
        getData();
    }


    public void getData() {
        ExpenseRqst expenseRqst = new ExpenseRqst();
        // With currentPage 0 this sends page 1, and with currentPage 2 it sends page 3.
        expenseRqst.page = mUiState.currentPage.get() + 1;
        mHttpRequest.input(Api.GetExpenseDetailList(expenseRqst));
    }
}
