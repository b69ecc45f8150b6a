/*
 * Hosts a vertically paged feed of live rooms: the list from start's intent extras goes to
 * PullStreamAdapterV2 and the pullStream pager. Each page selection releases the last
 * PullStreamView, starts the new one's video and makes its cell the current room. One LiveDataBus
 * observer on the base_event_key channel drives the rest: switching or inserting rooms, gift
 * animations, the game WebView panel, the mute list, @-mentions and the red-rain scroll lock.
 * HeightProvider callbacks move the input panel and message list with the keyboard, and typed text
 * is filtered and sent as chat-room text or as one of three barrage types. onDestroy tears down
 * the stream, helpers and notification state using end_type_extra, which back press and
 * forceEndLive set before finishing.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.view_pager.OnPageChangeListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.PullStreamAdapterV2;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.data.bean.AnimateItem;
import com.ixlevex.utakemeapp.data.bean.LiveMsgBean;
import com.ixlevex.utakemeapp.data.bean.MentionUser;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.net.message.http.ActRechargeResp;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.net.message.http.HomeDataRqst;
import com.ixlevex.utakemeapp.net.message.rong.BarrageMsg;
import com.ixlevex.utakemeapp.net.message.rong.BlackMsgBean;
import com.ixlevex.utakemeapp.live.model.RedPacketModel;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.databinding.ActivityPullStreamV2Binding;
import com.ixlevex.utakemeapp.call.ui.CallVideoActivity;
import com.ixlevex.utakemeapp.live.activity.UserListLiveActivity;
import com.ixlevex.utakemeapp.live.dialog.CallDialog;
import com.ixlevex.utakemeapp.live.dialog.FirstRechargeDialog;
import com.ixlevex.utakemeapp.data.helper.GiftAnimateHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
import com.ixlevex.utakemeapp.utils.filter.WordFilter;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.utakemeapp.live.rong.ui.panel.InputPanel;
import com.ixlevex.utakemeapp.utils.HeightProvider;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;
import com.ixlevex.utakemeapp.live.view.PullStreamView;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.utakemeapp.utils_ui.view.red.RedPacketViewHelper;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PullStreamV2Activity extends BaseActivity<ActivityPullStreamV2Binding> implements HeightProvider.HeightListener, InputPanel.InputPanelListener {

    /**
     * Intent extra keys written by start and read by initData and onNewIntent; KEY_PAGE and
     * KEY_LABEL default to -1, which initData treats as no paging.
     */
    private static final String KEY_POSITION = "position";
    private static final String KEY_LIVE_LIST = "live_list";
    private static final String KEY_PAGE = "page";
    private static final String KEY_LABEL = "label";

    /**
     * Throttle flags: each is set to false when used and set back to true by its delayed Runnable,
     * delayRunnable after 1000 ms, delayToggleRunnable after 500 ms and delayMsgRunnable after
     * 3000 ms.
     */
    private boolean canSendBullet = true;
    private boolean canToggle = true;
    private boolean canSendMsg = true;

    /**
     * Room cells shown by the pager; event handlers append to or insert into it and then hand it
     * back through setDatas.
     */
    private List<IndexCell.CellTypeCommon> liveList;
    /**
     * Index of the selected room in the data list. The pager's own index is one higher when there
     * is more than one item, as the posted onPageSelected calls show.
     */
    private int currentPosition;
    private PullStreamAdapterV2 streamAdapter;
    /**
     * lastLiveView is the view started most recently, so the next selection can release its stream
     * before the new one starts.
     */
    private PullStreamView currentLiveView, lastLiveView;
    private HeightProvider heightProvider;
    private IndexCell.CellTypeCommon currentItem;
    public GiftAnimateHelper animateHelper;
    public RedPacketViewHelper rainHelper;
    public RedPacketModel redPacketModel;
    /**
     * @-mentioned users collected while typing; cleared on every page selection and after every
     * send, and serialized into the outgoing message.
     */
    private final List<MentionUser> mentionUserIds = new ArrayList<>();
    /**
     * User ids for which sending is refused; onSendClick checks the current room's user id against
     * it, and addAnchorId keeps it free of duplicates.
     */
    private final List<String> muteAnchorIds = new ArrayList<>();

    /**
     * Null when the feed was opened without a page (-1), and then no more rooms are ever loaded;
     * its page field advances after each full page.
     */
    private NewIndexRqst dataRqst;
    /**
     * Set once a page returns fewer than 20 items, and then onPageSelected stops requesting more.
     */
    private boolean loadMoreEnd;
    /**
     * needShowRecharge records whether the first-recharge offer exists; a TYPE_USER_INFO event
     * with action 4 clears it. isInputShow is true while onHeightChanged last saw a nonzero
     * keyboard height.
     */
    public boolean needShowRecharge, isInputShow;
    /**
     * When non-null, serialized into the badge field of every outgoing text message.
     */
    public BadgeResp.BadgeItem user_badge;
    /**
     * end_type_extra is 0 until back press sets 2 or forceEndLive sets its argument. onDestroy
     * turns any value below 1 into 4 and passes it to releasePull. forbidden_vip_level is the
     * minimum VIP level isVipLevelOk accepts.
     */
    public int end_type_extra, forbidden_vip_level;

    /**
     * Called by the pager and from posted runnables with (index in the data list, pager index).
     * The pager index only finds the child view by its tag. The real index picks the data and
     * drives the load-more check.
     */
    OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageSelected(int realPosition, int position) {
            // Mentions and the game panel belong to the room being left, so both are reset even
            // when no matching view is found.
            mentionUserIds.clear();
            hideGame();
            // If no PullStreamView carries that tag, the current view and item stay unchanged and
            // only the load-more check runs.
            View childAt = mContentBinding.pullStream.getInnerViewGroup().findViewWithTag(position);
            if (childAt instanceof PullStreamView) {
                if (lastLiveView != null) {
                    // Stops the previous stream before the new one starts; on the first selection
                    // lastLiveView is null and nothing is released.
                    lastLiveView.releasePull();
                }
                currentPosition = realPosition;
                mContentBinding.inputPanel.init();
                currentLiveView = (PullStreamView) childAt;
                currentLiveView.startVideo();
                // When getData returns null the red-packet helper keeps its old live id, because
                // liveId() reads currentItem and is only called when it is non-null.
                currentItem = streamAdapter.getData(realPosition);
                lastLiveView = currentLiveView;
                if (currentItem != null) {
                    rainHelper.setLiveId(liveId());
                }
            }
            // More rooms load when fewer than 3 remain from the selected index: with 20 items,
            // index 18 gives 20 - 18 = 2 < 3 and loads, while index 17 gives 3 and does not.
            if ((streamAdapter.getDatas().size() - realPosition) < 3) {
                if (dataRqst == null) {
                    return;
                }
                // A request whose page is 1 never loads more, because this returns before
                // loadLiveData could advance the page.
                if (dataRqst.page == 1) {
                    return;
                }
                if (loadMoreEnd) {
                    return;
                }
                loadLiveData();
            }
            LogUtil.e("onPageSelected position=" + realPosition + " data size =" + streamAdapter.getDatas().size());
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Opens the feed without paging: page and label are -1, so dataRqst stays null.
     */
    public static void start(Context context, int position, List<IndexCell.CellTypeCommon> liveList) {
        start(context, position, liveList, -1, -1);
    }

    /**
     * position is the index of the first room to show. The list is cast to Serializable, so it
     * must be a serializable List implementation such as ArrayList, or the cast throws.
     * current_page > -1 turns on loading further pages for labelId.
     */
    public static void start(Context context, int position, List<IndexCell.CellTypeCommon> liveList, int current_page, int labelId) {
        Intent intent = new Intent(context, PullStreamV2Activity.class);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_LIVE_LIST, (Serializable) liveList);
        intent.putExtra(KEY_PAGE, current_page);
        intent.putExtra(KEY_LABEL, labelId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pull_stream_v2;
    }

    @Override
    protected void init() {
        super.init();
        canCall = true;
        notAutoHide = true;
    }

    @Override
    protected void initData(Intent intent) {
        // With page > -1 a NewIndexRqst(2, labelId) is built that starts at that page; otherwise
        // dataRqst stays null.
        int page = intent.getIntExtra(KEY_PAGE, -1);
        int labelId = intent.getIntExtra(KEY_LABEL, -1);
        if (page > -1) {
            dataRqst = new NewIndexRqst(2, labelId);
            dataRqst.page = page;
        }
        currentPosition = intent.getIntExtra(KEY_POSITION, 0);
        liveList = (List<IndexCell.CellTypeCommon>) intent.getSerializableExtra(KEY_LIVE_LIST);
        // Without a list there is nothing to page through, so the activity finishes.
        if (liveList == null) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the data with the new intent's list, jumps the pager to the requested room and
        // posts a selection. The old list is cleared before the new one is read, so any holder of
        // the old reference now sees it empty. Example: position 2 in a 5-item list sets pager
        // item 3 and selects (2, 3).
        super.onNewIntent(intent);
        liveList.clear();
        liveList = (List<IndexCell.CellTypeCommon>) intent.getSerializableExtra(KEY_LIVE_LIST);

        currentPosition = intent.getIntExtra(KEY_POSITION, 0);
        mContentBinding.pullStream.setDatas(liveList);
        mContentBinding.pullStream.setCurrentItem(currentPosition + 1, false);
        mContentBinding.pullStream.post(() -> {
            onPageChangeListener.onPageSelected(currentPosition, liveList.size() > 1 ? currentPosition + 1 : 0);
        });
    }

    @Override
    protected void setupView() {
        // Helpers and redPacketModel are created before the first selection, which uses
        // rainHelper. That selection is posted to the pager's queue, so it runs after setupView
        // returns.
        super.setupView();
        // The live state itself is kept by UserStateManager, which PullStreamView's startVideo enters.
        AppGlobalData.STREAM_START_TIME = System.currentTimeMillis();
        Eyes.translucentStatusBar(this, true);
        // Notifications stay closed while this screen exists; onDestroy reopens them.
        RongManager.instance.closeNotification();
        mContentBinding.inputPanel.setPanelListener(this);
        // setOnClickListener makes the view clickable even with a null listener, so taps on the
        // panel are consumed and not passed to the views behind it.
        mContentBinding.inputPanel.setOnClickListener(null);
        // Keyboard height changes arrive in onHeightChanged; the provider is dismissed in
        // onDestroy.
        heightProvider = new HeightProvider(this).init().setHeightListener(this);

        animateHelper = new GiftAnimateHelper(this);
        rainHelper = new RedPacketViewHelper(this);

        redPacketModel = new ViewModelProvider(this).get(RedPacketModel.class);
        streamAdapter = new PullStreamAdapterV2(liveList);
        // The pager starts at currentPosition + 1, the same offset the posted selection uses.
        mContentBinding.pullStream.setStartPosition(currentPosition + 1)
                .setAdapter(streamAdapter)
                .addOnPageChangeListener(onPageChangeListener);
        mContentBinding.pullStream.post(() -> {
            // A single-item list is selected with pager index 0 and longer lists with
            // currentPosition + 1; for example position 0 in a 4-item list looks up tag 1.
            onPageChangeListener.onPageSelected(currentPosition, liveList.size() > 1 ? currentPosition + 1 : 0);
        });

        //首充弹窗
        showFirstRechargeDialog();


        // Observed with this activity as lifecycle owner, so events arrive only while it is
        // active. A return inside the lambda ends handling of that one event only.
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .observe(this, baseEvent -> {
                    if (baseEvent == null) return;
                    switch (baseEvent.type) {
                        case BaseEvent.TYPE_INPUT_DIALOG_DISMISS:
                            // The flag stays true for 500 ms after the dialog closes, and
                            // onHeightChanged ignores keyboard changes in that time.
                            mContentBinding.inputPanel.postDelayed(() -> AppGlobalData.INPUT_DIALOG_SHOW = false, 500);
                            break;
                        case BaseEvent.TYPE_DIALOG_GAME_DISMISS:
                            hideGame();
                            break;
                        case BaseEvent.TYPE_RED_RAIN_START:
                            // Scrolling stays off until a TYPE_RED_RAIN_END event turns it back on.
                            mContentBinding.pullStream.setScrollEnabled(false);
                            break;
                        case BaseEvent.TYPE_RED_RAIN_END:
                            mContentBinding.pullStream.setScrollEnabled(true);
                            break;
                        case BaseEvent.TYPE_USER_INFO:
                            // A null payload ends handling; action 4 clears needShowRecharge and
                            // hides the first-recharge entry on the current view.
                            UserInfoChange userChangeEvent = (UserInfoChange) baseEvent.data;
                            if (userChangeEvent == null) return;
                            if (userChangeEvent.action == 4) {
                                if (currentLiveView != null) {
                                    //首充弹窗
                                    needShowRecharge = false;
                                    currentLiveView.hideFirstRecharge(false);
                                }
                            }
                            break;
                        // Case 63 appends the payload's cells and jumps to the last one: with 5
                        // rooms plus 2 new ones, the pager moves to 7 and the selection is (6, 7).
                        case 63:
                            List<IndexCell.CellTypeCommon> data = (List<IndexCell.CellTypeCommon>) baseEvent.data;
                            if (data == null || data.size() == 0) return;
                            liveList.addAll(data);
                            mContentBinding.pullStream.setDatas(liveList);
                            mContentBinding.pullStream.setCurrentItem(liveList.size(), false);
                            mContentBinding.pullStream.post(() -> {
                                onPageChangeListener.onPageSelected(liveList.size() - 1, liveList.size());
                            });
                            break;
                        case BaseEvent.TYPE_SHARE_LIVE:
                            if (currentItem == null) return;
                            String url = AppConfig.liveConfig.live_share_url + currentItem.getUserId();
                            PersonHelper.shareLive(mBaseActivity, url);
                            break;
                        case BaseEvent.TYPE_CLICK_WRAP:
                            BarrageMsg barrageMsg = (BarrageMsg) baseEvent.data;
                            if (barrageMsg == null) return;
                            // Builds a cell for the barrage's target from its to_* fields; every
                            // write goes through user.base, so the default constructor must create
                            // those objects.
                            IndexCell.CellTypeCommon anchorBean = new IndexCell.CellTypeCommon();
                            anchorBean.user.base.user_id = barrageMsg.to_id;
                            anchorBean.user.base.user_name = barrageMsg.to_name;
                            anchorBean.user.base.user_logo = barrageMsg.to_icon;
                            anchorBean.user.base.user_vip = barrageMsg.to_user_vip;
                            anchorBean.user.base.user_type = barrageMsg.to_user_type;
                            anchorBean.user.base.user_gold = barrageMsg.to_user_gold;
                            anchorBean.room_id = barrageMsg.scene_id;
                            anchorBean.user.base.vip_box_switch = barrageMsg.to_vip_box_switch;
                            LogUtil.e("TYPE_CLICK_WRAP index ===>" + liveList.indexOf(anchorBean));
                            // indexOf matches through CellTypeCommon.equals, so whether an existing
                            // room is found depends on how that type compares.
                            int index = liveList.indexOf(anchorBean);
                            if (index > -1) {
                                mContentBinding.pullStream.setCurrentItem(index + 1, false);
                                mContentBinding.pullStream.post(() -> {
                                    onPageChangeListener.onPageSelected(index, index + 1);
                                });
                            } else {
                                // A room not found in the list is inserted right after the current
                                // one: from index 2 it goes to 3, and the pager moves to 4.
                                int insertIndex = currentPosition + 1;
                                liveList.add(insertIndex, anchorBean);
                                mContentBinding.pullStream.setDatas(liveList);
                                mContentBinding.pullStream.setCurrentItem(insertIndex + 1, false);
                                mContentBinding.pullStream.post(() -> {
                                    onPageChangeListener.onPageSelected(insertIndex, insertIndex + 1);
                                });
                            }
                            break;

                        case BaseEvent.TYPE_PLAY_GIFT_ANIM:
                            SendGiftBean giftBean = (SendGiftBean) baseEvent.data;
                            // Only cartoon gifts are queued for animation; other gifts and null
                            // payloads are ignored here.
                            if (giftBean != null && giftBean.isCartoon()) {
                                AnimateItem animateItem = new AnimateItem(giftBean.getAnimation_type(), giftBean.getSendUserId(), giftBean.getGift_id(), giftBean.getEnglishName(), giftBean.getGift_pic());
                                animateItem.from_icon = giftBean.getUser_pic();
                                animateItem.to_icon = giftBean.to_icon;
                                animateHelper.addAnimateItem(animateItem);
                            }
                            break;
                        // Case 84 closes the input panel and puts it and the message list back at
                        // rest, the same reset onBackPressed does.
                        case 84:
                            mContentBinding.inputPanel.hide();
                            mContentBinding.inputPanel.setTranslationY(0);
                            if (currentLiveView != null) {
                                currentLiveView.setMessageTranslationY(0);
                            }
                            break;
                        case BaseEvent.TYPE_LIVE_UN_READ:
                            LogUtil.e("Live MSG onMessageEvent show tips");
                            LiveMsgBean liveMsgBean = (LiveMsgBean) baseEvent.data;
                            if (liveMsgBean == null) return;
                            // checkUnread runs only when the payload has a message; the tips flag
                            // still goes to the current view.
                            if (liveMsgBean.message != null) {
                                PersonHelper.checkUnread(liveMsgBean.message);
                            }
                            if (currentLiveView != null) {
                                currentLiveView.showTips(liveMsgBean.showTips);
                            }
                            break;
                        case BaseEvent.TYPE_PLAY_GAME:
                            String game_url = (String) baseEvent.data;
                            if (!TextUtils.isEmpty(game_url)) {
                                showGame(game_url);
                            }
                            break;
                        case 59:
                            hideGame();
                            break;
                        case BaseEvent.TYPE_LIVE_MUTE:
                            BlackMsgBean msgBean = (BlackMsgBean) baseEvent.data;
                            if (msgBean == null) return;
                            // flag 1 adds the id to the mute list, and any other value removes it.
                            if (msgBean.flag == 1) {
                                addAnchorId(msgBean.user_id);
                            } else {
                                removeAnchorId(msgBean.user_id);
                            }
                            break;
                        case BaseEvent.TYPE_AT_PERSON:
                            // Hides the keyboard, then opens the user picker with request code
                            // 276; the chosen user comes back through onActivityResult.
                            forceHideInput();
                            if (currentItem != null) {
                                UserListLiveActivity.startForResult(mBaseActivity, currentItem.getUserId(), liveId(), 276);
                            }
                            break;
                        case BaseEvent.TYPE_AT_PERSON_DELETE:
                            String atName = (String) baseEvent.data;
                            if (!TextUtils.isEmpty(atName)) {
                                // substring(1) drops the first character before matching a stored
                                // user_name; an empty string is skipped by isEmpty.
                                deleteAtUser(atName.substring(1));
                            }
                            break;
                        case BaseEvent.TYPE_AT_PERSON_DIALOG:
                            MentionUser mentionUser = (MentionUser) baseEvent.data;
                            if (mentionUser != null) {
                                // The mention is recorded and inserted into the text. canToggle
                                // stays false until delayToggleRunnable runs 500 ms later, so
                                // toggleInput does nothing in that window.
                                mentionUserIds.add(mentionUser);
                                canToggle = false;
                                mContentBinding.inputPanel.setVisibility(View.VISIBLE);
                                mContentBinding.inputPanel.insertAtPerson(mentionUser.user_name);
                                mContentBinding.inputPanel.postDelayed(delayToggleRunnable, 500);
                            }
                            break;
                    }
                });
    }

    private void showFirstRechargeDialog() {
        showRechargeDialog(false);
    }

    /**
     * isClick true shows the dialog whenever the server offers it. isClick false shows it only
     * once, guarded by AppSp.isShowFirstRecharge, but still records whether the offer exists.
     */
    private void showRechargeDialog(boolean isClick) {
        // Request 179 with an empty HomeDataRqst; only onSuccess is handled, so a failed request
        // leaves needShowRecharge and the view as they were. The offer counts only with a
        // non-empty list and isToPup == 1.
        TakeMeHttp.request(179, new HomeDataRqst(), new AppHttpCallBack<ActRechargeResp>() {
            @Override
            public void onSuccess(ActRechargeResp actRechargeResp) {
                if (isClick) {
                    if (actRechargeResp.list.size() > 0 && actRechargeResp.isToPup == 1) {
                        AppSp.setShowFirstRecharge(false);//检查当前是不是首充
                        new FirstRechargeDialog(mBaseActivity, actRechargeResp.list).show();
                    }
                } else {
                    if (actRechargeResp.list.size() > 0 && actRechargeResp.isToPup == 1) {//检查当前是不是首充
                        if (AppSp.isShowFirstRecharge()) {
                            AppSp.setShowFirstRecharge(false);
                            new FirstRechargeDialog(mBaseActivity, actRechargeResp.list).show();
                        }
                        needShowRecharge = true;
                    } else {
                        needShowRecharge = false;
                    }
                    // Only the startup path tells the current view whether to show its
                    // first-recharge entry; the isClick path leaves the view alone.
                    if (currentLiveView != null) {
                        currentLiveView.hideFirstRecharge(needShowRecharge);
                    }
                }
            }
        });
    }

    /**
     * Entry point for a tap on the first-recharge entry: the dialog shows whenever the offer
     * exists, and the once-only flag is ignored but still cleared.
     */
    public void clickShowFirst() {
        showRechargeDialog(true);
    }


    /**
     * Removes only the first mention with that name and breaks at once, so the for-each loop never
     * continues over a changed list; with two mentions of the same name, one stays.
     */
    private void deleteAtUser(String name) {
        for (MentionUser user : mentionUserIds) {
            if (user.user_name.equals(name)) {
                mentionUserIds.remove(user);
                break;
            }
        }
    }

    /**
     * 加载直播数据
     */
    private void loadLiveData() {
        // Request 2005 tagged with TAG. New cells are appended through streamAdapter.getDatas()
        // and the adapter is then refreshed.
        TakeMeHttp.request(2005, dataRqst, TAG, new AppHttpCallBack<NewIndexResp>() {
            @Override
            public void onSuccess(NewIndexResp homeDataResp) {
                super.onSuccess(homeDataResp);
                // Pages hold 20 items. A shorter page marks the end of the list. Items of every
                // page are appended, and a full page also advances the page number.
                if (homeDataResp.list.size() > 0) {
                    List<IndexCell> homeDataList = PersonHelper.filterData(homeDataResp.list);
                    if (homeDataList.size() > 0) {
                        streamAdapter.getDatas().addAll(PersonHelper.getLiveList(homeDataList));
                        streamAdapter.notifyDataSetChanged();
                    }
                }
                // The count is taken from the raw list before filterData, so filtered-out items
                // still count toward a full page. With 12 items loadMoreEnd is set and page stays
                // the same; with 20 items page goes from 3 to 4.
                if (homeDataResp.list.size() < 20) {
                    loadMoreEnd = true;
                } else {
                    dataRqst.page++;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    private void showGame(String url) {
        // Old views are always destroyed and cleared, and a new WebView is created. The panel is
        // shown and its height posted only when it was hidden.
        destroyGameView();
        AppGlobalData.GAME_DIALOG_SHOW = true;
        ProgressWebView webView = new ProgressWebView(this);
        webView.setTag("progressWebView");
        mContentBinding.flGame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PersonHelper.webViewConfig(webView);
        // The query from AppSp.getGameParam is appended straight to the URL.
        webView.loadUrl(url + AppSp.getGameParam());
        // Only the change from hidden to visible posts the 209 dp height, so replacing the game in
        // an open panel sends no event.
        if (mContentBinding.flGame.getVisibility() == View.GONE) {
            mContentBinding.flGame.setVisibility(View.VISIBLE);
            // TYPE_GAME_SHOW carries the game panel height in pixels: 209 dp when shown, 0 when hidden.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_GAME_SHOW, DensityUtil.dip2px(209)));
        }
    }

    private void hideGame() {
        // Always posts TYPE_GAME_SHOW with 0, even when the panel was already hidden; this runs on
        // every page selection, on back press and in onDestroy.
        AppGlobalData.GAME_DIALOG_SHOW = false;
        destroyGameView();
        mContentBinding.flGame.setVisibility(View.GONE);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_GAME_SHOW, DensityUtil.dip2px(0)));
    }

    private void destroyGameView() {
        // The tagged WebView is destroyed before it is removed, and removeAllViews also drops any
        // other child of the panel.
        ProgressWebView webView = mContentBinding.flGame.findViewWithTag("progressWebView");
        if (webView != null) {
            webView.destroy();
        }
        mContentBinding.flGame.removeAllViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Mirrors the TYPE_AT_PERSON_DIALOG path: the picked user is inserted into the text,
            // recorded for the next send and the panel is shown.
            if (requestCode == 276) {
                UserEntity userItem = (UserEntity) data.getSerializableExtra("user_item");
                if (userItem != null) {
                    mContentBinding.inputPanel.insertAtPerson(userItem.getUserName());
                    mentionUserIds.add(new MentionUser(userItem.getUserId(), userItem.getUserName()));
                    mContentBinding.inputPanel.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    @Override
    public void onHeightChanged(int height) {
        LogUtil.e("onHeightChanged pull height=" + height);
        WriteLogUtil.write("onHeightChanged height==" + height);
        if (AppGlobalData.INPUT_DIALOG_SHOW || height > 1200) return;
        if (height <= AppGlobalData.NAVI_HEIGHT) {
            forceHideInput();
            height = 0;
        }
        isInputShow = height != 0;
        if (currentLiveView == null) return;
        currentLiveView.setInputShow(height != 0);
        if (mContentBinding.inputPanel.isWelcomeShow() && isInputShow) {
            mContentBinding.inputPanel.hideWelcome();
            currentLiveView.setWelcomeShow(false);
            mContentBinding.inputPanel.setVisibility(height != 0 ? View.VISIBLE : View.GONE);
            if (height != 0) {
                // The message list rises by the keyboard height plus the welcome height, and the
                // panel by the keyboard height alone: with a 700 px keyboard and 120 px welcome
                // height, messages move -820 and the panel -700.
                currentLiveView.setMessageTranslationY(-(mContentBinding.inputPanel.getWelcomeHeight() + height));
                mContentBinding.inputPanel.setTranslationY(-height);
            } else {
                currentLiveView.setMessageTranslationY(0);
                mContentBinding.inputPanel.setTranslationY(0);
            }
        } else if (!mContentBinding.inputPanel.isWelcomeShow()) {
            currentLiveView.setWelcomeShow(false);
            mContentBinding.inputPanel.setVisibility(height != 0 ? View.VISIBLE : View.GONE);
            if (height != 0) {
                currentLiveView.setMessageTranslationY(-(mContentBinding.inputPanel.getWelcomeHeight() + height));
                mContentBinding.inputPanel.setTranslationY(-height);
            } else {
                currentLiveView.setMessageTranslationY(0);
                mContentBinding.inputPanel.setTranslationY(0);
            }
        } else {
            // Welcome bar shown with the keyboard closed: after 10 ms the panel returns to rest
            // and the message list is offset by the panel's translation height.
            currentLiveView.setWelcomeShow(true);
            mContentBinding.inputPanel.postDelayed(() -> {
                mContentBinding.inputPanel.setTranslationY(0);
                mContentBinding.inputPanel.showOrHideWelcome(mContentBinding.inputPanel.isWelcomeShow());
                currentLiveView.setMessageTranslationY(-mContentBinding.inputPanel.getTranslationHeight());

            }, 10);
        }
        //焦点改变时,顶部游戏界面
        if (mContentBinding.flGame.getVisibility() == View.VISIBLE && !isInputShow) {
            // While the game panel is open and the keyboard is down, the 209 dp height is posted
            // again on each such height event.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_GAME_SHOW, DensityUtil.dip2px(209)));
        }
    }

    public void clickMore() {
        // Toggles the keyboard by isInputShow, which only onHeightChanged updates; before opening,
        // the welcome bar is hidden.
        if (isInputShow) {
            InputMethodUtil.hideSoftKeyboard(this);
        } else {
            mContentBinding.inputPanel.showOrHideWelcome(false);

            InputMethodUtil.showInput(this, mContentBinding.inputPanel.getTextEditor());
        }
    }


    private final Runnable delayRunnable = () -> canSendBullet = true;

    private final Runnable delayToggleRunnable = () -> canToggle = true;

    private final Runnable delayMsgRunnable = () -> canSendMsg = true;

    @Override
    public void onSendClick(String inputMsg, int bulletType) {
        // Checks run in order: a room must be selected, its user id must not be muted, and the VIP
        // level must reach forbidden_vip_level. Any failure returns early and keeps the collected
        // mentions.
        if (currentItem == null)
            return;
        if (muteAnchorIds.contains(currentItem.getUserId())) {
            ToastUtil.show(getString(R.string.text_can_not_speak));
            return;
        }
        if (!isVipLevelOk()) {
            ToastUtil.show(getString(R.string.text_level_not_up));
            return;
        }
        TextMessageTM roomTxtMsg = new TextMessageTM();
        if (mentionUserIds.size() > 0) {
            roomTxtMsg.setAtUserIdNames(JsonUtil.toJson(mentionUserIds));
            List<String> userIds = new ArrayList<>();
            for (MentionUser mentionUser : mentionUserIds) {
                userIds.add(mentionUser.user_id);
            }
        }
        if (user_badge != null) {
            roomTxtMsg.setUser_badge(JsonUtil.toJson(user_badge));
        }
        String content = WordFilter.doFilter(inputMsg);//敏感词过滤
        roomTxtMsg.setUser_name(UserDataCenter.getInstance().getNickName());
        roomTxtMsg.setUser_id(UserDataCenter.getInstance().getUserId());
        roomTxtMsg.setContent(content);
        roomTxtMsg.setVip_level(UserDataCenter.getInstance().getVip());
        roomTxtMsg.setUser_type(UserDataCenter.getInstance().getUserType());
        roomTxtMsg.setVip_hide(UserDataCenter.getInstance().getVipHide());
        roomTxtMsg.setLevel_tag(UserDataCenter.getInstance().getLevelTag());
        roomTxtMsg.setUser_level(UserDataCenter.getInstance().getUserLevel());
        // With the panel closed, the text goes to the chat room and to TakeMeDataManager at most
        // once per 3 seconds; a send inside that window only shows the tips toast.
        if (!mContentBinding.inputPanel.isOpen()) {
            if (canSendMsg) {
                canSendMsg = false;
                WriteLogUtil.write("RongMsg send room txt msg  roomId=" + currentItem.room_id);
                ChatRoomKit.sendMessage(currentItem.room_id, roomTxtMsg);
                TakeMeDataManager.sendRoomMsg(currentItem.getUserId(), liveId(), content);
                mContentBinding.inputPanel.postDelayed(delayMsgRunnable, 3000);
            } else {
                ToastUtil.show(getString(R.string.text_bullet_tips));
            }
        } else {
            // With the panel open, its type picks the barrage: type 0 is throttled to once per
            // second, types 1 and 2 send with 5 and 4 without a throttle, and any other type sends
            // nothing.
            switch (mContentBinding.inputPanel.getCurrentType()) {
                case 0: //普通弹幕
                    if (canSendBullet) {
                        canSendBullet = false;
                        TakeMeDataManager.sendBarrage(currentItem.getUserId(), currentItem.room_id, roomTxtMsg.getContent());
                        mContentBinding.inputPanel.postDelayed(delayRunnable, 1000);
                    } else {
                        ToastUtil.show(getString(R.string.text_bullet_tips));
                    }
                    break;
                case 1://世界霸屏
                    TakeMeDataManager.sendBarrageRoomAll(currentItem.getUserId(), currentItem.room_id, roomTxtMsg.getContent(), 5);
                    break;

                case 2://直播间霸屏
                    TakeMeDataManager.sendBarrageRoomAll(currentItem.getUserId(), currentItem.room_id, roomTxtMsg.getContent(), 4);
                    break;
            }
        }
        // Mentions are cleared after every attempt that got past the checks, including throttled
        // ones that sent nothing.
        mentionUserIds.clear();
    }

    private boolean isVipLevelOk() {
        // With forbidden_vip_level left at 0, any VIP level of 0 or more passes.
        return UserDataCenter.getInstance().getVip() >= forbidden_vip_level;
    }

    /**
     * The current room's live id, from its cell's live entity; null when the cell has none.
     */
    private String liveId() {
        return currentItem.user.live == null ? null : String.valueOf(currentItem.user.live.live_id);
    }

    /*******************************切换输入布局**********************************************/
    public void toggleInput() {
        // Ignored while canToggle is false, that is within 500 ms of an @-mention from the dialog.
        if (canToggle) {
            mContentBinding.inputPanel.setVisibility(mContentBinding.inputPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    public void callVideo(String videoId) {
        if (currentItem == null)
            return;
        // Opens CallDialog for the current room's user with that user's gold value; nothing opens
        // before a room is selected.
        new CallDialog(this, currentItem.getUserId(), videoId, false, currentItem.user.base.user_gold, 1).show();
    }

    /*****************************禁言禁播管理*******************************************/

    public void addAnchorId(String user_id) {
        // The contains check keeps each id at most once, so a single remove later clears it fully.
        if (!muteAnchorIds.contains(user_id)) {
            muteAnchorIds.add(user_id);
        }
    }

    public void removeAnchorId(String user_id) {
        if (muteAnchorIds.contains(user_id)) {
            muteAnchorIds.remove(user_id);
        }
    }

    public void setSecure(boolean isSecure) {
        if (isSecure) {
            // FLAG_SECURE keeps the window content out of screenshots and screen recordings while
            // it is set.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void forceEndLive(int end_type) {
        // The end type is stored for onDestroy, which passes it to releasePull and opens
        // CallVideoActivity when it is 3.
        end_type_extra = end_type;
        finish();
    }

    @Override
    public void onBackPressed() {
        WriteLogUtil.write(TAG + " onBackPressed");
        // Back closes things in layers: first a visible input panel, then an open game panel. Only
        // when neither is showing does it post a sticky REFRESH, which later subscribers also
        // receive, and finish with end type 2.
        if (mContentBinding.inputPanel.getVisibility() == View.VISIBLE) {
            InputMethodUtil.hideSoftKeyboard(this);
            mContentBinding.inputPanel.hide();
            mContentBinding.inputPanel.setTranslationY(0);
            if (currentLiveView != null) {
                currentLiveView.setMessageTranslationY(0);
            }
            return;
        }
        if (mContentBinding.flGame.getVisibility() == View.VISIBLE) {
            hideGame();
            return;
        }
        EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
        end_type_extra = 2;
        finish();
    }

    @Override
    protected void onDestroy() {
        // Any end type still below 1, when finishing came from neither back press nor
        // forceEndLive, becomes 4 before the current stream is released with it.
        super.onDestroy();
        hideGame();
        if (end_type_extra < 1) {
            end_type_extra = 4;
        }
        LogUtil.e(TAG + "onDestroy end_type_extra==" + end_type_extra);
        if (currentLiveView != null) {
            currentLiveView.releasePull(end_type_extra);
            currentLiveView = null;
        }
        PersonHelper.clearLiveMsg();
        animateHelper.release();
        rainHelper.endGiftRain();
        RongManager.instance.openNotification();
        heightProvider.dismiss();
        // End type 3 hands over to the video call screen with the pending call's jump data.
        if (end_type_extra == 3) {
            CallVideoActivity.jump(this, UserDataCenter.getInstance().getCallDataProcessor().getCallData().getJumpBean(), 2);
        }
    }
}
