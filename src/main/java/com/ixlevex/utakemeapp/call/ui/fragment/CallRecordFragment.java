/*
 * Shows one kind of call history, ordinary or AI depending on an argument, as a paged list with
 * pull-to-refresh and load-more. Fetches go through CallRequest as CallApi intents that carry the
 * shared CallRecordRqst, whose page is set to 1 on refresh and incremented on load-more. Results
 * come back in onOutput, where page 1 replaces the list and later pages append to it. A row tap
 * starts a video call, child taps open a profile or a record dialog, and a long press offers a
 * delete that removes the row locally and sends a delete request.
 */
package com.ixlevex.utakemeapp.call.ui.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.FloatMenuOnItemClickProxy;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.call.data.entity.FullCallRecordBean;
import com.ixlevex.utakemeapp.call.data.entity.SimpleCallItemBean;
import com.ixlevex.utakemeapp.call.data.http.CallRecordRqst;
import com.ixlevex.utakemeapp.call.dialog.CallRecordDialog;
import com.ixlevex.utakemeapp.call.domain.intent.CallApi;
import com.ixlevex.utakemeapp.call.domain.request.CallRequest;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.newdata.live.NewCallLogResp;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.DeleteCallRqst;
import com.ixlevex.utakemeapp.personal.adapter.CallRecordAdapter;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.menu.FloatMenu;
import com.ixlevex.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CallRecordFragment extends BaseMviFragment {
    /**
     * Bundle key for the record type. getInstance writes it and getIntentData reads it, defaulting
     * to TYPE_COMMON.
     */
    public static final String PARAM_TYPE = "param_type";
    
    /**
     * 普通通话记录
     */
    public static final int TYPE_COMMON = 0;
    /**
     * AI通话记录
     */
    public static final int TYPE_AI = 1;
    
    protected CallRecordAdapter  mItemAdapter;
    /**
     * A single request object is reused by every fetch. Its page and ctype fields are the paging
     * state shared by refreshData, getMoreData and outputGetCallRecordList.
     */
    private   CallRecordRqst     mRqst         = new CallRecordRqst();
    
    private ClickProxy              mClickProxy;
    private OnRefreshProxy          mRefreshProxy;
    private FloatMenuOnItemClickProxy mFloatClickProxy;
    
    private CallRequest mHttpRequest;
    private int           mType;
    private UiStates      mUiState;
    private CallRecordDialog mCallRecordDialog;
    
    /**
     * Stores the type in the arguments. Without arguments, getIntentData returns early and mType
     * stays 0, which is TYPE_COMMON.
     */
    public static CallRecordFragment getInstance(int type) {
        CallRecordFragment fragment = new CallRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    
    @Override
    protected void initViewModel() {
        // getDataBindingConfig passes mUiState into the binding, so it relies on this having run
        // first.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(CallRequest.class);
    }
    
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter starts with load-more ended. warpData switches it to complete only when a
        // result says more pages exist.
        mItemAdapter = new CallRecordAdapter();
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        mItemAdapter.setOnLoadMoreListener(this::getMoreData);
        mItemAdapter.loadMoreEnd();
        
        mFloatClickProxy = new FloatMenuOnItemClickProxy();
        // mRefreshProxy is created inline here, so the setListener call in onInput depends on this
        // config having been built first.
        return new DataBindingConfig(R.layout.fragment_call_record, 30, mUiState)
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(17,
                                 new LinearLayoutManager(getContext()))
  
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy());
    }
    
    @Override
    protected void onInitData() {
        super.onInitData();
        getIntentData();
    }
    
    private void getIntentData() {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        mType = bundle.getInt(PARAM_TYPE, TYPE_COMMON);
        
        mRqst.ctype = mType;
    }
    
    @Override
    protected void onOutput() {
        super.onOutput();
        
        //获取通话记录
        mHttpRequest.output(this, api -> {
            // Results are routed by the fully qualified class name of the CallApi subtype, so
            // renaming or moving those classes stops them from being handled here.
            switch (api.id) {
                case "com.ixlevex.utakemeapp.call.domain.intent.CallApi$GetCallRecordList":
                    outputGetCallRecordList(api);
                    break;
                case "com.ixlevex.utakemeapp.call.domain.intent.CallApi$FinishRefresh":
                    // A new Object is posted each time, so every refresh end is a distinct value
                    // for observers.
                    mUiState.refreshFinished.set(new Object());
                    break;
            }
        });
    }
    
    @Override
    protected void onInput() {
        super.onInput();
        mRefreshProxy.setListener(refreshLayout -> refreshData());
        //条目点击回调
        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewCallLogResp.CallLogEntity item = (NewCallLogResp
                    .CallLogEntity) adapter.getItem(position);
            UserStateManager.getInstance().startCallVideo(
                    item.user.getUserId(),item.user);
        });
        //子控件点击回调
        mItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view,
                                         int position) {
                NewCallLogResp.CallLogEntity item = (NewCallLogResp
                        .CallLogEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_user_logo:
                        // 查看用户资料
                        PersonHomePageActivity.start(getContext(),
                                                     item.user.base.user_id,
                                                     12);
                        break;
                    case R.id.ll_call_desc:
                        // Only records with state 1 open the detail dialog. Taps on the
                        // description of any other record do nothing.
                        if (item.state == 1)
                            showRecordDialog(item);
                        break;
                }
            }
        });
        
        //点击回调  长按
        mItemAdapter.setOnItemLongClickListener(
                (adapter, view, position) -> {
                    //boolean返回true时，点击事件的onItemClick失效
                    NewCallLogResp.CallLogEntity item =
                            mItemAdapter.getItem(position);
                    // The call id and position of the long-pressed row are kept in fields for
                    // deleteItem, which runs when the popup's single entry is chosen.
                    if (item == null) return true;
                    currentCallId = item.call_id + "";
                    currentPosition = position;
                    showPop(view);
                    return true;
                });
        mFloatClickProxy.setListener(new FloatMenu.OnItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // pos is not needed, because the menu built in showPop has only the delete entry.
                deleteItem();
            }
        });
        // The first page is requested as soon as the listeners are in place.
        refreshData();
    }
    
    @Override
    protected boolean onBackPressed() {
        getActivity().finish();
        return true;
    }
    
    public static class UiStates extends StateHolder {
        /**
         * 刷新事件
         */
        public final State<Object>                    refreshFinished  =
                new State<>(null);
        /**
         * 当前页码
         */
        public final State<Integer>                   currentPage      =
                new State<>(0);
        /**
         * 通话记录Item数据 本地
         */
        public final List<NewCallLogResp.CallLogEntity> itemList         =
                new ArrayList<>();
        
        /**
         * Unread call items from the latest result. warpData replaces them when a result carries
         * callItems and keeps the previous entries when callItems is null.
         */
        public final List<SimpleCallItemBean>         callItemList     =
                new ArrayList<>();
        
        public final State<Boolean> emptyBgVisibility = new State<>(false);
    }
    
    private void showConfirmDialog() {
        new ComAlertDialog.Builder(getActivity())
                .title(getString(R.string.text_the_hint))
                .alert(getString(R.string.text_delete_call_record_tips))
                .confirm(getString(R.string.text_confirm))
                .cancel(getString(R.string.text_cancel))
                .confirmListener(dialog -> deleteAll())
                .build().show();
    }
    
    public static final String TAG = "CallRecordFragment";
    
    private void showRecordDialog(NewCallLogResp.CallLogEntity item) {
        if (mCallRecordDialog == null)
            mCallRecordDialog = new CallRecordDialog(getActivity());
        mCallRecordDialog.show(item);
    }
    
    private void showPop(View view) {
        FloatMenu popupMenu = new FloatMenu(getActivity());
        popupMenu.items(new String[]{getString(R.string.text_delete)});
        popupMenu.setOnItemClickListener(mFloatClickProxy);
        Point point = new Point();
        //获取点击view的 x,y坐标
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        // The popup is anchored at the row's top edge in window coordinates, a quarter of the row
        // width from its left: a row 400px wide starting at x=0 puts it at x=100.
        point.x = location[0] + view.getWidth() / 4;
        point.y = location[1];
        popupMenu.show(point);
    }
    
    private void refreshData() {
        LogUtil.e(TAG, "============ refreshData");
        // Refresh resets the shared request to page 1, so the result handler clears the list
        // before adding rows.
        mRqst.page = 1;
        getData();
    }
    
    private void getMoreData() {
        LogUtil.e(TAG, "============ getMoreData");
        // The page is advanced before the request is sent. outputGetCallRecordList steps it back
        // if that page fails.
        mRqst.page++;
        getData();
    }
    
    private void getData() {
        mHttpRequest.input(CallApi.GetCallRecordList(mRqst));
    }
    
    //删除条目
    private final DeleteCallRqst deleteCallRqst = new DeleteCallRqst();
    private String currentCallId;
    private int currentPosition;
    
    private void deleteItem() {
        // is_all 0 with a single id targets one record. call_ids is cleared first because the
        // request object is reused between deletes.
        deleteCallRqst.is_all = 0;
        deleteCallRqst.call_ids.clear();
        deleteCallRqst.call_ids.add(currentCallId);
        //移除数据
        try {
            // The row leaves the list right away, without waiting for the request below. An
            // exception here is only printed, and the request is still sent.
            mItemAdapter.remove(currentPosition);
            mItemAdapter.notifyItemChanged(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        TakeMeHttp.request(126,
                           deleteCallRqst,
                           TakeMeHttp.COMMON_VOID_BACK);
    }
    
    private void deleteAll() {
        // Nothing is sent when the list is already empty. Otherwise, is_all 1 with an empty id
        // list targets every record, and the list is cleared and the empty background shown
        // without waiting for a reply.
        if (mItemAdapter.getData().size() == 0)
            return;
        else
            deleteCallRqst.is_all = 1;
        deleteCallRqst.call_ids.clear();
        TakeMeHttp.request(126,
                           deleteCallRqst,
                           TakeMeHttp.COMMON_VOID_BACK);
        mItemAdapter.getData().clear();
        mItemAdapter.notifyDataSetChanged();
        mUiState.emptyBgVisibility.set(true);
    }
    
    //获取通话记录列表
    private void outputGetCallRecordList(CallApi newIntent) {
        CallApi.GetCallRecordList intent = (CallApi.GetCallRecordList)
                newIntent;
        // A failed result leaves the list as it was. A failed later page steps the page number
        // back and marks the load-more footer as failed.
        if (!intent.resultResp.isSuccess) {
            // The page is stepped back only if no newer page has been requested since. If page 3
            // fails while mRqst.page is still 3, it returns to 2, so the next load-more asks for
            // page 3 again.
            if (intent.paramParam.page > 1 && mRqst.page == intent.paramParam.page) {
                mRqst.page--;
                mItemAdapter.loadMoreFail();
            }
            return;
        }
        
        
        warpData(intent);
    }
    
    private void warpData(CallApi.GetCallRecordList intent) {
        // The result bundles one page of call logs with a separate list of unread call items.
        FullCallRecordBean fullCallRecordBean = (FullCallRecordBean) intent.resultResp.data;
        List<SimpleCallItemBean> callItemList = mUiState.callItemList;
        if (fullCallRecordBean.callItems != null) {
            callItemList.clear();
            callItemList.addAll(fullCallRecordBean.callItems);
        }
        NewCallLogResp resp = fullCallRecordBean.resp;
        // Each unread item marks the log entry with the same call_id as unread, stopping at the
        // first match. For 3 unread ids against 20 entries, that is at most 60 comparisons.
        if (callItemList.size() > 0) {
            for (SimpleCallItemBean simpleCallItemBean : callItemList) {
                for (NewCallLogResp.CallLogEntity callLog : resp.list) {
                    if (simpleCallItemBean.call_id.equals(callLog.call_id)) {
                        callLog.is_unread = true;
                        break;
                    }
                }
            }
        }
        //第一页清空数据
        if (intent.paramParam.page == 1) {
            mItemAdapter.getData().clear();
            if (resp.list.size() <= 0)
                mUiState.emptyBgVisibility.set(true);
            else
                mUiState.emptyBgVisibility.set(false);
        }
        mItemAdapter.addData(resp.list);
    
        // When resp.isNull is reported as switched on, there are no more pages and load-more is
        // ended. Otherwise, the footer is reset so it can trigger the next load.
        if (TranslateUtil.isSwitchOn(resp.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else mItemAdapter.loadMoreComplete();
        
        mItemAdapter.notifyDataSetChanged();
    }
}
