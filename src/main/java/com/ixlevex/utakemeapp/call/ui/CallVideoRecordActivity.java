/*
 * Shows a paged call log, lets the user start a video call, open a profile, view a record dialog,
 * or delete one or all entries, and hosts a banner ad that a remote switch can hide. Refresh
 * resets the page to 1, while load-more sends the page that setData advanced last time. Each
 * response goes through dealCallRecord. On the first response it reads up to 50 local text
 * messages from conversation "900000001", keeps their call ids and clears that conversation.
 * wrapCallData then flags matching entries as unread before setData fills the adapter. Long-press
 * stores the entry id and position, and the delete menu opens at the last touch-down point.
 */
package com.ixlevex.utakemeapp.call.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.dialog.CallRecordDialog;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.newdata.config.AppConfigRqst;
import com.ixlevex.utakemeapp.data.newdata.live.NewCallLogResp;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.DeleteCallRqst;
import com.ixlevex.utakemeapp.net.message.http.PageRqst;
import com.ixlevex.utakemeapp.personal.adapter.CallRecordAdapter;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.AdBannerManager;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseListActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.view.menu.FloatMenu;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CallVideoRecordActivity extends BaseListActivity implements FloatMenu.OnItemClickListener {

    /**
     * Shared paging request: page starts at 1 and setData raises it by one after each page that is
     * not reported as the last.
     */
    private final PageRqst pageRqst = new PageRqst();
    /**
     * Reused for single and full deletes; deleteItem and deleteAll overwrite is_all and call_ids
     * before each send.
     */
    private final DeleteCallRqst deleteCallRqst = new DeleteCallRqst();
    /**
     * Set together with currentPosition by the long-press handler and read by deleteItem once the
     * menu item is chosen.
     */
    private String currentCallId;
    private int currentPosition;
    /**
     * Set only after the local history is read successfully, so later pages skip that read.
     */
    private boolean hasLoad;
    /**
     * Kept for the activity's lifetime, so every later page is also checked against these ids.
     */
    private final List<CallItem> callItems = new ArrayList<>();
    /**
     * Created on first use and reused for later taps.
     */
    CallRecordDialog mCallRecordDialog;

    private AdView adView;


    public static void start(Context context) {
        context.startActivity(new Intent(context, CallVideoRecordActivity.class));
    }

    /**
     * Raw screen coordinates of the latest touch-down, used as the anchor of the delete menu.
     */
    private final Point point = new Point();//坐标

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        pageRqst.page = 1;
    }

    /**
     * 是否显示广告
     */
    private boolean showMessageAd = true;

    @Override
    protected void setupView() {
        super.setupView();
        setTitle(getString(R.string.text_recent_calls));
        setRightIconRes(R.drawable.ic_message_clean);
        CallRecordAdapter adapter = new CallRecordAdapter();
        // Tapping a row starts a video call to that entry's user.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            NewCallLogResp.CallLogEntity item = (NewCallLogResp.CallLogEntity) adapter1.getItem(position);
            UserStateManager.getInstance().startCallVideo(item.user.getUserId(), item.user);
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                NewCallLogResp.CallLogEntity item = (NewCallLogResp.CallLogEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_user_logo:

                        PersonHomePageActivity.start(mBaseActivity, item.user.base.user_id, 12);
                        break;
                    case R.id.ll_call_desc:
                        // Only entries with state 1 open the record dialog; a tap on the
                        // description of any other entry does nothing.
                        if (item.state == 1) {
                            showRecordDialog(item);
                        }
                        break;
                }

            }
        });
        // parentAdapter is the adapter that setData, deleteItem and deleteAll update.
        parentAdapter = adapter;
        initRefresh();
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            NewCallLogResp.CallLogEntity item = adapter.getItem(position);
            if (item != null) {
                // The id is turned into a String here because DeleteCallRqst.call_ids holds
                // strings.
                currentCallId = item.call_id+"";
                currentPosition = position;
                showPop();
            }
            // Returns true whether or not an item was found, reporting the long press as handled.
            return true;
        });
        setOnRightButtonClickListener(() -> {
            showConfirmDialog();
        });
        // Marks that conversation as read on entry; its messages stay until dealCallRecord reads
        // and clears them.
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "900000001", null);

        mContentBinding.titleBar.setTitleColor(getResources().getColor(R.color.black));
        initAdView();
    }


    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        checkAdStatus();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates point, so the menu opens where the finger first landed; every
        // event is still passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Resetting to page 1 makes setData replace the list instead of appending.
        pageRqst.page = 1;
        loadData();
    }

    @Override
    protected void loadMoreData() {
        // Sends the page number that the previous setData already advanced.
        super.loadMoreData();
        loadData();
    }

    private void loadData() {
        // Only onSuccess is handled, so a failed request leaves the list and page number
        // unchanged.
        TakeMeHttp.request(2402, pageRqst, TAG, new AppHttpCallBack<NewCallLogResp>() {
            @Override
            public void onSuccess(NewCallLogResp result) {
                CallVideoRecordActivity.this.dealCallRecord(result);
            }
        });
    }

    private void initAdView() {
        // Any earlier banner is destroyed, and the container is emptied before adding, so only one
        // banner view is attached.
        if (adView != null) {
            adView.destroy();
        }

        adView = AdBannerManager.loadCallRecordBanner(this);
        AdSize adSize = new AdSize(300, 50);
        adView.setAdSize(adSize);
        adView.loadAd(new AdRequest.Builder().build());
        // 将 Banner 广告添加到对应的布局中
        mContentBinding.adContainer.removeAllViews();
        mContentBinding.adContainer.addView(adView);
    }



    private void checkAdStatus() {
        // The banner stays visible, because showMessageAd starts true, until a successful config
        // response turns the switch off.
        TakeMeHttp.request(2001, new AppConfigRqst(16), new AppHttpCallBack<AppConfigResp>() {
            @Override
            public void onSuccess(AppConfigResp result) {
                super.onSuccess(result);
                refreshAdStatus(result);
            }
        });
    }

    private void refreshAdStatus(AppConfigResp result) {
        // 控制广告栏的显示
        showMessageAd = TranslateUtil.isSwitchOn(result.chat.call_record_ad_switch);
        // GONE rather than INVISIBLE, so a hidden ad takes no layout space.
        mContentBinding.adContainer.setVisibility(showMessageAd ? View.VISIBLE : View.GONE);
    }

    private void dealCallRecord(NewCallLogResp result) {
        // On the first response the history is read asynchronously and wrapCallData runs in its
        // callback. On error it runs with the ids gathered so far and hasLoad stays false, so the
        // next response tries the read again.
        if (!hasLoad) {
            // 获取本地的历史消息
            RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "900000001", -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onSuccess(List<Message> messages) {
                    LogUtil.e("messages  size===>" + messages.size());
                    for (Message message : messages) {
                        if (message.getContent() instanceof TextMessage) {
                            TextMessage textMessage = (TextMessage) message.getContent();
                            LogUtil.e("extra==>" + textMessage.getExtra());

                            // Each text message's extra is parsed as JSON holding a call_id;
                            // messages of other content types are skipped.
                            CallItem item = JsonUtil.toBean(textMessage.getExtra(), CallItem.class);
                            callItems.add(item);
                        }
                    }
                    hasLoad = true;
                    // Clearing the conversation after reading keeps the same markers from being
                    // read again on a later visit.
                    RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, "900000001", null);
                    wrapCallData(result);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    wrapCallData(result);
                }
            });
        } else {
            wrapCallData(result);
        }
    }

    /**
     * For each saved id, only the first entry with an equal call_id is flagged. For example, 2
     * saved ids against a page of 20 entries take at most 40 comparisons.
     */
    private void wrapCallData(NewCallLogResp result) {
        if (callItems.size() > 0 && result.list != null) {
            for (CallItem callItem : callItems) {
                List<NewCallLogResp.CallLogEntity> list = result.list;
                for (NewCallLogResp.CallLogEntity item : list) {
                    if (callItem.call_id.equals(item.call_id)) {
                        item.is_unread = true;
                        break;
                    }
                }
            }
        }
        setData(result);
    }

    private void setData(NewCallLogResp result) {
        List<NewCallLogResp.CallLogEntity> list = result.list;
        // A null list counts as an empty page.
        int size = list == null ? 0 : list.size();
        // The first page replaces the adapter contents and shows the empty view when there are no
        // entries. Later pages append, and an empty later page changes nothing.
        if (pageRqst.page == 1) {
            if (size == 0) {
                parentAdapter.setNewData(new ArrayList<>());
                parentAdapter.setEmptyView(mEmptyBinding.getRoot());
            } else {
                parentAdapter.setNewData(list);
            }
        } else {
            if (size > 0) {
                parentAdapter.addData(list);
            }
        }
        // When isNull is on, loading more stops for good. Otherwise the page number advances, for
        // example from 1 to 2 after the first page, ready for the next load-more.
        if (TranslateUtil.isSwitchOn(result.isNull)) {
            mContentBinding.superRecyclerView.loadMoreFinish(true);
        } else {
            pageRqst.page++;//计算下一页
            mContentBinding.superRecyclerView.finishLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A sticky REFRESH event is posted on close, so a subscriber that registers afterwards
        // still receives it.
        EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
        if (adView != null) {
            adView.destroy();
        }


    }

    private void showConfirmDialog() {
        // Confirm runs deleteAll; cancel just closes the dialog.
        ComAlertDialog dialog = new ComAlertDialog.Builder(CallVideoRecordActivity.this)
                .title(getString(R.string.text_the_hint))
                .alert(getString(R.string.text_delete_call_record_tips))//显示内容
                .confirm(getString(R.string.text_confirm))//确定
                .cancel(getString(R.string.text_cancel))//取消
                .confirmListener(dialog1 -> deleteAll())
                .build();
        dialog.show();
    }

    /**
     * Shape of the JSON stored in the local messages' extras; only call_id is read.
     */
    static class CallItem {
        public String call_id;
    }

    private void showRecordDialog(NewCallLogResp.CallLogEntity call_id) {
        // Created lazily and kept for later taps; the whole entry is handed to the dialog.
        if (mCallRecordDialog == null) {
            mCallRecordDialog = new CallRecordDialog(this);
        }

        mCallRecordDialog.show(call_id);
    }

    private void showPop() {
        // A new one-item menu is built on each long-press, with this activity as its click
        // listener, so choosing the item calls onClick.
        FloatMenu floatMenu = new FloatMenu(mBaseActivity);
        floatMenu.items(getString(R.string.text_delete));
        floatMenu.setOnItemClickListener(this);
        floatMenu.show(point);
    }

    @Override
    public void onClick(View v, int position) {
        // The position is ignored because the menu has a single item.
        deleteItem();
    }

    private void deleteItem() {
        // Sends is_all 0 with just the stored id.
        deleteCallRqst.is_all = 0;
        deleteCallRqst.call_ids.clear();
        deleteCallRqst.call_ids.add(currentCallId);
        // The row is removed locally before the request, and the response is not awaited. Any
        // adapter exception is caught and printed, and the request is still sent.
        try {
            parentAdapter.remove(currentPosition);
            parentAdapter.notifyItemChanged(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TakeMeHttp.request(126, deleteCallRqst, TakeMeHttp.COMMON_VOID_BACK);
    }

    private void deleteAll() {
        // An already empty list returns early, so no request is sent.
        if (parentAdapter.getData().size() == 0) {
            return;
        }
        deleteCallRqst.is_all = 1;
        deleteCallRqst.call_ids.clear();
        // Sends is_all 1 with an empty id list, then clears the local list and shows the empty
        // view without waiting for the response.
        TakeMeHttp.request(126, deleteCallRqst, TakeMeHttp.COMMON_VOID_BACK);
        parentAdapter.getData().clear();
        parentAdapter.notifyDataSetChanged();
        setEmptyView();
    }
}
