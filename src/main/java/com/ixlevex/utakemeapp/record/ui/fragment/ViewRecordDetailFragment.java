/*
 * Shows one paged history list of records for a single type and keeps each row's follow state in
 * sync. The arguments fix the type, opus id and vid in mRqst. Pull-to-refresh resets paging, and
 * getData sends a fresh copy of mRqst through RecordRequest. Results come back through onOutput to
 * setData, which drops any answer whose request is not the latest one sent. Follow toggles go
 * through CommonRequest, and a success is re-posted on the activity-scoped RecordMessenger, which
 * updates every matching row. The play icon fetches opus or open-fans data and opens a player with
 * that one item.
 */
package com.ixlevex.utakemeapp.record.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.common.domian.intent.CommonApi;
import com.ixlevex.utakemeapp.common.domian.request.CommonRequest;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusGetListResp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansInfoRqst;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.record.adapter.ViewRecordDetailAdapter;
import com.ixlevex.utakemeapp.record.bean.entity.ViewRecordDetailEntity;
import com.ixlevex.utakemeapp.record.bean.http.ViewRecordDetailResp;
import com.ixlevex.utakemeapp.record.bean.http.ViewRecordDetailRqst;
import com.ixlevex.utakemeapp.record.domain.intent.RecordApi;
import com.ixlevex.utakemeapp.record.domain.intent.RecordMessage;
import com.ixlevex.utakemeapp.record.domain.message.RecordMessenger;
import com.ixlevex.utakemeapp.record.domain.request.RecordRequest;
import com.ixlevex.utakemeapp.utils.RongUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewRecordDetailFragment extends BaseMviFragment {


    public final static String TAG = ViewRecordDetailFragment.class.getSimpleName();

    private RecordRequest mRequest;
    private CommonRequest mCommonRequest;
    private RecordMessenger mRecordMessenger;
    private ViewRecordDetailAdapter mItemAdapter;
    private UiStates mUiState;
    /**
     * Holds the paging state. Each page is sent as a copy of it. setData advances page and last_id
     * after each success, and refreshData resets them.
     */
    private ViewRecordDetailRqst mRqst = new ViewRecordDetailRqst();
    /**
     * The last request object handed to RecordRequest. setData compares results against it by
     * reference, so an answer to any earlier request is ignored.
     */
    private ViewRecordDetailRqst mLatestRqst;

    /**
     * Stays true if the fragment has no arguments; with arguments it takes the passed value, or
     * false if the key is absent.
     */
    private boolean mIsMulti = true;
    /**
     * All three stay 0 unless arguments supply them. The type also picks the play behaviour and
     * the adapter's visibility flag.
     */
    private int mHistoryType, mOpusId, mOpenFansVid;

    private OnRefreshProxy mRefreshProxy;
    private ClickProxy mClickProxy;

    /**
     * Used for the tabs of the multi-type screen: opus id and vid are sent as 0.
     */
    public static ViewRecordDetailFragment getInstance(int type, boolean isMulti) {
        return getInstance(type, 0, 0, isMulti);
    }

    /**
     * These argument keys must match the ones read in onInitBundleData.
     */
    public static ViewRecordDetailFragment getInstance(int type, int opusId, int vid, boolean isMulti) {
        ViewRecordDetailFragment fragment = new ViewRecordDetailFragment();
        Bundle args = new Bundle();
        args.putInt("param_history_type", type);
        args.putInt("param_opus_id", opusId);
        args.putInt("param_vid", vid);
        args.putBoolean("param_is_multi", isMulti);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViewModel() {
        // RecordMessenger is activity-scoped, so all detail fragments in the same activity, such
        // as the tabs, share it and hear each other's follow messages. The other three belong to
        // this fragment only.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mRequest = getFragmentScopeViewModel(RecordRequest.class);
        mCommonRequest = getFragmentScopeViewModel(CommonRequest.class);
        mRecordMessenger = getActivityScopeViewModel(RecordMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The flag is true only in multi mode and only for types 2 to 5. For example, multi type 3
        // gives true, while single-mode type 4 gives false.
        boolean visibility = false;
        if (mIsMulti) {
            switch (mHistoryType) {
                case 2:
                case 3:
                case 4:
                case 5:
                    visibility = true;
                    break;
            }
        }

        // The adapter shares mUiState.itemList, so any change to that list needs a notify call.
        // Load-more sends a copy of mRqst with whatever page and last_id setData left in it.
        mItemAdapter = new ViewRecordDetailAdapter(mUiState.itemList, visibility);
        mItemAdapter.setOnLoadMoreListener(this::getData);
        return new DataBindingConfig(R.layout.fragment_view_record_detail, 30, mUiState)
                .addBindingParam(17, new LinearLayoutManager(getContext()))
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        // With no arguments every field keeps its default: type 0, ids 0 and mIsMulti true.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mHistoryType = bundle.getInt("param_history_type", 0);
        mOpusId = bundle.getInt("param_opus_id", 0);
        mOpenFansVid = bundle.getInt("param_vid", 0);
        mIsMulti = bundle.getBoolean("param_is_multi", false);
        // Copied into mRqst because getData builds every request from mRqst, not from these
        // fields.
        mRqst.type = mHistoryType;
        mRqst.opus_id = mOpusId;
        mRqst.vid = mOpenFansVid;
    }


    @Override
    protected void onInitUi() {

    }

    @Override
    protected void getLazyData() {
        // A new Object each call, so the value always differs from the previous one.
        mUiState.startRefresh.set(new Object());
    }


    @Override
    protected void onOutput() {
        super.onOutput();
        // Intents are matched by the full class-name string in intent.id, so renaming or moving a
        // RecordApi class also means changing these strings.
        mRequest.output(this, intent -> {
            switch (intent.id) {
                case "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$GetViewRecordDetailHistory":
                    outputGetViewRecordDetailHistory(intent);
                    break;
                case "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$GetOpusData":
                    outputGetOpusData(intent);
                    break;
                case "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$GetOpenFansData":
                    outputGetOpenFansData(intent);
                    break;
                case "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$FinishRefresh":
                    mUiState.refreshFinished.set(new Object());
                    break;
                case "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$FinishLoading":
                    LoadingUtil.hideDialog();
                    break;
            }
        });

        // Receives messages from every fragment that shares the activity-scoped messenger,
        // including this one.
        mRecordMessenger.output(this, intent -> {
            switch (intent.id) {
                case "com.ixlevex.utakemeapp.record.domain.intent.RecordMessage$AddFollow":
                    addFollowMessage(intent);
                    break;
                case "com.ixlevex.utakemeapp.record.domain.intent.RecordMessage$RemoveFollow":
                    removeFollowMessage(intent);
                    break;
            }
        });

        // The loading dialog hidden on FinishRefresh here is the one shown when a follow was
        // toggled.
        mCommonRequest.output(this, intent -> {
            switch (intent.id) {
                case "com.ixlevex.utakemeapp.common.domian.intent.CommonApi$AddFollow":
                    addFollow(intent);
                    break;
                case "com.ixlevex.utakemeapp.common.domian.intent.CommonApi$RemoveFollow":
                    removeFollow(intent);
                    break;
                case "com.ixlevex.utakemeapp.common.domian.intent.CommonApi$FinishRefresh":
                    LoadingUtil.hideDialog();
                    break;
            }
        });
    }


    @Override
    protected void onInput() {
        super.onInput();
        // A pull-to-refresh always restarts from page 1.
        mRefreshProxy.setListener(listener -> refreshData());

        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            ViewRecordDetailEntity entity = (ViewRecordDetailEntity) adapter.getItem(position);
            RongUtil.startChat(getContext(), entity.from_user.getUserId(), entity.from_user.getUserName());
        });

        mItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ViewRecordDetailEntity entity = (ViewRecordDetailEntity) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.ivrd_iv_relation:
                    // The stored is_follow picks the direction: on sends RemoveFollow, off sends
                    // AddFollow. The row itself is changed only later, when the success comes back
                    // as a messenger message.
                    if (TranslateUtil.isSwitchOn(entity.from_user.relation.is_follow)) {
                        TargetUserIdRqst rqst = new TargetUserIdRqst(entity.from_user.getUserId());
                        LoadingUtil.showLoadingDialog(getActivity());
                        mCommonRequest.input(CommonApi.RemoveFollow(rqst));
                    } else {
                        TargetUserIdRqst rqst = new TargetUserIdRqst(entity.from_user.getUserId());
                        LoadingUtil.showLoadingDialog(getActivity());
                        mCommonRequest.input(CommonApi.AddFollow(rqst));
                    }
                    break;

                case R.id.ivrd_civ_logo:
                    PersonHomePageActivity.start(getContext(), entity.from_user.getUserId(), 18);
                    break;

                case R.id.ivrd_iv_play:
                    // Types 2 and 4 play an opus, types 3 and 5 an open-fans video
                    switch (mHistoryType) {
                        case 2:
                            openOpus(entity.opus.opus_id);
                            break;

                        case 3:
                            openOpenFans(entity.openfans.vid);
                            break;

                        case 4:
                            openOpus(entity.opus.opus_id);
                            break;

                        case 5:
                            openOpenFans(entity.openfans.vid);
                            break;
                    }
                    break;
            }
        });
    }

    private void refreshData() {
        // Page 1 makes setData clear the list and re-evaluate the empty background when the answer
        // arrives.
        mRqst.page = 1;
        mRqst.last_id = 0;
        getData();
    }

    private void getData() {
        // A new object per call, so mLatestRqst identifies exactly one request, and later changes
        // to mRqst cannot alter a request already sent.
        ViewRecordDetailRqst rqst = new ViewRecordDetailRqst();
        rqst.type = mRqst.type;
        rqst.opus_id = mRqst.opus_id;
        rqst.vid = mRqst.vid;
        rqst.page = mRqst.page;
        rqst.last_id = mRqst.last_id;
        mLatestRqst = rqst;
        mRequest.input(RecordApi.GetViewRecordDetailHistory(rqst));
    }


    @Override
    protected boolean onBackPressed() {
        LogUtil.e("============ onBackPressed finish = recordDetailFragment");
        getActivity().finish();
        return true;
    }

    private void openOpus(int opusId) {
        WorksRqst rqst = new WorksRqst();
        // The id is sent as a string, e.g. 42 becomes "42".
        rqst.opus_id = opusId + "";
        LoadingUtil.showLoadingDialog(getActivity());
        mRequest.input(RecordApi.GetOpusData(rqst));
    }

    private void openOpenFans(int openFansId) {
        OpenFansInfoRqst rqst = new OpenFansInfoRqst();
        rqst.vid = openFansId;
        LoadingUtil.showLoadingDialog(getActivity());
        mRequest.input(RecordApi.GetOpenFansData(rqst));
    }


    private void outputGetViewRecordDetailHistory(RecordApi intent) {
        RecordApi.GetViewRecordDetailHistory newIntent = (RecordApi.GetViewRecordDetailHistory) intent;
        // On failure the list, the paging fields and isFirstLoad are left untouched; a failed
        // later page marks load-more as failed.
        if (!newIntent.resultResp.isSuccess) {
            if (newIntent.paramParam.page > 1) mItemAdapter.loadMoreFail();
            return;
        }
        // Cleared only after a successful answer.
        isFirstLoad = false;
        setData(newIntent);
    }


    private void setData(RecordApi.GetViewRecordDetailHistory newIntent) {
        // Example: a refresh is sent while page 3 is still loading. Page 3's answer then carries a
        // request that is not mLatestRqst, so it returns here, and its rows never join the
        // refreshed list.
        if (newIntent.paramParam != mLatestRqst) {
            return;
        }
        ViewRecordDetailResp data = (ViewRecordDetailResp) newIntent.resultResp.data;
        // Only page 1 replaces the list and sets the empty background from the list size; later
        // pages just append.
        if (newIntent.paramParam.page == 1) {
            mUiState.itemList.clear();
            if (data.list.size() <= 0) {
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
        }
        mUiState.itemList.addAll(data.list);
        // The next page is the answered page plus one, e.g. answering page 2 sets page 3. last_id
        // is taken from the server reply.
        mRqst.page = newIntent.paramParam.page + 1;
        mRqst.last_id = data.last_id;
        // When isNull is on, loadMoreEnd stops further load-more; otherwise loadMoreComplete
        // allows the next page.
        if (TranslateUtil.isSwitchOn(data.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mItemAdapter.loadMoreComplete();
        }
        mItemAdapter.notifyDataSetChanged();
    }


    private void outputGetOpusData(RecordApi intent) {
        RecordApi.GetOpusData newIntent = (RecordApi.GetOpusData) intent;
        if (!newIntent.resultResp.isSuccess) {
            return;
        }
        OpusGetListResp resp = (OpusGetListResp) newIntent.resultResp.data;
        List<OpusEntity> lists = new ArrayList<>();
        // An empty result opens nothing. Otherwise only the first opus is passed, starting at
        // index 0.
        if (resp.list.size() == 0) {
            return;
        }
        lists.add(resp.list.get(0));
        NewWorksListActivity.start(getContext(), lists, 0, 0);
    }



    private void outputGetOpenFansData(RecordApi intent) {
        RecordApi.GetOpenFansData newIntent = (RecordApi.GetOpenFansData) intent;
        if (!newIntent.resultResp.isSuccess) {
            return;
        }
        OpenFansInfoEntity entity = (OpenFansInfoEntity) newIntent.resultResp.data;
        // The reply is converted to an OpenFansEntity so the player gets a one-item list starting
        // at index 0.
        OpenFansEntity openFansEntity = TranslateUtil.translateOpenFansInfoEntityToEntity(entity);
        List<OpenFansEntity> openFansEntities = new ArrayList<>();
        openFansEntities.add(openFansEntity);
        OpenFansPlayActivity.start(getContext(), 7, openFansEntities, 0);
    }


    private void addFollow(CommonApi intent) {
        CommonApi.AddFollow newIntent = (CommonApi.AddFollow) intent;
        if (!newIntent.resultResp.isSuccess) {
            return;
        }
        // A success only posts a messenger message. The rows are updated in addFollowMessage of
        // every fragment listening, this one included.
        mRecordMessenger.input(RecordMessage.AddFollow(newIntent.paramParam.target_id));
    }


    private void removeFollow(CommonApi intent) {
        CommonApi.RemoveFollow newIntent = (CommonApi.RemoveFollow) intent;
        if (!newIntent.resultResp.isSuccess) {
            return;
        }
        mRecordMessenger.input(RecordMessage.RemoveFollow(newIntent.paramParam.target_id));
    }


    private void addFollowMessage(RecordMessage intent) {
        RecordMessage.AddFollow newIntent = (RecordMessage.AddFollow) intent;
        // Every row from the same user is updated, since one user may appear in several rows.
        for (ViewRecordDetailEntity entity : mUiState.itemList) {
            if (StringUtil.isEqual(entity.from_user.getUserId(), newIntent.paramUserId)) {
                entity.from_user.relation.is_follow = 1;
            }
        }
        mItemAdapter.notifyDataSetChanged();
    }


    private void removeFollowMessage(RecordMessage intent) {
        RecordMessage.RemoveFollow newIntent = (RecordMessage.RemoveFollow) intent;
        for (ViewRecordDetailEntity entity : mUiState.itemList) {
            if (StringUtil.isEqual(entity.from_user.getUserId(), newIntent.paramUserId)) {
                // Sets is_follow to 0 on every row from this user, mirroring addFollowMessage.
                entity.from_user.relation.is_follow = 0;
            }
        }
        mItemAdapter.notifyDataSetChanged();
    }


    /**
     * itemList is a plain list shared with the adapter, not a State, so each change is followed by
     * a notify call on the adapter.
     */
    public static class UiStates extends StateHolder {
        public final State<String> title = new State<>("title");
        public final State<Object> refreshFinished = new State<Object>(null);
        public final State<Object> startRefresh = new State<Object>(null);
        public final List<ViewRecordDetailEntity> itemList = new ArrayList<>();
        public final State<Boolean> emptyBgVisibility = new State<>(false);

    }


}
