/*
 * Shows a paged list of statistics records filtered by two request fields. The type field is
 * switched by the expend (1) and income (2) buttons. The stype field is picked in
 * StatisticsChooseDateDialog, and refreshSetUi labels its values 1, 2 and 3 as day, week and
 * month. All filters and the page number live in one shared request object, mRqst. refreshData and
 * load-more both send that object through mWalletRequest. Results come back in onOutput, where
 * setData either replaces the list or appends to it and then advances the page. Changing a filter
 * updates the labels and button styles, then sets startRefresh to a new object.
 */
package com.ixlevex.utakemeapp.record.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.common.domian.intent.CommonIntent;
import com.ixlevex.utakemeapp.common.domian.message.CommonMessenger;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.record.adapter.StatisticsRecordAdapter;
import com.ixlevex.utakemeapp.record.bean.entity.StatisticsRecordEntity;
import com.ixlevex.utakemeapp.record.bean.http.BillSceneResp;
import com.ixlevex.utakemeapp.record.bean.http.StatisticsRecordResp;
import com.ixlevex.utakemeapp.record.bean.http.StatisticsRecordRqst;
import com.ixlevex.utakemeapp.record.domain.intent.WalletApi;
import com.ixlevex.utakemeapp.record.domain.request.WalletRequest;
import com.ixlevex.utakemeapp.record.ui.dialog.StatisticsChooseDateDialog;
import com.ixlevex.utakemeapp.utils.RongUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class StatisticsFragment extends BaseMviFragment {

    /**
     * Holds the observable page state. itemList is a plain list that setData edits directly,
     * followed by a call to notifyDataSetChanged on the adapter.
     */
    public static class UiStates extends StateHolder {
        public final State<String> title = new State<>("统计");
        public final State<String> typeName = new State<>("");
        public final State<Integer> incomeBg = new State<>(R.drawable.corner_23_9a62f9_eb58f1);
        public final State<Integer> incomeTextColor = new State<>(R.color.white);
        public final State<Integer> expendBg = new State<>(R.drawable.bg_corner_23_e2e2e2);
        public final State<Integer> expendTextColor = new State<>(R.color.black);
        public final State<Object> refreshFinished = new State<>(null);
        public final State<Object> startRefresh = new State<>(null);
        public final List<StatisticsRecordEntity> itemList = new ArrayList<>();
        public final State<Boolean> emptyBgVisibility = new State<>(false);
    }

    public static final String TAG = "StatisticsFragment";

    private UiStates mUiState;
    private WalletRequest mWalletRequest;
    private ClickProxy mClickProxy;
    private StatisticsRecordAdapter mItemAdapter;
    private OnRefreshProxy mRefreshProxy;

    private BillSceneResp mSceneResp;

    private boolean hasLoadScene = false;

    public static final String PARAM_TYPE = "param_type";
    public static final String PARAM_ENTER_TYPE = "param_enter_type";

    /**
     * Mutable request shared by every load: type, stype and page are all read from it when getData
     * runs.
     */
    private StatisticsRecordRqst mRqst = new StatisticsRecordRqst();
    private CommonMessenger mCommonMessenger;

    /**
     * With no argument the fragment opens on type 2, which the buttons treat as income.
     */
    public static StatisticsFragment getInstance() {
        return getInstance(2);
    }

    public static StatisticsFragment getInstance(int type) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mWalletRequest = getFragmentScopeViewModel(WalletRequest.class);
        mCommonMessenger = getActivityScopeViewModel(CommonMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mItemAdapter = new StatisticsRecordAdapter(mUiState.itemList);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        mItemAdapter.setEnableLoadMore(false);
        // Load-more calls getData without resetting the page, so it asks for whatever page setData
        // stored last.
        mItemAdapter.setOnLoadMoreListener(this::getData);
        return new DataBindingConfig(R.layout.fragment_statistics, 30, mUiState)
                .addBindingParam(17, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false))
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle arguments = getArguments();
        // Without arguments, the fragment falls back to type 2 and stype 1.
        if (arguments == null) {
            mRqst.type = 2;
            mRqst.stype = 1;
            return;
        }
        int type = arguments.getInt(PARAM_TYPE, 2);
        mRqst.type = type;
        mRqst.stype = 1;
        mRqst.stype = 3;
    }

    @Override
    protected void onInitUi() {
        refreshSetUi();
    }

    @Override
    protected void getLazyData() {
        // A fresh Object is set each time, so the new value always differs from the last one, even
        // when nothing else changed.
        mUiState.startRefresh.set(new Object());
    }

    private void refreshData() {
        // A refresh always restarts from page 1, and setData clears the list whenever the response
        // echoes page 1.
        mRqst.page = 1;
        getData();
    }

    private void getData() {
        mWalletRequest.input(WalletApi.GetStatisticsRecord(mRqst));
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mWalletRequest.output(this, newIntent -> {

            // Intents are matched by the fully qualified names of WalletApi's nested classes, so
            // renaming those classes would silently stop these branches from firing.
            switch (newIntent.id) {
                case "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$FinishRefresh":
                    mUiState.refreshFinished.set(new Object());
                    break;
                case "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$GetStatisticsRecord":
                    outputGetStatisticsRecord(newIntent);
                    break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_back:
                        onBackPressed();
                        break;
                    case R.id.fs_ll_type_name:
                        showStypeChooseDialog();
                        break;
                    case R.id.fs_tv_btn_expend:
                        // Tapping the button for the type already shown returns early, so the
                        // request is not reloaded.
                        if (mRqst.type == 1) {
                            return;
                        }
                        setTypeAndRefresh(1);
                        break;
                    case R.id.fs_tv_btn_income:
                        if (mRqst.type == 2) {
                            return;
                        }
                        setTypeAndRefresh(2);
                        break;
                }
            }
        });

        // Both item handlers cast the adapter item to StatisticsRecordEntity and read its user,
        // which they assume is non-null.
        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            StatisticsRecordEntity statisticsRecordEntity = (StatisticsRecordEntity) adapter.getItem(position);
            RongUtil.startChat(getContext(), statisticsRecordEntity.user.getUserId(), statisticsRecordEntity.user.getUserName());
        });

        mItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StatisticsRecordEntity statisticsRecordEntity = (StatisticsRecordEntity)adapter.getItem(position);
            if (view.getId() == R.id.isr_civ_logo) {
                PersonHomePageActivity.start(getContext(), statisticsRecordEntity.user.getUserId(), 18);
            }
        });

        mRefreshProxy.setListener(refreshLayout -> refreshData());
    }

    @Override
    protected boolean onBackPressed() {
        // When the navigation stack cannot go up, the activity is asked to finish through the
        // shared messenger. Returning true marks the back press as handled in both cases.
        if (!nav().navigateUp())
            mCommonMessenger.input(CommonIntent.ActivityFinished());
        return true;
    }

    private void refreshSetUi() {
        // An stype other than 1, 2 or 3 leaves the label unchanged.
        switch (mRqst.stype) {
            case 1:
                mUiState.typeName.set(getString(R.string.text_day));
                break;
            case 2:
                mUiState.typeName.set(getString(R.string.text_week));
                break;
            case 3:
                mUiState.typeName.set(getString(R.string.text_month));
                break;
        }

        // Exactly one button gets the gradient background and white text: type 2 highlights
        // income, and type 1 highlights expend. Other type values leave both buttons as they were.
        switch (mRqst.type) {
            case 2:
                mUiState.incomeBg.set(R.drawable.corner_23_9a62f9_eb58f1);
                mUiState.incomeTextColor.set(R.color.white);
                mUiState.expendBg.set(R.drawable.bg_corner_23_e2e2e2);
                mUiState.expendTextColor.set(R.color.black);
                break;
            case 1:
                mUiState.incomeBg.set(R.drawable.bg_corner_23_e2e2e2);
                mUiState.incomeTextColor.set(R.color.black);
                mUiState.expendBg.set(R.drawable.corner_23_9a62f9_eb58f1);
                mUiState.expendTextColor.set(R.color.white);
                break;
        }
    }

    private void showStypeChooseDialog() {
        // The current stype is passed in so that the wheel opens on it. Picking the same value
        // again is ignored, which avoids a reload.
        StatisticsChooseDateDialog dialog = new StatisticsChooseDateDialog(getContext(), mRqst.stype);
        dialog.setOnButtonClickListener(stype -> {
            if (mRqst.stype == stype) {
                return;
            }
            setStypeAndRefresh(stype);
        });
        dialog.show();
    }

    private void outputGetStatisticsRecord(WalletApi newIntent) {
        WalletApi.GetStatisticsRecord response = (WalletApi.GetStatisticsRecord) newIntent;
        // A failed response is dropped, leaving the list, page and load-more state untouched.
        if (!response.resultResp.isSuccess) {
            return;
        }
        setData(response);
    }

    private void setData(WalletApi.GetStatisticsRecord newIntent) {
        StatisticsRecordResp statisticsRecordResp  = (StatisticsRecordResp)newIntent.resultResp.data;

        // The page echoed in the response decides between replacing and appending, not mRqst.page.
        // The empty background is only re-evaluated on page 1, so an empty later page keeps the
        // existing list and background.
        if (newIntent.paramParam.page == 1) {
            mUiState.itemList.clear();
            if (statisticsRecordResp.list.size() <= 0) {
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
        }

        mUiState.itemList.addAll(statisticsRecordResp.list);

        // The next page is derived from the one answered. For example, a page-1 response sets
        // mRqst.page to 2, so the next load-more requests page 2.
        mRqst.page = newIntent.paramParam.page + 1;

        // When the response's isNull switch is on, load-more is ended and the footer stops asking
        // for more. Otherwise the current load-more finishes and further pages can still be
        // requested.
        if (TranslateUtil.isSwitchOn(statisticsRecordResp.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mItemAdapter.loadMoreComplete();
        }

        mItemAdapter.notifyDataSetChanged();
    }


    /**
     * Changes only the filter, then restyles and signals a refresh. The page is not touched here,
     * because refreshData sets it back to 1.
     */
    private void setTypeAndRefresh(int type) {
        mRqst.type = type;
        refreshSetUi();
        mUiState.startRefresh.set(new Object());
    }

    private void setStypeAndRefresh(int stype) {
        mRqst.stype = stype;
        refreshSetUi();
        mUiState.startRefresh.set(new Object());
    }

    private void changDataType(int type, int sType) {
        mRqst.type = type;
        mRqst.stype = sType;
        mRqst.page = 1;
        mItemAdapter.setEnableLoadMore(true);
    }
}
