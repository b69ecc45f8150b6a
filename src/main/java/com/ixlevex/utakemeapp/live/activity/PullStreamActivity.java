/*
 * Runs a vertically paged live-room viewer: a pager holds one PullStreamView per room, and a page
 * change releases the previous room's stream and starts the new one. Bus events, chat sends,
 * keyboard height changes and ad or recharge prompts are all routed to whichever view is current
 * at that moment. currentLiveView, currentItem and anchorId are updated together on each page
 * change, and every handler reads them. The room list arrives through the launch intent and can
 * grow from new intents, bus events, jumps from barrage messages and paged network loads. All
 * teardown runs in onPause once the activity is finishing, and the bus observers are removed in
 * onStop.
 */
package com.ixlevex.utakemeapp.live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.GlobalConfig;
import com.ixlevex.base.core.entity.live.LiveAdRuleResp;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.base.core.view_pager.OnPageChangeListener;
import com.ixlevex.http.model.BackData;
import com.ixlevex.server.broadcast.ScreenListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.ui.CallVideoActivity;
import com.ixlevex.utakemeapp.data.bean.AnimateItem;
import com.ixlevex.utakemeapp.data.bean.LiveMsgBean;
import com.ixlevex.utakemeapp.data.bean.MentionUser;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.GiftAnimateHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
import com.ixlevex.utakemeapp.databinding.ActivityPullStreamV2Binding;
import com.ixlevex.utakemeapp.live.adapter.PullStreamAdapter;
import com.ixlevex.utakemeapp.live.dialog.CallDialog;
import com.ixlevex.utakemeapp.live.dialog.CallDialogWaiting;
import com.ixlevex.utakemeapp.live.dialog.FirstRechargeDialog;
import com.ixlevex.utakemeapp.live.model.BeautyModel;
import com.ixlevex.utakemeapp.live.model.PullViewModel;
import com.ixlevex.utakemeapp.live.model.RedPacketModel;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.utakemeapp.live.rong.ui.panel.InputPanel;
import com.ixlevex.utakemeapp.live.utils.HalfGame;
import com.ixlevex.utakemeapp.live.view.PullStreamView;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.bean.entity.RongMessageInterceptEvent;
import com.ixlevex.utakemeapp.net.bean.entity.RongMessageInterceptExtraEntity;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.ActRechargeResp;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.net.message.http.HomeDataRqst;
import com.ixlevex.utakemeapp.net.message.http.LiveAdRqst;
import com.ixlevex.utakemeapp.net.message.rong.BarrageMsg;
import com.ixlevex.utakemeapp.net.message.rong.BlackMsgBean;
import com.ixlevex.utakemeapp.utils.AdInterstitialManager;
import com.ixlevex.utakemeapp.utils.AdInterstitialNotPopupManager;
import com.ixlevex.utakemeapp.utils.AdInterstitialPlayCallback;
import com.ixlevex.utakemeapp.utils.AdLiveRewardManager;
import com.ixlevex.utakemeapp.utils.ChatForbiddenUtil;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.HeightProvider;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.utils.MessageUtil;
import com.ixlevex.utakemeapp.utils.PrivilegeUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils.filter.WordFilter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.utakemeapp.utils_ui.view.red.RedPacketViewHelper;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.statusbar.Eyes;
import com.ixlevex.util.statusbar.StatusUtil;
import com.ixlevex.zego.core.ZGBaseHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc:直播弹项页面
 */
public class PullStreamActivity extends BaseActivity<ActivityPullStreamV2Binding> implements HeightProvider.HeightListener, InputPanel.InputPanelListener {
    public static final String TAG = "PullStreamActivity";
    /**
     * Throttle for sending barrage type 0. It is cleared on send and set back by delayRunnable
     * 1000 ms later.
     */
    private boolean canSendBullet = true;
    /**
     * When false, toggleInput does nothing. An @ mention from a dialog clears it, and
     * delayToggleRunnable sets it back 500 ms later.
     */
    private boolean canToggle = true;
    /**
     * Throttle for plain room chat. It is cleared on send and restored by delayMsgRunnable 3000 ms
     * later.
     */
    private boolean canSendMsg = true;
    /**
     * Users mentioned in the message being typed. Entries come from the mention event and from
     * onActivityResult, and the list is emptied on each page change and after each send.
     */
    private final List<MentionUser> mentionUserIds = new ArrayList<>();
    /**
     * User ids for which chatting is refused. addAnchorId and removeAnchorId keep at most one copy
     * of each id, and onSendClick checks the current room's user id against this list.
     */
    private final List<String> muteAnchorIds = new ArrayList<>();
    private AdLiveRewardManager adLiveRewardManager;
    private final HalfGame halfGame = new HalfGame();
    /**
     * Plays the interstitial requested by TYPE_SHOW_INTER_AD.
     */
    private AdInterstitialManager adManager = new AdInterstitialManager();// 全屏广告管理类
    /**
     * Plays the live pop ad. Its result is reported on the service bus as either a finish event or
     * a repeat event.
     */
    private AdInterstitialNotPopupManager adInterstitialNotPopupManager = new AdInterstitialNotPopupManager();
    /**
     * Keyboard height source for onHeightChanged. It stops listening while the screen is off and
     * is dismissed during final teardown.
     */
    private HeightProvider heightProvider;
    /**
     * Extra keys written by start() and read back by initData() and onNewIntent().
     */
    private static final String KEY_LIVE_LIST = "live_list";

    private static final String KEY_POSITION = "position";
    private static final String KEY_PAGE = "page";
    private static final String KEY_LABEL = "label";

    private PullStreamAdapter streamAdapter;
    /**
     * Data of the selected room. Send, share, call and @ person all return early while this is
     * null.
     */
    private IndexCell.CellTypeCommon currentItem;
    /**
     * lastLiveView keeps the view that played last, so the next page change can release its stream
     * before the new one starts.
     */
    private PullStreamView currentLiveView, lastLiveView;
    public GiftAnimateHelper animateHelper;
    public RedPacketViewHelper rainHelper;
    /**
     * Rooms passed in through the intent. Later additions from onNewIntent, event 63 and barrage
     * jumps go here and are pushed back to the pager with setDatas.
     */
    private List<IndexCell.CellTypeCommon> liveList;
    /**
     * Paging request. It stays null unless the intent carried a page above -1, and while it is
     * null nothing more is loaded.
     */
    private NewIndexRqst dataRqst;
    /**
     * Set once the server returns a short page. After that the pager stops asking for more rooms.
     */
    private boolean loadMoreEnd;

