package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.adapter.CallRecordAdapter;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseListActivity;
import com.ixlevex.utakemeapp.net.message.http.CallRecordResp;
import com.ixlevex.utakemeapp.net.message.http.DeleteCallRqst;
import com.ixlevex.utakemeapp.net.message.http.PageRqst;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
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

/**
 * Lists call records page by page. Records whose ids were pushed as unread messages get marked
 * unread. A long press offers deleting one record, and the right title icon deletes them all.
 */
public class CallRecordActivity extends BaseListActivity implements FloatMenu.OnItemClickListener {

    private final PageRqst pageRqst = new PageRqst();

    private final DeleteCallRqst deleteCallRqst = new DeleteCallRqst();

    private final List<CallItem> callItems = new ArrayList<>();

    private String currentCallId;

    private int currentPosition;

    /**
     * Raw screen coordinates of the last ACTION_DOWN. The long-press menu opens at this point.
     */
    private final Point point = new Point();

    /**
     * Unread call ids are read from the chat history only once. Later pages reuse callItems.
     */
    private boolean hasLoad;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CallRecordActivity.class));
    }

    @Override
    protected void setupView() {
        super.setupView();
        setTitle(getString(R.string.text_call_record));
        setRightIconRes(R.drawable.ic_message_clean);
        parentAdapter = new CallRecordAdapter();
        initRefresh();
        parentAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            CallRecordResp.CallRecordItem callRecordItem = (CallRecordResp.CallRecordItem) parentAdapter.getItem(position);
            PersonHomePageActivity.start(mBaseActivity, callRecordItem.user_id, 12);

        });
        // The id and position are kept for deleteItem once the menu item is picked.
        parentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            CallRecordResp.CallRecordItem callRecordItem = (CallRecordResp.CallRecordItem) parentAdapter.getItem(position);
            if (callRecordItem != null) {
                currentCallId = callRecordItem.call_id;
                currentPosition = position;
                showPop();
            }
            return true;
        });

        setOnRightButtonClickListener(this::showConfirmDialog);
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, AppConstant.CALL_RECORD_ID, null);


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recorded before super dispatches the event, so the point is already set when the
        // long-press listener fires for this touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();

        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        loadData();
    }

    @Override
    protected void loadMoreData() {
        super.loadMoreData();
        loadData();
    }

    private void loadData() {
        // parentPage comes from the base list and picks the page. Refresh and load-more both
        // arrive here.
        pageRqst.page = parentPage;
        TakeMeHttp.request(64, pageRqst, TAG, new AppHttpCallBack<CallRecordResp>() {
            @Override
            public void onSuccess(CallRecordResp callRecordResp) {
                dealCallRecord(callRecordResp);
            }
        });

    }

    private void dealCallRecord(CallRecordResp callRecordResp) {
        //首次加载时从通话记录会话的历史消息中读取未读的通话ID
        if (!hasLoad) {
            // Reads at most 50 messages, so ids in older messages are never marked unread.
            RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, AppConstant.CALL_RECORD_ID, -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onSuccess(List<Message> messages) {
                    LogUtil.e("messages  size===>" + messages.size());
                    for (Message message : messages) {
                        if (message.getContent() instanceof TextMessage) {
                            TextMessage content = (TextMessage) message.getContent();
                            LogUtil.e("extra==>" + content.getExtra());
                            CallItem callItem = JsonUtil.toBean(content.getExtra(), CallItem.class);
                            callItems.add(callItem);
                        }
                    }
                    // The history is cleared right after it is read. From then on, the unread ids
                    // live only in callItems, so reopening the screen shows none of them as
                    // unread.
                    hasLoad = true;
                    RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, AppConstant.CALL_RECORD_ID, null);
                    wrapCallData(callRecordResp);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    wrapCallData(callRecordResp);
                }
            });

        } else {
            wrapCallData(callRecordResp);
        }


    }

    /**
     * Each stored id marks only the first record with the same call_id. The ids are kept for the
     * whole session, so later pages are matched too. For 3 ids and 20 records this costs up to 60
     * comparisons.
     */
    private void wrapCallData(CallRecordResp callRecordResp) {
        if (callItems.size() > 0 && callRecordResp.list != null) {
            for (CallItem callItem : callItems) {
                for (CallRecordResp.CallRecordItem callRecordItem : callRecordResp.list) {
                    if (callItem.call_id.equals(callRecordItem.call_id)) {
                        callRecordItem.is_unread = true;
                        break;
                    }
                }
            }
        }
        setData(callRecordResp.list, callRecordResp.page);
    }

    /**
     * Shape of the JSON in a call-record TextMessage extra. Only call_id is read.
     */
    static class CallItem {
        public String call_id;
    }

    private void showConfirmDialog() {
        new ComAlertDialog.Builder(this)
                .title(getString(R.string.text_the_hint))
                .alert(getString(R.string.text_delete_call_record_tips))
                .confirm(getString(R.string.text_confirm))
                .cancel(getString(R.string.text_cancel))
                .confirmListener(dialog -> deleteAll())
                .build().show();
    }

    private void showPop() {
        FloatMenu menu = new FloatMenu(mBaseActivity);
        menu.items(getString(R.string.text_delete));
        menu.setOnItemClickListener(this);
        menu.show(point);
    }

    /**
     * The request object is reused, so call_ids is cleared before each send. is_all 0 means only
     * the listed ids are deleted.
     */
    private void deleteItem() {
        deleteCallRqst.is_all = 0;
        deleteCallRqst.call_ids.clear();
        deleteCallRqst.call_ids.add(currentCallId);
        try {
            // The row is removed before the server answers, and the reply is not checked. Adapter
            // exceptions are caught so that the request still goes out.
            parentAdapter.remove(currentPosition);
            parentAdapter.notifyItemChanged(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TakeMeHttp.request(126, deleteCallRqst, TakeMeHttp.COMMON_VOID_BACK);
    }

    private void deleteAll() {
        // An empty list sends no request.
        if (parentAdapter.getData().size() == 0) return;
        // 1 asks the server to delete every record, so no ids are listed.
        deleteCallRqst.is_all = 1;
        deleteCallRqst.call_ids.clear();
        TakeMeHttp.request(126, deleteCallRqst, TakeMeHttp.COMMON_VOID_BACK);
        parentAdapter.getData().clear();
        parentAdapter.notifyDataSetChanged();
        setEmptyView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sticky, so a subscriber that registers after this screen closes still receives REFRESH.
        EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
    }

    @Override
    public void onClick(View v, int position) {
        deleteItem();
    }
}
