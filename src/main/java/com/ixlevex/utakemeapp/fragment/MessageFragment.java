package com.ixlevex.utakemeapp.fragment;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.ui.activity.CallRecordMultiActivity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.bean.ConversationBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
import com.ixlevex.utakemeapp.databinding.FragmentMessageBinding;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.home.activity.InteractActivity;
import com.ixlevex.utakemeapp.home.adapter.MessageAdapter;
import com.ixlevex.utakemeapp.utils.PushPermissionUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonUiMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.SvgaUiMessage;
import com.ixlevex.utakemeapp.utils_ui.view.menu.FloatMenu;
import com.ixlevex.utakemeapp.view.WrapContentLinearLayoutManager;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment<FragmentMessageBinding> implements FloatMenu.OnItemClickListener {

    public static MessageFragment createInstance() {
        return new MessageFragment();
    }

    MessageAdapter mAdapter;

    final Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE};

    private int currentPosition;

    private ConversationBean currentItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void setupView() {
        super.setupView();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ((HomeActivity) getActivity()).registerMyTouchListener(ev -> {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                point.x = (int) ev.getRawX();
                point.y = (int) ev.getRawY();
            }
        });
        mContentBinding.superRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mContentBinding.superRecyclerView.setAnimateEnable(false);
        mAdapter = new MessageAdapter();

        mContentBinding.superRecyclerView.setAdapter(mAdapter);

        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent baseEvent) {
                LogUtil.e("MessageFragment onChanged ");
                if (baseEvent == null) {
                    return;
                }
                LogUtil.e("MessageFragment onChanged not null type=" + baseEvent.type);
                switch (baseEvent.type) {
                    case BaseEvent.TYPE_LOGO_UPDATE:
                        LogUtil.e("update user logo re");
                        UserInfo data = (UserInfo) baseEvent.data;
                        addHeadUriWhenGetData(data);
                        break;
                }

            }
        });
        addHeadView();
    }

    @Override
    public void onResume() {
        super.onResume();
        notify.setVisibility(NotificationManagerCompat.from(getContext()).areNotificationsEnabled() ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    private View notify;
    private void addHeadView() {
        View headView = View.inflate(getActivity(), R.layout.fragment_message_head, null);

        View near = headView.findViewById(R.id.near);
        View interact = headView.findViewById(R.id.interact);
        View service = headView.findViewById(R.id.service);

        notify = headView.findViewById(R.id.cl_notify);
        notify.setVisibility(NotificationManagerCompat.from(getContext()).areNotificationsEnabled() ? android.view.View.GONE : android.view.View.VISIBLE);

        headView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            notify.setVisibility(android.view.View.GONE);
        });

        notify.setOnClickListener(v -> {
            PushPermissionUtil.openPermissionSetting(getContext());
        });

        mSelectCount = (TextView) headView.findViewById(R.id.select_total);
        mAllSelect = (CheckBox) headView.findViewById(R.id.all_selected);
        mServiceNum = (TextView) headView.findViewById(R.id.service_num);
        mCallMissNum = (TextView) headView.findViewById(R.id.tv_call_miss_num);
        mContactNewsNum = (TextView) headView.findViewById(R.id.tv_contact_news_num);
        mClearParent = (LinearLayout) headView.findViewById(R.id.parent_clear);

        interact.setOnClickListener(v -> {
            InteractActivity.start(getContext());
        });
        near.setOnClickListener(v -> {
            CallRecordMultiActivity.start(getContext());
        });
        service.setOnClickListener(v -> {
            if (IMCenter.getInstance().isInitialized()) {
                mServiceNum.setText("0");
                mServiceNum.setVisibility(android.view.View.INVISIBLE);
                RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE,
                        AppConstant.SERVICE_ID, getString(R.string.text_system_notice));
            } else {
                ToastUtil.show(getString(R.string.text_connect_hint2));
            }
        });
        mAdapter.addHeaderView(headView);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                LogUtil.e("LongClickListener position=" + position);

                currentPosition = position;

                currentItem = mAdapter.getItem(position);
                showPop();
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, final int position) {

                final ConversationBean conversationBean = mAdapter.getItem(position);

                if (conversationBean == null) {
                    return;
                }

                if (IMCenter.getInstance().isInitialized()) {
                    final UserInfo info = conversationBean.getUserInfo();
                    if (info != null) {
                        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, info.getUserId(), -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
                            @Override
                            public void onSuccess(List<Message> messages) {
                                if (messages == null || messages.size() == 0) {
                                    RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, info.getUserId(), null);
                                    conversationBean.setLastMessage("");
                                    RongIM.getInstance().startPrivateChat(getActivity(), info.getUserId(), info.getName());

                                    conversationBean.setUnReadNumber(0);
                                    mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                                } else {
                                    RongIM.getInstance().startPrivateChat(getActivity(), info.getUserId(), info.getName());

                                    conversationBean.setUnReadNumber(0);
                                    mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                                }
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }
                        });

                    }
                } else {
                    ToastUtil.show(getString(R.string.text_connect_hint2));
                }
            }
        });
        mAdapter.setOnCheckClickListener(new MessageAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick() {
                int count = 0;
                boolean all = true;
                for (ConversationBean bean : mAdapter.getData()) {
                    // the service conversation is never selectable
                    if (!TextUtils.equals(bean.getUid(), AppConstant.SERVICE_ID)) {
                        if (bean.getSelect()) {
                            ++count;
                        } else {
                            all = false;
                        }
                    }

                }
                if (all) {
                    mAllSelect.setChecked(true);
                } else {
                    mAllSelect.setChecked(false);
                }
                mSelectCount.setText(getString(R.string.text_choose_zero, count + ""));
            }
        });

        mContentBinding.superRecyclerView.setOnRefreshListener((RefreshLayout refreshLayout) -> refreshConversation());
        mContentBinding.superRecyclerView.loadMoreEnable(false);

        mContentBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen) {
                    if (mClearParent != null) {
                        mClearParent.setVisibility(android.view.View.GONE);
                    }
                    mAdapter.setShowCheck(false);
                    deleteMessages();
                } else {
                    if (mClearParent != null) {
                        mClearParent.setVisibility(android.view.View.VISIBLE);
                    }
                    mAdapter.setShowCheck(true);
                    mSelectCount.setText(getString(R.string.text_choose_zero, "0"));

                }
                isOpen = !isOpen;
                mAllSelect.setChecked(false);
            }
        });

        mAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = 0;
                for (ConversationBean bean : mAdapter.getData()) {
                    if (TextUtils.equals(bean.getUid(), AppConstant.SERVICE_ID)) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(mAllSelect.isChecked());
                        ++count;
                    }
                }

                if (mAllSelect.isChecked()) {
                    mSelectCount.setText(getString(R.string.text_choose_zero, count + ""));
                } else {
                    mSelectCount.setText(getString(R.string.text_choose_zero, "0"));
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mContentBinding.ivAllRead.setOnClickListener(v -> showConfirmDialog());
    }

    private void showConfirmDialog() {
        new ComAlertDialog.Builder(getContext()).title(getString(R.string.text_the_hint)).alert(getString(R.string.text_read_all_tips))
                .cancel(getString(R.string.text_cancel)).confirm(getString(R.string.text_confirm))
                .confirmListener(dialog -> readAllMessage())
                .build().show();
    }

    private void readAllMessage() {
        for (ConversationBean bean : mAdapter.getData()) {
            bean.setUnReadNumber(0);
            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE,
                    bean.getUid(), null);
        }
        mAdapter.notifyDataSetChanged();
        RongIMClient.getInstance().getUnreadCount(conversationTypes, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer unreadCount) {
                if (getActivity() != null && getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).onCountChanged(unreadCount);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    private void showPop() {
        FloatMenu floatMenu = new FloatMenu(getActivity());
        String[] values = new String[]{
                getString(currentItem.is_top == 1 ? R.string.text_msg_pin_cancel : R.string.text_msg_pin),
                getString(R.string.text_delete),
                getString(R.string.text_msg_read)
        };
        floatMenu.items(values);
        floatMenu.setOnItemClickListener(this);
        floatMenu.show(point);
    }

    private boolean isOpen = false;

    private TextView mSelectCount;

    private CheckBox mAllSelect;

    private LinearLayout mClearParent;

    private void deleteMessages() {
        for (int i = mAdapter.getData().size() - 1; i >= 0; --i) {
            if (mAdapter.getData().get(i).getSelect()) {
                RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, mAdapter.getData().get(i).getUid(), null);
                RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, mAdapter.getData().get(i).getUid(), null);

                if (!TextUtils.equals(AppConstant.SERVICE_ID, mAdapter.getData().get(i).getUid())) {
                    mAdapter.getData().remove(i);
                    mAdapter.notifyItemRemoved(i);
                }

            }
        }
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RongMessageBean rongMessageBean) {
        LogUtil.e("MessageFragment onMessageEvent MessageStatus=" + rongMessageBean.mMessageStatus);
        if (rongMessageBean.mMessageStatus == MessageStatus.SENT || rongMessageBean.mMessageStatus == MessageStatus.NEW_MSG) {
            refreshConversation();
        } else if (rongMessageBean.mMessageStatus == MessageStatus.READMESSAGE) {
            if (mAdapter == null) {
                return;
            }
            ConversationBean conversationBeanByTargetId = mAdapter.getConversationBeanByTargetId(rongMessageBean.otherUid);
            if (conversationBeanByTargetId != null) {
                conversationBeanByTargetId.setUnReadNumber(0);

                mAdapter.notifyItemChanged(conversationBeanByTargetId.position);
            }
        } else if (rongMessageBean.mMessageStatus == MessageStatus.REFRESH) {
            LogUtil.e("onMessageEvent message REFRESH");
            refreshConversation();
        }
    }

    private void checkUnRead() {
        final Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE};

        RongIMClient.getInstance().getUnreadCount(conversationTypes, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer unreadCount) {
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).setUnreadCount(unreadCount);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void refreshConversation() {
        checkUnRead();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                try {
                    List<ConversationBean> list = new ArrayList<>();
                    for (int i = 0; i < conversations.size(); ++i) {
                        Conversation conversation = conversations.get(i);
                        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {

                            // drop messages older than the kept history window
                            RongIMClient.getInstance().cleanHistoryMessages(Conversation.ConversationType.PRIVATE, conversation.getTargetId(), TimeUtils.getTimeStamp(HistoryDays),
                                    false, null);


                            ConversationBean conversationBean = new ConversationBean();
                            MessageContent latestMessage = conversation.getLatestMessage();
                            String targetId;
                            if (!TextUtils.equals(UserDataCenter.getInstance().getUserId(), conversation.getTargetId())) {
                                targetId = conversation.getTargetId();
                            } else {
                                targetId = conversation.getSenderUserId();
                            }
                            if (TextUtils.equals(AppConstant.SERVICE_ID, targetId)) {
                                if (conversation.getUnreadMessageCount() == 0) {
                                    mServiceNum.setVisibility(android.view.View.GONE);
                                } else {
                                    mServiceNum.setText(conversation.getUnreadMessageCount() + "");
                                    mServiceNum.setVisibility(android.view.View.VISIBLE);
                                }

                            } else if (TextUtils.equals(AppConstant.CALL_RECORD_ID, targetId)) {
                                if (conversation.getUnreadMessageCount() == 0) {
                                    mCallMissNum.setVisibility(android.view.View.GONE);
                                } else {
                                    mCallMissNum.setText(conversation.getUnreadMessageCount() + "");
                                    mCallMissNum.setVisibility(android.view.View.VISIBLE);
                                }
                            } else if (TextUtils.equals(AppConstant.INTERACT_ID, targetId)) {
                                if (conversation.getUnreadMessageCount() == 0) {
                                    mContactNewsNum.setVisibility(android.view.View.GONE);
                                } else {
                                    mContactNewsNum.setText(conversation.getUnreadMessageCount() + "");
                                    mContactNewsNum.setVisibility(android.view.View.VISIBLE);
                                }
                            } else {
                                if (latestMessage instanceof TextMessage) {
                                    conversationBean.setLastMessage(((TextMessage) latestMessage).getContent());
                                } else if (latestMessage instanceof CommonUiMessage) {
                                    if (RongConfigCenter.conversationConfig().getMessageSummary(getContext(), latestMessage) == null) {
                                        return;
                                    }
                                    conversationBean.setLastMessage(RongConfigCenter.conversationConfig().getMessageSummary(getContext(), latestMessage).toString());
                                } else if (latestMessage instanceof RichContentMessage) {
                                    conversationBean.setLastMessage(ResourceUtil.getStringFromRes(R.string.text_gift));
                                } else if (latestMessage instanceof SvgaUiMessage) {
                                    conversationBean.setLastMessage(ResourceUtil.getStringFromRes(R.string.text_gift));
                                }
                                conversationBean.setTime(TimeUtils.formatTimeLocal(conversation.getReceivedTime()));
                                conversationBean.setLongTime(conversation.getReceivedTime());
                                conversationBean.setUnReadNumber(conversation.getUnreadMessageCount());
                                List<ConversationBean> topList = CacheHelper.getTopList();
                                for (ConversationBean bean : topList) {
                                    if (bean.getUid().equals(targetId)) {
                                        conversationBean.is_top = 1;
                                        conversationBean.top_time = bean.top_time;
                                    }
                                }

                                conversationBean.setUid(targetId);

                                list.add(conversationBean);
                            }
                        }
                    }
                    dealTop(list);
                    mContentBinding.superRecyclerView.finishLoading();
                } catch (Exception e) {
                    mContentBinding.superRecyclerView.finishLoading();
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                mContentBinding.superRecyclerView.finishLoading();
            }
        });
    }

    private void dealTop(List<ConversationBean> beanList) {
        List<ConversationBean> tempList = new ArrayList<>();
        for (Iterator<ConversationBean> iterator = beanList.iterator(); iterator.hasNext(); ) {
            ConversationBean bean = iterator.next();
            if (bean.is_top == 1) {
                tempList.add(bean);
                iterator.remove();
            }
        }

        if (tempList.size() > 0) {
            Collections.sort(tempList);
            beanList.addAll(0, tempList);
        }
        mAdapter.setNewData(beanList);
    }

    private static final int HistoryDays = -30;

    private TextView mServiceNum, mCallMissNum, mContactNewsNum;

    private void addHeadUriWhenGetData(UserInfo data) {
        for (int i = 0; i < mAdapter.getData().size(); ++i) {
            ConversationBean item = mAdapter.getItem(i);

            if (item == null) {
                continue;
            }
            if (item.getUid().equals(data.getUserId())) {
                if (!item.equalsUserInfo(data)) {
                    mAdapter.notifyItemChanged(i + mAdapter.getHeaderLayoutCount());
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private final Point point = new Point();

    @Override
    public void onClick(android.view.View v, int position) {
        switch (position) {
            case 0:
                if (currentItem.is_top == 1) {
                    CacheHelper.removeTopBean(currentItem.getUid());
                } else {
                    CacheHelper.addTopBean(currentItem.getUid());
                }
                refreshConversation();
                break;
            case 1:
                RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, mAdapter.getData().get(currentPosition).getUid(), null);
                RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, mAdapter.getData().get(currentPosition).getUid(), null);
                mAdapter.getData().remove(currentPosition);
                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                mAdapter.getData().get(currentPosition).setUnReadNumber(0);
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE,
                        mAdapter.getData().get(currentPosition).getUid(), null);
                mAdapter.notifyDataSetChanged();
                RongIMClient.getInstance().getUnreadCount(conversationTypes, new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer unreadCount) {
                        if (getActivity() != null) {
                            if (getActivity() instanceof HomeActivity) {
                                ((HomeActivity) getActivity()).onCountChanged(unreadCount);
                            }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
                break;
        }
    }
}
