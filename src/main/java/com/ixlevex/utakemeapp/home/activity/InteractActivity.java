/*
 * Shows the messages of one fixed private Rong IM conversation as a paged list, with a banner ad
 * below it. setupView wires the list, its click handlers and the ad. The refresh listener resets
 * the paging cursor messageId to -1 and fetches the newest ten messages, and each load-more
 * fetches up to ten messages older than the last one shown. Tapping an item decodes its JSON
 * payload and opens either a work or a chat. A long press records the row so the delete menu,
 * shown at the last touch-down point, can remove it from the list and from the conversation;
 * initEvent asks the server config whether the ad container is visible.
 */
package com.ixlevex.utakemeapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.config.AppConfigRqst;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusGetListResp;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
import com.ixlevex.utakemeapp.databinding.ActivityInteractBinding;
import com.ixlevex.utakemeapp.home.adapter.InteractAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.net.message.rong.InteractionBean;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.AdBannerManager;
import com.ixlevex.utakemeapp.utils.RongUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonUiMessage;
import com.ixlevex.utakemeapp.utils_ui.view.menu.FloatMenu;
import com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InteractActivity extends BaseActivity<ActivityInteractBinding> implements FloatMenu.OnItemClickListener {

    /**
     * Opens this screen with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InteractActivity.class);
        context.startActivity(intent);
    }

    private AdView adView;
    /**
     * Paging cursor: -1 means start from the newest message, otherwise it holds the id of the
     * oldest message loaded so far, which the next history query starts from.
     */
    private int messageId = -1;
    private final InteractAdapter interactAdapter = new InteractAdapter();

    @Override
    protected void setupView() {
        super.setupView();

        mContentBinding.srvInteract.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.srvInteract.setAdapter(interactAdapter);
        mContentBinding.srvInteract.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHistoryMessage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Only the avatar child view reacts; the payload JSON is decoded and the first from_user
        // entry gives the profile to open, while a payload that fails to decode or has no users
        // does nothing.
        interactAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_user_logo) {
                CommonUiMessage uiMessage = (CommonUiMessage) interactAdapter.getItem(position).getContent();
                InteractionBean bean = JsonUtil.toBean(uiMessage.getContent(), InteractionBean.class);
                if (bean == null || bean.from_user == null || bean.from_user.isEmpty()) {
                    return;
                }
                PersonHomePageActivity.start(mBaseActivity, bean.from_user.get(0).from_user_id, 11);
            }
        });

        interactAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonUiMessage uiMessage = (CommonUiMessage) interactAdapter.getItem(position).getContent();
            InteractionBean bean = JsonUtil.toBean(uiMessage.getContent(), InteractionBean.class);
            InteractionBean.UserData data = null;
            // The try covers a null bean, a null from_user list and an empty one alike, all
            // leaving data null so the click is ignored.
            try {
                data = bean.from_user.get(0);
            } catch (Exception ignored) {
            }
            if (data == null) {
                return;
            }
            // Type 3 opens a private chat with the first sender; every other type fetches and
            // opens the work named by opus_id.
            if (bean.interact_type != 3) {
                openOpus(bean.opus_id);
            } else {
                RongUtil.startChat(this, data.from_user_id, data.from_user_name);
            }
        });

        // Position and message id go into fields because the menu reports its choice later through
        // onClick; returning true consumes the press.
        interactAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            deletePosition = position;
            Message item = interactAdapter.getItem(position);
            deleteIds[0] = item.getMessageId();
            showPop();
            return true;
        });

        mContentBinding.srvInteract.setRefreshing();

        mContentBinding.titleBar.setTitleColor(getResources().getColor(R.color.black));

        setEmptyAdapter();

        initAdView();
    }

    /**
     * Requests the single work by id and opens the works viewer on a one-item list at index 0; an
     * empty response list opens nothing.
     */
    private void openOpus(String opusId) {
        WorksRqst rqst = new WorksRqst();
        rqst.opus_id = opusId;

        TakeMeHttp.request(2301, rqst, new AppHttpCallBack<OpusGetListResp>() {

            @Override
            public void onSuccess(OpusGetListResp baseResp) {
                super.onSuccess(baseResp);

                List<OpusEntity> list = new ArrayList<>();
                if (baseResp.list.size() == 0) {
                    return;
                }
                list.add(baseResp.list.get(0));
                NewWorksListActivity.start(InteractActivity.this, list, 0, 0);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        checkAdStatus();
    }

    private void setEmptyAdapter() {
        interactAdapter.setEmptyView(mEmptyBinding.getRoot());
    }

    /**
     * The menu has one entry, delete, and is shown at the screen point saved by dispatchTouchEvent
     * from the touch-down that began the long press.
     */
    private void showPop() {
        FloatMenu menu = new FloatMenu(mBaseActivity);
        menu.items(new String[]{getString(R.string.text_delete)});
        menu.setOnItemClickListener(this);
        menu.show(point);
    }

    private final Point point = new Point();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //记录x,y坐标
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw values are screen coordinates, independent of which child view got the touch,
            // and only ACTION_DOWN updates them so the point stays where the press started.
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void refresh() {
        // Re-enables load-more, which an earlier short page may have switched off, before the
        // cursor is reset to fetch the newest page again.
        mContentBinding.srvInteract.loadMoreFinish(false);

        messageId = -1;
        loadHistoryMessage();
    }

    private void loadHistoryMessage() {
        LogUtil.e("loadHistoryMessage messageId=" + messageId);

        // Asks for at most ten messages older than messageId in the fixed private conversation;
        // with -1 the query starts from the newest message.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "939360821",
                messageId,
                10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // An empty result stops the loading indicator; on the first page it also
                        // shows the empty view, while on later pages the list stays as it is.
                        if (messages == null || messages.size() == 0) {
                            mContentBinding.srvInteract.finishLoading();
                            if (messageId == -1) {
                                interactAdapter.setEmptyView(mEmptyBinding.getRoot());
                            }
                            return;
                        }
                        if (messageId == -1) {
                            interactAdapter.setNewData(messages);

                            for (int i = 0; i < messages.size(); i++) {
                                LogUtil.e("loadHistoryMessage messageId=" + messages.get(i).getMessageId());
                            }
                        } else {
                            interactAdapter.addData(messages);
                        }

                        // The last message of a page is the oldest one, so its id becomes the
                        // cursor for the next load-more.
                        messageId = messages.get(messages.size() - 1).getMessageId();

                        // A short page means history is exhausted: for example 7 results disable
                        // further load-more, while exactly 10 keep it on, and a later empty page
                        // then just ends loading.
                        if (messages.size() < 10) {
                            mContentBinding.srvInteract.loadMoreFinish(true);
                        } else {
                            mContentBinding.srvInteract.finishLoading();
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        mContentBinding.srvInteract.finishLoading();
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interact;
    }

    @Override
    protected void onDestroy() {
        // Marks the conversation read on leaving, then after the base teardown posts a sticky
        // refresh event so subscribers that register later still receive it.
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "939360821", null);

        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
        EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
    }

    /**
     * One-element array because deleteMessages takes an array of ids; filled by the long-press
     * handler and read by onClick.
     */
    private final int[] deleteIds = new int[1];
    private int deletePosition;

    @Override
    public void onClick(View view, int position) {
        // Removes the row recorded at long press, then deletes the matching stored message; the
        // menu's own position argument is not used because the menu has a single entry.
        interactAdapter.remove(deletePosition);
        IMCenter.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, "939360821", deleteIds, null);
    }


    /**
     * Destroys any earlier banner before replacing it, requests a 300 by 50 banner and makes it
     * the container's only child.
     */
    private void initAdView() {
        if (adView != null) {
            adView.destroy();
        }

        adView = AdBannerManager.loadInteractBanner(this);

        AdSize adSize = new AdSize(300, 50);

        adView.setAdSize(adSize);
        adView.loadAd(new AdRequest.Builder().build());

        mContentBinding.adContainer.removeAllViews();
        mContentBinding.adContainer.addView(adView);

    }

    private boolean showMessageAd = true;


    private void checkAdStatus() {
        // On success the ad container visibility follows the config switch; if the request fails
        // the container is left as it is.
        TakeMeHttp.request(2001, new AppConfigRqst(16), new AppHttpCallBack<AppConfigResp>() {
            @Override
            public void onSuccess(AppConfigResp resp) {
                super.onSuccess(resp);
                refreshAdStatus(resp);
            }
        });
    }

    private void refreshAdStatus(AppConfigResp resp) {
        showMessageAd = TranslateUtil.isSwitchOn(resp.chat.interact_notice_ad_switch);
        mContentBinding.adContainer.setVisibility(showMessageAd ? View.VISIBLE : View.GONE);
    }
}
