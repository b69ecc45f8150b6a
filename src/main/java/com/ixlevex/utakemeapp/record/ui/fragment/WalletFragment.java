/*
 * Shows a paged list of bill records filtered by a chosen type and scene. getLazyData asks
 * WalletRequest for the type/scene catalogue and signals a refresh. When the catalogue arrives,
 * the optional bundle defaults are matched to index positions, and changePosition copies the
 * chosen type and scene into the shared request mRqst and signals another refresh. refreshData
 * resets paging and asks for page 1, and each record result is appended to UiStates.itemList while
 * page and last_id advance for load-more. The type dialog writes new positions back through the
 * same changePosition path.
 */
package com.ixlevex.utakemeapp.record.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixlevex.utakemeapp.record.adapter.BillRecordAdapter;
import com.ixlevex.utakemeapp.record.bean.entity.BillRecordEntity;
import com.ixlevex.utakemeapp.record.bean.entity.BillSceneTypeEntity;
import com.ixlevex.utakemeapp.record.bean.http.BillRecordResp;
import com.ixlevex.utakemeapp.record.bean.http.BillRecordRqst;
import com.ixlevex.utakemeapp.record.bean.http.BillSceneResp;
import com.ixlevex.utakemeapp.record.domain.intent.WalletApi;
import com.ixlevex.utakemeapp.record.domain.request.WalletRequest;
import com.ixlevex.utakemeapp.record.ui.dialog.BillTypeChooseDialog;
import com.ixlevex.utakemeapp.utils.RongUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class WalletFragment extends BaseMviFragment {
    public static final String TAG = "WalletFragment";

    public static final String PARAM_DEFAULT_TYPE = "param_default_type";
    public static final String PARAM_DEFAULT_SCENE = "param_default_scene";

    private WalletRequest mWalletRequest;
    private UiStates mUiState;
    private CommonMessenger mCommonMessenger;

    private BillRecordAdapter mItemAdapter;

    private ClickProxy mClickProxy;
    private OnRefreshProxy mRefreshProxy;

    /**
     * Set only after a successful catalogue response. Until then the type dialog is blocked and a
     * refresh reloads the catalogue instead of records.
     */
    private boolean hasLoadScene = false;

    /**
     * One request object reused for every page. The type and scene fields hold the filter, and
     * page and last_id hold the paging cursor.
     */
    private BillRecordRqst mRqst = new BillRecordRqst();
    private BillSceneResp mSceneResp;

    /**
     * Index pair: [0] is the type's index in mSceneResp.list and [1] is the scene's index in that
     * type's scenes. The same array is handed to the dialog and updated in place.
     */
    private int[] mSelectPosition = {0, 0};
    private BillSceneTypeEntity mCurrentSceneType;
    private BillSceneTypeEntity.BillScene mCurrentScene;
    /**
     * -1 means no default was passed, so the first type and scene are used.
     */
    private int mDefaultType = -1;
    private int mDefaultScene = -1;

    public static WalletFragment getInstance() {
        return new WalletFragment();
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mWalletRequest = getFragmentScopeViewModel(WalletRequest.class);
        mCommonMessenger = getActivityScopeViewModel(CommonMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter shares the state holder's list, so clear/addAll on itemList followed by
        // notifyDataSetChanged updates the rows. Load-more stays off until refreshData turns it
        // on.
        mItemAdapter = new BillRecordAdapter(mUiState.itemList);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        mItemAdapter.setEnableLoadMore(false);
        // Load-more calls getData, which requests whatever page setData last stored in mRqst.
        mItemAdapter.setOnLoadMoreListener(this::getData);

        return new DataBindingConfig(R.layout.fragment_wallet, 30, mUiState)
                .addBindingParam(17, new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false))
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy())
                ;
    }

    @Override
    protected void onInitBundleData() {
        Bundle args = getArguments();
        // Without arguments both defaults stay -1.
        if (args == null) return;

        mDefaultType = args.getInt(PARAM_DEFAULT_TYPE, -1);
        mDefaultScene = args.getInt(PARAM_DEFAULT_SCENE, -1);
    }

    @Override
    protected void getLazyData() {
        // Until the catalogue response succeeds, the refresh this signals lands in refreshData and
        // re-enters here instead of loading records.
        mWalletRequest.input(WalletApi.GetBillScene());
        mUiState.startRefresh.set(new Object());
    }

    @Override
    protected void onInitUi() {
    }

    @Override
    protected void onOutput() {
        super.onOutput();

        // Results are dispatched by an id that holds the nested intent class name. FinishRefresh
        // only tells the bound refresh view to stop.
        mWalletRequest.output(this, walletApi -> {
            switch (walletApi.id) {
                case "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$GetBillScene":
                    outputGetBillScene(walletApi);
                    break;
                case "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$GetBillRecord":
                    outputGetBillRecord(walletApi);
                    break;
                case "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$FinishRefresh":
                    mUiState.refreshFinished.set(new Object());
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
                int id = v.getId();
                if (id == R.id.fw_ll_type_name) {
                    showTypeChooseDialog();
                } else if (id == R.id.fw_ll_statistics) {
                    Bundle param = new Bundle();
                    nav().navigate(R.id.action_jump_to_statistics_fragment, param);
                } else if (id == R.id.iv_back) {
                    onBackPressed();
                }
            }
        });

        // Tapping a row opens a chat with the record's user, while tapping its avatar child opens
        // that user's profile page.
        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            BillRecordEntity record = (BillRecordEntity) adapter.getItem(position);
            RongUtil.startChat(getContext(), record.user.getUserId(),
                    record.user.getUserName());
        });

        mItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BillRecordEntity record = (BillRecordEntity) adapter.getItem(position);
            if (view.getId() == R.id.ibr_civ_logo){
                PersonHomePageActivity.start(getContext(), record.user.getUserId(),
                        18);
            }
        });

        mRefreshProxy.setListener(refreshLayout -> refreshData());
    }

    @Override
    protected boolean onBackPressed() {
        // When the navigation stack has nothing to pop, the activity is asked to finish through
        // the shared messenger. Returning true marks back as handled in both cases.
        if (!nav().navigateUp()) {
            mCommonMessenger.input(CommonIntent.ActivityFinished());
        }
        return true;
    }

    private void showTypeChooseDialog() {
        // mSceneResp is still null before the catalogue loads, so the dialog cannot be built.
        if (!hasLoadScene) return;

        BillTypeChooseDialog dialog = new BillTypeChooseDialog(getContext(), mSceneResp.list,
                mSelectPosition, positions -> {
            mSelectPosition[0] = positions[0];
            mSelectPosition[1] = positions[1];
            changePosition(mSelectPosition);
        });
        dialog.show();
    }

    private void outputGetBillScene(WalletApi api) {
        WalletApi.GetBillScene newIntent = (WalletApi.GetBillScene) api;
        // On failure hasLoadScene stays false and the current filter is left unchanged.
        if (!newIntent.resultResp.isSuccess) return;

        hasLoadScene = true;

        mSceneResp = (BillSceneResp) newIntent.resultResp.data;

        managerDefaultTypeAndScene();

        changePosition(mSelectPosition);
    }

    /**
     * Maps the requested type and scene codes to list indexes, and the first matching type wins.
     * Example: types [1,3,5], default type 3, default scene 7, and type 3's scenes [2,7] give
     * {1,1}. A missing scene 9 gives {1,0}, and a missing type 4 gives {0,0}.
     */
    private void managerDefaultTypeAndScene() {
        if (mDefaultType == -1) {
            mSelectPosition[0] = 0;
            mSelectPosition[1] = 0;
            return;
        }

        boolean findType = false;
        for (int i = 0; i < mSceneResp.list.size(); i++) {
            BillSceneTypeEntity entity = mSceneResp.list.get(i);
            if (mDefaultType != entity.type) continue;
            mSelectPosition[0] = i;
            findType = true;

            if (mDefaultScene != -1) {
                boolean findScene = false;
                for (int j = 0; j < entity.scenes.size(); j++) {
                    BillSceneTypeEntity.BillScene scene = entity.scenes.get(j);
                    if (mDefaultScene != scene.scene) continue;
                    findScene = true;
                    mSelectPosition[1] = j;
                    break;
                }
                if (!findScene) {
                    mSelectPosition[1] = 0;
                }
                break;
            }
            // The type was found but no default scene was requested, so its first scene is used.
            mSelectPosition[1] = 0;
            break;
        }

        if (!findType) {
            mSelectPosition[0] = 0;
            mSelectPosition[1] = 0;
        }
    }

    private void outputGetBillRecord(WalletApi api) {
        WalletApi.GetBillRecord newIntent = (WalletApi.GetBillRecord) api;
        if (!newIntent.resultResp.isSuccess) {
            // A failed later page shows the load-more failure state. A failed page 1 leaves the
            // current list as it is.
            if (newIntent.paramParam.page != 1) {
                mItemAdapter.loadMoreFail();
            }
            return;
        }

        setData(newIntent);
    }

    /**
     * Clears the cursor so the server starts from the first page with no last id.
     */
    private void refreshData() {
        if (hasLoadScene) {
            mRqst.page = 1;
            mRqst.last_id = 0;
            mItemAdapter.setEnableLoadMore(true);
            getData();
        } else {
            getLazyData();
        }
    }

    private void getData() {
        mWalletRequest.input(WalletApi.GetBillRecord(mRqst));
    }

    private void setData(WalletApi.GetBillRecord newIntent) {
        BillRecordResp data = (BillRecordResp) newIntent.resultResp.data;

        // Page 1 replaces the list, and the empty background depends only on this first page.
        if (newIntent.paramParam.page == 1) {
            mUiState.itemList.clear();
            if (data.list.size() <= 0) {
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
        }

        mUiState.itemList.addAll(data.list);

        // The next page is derived from the page actually requested, not from mRqst's current
        // value. For example, a response to page 2 sets page 3 even if a refresh reset mRqst in
        // the meantime.
        mRqst.page = newIntent.paramParam.page + 1;
        mRqst.last_id = data.last_id;
        // When the response flags isNull as switched on, no pages remain and load-more stops.
        // Otherwise it can fire again.
        if (TranslateUtil.isSwitchOn(data.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mItemAdapter.loadMoreComplete();
        }
        mItemAdapter.notifyDataSetChanged();
    }

    /**
     * Expects valid indexes, which come from managerDefaultTypeAndScene or the dialog. Paging is
     * not reset here; the refresh signalled at the end does that.
     */
    private void changePosition(int[] selectPosition) {
        BillSceneTypeEntity entity = mSceneResp.list.get(selectPosition[0]);
        BillSceneTypeEntity.BillScene scene = entity.scenes.get(selectPosition[1]);
        mCurrentSceneType = entity;
        mCurrentScene = scene;
        mUiState.typeName.set(mCurrentSceneType.name);
        mRqst.type = entity.type;
        mRqst.scene = scene.scene;
        mUiState.startRefresh.set(new Object());
    }

    /**
     * State holder bound to the layout. startRefresh and refreshFinished receive a new Object each
     * time, so every set differs from the last value and counts as a fresh event.
     */
    public static class UiStates extends StateHolder {
        public final State<String> title = new State<>("wallet");

        public final State<String> typeName = new State<>("");

        public final State<Object> refreshFinished = new State<>(null);

        public final State<Object> startRefresh = new State<>(null);

        public final List<BillRecordEntity> itemList = new ArrayList<>();

        public final State<Boolean> emptyBgVisibility = new State<>(false);
    }
}