    public BadgeResp.BadgeItem user_badge;
    public RedPacketModel redPacketModel;
    public BeautyModel beautyModel;
    /**
     * Minimum user level for chatting. It is checked by ChatForbiddenUtil, isChatLevelOk and the
     * toast in isChatFiltrated.
     */
    public int forbidden_level;
    public int forbidden_vip_level;
    /**
     * Reason passed to releasePull when the activity finishes. onPause replaces any value below 1
     * with 4, and a value of 3 makes it open the call screen.
     */
    public int end_type_extra;
    /**
     * Data index of the selected room. The pager page for it is one higher.
     */
    private int currentPosition;
    /**
     * True while the keyboard height reported by onHeightChanged is non-zero. clickMore uses it to
     * choose between hiding and showing the keyboard.
     */
    public boolean isInputShow;
    OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position, int realPostion) {
            // Mentions belong to the room where they were typed, so the list is emptied on every
            // switch.
            mentionUserIds.clear();

            hideGame();
            // Views are looked up by the pager's own position tag. The data position and the tag
            // differ by the page offset used throughout this class.
            View firstView = mContentBinding.pullStream.getInnerViewGroup().findViewWithTag(realPostion);
            if ((firstView instanceof PullStreamView)) {
                // Releases the previous room before the new one starts, so only one stream plays
                // at a time.
                if (lastLiveView != null) {
                    lastLiveView.releasePull();
                }
                // These assignments run only when a PullStreamView was found. If the view is not
                // laid out yet, the current room stays unchanged.
                currentPosition = position;
                mContentBinding.inputPanel.init();
                PullStreamView liveView = (PullStreamView) firstView;
                currentLiveView = liveView;
                // anchorId follows the visible room. manageStreamViewEvent compares it with event
                // targets, and room chat is reported under it.
                anchorId = liveView.getData().getUserId();
                currentLiveView.startVideo();
                //主要 保存最后当前对象
                currentItem = streamAdapter.getData(position);
                lastLiveView = currentLiveView;
            }
            //接近末尾时加载更多
            if (streamAdapter.getDatas().size() - position < 3) {
                if (dataRqst == null) {
                    return;
                }
                //如果是第一页 或者是加载到最后 就返回
                if (dataRqst.page == 1 || loadMoreEnd) {
                    return;
                }
                loadLiveData();
            }

            LogUtil.e("onPageSelected position=" + position + " data size =" + streamAdapter.getDatas().size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    /**
     * Anchor of the visible room. It is separate from the local variable of the same name in the
     * pop-ad branch.
     */
    String anchorId = null;

    /**
     * Launches with page and label set to -1, so initData creates no paging request and the list
     * stays fixed.
     */
    public static void start(Context context, int position, List<IndexCell.CellTypeCommon> datas) {
        start(context, position, datas, -1, -1);
    }

    public static void start(Context context, int position, List<IndexCell.CellTypeCommon> datas, int page, int labelId) {
        // When the streaming SDK is not initialised, the launch is dropped and only a log line is
        // written. The room id in the log is best effort.
        if (!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            IndexCell.CellTypeCommon cellTypeCommon;
            String liveId;
            // A bad index or a null list gives a null cell here, and the log then shows "null" as
            // the id.
            try {
                cellTypeCommon = datas.get(position);
            } catch (Exception e) {
                cellTypeCommon = null;
            }
            liveId = cellTypeCommon == null ? "null" : cellTypeCommon.user.base.user_id;
            WriteLogUtil.write(TAG, "startError, zego not init, position = " + position + ", liveId = " + liveId);
            return;
        }
        Intent bandIntent = new Intent(context, PullStreamActivity.class);
        bandIntent.putExtra(KEY_POSITION, position);
        // The list travels as a Serializable extra, so every element has to be serializable.
        bandIntent.putExtra(KEY_LIVE_LIST, (Serializable) datas);
        bandIntent.putExtra(KEY_PAGE, page);
        bandIntent.putExtra(KEY_LABEL, labelId);
        context.startActivity(bandIntent);
    }

    @Override
    protected void init() {
        super.init();
        canCall = true;
        notAutoHide = true;
    }

    private String liveId;

    /**
     * rainHelper is created in setupView, so this must not be called before that.
     */
    public void setLiveId(String liveId) {
        this.liveId = liveId;
        rainHelper.setLiveId(liveId);
    }

    @Override
    protected void initData(Intent intent) {
        // -1 means no paging. Any page of 0 or more builds a request for the given label, starting
        // at that page.
        int page = intent.getIntExtra(KEY_PAGE, -1);
        int labelId = intent.getIntExtra(KEY_LABEL, -1);
        if (page > -1) {
            dataRqst = new NewIndexRqst(2, labelId);
            dataRqst.page = page;
        }
        currentPosition = intent.getIntExtra(KEY_POSITION, 0);
        liveList = (List<IndexCell.CellTypeCommon>) intent.getSerializableExtra(KEY_LIVE_LIST);
        // Without a room list there is nothing to show, so the activity closes before the rest of
        // initData runs.
        if (liveList == null) {
            finish();
            return;
        }
        // The reward-ad manager exists only after this point. The reward branch of the event
        // handler checks it for null.
        adLiveRewardManager = new AdLiveRewardManager(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (liveList == null) {
            liveList = new ArrayList<>();
        }
        List<IndexCell.CellTypeCommon> serList = new ArrayList<>();
        List<IndexCell.CellTypeCommon> list = (List<IndexCell.CellTypeCommon>) intent.getSerializableExtra(KEY_LIVE_LIST);
        serList.addAll(list);
        liveList.add(0, serList.get(0));
        //离开后
        if (currentItem != null) {
            currentLiveView.releasePull();
        }
        // The inserted room is at data index 0, which is pager page 1.
        currentPosition = 0;
        mContentBinding.pullStream.setDatas(liveList);
        mContentBinding.pullStream.setCurrentItem(currentPosition + 1, false);
        // Posted so the selection callback runs after the pager has taken the new data and
        // position. A single-room list uses tag 0 instead of position + 1.
        mContentBinding.pullStream.post(() -> {
            onPageChangeListener.onPageSelected(currentPosition, liveList.size() > 1 ? currentPosition + 1 : 0);
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Records when viewing started in a global other code can read.
        AppGlobalData.STREAM_START_TIME = System.currentTimeMillis();
        Eyes.translucentStatusBar(this, true);
        getWindow().setNavigationBarColor(Color.BLACK);
        //关闭聊天室通知
        GlobalConfig.getInstance().closeNotification();

        // The activity gets send callbacks from the input panel and keyboard heights from
        // HeightProvider.
        mContentBinding.inputPanel.setPanelListener(this);
        heightProvider = new HeightProvider(this).init().setHeightListener(this);
        animateHelper = new GiftAnimateHelper(this);
        rainHelper = new RedPacketViewHelper(this);
        redPacketModel = new ViewModelProvider(this).get(RedPacketModel.class);
        beautyModel = new ViewModelProvider(this).get(BeautyModel.class);
        // The adapter is built from the list that initData read.
        streamAdapter = new PullStreamAdapter(liveList);
        // Pages are shifted by one, so data index n starts at pager page n + 1.
        mContentBinding.pullStream.setStartPosition(currentPosition + 1)
                .setAdapter(streamAdapter)
                .addOnPageChangeListener(onPageChangeListener);
        // Calls the selection callback by hand for the start page once layout has run, so the
        // first room starts playing without a swipe.
        mContentBinding.pullStream.post(() -> {
            onPageChangeListener.onPageSelected(currentPosition, liveList.size() > 1 ? currentPosition + 1 : 0);
        });
        // Automatic check for the first-recharge offer. Unlike a manual tap, it honours the stored
        // "already shown" flag.
        showFirstRechargeDialog();
        // observeForever ignores the lifecycle, so these three observers stay attached until
        // onStop removes them while finishing.
        LiveDataBus.get().with("call_operate_remote", Integer.class).observeForever(callRemoteObserver);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(baseEventObserver);
        LiveDataBus.get().with("rong_event", BaseEvent.class).observeForever(rongEventObserver);
    }

    private Observer<Integer> callRemoteObserver = object -> {
        // Only the value 272 on this channel opens the waiting dialog. Other values are ignored
        // here.
        if (object == 272) {
            new CallDialogWaiting(this).show(true);
        }
    };
    /**
     * Handles activity-level events. Cases that end with break also pass the event to the current
     * room view through manageStreamViewEvent, while cases that return do not.
     */
    private Observer<BaseEvent> baseEventObserver = object -> {
        if (object == null) return;
        switch (object.type) {
            case BaseEvent.TYPE_AT_PERSON:
                // Closes the keyboard before opening the user picker. Request code 276 is the one
                // onActivityResult checks.
                forceHideInput();
                if (currentItem == null) {
                    break;
                }
                UserListLiveActivity.startForResult(mBaseActivity, currentItem.user.base.user_id, liveId, 276);
                break;
            case BaseEvent.TYPE_LIVE_UN_READ:
                //展示通知
                LiveMsgBean message = (LiveMsgBean) object.data;
                if (message == null) return;
                // System messages that MessageUtil chooses to skip never reach the unread check or
                // the tip.
                boolean skip = MessageUtil.skipSystemMessage(message.message);
                if (skip) return;
                if (message.message != null)
                    PersonHelper.checkUnread(message.message);
                if (null != currentLiveView) {
                    currentLiveView.showTips(message.showTips);
                }
                break;
            case 63: // 更新直播间纵向列表
                // Appends the received rooms, then jumps to the last one. Example: 5 rooms after
                // the append gives page 5, and data index 4 with tag 5.
                List<IndexCell.CellTypeCommon> updateLiveList = (List<IndexCell.CellTypeCommon>) object.data;
                if (updateLiveList == null || updateLiveList.size() == 0) return;
                liveList.addAll(updateLiveList);

                mContentBinding.pullStream.setDatas(liveList);
                mContentBinding.pullStream.setCurrentItem(liveList.size(), false);
                mContentBinding.pullStream.post(() -> {
                    onPageChangeListener.onPageSelected(liveList.size() - 1, liveList.size());
                });
                break;
            case 84:
                // Closes the input panel and moves the panel and the message list back to their
                // resting positions.
                mContentBinding.inputPanel.hide();
                mContentBinding.inputPanel.setTranslationY(0);
                if (currentLiveView != null) {
                    currentLiveView.setMessageTranslationY(0);
                }
                break;
            case BaseEvent.TYPE_INPUT_DIALOG_DISMISS:
                // The flag is cleared 500 ms late, so keyboard height changes caused by the dialog
                // closing are still ignored by onHeightChanged.
                mContentBinding.inputPanel.postDelayed(() -> AppGlobalData.INPUT_DIALOG_SHOW = false, 500);
                break;
            case BaseEvent.TYPE_LIVE_MUTE://发送/取消禁言
                BlackMsgBean blackMsgBean = (BlackMsgBean) object.data;
                if (blackMsgBean == null) return;
                // flag 1 adds the user to the muted list. Any other value removes them.
                if (blackMsgBean.flag == 1) {
                    addAnchorId(blackMsgBean.user_id);
                } else {
                    removeAnchorId(blackMsgBean.user_id);
                }
                break;
            case BaseEvent.TYPE_SHARE_LIVE:
                if (currentItem == null) return;
                // The share link is built from the visible room's user id.
                String url = NewAppConfig.getInstance().getLiveShareUrl(currentItem.getUserId());
                PersonHelper.shareLive(mBaseActivity, url);
                break;
            case BaseEvent.TYPE_PLAY_GIFT_ANIM:
                SendGiftBean sendRoomGiftBean = (SendGiftBean) object.data;
                // Only gifts marked as cartoon are animated. Other gifts still reach the room view
                // after the break.
                if (sendRoomGiftBean == null || !sendRoomGiftBean.isCartoon()) break;
                AnimateItem item = new AnimateItem(sendRoomGiftBean.getAnimation_type(),
                        sendRoomGiftBean.getSendUserId(), sendRoomGiftBean.getGift_id(), sendRoomGiftBean.getEnglishName(),
                        sendRoomGiftBean.getGift_pic());
                item.from_icon = sendRoomGiftBean.getUser_pic();
                item.to_icon = sendRoomGiftBean.to_icon;
                animateHelper.addAnimateItem(item);
                break;
            case 59:
            case BaseEvent.TYPE_DIALOG_GAME_DISMISS:
                hideGame();
                break;
            case BaseEvent.TYPE_PLAY_GAME:
                // An empty URL leaves the game hidden and skips forwarding to the room view.
                String web_url = (String) object.data;
                if (TextUtils.isEmpty(web_url)) return;
                showGame(web_url);
                break;
            case BaseEvent.TYPE_USER_INFO:
                UserInfoChange userInfoChange = (UserInfoChange) object.data;
                if (userInfoChange == null) return;
                // Action 4 drops the first-recharge entry for the rest of the stay and hides it in
                // the current view.
                if (userInfoChange.action == 4 && currentLiveView != null) {
                    needShowRecharge = false;
                    currentLiveView.hideFirstRecharge(false);
                }
                break;
            case BaseEvent.TYPE_RED_RAIN_START:
                // Swiping between rooms is locked while the red-packet rain runs and unlocked when
                // it ends.
                mContentBinding.pullStream.setScrollEnabled(false);
                break;
            case BaseEvent.TYPE_RED_RAIN_END:
                mContentBinding.pullStream.setScrollEnabled(true);
                break;
            case BaseEvent.TYPE_CLICK_WRAP:
                // 跳转到弹幕对应的直播间
                BarrageMsg barrageMsg = (BarrageMsg) object.data;
                if (barrageMsg == null) return;
                // Builds a minimal room from the barrage fields so the pager can show the target
                // room.
                IndexCell.CellTypeCommon common = new IndexCell.CellTypeCommon();
                common.user.base.user_id = barrageMsg.to_id;
                common.user.base.user_name = barrageMsg.to_name;
                common.user.base.user_logo = barrageMsg.to_icon;
                common.user.base.user_vip = barrageMsg.to_user_vip;
                common.user.base.user_type = barrageMsg.user_type;
                common.user.base.user_gold = barrageMsg.to_user_gold;
                common.user.base.vip_box_switch = barrageMsg.to_vip_box_switch;
                common.room_id = barrageMsg.scene_id;
                // The lookup uses CellTypeCommon.equals, so whether the room counts as already
                // present depends on that class.
                int index = liveList.indexOf(common);
                if (index > -1) {
                    LogUtil.e("========== warp has");
                    // The room is already in the list, so the pager jumps to its shifted page
                    // without adding anything.
                    mContentBinding.pullStream.setCurrentItem(index + 1, false);
                    mContentBinding.pullStream.post(() -> {
                        onPageChangeListener.onPageSelected(index, index + 1);
                    });
                    break;
                }
                LogUtil.e("========== warp new");
                // A new room is appended and selected the same way as a batch from event 63.
                liveList.add(common);
                mContentBinding.pullStream.setDatas(liveList);
                mContentBinding.pullStream.setCurrentItem(liveList.size(), false);
                mContentBinding.pullStream.post(() -> {
                    onPageChangeListener.onPageSelected(liveList.size() - 1, liveList.size());
                });
                break;
            case BaseEvent.TYPE_END_STREAM_CALL_START:
                // Posts 10086 on the call channel, then ends with reason 3. onPause uses that
                // reason to open the call screen after the finish.
                LiveDataBus.get().with("call_operate_remote", Integer.class).postValue(10086);
                forceEndLive(3);
                break;
            case BaseEvent.TYPE_AT_PERSON_DIALOG:
                MentionUser userIdBean = (MentionUser) object.data;
                if (userIdBean == null) break;
                mentionUserIds.add(userIdBean);
                // Blocks toggleInput for 500 ms so the panel opened for the mention is not closed
                // by the same tap.
                canToggle = false;
                WriteLogUtil.write("pullTagTestScreen", "inputPanel in event visible");
                mContentBinding.inputPanel.setVisibility(View.VISIBLE);
                mContentBinding.inputPanel.insertAtPerson(userIdBean.user_name);
                mContentBinding.inputPanel.postDelayed(this.delayToggleRunnable, 500);
                break;
            case BaseEvent.TYPE_AT_PERSON_DELETE:
                String userName = (String) object.data;
                if (!TextUtils.isEmpty(userName)) {
                    // The first character of the removed text is dropped before matching. For
                    // example, "@Ann" is matched as "Ann" against the stored names.
                    deleteAtUser(userName.substring(1));
                }
                break;
            case BaseEvent.TYPE_SHOW_REWARD_AD:
                // Room id for the reward. It shadows the liveId field inside this case only.
                String liveId = (String) object.data;
                // A reward is requested only when the user actually earned it. If no ad is ready,
                // a new one is loaded and the user is told it failed.
                if (adLiveRewardManager != null && adLiveRewardManager.isReady()) {
                    adLiveRewardManager.showAd(new AdLiveRewardManager.RewardViewCallbackSimple() {
                        @Override
                        public void afterRewardViewDismiss(boolean isUserEarnedReward, long liveActiveTime) {
                            super.afterRewardViewDismiss(isUserEarnedReward, liveActiveTime);
                            if (isUserEarnedReward) {
                                askReward(liveId, liveActiveTime);
                            }
                        }
                    });
                } else {
                    if (adLiveRewardManager != null) {
                        adLiveRewardManager.loadAd();
                    }
                    ToastUtil.show(getString(R.string.text_failed_for_load_ad));
                }
                break;
            case BaseEvent.TYPE_SHOW_LIVE_POP_AD:
                // The anchor id is passed back on the service bus so that side can tie the result
                // to a room.
                String anchorId = (String) object.data;
                boolean isEmpty = (adLiveRewardManager == null);
                WriteLogUtil.write("ADMsg: ", "show pop ad, Manager is null = "
                        + isEmpty + ", isReady = " + adLiveRewardManager.isReady());
                if (adInterstitialNotPopupManager != null && adInterstitialNotPopupManager.isReady()) {
                    // After the ad is dismissed, a finish event is posted. If no ad is ready, a
                    // reload starts and a repeat event is posted instead.
                    adInterstitialNotPopupManager.showAd(this, new AdInterstitialPlayCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent(boolean isAdImpression) {
                            LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(
                                    BaseEvent.TYPE_FINISH_LIVE_POP_AD, anchorId, null), true);
                        }
                    });
                } else {
                    if (adInterstitialNotPopupManager != null) {
                        adInterstitialNotPopupManager.loadAd();
                    }
                    LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(
                            BaseEvent.TYPE_REPEAT_LIVE_POP_AD, anchorId, null), true);
                }
                break;
            case BaseEvent.TYPE_SHOW_INTER_AD:
                adManager.showAd(mBaseActivity);
                break;
            case BaseEvent.TYPE_PERMISSION_CHANGED://有权限/无权限
                // Handled here only. The return keeps this event away from the room view.
                managerPermissionChanged(object.data);
                return;
            case BaseEvent.TYPE_LIANMAI_COUPON_NOT_ENOUGH:
                if (currentLiveView != null) {
                    // Passed only to the current view, with no anchor filter, and then the handler
                    // returns.
                    currentLiveView.doLianmaiNotEnoughMessage(object);
                }
                return;
            default:
                break;
        }
        // Every case that reaches this line also gives the room view a chance to react.
        manageStreamViewEvent(object);
    };

    /**
     * Each event goes to doNoTargetEvent. It goes to doEvent only when its targetId matches the
     * visible room's anchor, so events aimed at other rooms are left out.
     */
    private void manageStreamViewEvent(BaseEvent object) {
        if (object == null) return;
        if (null == currentLiveView) {
            WriteLogUtil.write("Live currentLiveView is null when manager event");
            return;
        }
        currentLiveView.doNoTargetEvent(object);
        if (!StringUtil.isEqual(anchorId, object.targetId)) return;
        currentLiveView.doEvent(object);
    }


    private Observer<BaseEvent> rongEventObserver = object -> {
        // Only interception events with extra code 2 lead to the coupon-shortage dialog.
        if (object == null) return;
        if (object.type == BaseEvent.TYPE_RONG_MESSAGE_INTERCEPT) {
            RongMessageInterceptEvent event = (RongMessageInterceptEvent) object.data;
            if (event.extra.code == 2) {
                showRechargeDialog(event.extra.data);
            }
        }
    };

    /**
     * Claims the ad reward for the room and its active time. On success the coupons are added and
     * both buses are told. Both failure paths post an empty rule, so the service side refreshes
     * either way.
     */
    private void askReward(String liveId, long liveActiveTime) {
        TakeMeHttp.request(192,
                new LiveAdRqst(liveId, liveActiveTime), new AppHttpCallBack<LiveAdRuleResp>() {
                    @Override
                    public void onSuccess(LiveAdRuleResp o) {
                        //成功
                        UserDataCenter.getInstance().addCoupon(o.coupon);
                        // setValue delivers right away to observers of the service bus. The second
                        // event, on the activity bus, carries the room id and starts the reward
                        // animation.
                        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_LIVE_REWARD_AD_REFRESH, o));
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_LIVE_REWARD_AD_ANIMA, liveId, o));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_LIVE_REWARD_AD_REFRESH, new LiveAdRuleResp()));
                    }

                    @Override
                    public void onFail(int code, BackData backData) {
                        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_LIVE_REWARD_AD_REFRESH, new LiveAdRuleResp()));
                    }
                });
    }

    /**
     * True while the server offers first-recharge items with the popup flag set. It is reset by
     * event action 4.
     */
    public boolean needShowRecharge;
    /**
     * Last coupon-shortage dialog. It is kept so a second one is not stacked while it is still
     * showing.
     */
    private ComAlertDialog mShowRechargeDialog;

    private void showFirstRechargeDialog() {
        showRechargeDialog(false);
    }


    /**
     * Fetches the first-recharge offer. A manual request shows the dialog whenever items exist and
     * the popup flag is 1. The automatic request also needs the stored flag, and it always
     * refreshes needShowRecharge and the current view.
     */
    private void showRechargeDialog(boolean isManual) {
        TakeMeHttp.request(179, new HomeDataRqst(), new AppHttpCallBack<ActRechargeResp>() {
            @Override
            public void onSuccess(ActRechargeResp ActRechargeResp) {
                if (isManual) {
                    if (ActRechargeResp.list.size() > 0
                            && ActRechargeResp.isToPup == 1) {
                        if (!mBaseActivity.isDestroyed()) {
                            // The stored flag is cleared even on a manual open, so a later
                            // automatic check will not show the dialog again.
                            AppSp.setShowFirstRecharge(false);
                            new FirstRechargeDialog(mBaseActivity, ActRechargeResp.list).show();
                        }
                    }
                } else {
                    if (ActRechargeResp.list.size() > 0
                            && ActRechargeResp.isToPup == 1) {
                        // The dialog is shown only once across visits, and never on an activity
                        // that is finishing or destroyed.
                        if (AppSp.isShowFirstRecharge() && !mBaseActivity.isFinishing() && !mBaseActivity.isDestroyed()) {
                            //弹充值界面后，再次进入直播间就不显示了
                            AppSp.setShowFirstRecharge(false);
                            new FirstRechargeDialog(mBaseActivity, ActRechargeResp.list).show();
                        }
                        needShowRecharge = true;
                    } else {
                        needShowRecharge = false;
                    }
                    if (currentLiveView != null) {
                        // The current view gets the new flag. A view that is selected later does
                        // not receive it from here.
                        currentLiveView.hideFirstRecharge(needShowRecharge);
                    }
                }
            }
        });
    }

    public void clickShowFirst() {
        showRechargeDialog(true);
    }

    private void deleteAtUser(String userName) {
        // Only the first matching name is removed. Stopping at once also keeps the loop from going
        // on over the list it just changed.
        for (MentionUser bean : mentionUserIds) {
            if (bean.user_name.equals(userName)) {
                mentionUserIds.remove(bean);
                break;
            }
        }
    }

    /**
     * A page with fewer than 20 items is treated as the last one. Each page's items are filtered,
     * and those not already in the adapter are appended.
     */
    private void loadLiveData() {
        // Tagged with TAG so the request is tied to this screen.
        TakeMeHttp.request(2005, dataRqst, TAG, new AppHttpCallBack<NewIndexResp>() {
            @Override
            public void onSuccess(NewIndexResp o) {
                super.onSuccess(o);
                List<IndexCell> lives = o.list;
                if (lives.size() < 20) {
                    loadMoreEnd = true;
                } else {
                    // A full page also moves the page counter forward.
                    dataRqst.page++;
                }
                // Filtered cells become rooms, and each room is appended unless the adapter's list
                // already contains it. num counts only the rooms actually added.
                if (lives.size() > 0) {
                    List<IndexCell> temData = PersonHelper.filterData(lives);
                    if (temData.size() > 0) {
                        int num = 0;
                        // Size before appending. It is the first data index of the new block.
                        int beginIndex = streamAdapter.getDatas().size();
                        List<IndexCell.CellTypeCommon> tem = streamAdapter.getDatas();
                        List<IndexCell.CellTypeCommon> result = PersonHelper.getLiveList(temData);
                        for (IndexCell.CellTypeCommon tempModel : result) {
                            if (tem.contains(tempModel)) {
                                continue;
                            }
                            tem.add(tempModel);
                            num++;
                        }
                        // The pager shows data index i at page i + 1, so the new rooms start at
                        // page beginIndex + 1, before the copy of the first room.
                        streamAdapter.notifyItemRangeInserted(beginIndex + 1, num);
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    private void showGame(String web_url) {
        // The game is shown in and hidden from the flGame container. Page changes, the back key
        // and the game dismiss events all hide it.
        halfGame.showGame(mContentBinding.flGame, web_url);
    }

    private void hideGame() {
        halfGame.hideGame(mContentBinding.flGame);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 276 is the request code used when the user picker opens for an @ mention.
        if (resultCode == RESULT_OK && requestCode == 276) {
            UserEntity entity = (UserEntity) data.getSerializableExtra("user_item");
            if (entity != null) {
                mContentBinding.inputPanel.insertAtPerson(entity.base.user_name);
                // The chosen user is stored with id and name, so the name inserted into the text
                // can later be matched by deleteAtUser.
                mentionUserIds.add(new MentionUser(entity.getUserId(), entity.base.user_name));
                WriteLogUtil.write("pullTagTestScreen", "onActivityResult visible");
                mContentBinding.inputPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Moves the input panel and the message list to sit above the keyboard. Example: height 800
     * with the welcome strip hidden moves the panel by -800 and the messages by -(welcome height +
     * 800).
     */
    @Override
    public void onHeightChanged(int height) {
        LogUtil.e("onHeightChanged pull height=" + height);
        // Ignored while an input dialog owns the keyboard.
        if (AppGlobalData.INPUT_DIALOG_SHOW)
            return;

        // Heights above 1200 are discarded without any change.
        if (height > 1200)
            return;

        //高度不超过导航栏时视为键盘收起
        if (height <= StatusUtil.getNavigationBarHeight(this)) {
            // A height that fits inside the navigation bar closes the input and is treated as 0
            // from here on.
            forceHideInput();
            height = 0;
        }
        isInputShow = height != 0;
        if (currentLiveView == null) {
            return;
        }
        // The view is told about the keyboard even when the later branches change nothing else.
        currentLiveView.setInputShow(height != 0);
        // The welcome strip is showing and the keyboard opened, so the strip is hidden and the
        // offsets are applied.
        if (mContentBinding.inputPanel.isWelcomeShow() && isInputShow) {
            mContentBinding.inputPanel.hideWelcome();
            currentLiveView.setWelcomeShow(false);
            WriteLogUtil.write("pullTagTestScreen", "onHeightChanged isWelcomeShow is " + (height != 0 ? "visible" : "gone"));
            if (height == 0) {
                mContentBinding.inputPanel.setVisibility(View.GONE);
            }
            if (height != 0) {
                currentLiveView.setMessageTranslationY(-(mContentBinding.inputPanel.getWelcomeHeight() + height));
                mContentBinding.inputPanel.setTranslationY(-height);
            } else {
                currentLiveView.setMessageTranslationY(0);
                mContentBinding.inputPanel.setTranslationY(0);
            }
        } else if (!mContentBinding.inputPanel.isWelcomeShow()) {
            currentLiveView.setWelcomeShow(false);
            WriteLogUtil.write("pullTagTestScreen", "onHeightChanged not isWelcomeShow " + (height != 0 ? "visible" : "gone"));
            if (height == 0) {
                mContentBinding.inputPanel.setVisibility(View.GONE);
            }
            if (height != 0) {
                currentLiveView.setMessageTranslationY(-(mContentBinding.inputPanel.getWelcomeHeight() + height));
                mContentBinding.inputPanel.setTranslationY(-height);
            } else {
                currentLiveView.setMessageTranslationY(0);
                mContentBinding.inputPanel.setTranslationY(0);
            }
        } else {
            currentLiveView.setWelcomeShow(true);
            mContentBinding.inputPanel.postDelayed(() -> {
                mContentBinding.inputPanel.setTranslationY(0);
                mContentBinding.inputPanel.showOrHideWelcome(mContentBinding.inputPanel.isWelcomeShow());
                currentLiveView.setMessageTranslationY(-mContentBinding.inputPanel.getTranslationHeight());
            }, 10);
        }
        // With a game open and the keyboard down, the game height of 209 dp, in pixels, is
        // announced on the bus.
        if (mContentBinding.flGame.getVisibility() == View.VISIBLE && !isInputShow) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_GAME_SHOW, DensityUtil.dip2px(209)));
        }
    }

    public void clickMore() {
        // Acts as a toggle: with the keyboard up it hides it, otherwise it closes the welcome
        // strip and opens the keyboard on the text field.
        if (isInputShow) {
            InputMethodUtil.hideSoftKeyboard(this);
        } else {
            mContentBinding.inputPanel.showOrHideWelcome(false);
            InputMethodUtil.showInput(this, mContentBinding.inputPanel.getTextEditor());
        }
    }

    /**
     * Order of checks: a room must be selected, the room's user must not be muted, and the content
     * must pass ChatForbiddenUtil. Only then is the message built and routed by panel mode.
     */
    @Override
    public void onSendClick(String content, int inputType) {
        if (currentItem == null) {
            return;
        }
        if (muteAnchorIds.contains(currentItem.getUserId())) {
            ToastUtil.show(getString(R.string.text_can_not_speak));
            return;
        }
        if (!ChatForbiddenUtil.canLiveChat(content, forbidden_level)) return;
        TextMessageTM messageTM = new TextMessageTM();
        if (mentionUserIds.size() > 0) {
            // Mentions are sent as JSON of id and name pairs.
            messageTM.setAtUserIdNames(JsonUtil.toJson(mentionUserIds));
            List<String> mIds = new ArrayList<>();
            for (MentionUser mid : mentionUserIds) {
                mIds.add(mid.user_id);
            }
        }
        if (user_badge != null) {
            messageTM.setUser_badge(JsonUtil.toJson(user_badge));
        }
        // Filtering comes before setContent, so every send path gets the filtered text.
        content = WordFilter.doFilter(content);
        messageTM.setUser_name(UserDataCenter.getInstance().getNickName());
        messageTM.setUser_id(UserDataCenter.getInstance().getUserId());
        messageTM.setContent(content);
        messageTM.setVip_level(UserDataCenter.getInstance().getVip());
        messageTM.setUser_type(UserDataCenter.getInstance().getUserType());
        messageTM.setVip_hide(UserDataCenter.getInstance().getVipHide());
        messageTM.setLevel_tag(UserDataCenter.getInstance().getLevelTag());
        messageTM.setUser_level(UserDataCenter.getInstance().getUserLevel());
        // With the panel closed, text goes to the room chat and is reported once. A second send
        // within 3 s only shows a toast.
        if (!mContentBinding.inputPanel.isOpen()) {
            //说话
            if (canSendMsg) {
                canSendMsg = false;
                WriteLogUtil.write("RongMsg send room txt msg  roomId=" + currentItem.room_id);
                // The room message is sent through the chat room kit, and the same content is
                // reported under the anchor and live ids.
                ChatRoomKit.sendMessage(currentItem.room_id, messageTM);
                TakeMeDataManager.sendRoomMsg(anchorId, liveId, content);
                mContentBinding.inputPanel.postDelayed(delayMsgRunnable, 3000);
            } else {
                ToastUtil.show(getString(R.string.text_bullet_tips));
            }
        } else {
            //送流动弹幕
            switch (mContentBinding.inputPanel.getCurrentType()) {
                // Panel type 0 is the normal barrage with a 1 s throttle. Types 1 and 2 go to
                // every room with arguments 5 and 4, and have no throttle.
                case 0:
                    if (canSendBullet) {
                        canSendBullet = false;
                        TakeMeDataManager.sendBarrage(currentItem.getUserId(), currentItem.room_id, messageTM.getContent());
                        mContentBinding.inputPanel.postDelayed(delayRunnable, 1000);
                    } else {
                        ToastUtil.show(getString(R.string.text_bullet_tips));
                    }
                    break;
                case 1:
                    TakeMeDataManager.sendBarrageRoomAll(currentItem.getUserId(), currentItem.room_id, messageTM.getContent(), 5);
                    break;
                case 2:
                    TakeMeDataManager.sendBarrageRoomAll(currentItem.getUserId(), currentItem.room_id, messageTM.getContent(), 4);
                    break;
            }
        }
        // Mentions are cleared after every routed send, including one blocked by a throttle, but
        // not after the early returns above.
        mentionUserIds.clear();
    }

    /**
     * These runnables only reset the throttles. Each is posted on the input panel with its own
     * delay.
     */
    private final Runnable delayRunnable = () -> canSendBullet = true;
    private final Runnable delayToggleRunnable = () -> canToggle = true;
    private final Runnable delayMsgRunnable = () -> canSendMsg = true;

    /**
     * Returns true and shows a toast when the text is longer than the configured limit and the
     * user level is below forbidden_level. Example: with a limit of 10, a 12-character text from a
     * low-level user is blocked.
     */
    public boolean isChatFiltrated(String content) {
        int length = content.length();
        if (length > NewAppConfig.getInstance().getLiveWordFilter().num && !isChatLevelOk()) {
            ToastUtil.show(String.format(getString(R.string.text_level_not_up)
                    , NewAppConfig.getInstance().getLiveWordFilter().num, forbidden_level));
            return true;
        }
        return false;
    }


    public boolean isVipLevelOk() {
        // VIP levels equal to the threshold pass.
        return UserDataCenter.getInstance().getVip() >= forbidden_vip_level;
    }

    public boolean isChatLevelOk() {
        return UserDataCenter.getInstance().getUserLevel() >= forbidden_level;
    }

    public void toggleInput() {
        // Flips the panel between visible and gone, but not while the post-mention lock is active.
        if (!canToggle) return;
        WriteLogUtil.write("pullTagTestScreen", " toggleInput visibility is " + (mContentBinding.inputPanel.getVisibility() == View.VISIBLE ? "gone" : "visible"));
        mContentBinding.inputPanel.setVisibility(mContentBinding.inputPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void callVideo(String roomId) {
        if (currentItem == null) {
            return;
        }
        UserEntity targetUser = currentItem.user;
        // In a user's own room, prices and switches come from the user's own data. Otherwise the
        // target's values are used.
        boolean isAnchorVideo = TranslateUtil.isLocalAnchor(targetUser); //是否视频主播(主播自己的直播间看自己是主播)
        UserEntity priceUser = isAnchorVideo ? UserDataCenter.getInstance().getUserDataNew() : targetUser;
        int priceVideo = priceUser.base.user_gold;
        int priceAudio = priceUser.base.voice_price;
        int priceTmp = priceAudio;
        boolean openVideo = TranslateUtil.isSwitchOn(priceUser.base.video_call_switch);
        boolean openAudio = TranslateUtil.isSwitchOn(priceUser.base.voice_call_switch);
        // With both call types off, nothing happens.
        if (!openVideo && !openAudio) {
            return;
        }
        // With both types on, the call starts directly with no price prompt. With only one, a
        // dialog shows that type's price: type 1 with the video price, or type 2 with the voice
        // price.
        if (openVideo && openAudio) {
            //都开启呼叫，直接呼叫
            UserStateManager.getInstance().startCallVideo(targetUser.base.user_id, targetUser);
        } else {
            //只有一个呼叫方式的显示dialog
            int type;
            if (openVideo) {
                priceTmp = priceVideo;
                type = 1;
            } else {
                type = 2;
            }
            new CallDialog(this, currentItem.getUserId(), roomId, isAnchorVideo, priceTmp, type).show();
        }

    }

    public void addAnchorId(String anchorId) {
        // Adding an id twice keeps one copy, and removing an absent id does nothing.
        if (!muteAnchorIds.contains(anchorId)) {
            muteAnchorIds.add(anchorId);
        }
    }

    public void removeAnchorId(String anchorId) {
        if (muteAnchorIds.contains(anchorId)) {
            muteAnchorIds.remove(anchorId);
        }
    }

    public void setSecure(boolean isSecure) {
        // FLAG_SECURE stops the window from appearing in screenshots or screen recordings.
        // Clearing it allows them again.
        if (isSecure) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Reason 6 only releases the current stream and keeps the screen open. Any other reason
     * finishes, and onPause then releases the stream with that reason.
     */
    public void forceEndLive(int reason) {
        end_type_extra = reason;
        if (reason != 6) {
            finish();
        } else {
            if (null != currentLiveView) {
                currentLiveView.releasePull(reason);
            }
        }
    }

    private void managerPermissionChanged(Object data) {
        com.ixlevex.base.core.entity.resp.NewUserInfoResp userData = UserDataCenter.getInstance().getAllDataNew();
        // The data argument is not used. The permission is read again from the user data, and a
        // toast appears only when private talk is not allowed.
        boolean pass = userData.hasPermissionPrivateTalk();
        if (!pass) {
            PrivilegeUtil.showPrivateTalkToast(); //有权限又变成没权限了
        }
    }

    private void showRechargeDialog(RongMessageInterceptExtraEntity.Data data) {
        // Returns while the previous shortage dialog is still showing, so repeated interceptions
        // do not stack dialogs.
        if (mShowRechargeDialog != null && mShowRechargeDialog.isShowing()) return; //不显示短时间重复显示
        int needCoupon = data.coupon;
        if (mShowRechargeDialog != null && mShowRechargeDialog.isShowing()) return;
        String optionType;
        // msg_type picks the wording: 4 and 3 add a price prefix, 2 uses the voice wording, and
        // others use the plain message wording. Each includes the required coupon count.
        switch (data.msg_type) {
            case 4:
                String videoTip = getString(R.string.text_video_price_pref);
                optionType = videoTip + getString(R.string.text_pay_message_hint, needCoupon);
                break;
            case 2:
                optionType = getString(R.string.text_pay_voice_hint, needCoupon);
                break;
            case 3:
                String imageTip = getString(R.string.text_pic_price_pref);
                optionType = imageTip + getString(R.string.text_pay_message_hint, needCoupon);
                break;
            default:
                optionType = getString(R.string.text_pay_message_dialog_content, needCoupon);
                break;
        }
        mShowRechargeDialog = DialogUtil.showCommonDialog(this, getString(R.string.text_coupon_not_enough), optionType, getString(R.string.text_goto_recharge), new ComAlertDialog.Confirm() {
            @Override
            public void onConfirm(ComAlertDialog dialog) {
                // Confirm opens recharge and closes the dialog. Cancel adds nothing of its own.
                RechargeHelper.gotoRecharge(PullStreamActivity.this);
                dialog.dismiss();
            }
        }, getString(R.string.text_cancel), new ComAlertDialog.Cancel() {
            @Override
            public void onCancel(ComAlertDialog dialog) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        WriteLogUtil.write("PullStreamActivity onBackPressed");
        // Back closes things one layer at a time: first the input panel with its offsets, then the
        // game, and only then the screen with reason 100 after a sticky refresh event.
        if (mContentBinding.inputPanel.getVisibility() == View.VISIBLE) {
            InputMethodUtil.hideSoftKeyboard(this);
            mContentBinding.inputPanel.hide();
            mContentBinding.inputPanel.setTranslationY(0);
            if (currentLiveView != null) {
                currentLiveView.setMessageTranslationY(0);
            }
        } else if (mContentBinding.flGame.getVisibility() == View.VISIBLE) {
            hideGame();
        } else {
            EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
            end_type_extra = 100;
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Watches screen state so keyboard height reports pause while the screen is off and resume
        // once the user unlocks.
        mScreenListener = new ScreenListener(this);
        mScreenListener.begin(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                WriteLogUtil.write("pullTagTestScreen===", "ScreenOn");
            }

            @Override
            public void onScreenOff() {
                WriteLogUtil.write("pullTagTestScreen===", "ScreenOff");
                if (null != heightProvider) {
                    heightProvider.setCanListener(false);
                }
            }

            @Override
            public void onUserPresent() {
                WriteLogUtil.write("pullTagTestScreen===", "UserPresent");
                if (null != heightProvider) {
                    heightProvider.setCanListener(true);
                }
            }
        });
    }

    ScreenListener mScreenListener;

    @Override
    protected void onResume() {
        super.onResume();
        // The beauty model follows the activity's resume and pause.
        beautyModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        beautyModel.onPause();
        // All final teardown runs here when the activity is finishing, not in onDestroy, so the
        // stream, helpers and notifications are released as soon as the screen leaves.
        if (isFinishing()) {
            hideGame();
            // An unset reason (0) becomes 4. A reason set by forceEndLive or the back key is kept.
            if (end_type_extra < 1) {
                end_type_extra = 4;
            }
            LogUtil.e("PullStreamActivityonDestroy end_type_extra==" + end_type_extra);

            WriteLogUtil.write("PullStreamActivityonDestroy end_type_extra==" + end_type_extra);
            if (null != currentLiveView) {
                // The view is cleared after release, so handlers that run later see null and
                // return.
                currentLiveView.releasePull(end_type_extra);
                currentLiveView = null;
            }
            //清楚聊天室消息
            PersonHelper.clearLiveMsg();
            animateHelper.release();
            rainHelper.endGiftRain();

            // Chat-room notifications closed in setupView are turned back on.
            GlobalConfig.getInstance().openNotification();
            if (null != heightProvider) {
                heightProvider.dismiss();
            }

            // Reason 3, set for an incoming call, opens the call screen with the stored jump data.
            // Every other reason calls refreshZego.
            if (end_type_extra == 3) {
                CallVideoActivity.jump(this, UserDataCenter.getInstance().getCallDataProcessor().getCallData().getJumpBean(), 2);
            } else {
                refreshZego();
            }
            if (mScreenListener != null) {
                mScreenListener.unregisterListener();
                mScreenListener = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The shared pull view model follows this screen's start and stop.
        PullViewModel.getInstance().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        PullViewModel.getInstance().onStop();
        //页面正在结束时移除监听
        if (isFinishing()) {
            // Removal is required because these observers were added with observeForever in
            // setupView, which the lifecycle does not clean up.
            LiveDataBus.get().with("call_operate_remote", Integer.class).removeObserver(callRemoteObserver);
            LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(baseEventObserver);
            LiveDataBus.get().with("rong_event", BaseEvent.class).removeObserver(rongEventObserver);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pull_stream_v2;
    }
}
