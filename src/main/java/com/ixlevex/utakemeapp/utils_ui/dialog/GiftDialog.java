/*
 * Gift-picker dialog: a horizontal list of gift category titles sits above a paged grid of gifts,
 * and the selected gift is sent over HTTP or, in scene type 4, posted as a local Bluetooth
 * operation event. initData builds both adapters and starts the first load through GiftData.
 * onStart subscribes observers to the "gift_data_notify" and "coupon_change_key" LiveDataBus
 * channels, and the data observer fills the titles and pages from those events using the adapters
 * made in initData. Swiping past the first or last page changes category through changeGiftView.
 * The flags isUserClick, isRight and isRequesting are shared between the handlers to pick the
 * start page and to block duplicate sends.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.bean.GiftTitleBean;
import com.ixlevex.utakemeapp.data.bean.common.BtMsgLocal;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.GiftData;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.databinding.DialogGiftLayoutBinding;
import com.ixlevex.utakemeapp.live.dialog.RedPacketSendDialog;
import com.ixlevex.utakemeapp.live.dialog.RedRainDialog;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.BtGiftListRqst;
import com.ixlevex.utakemeapp.net.message.http.CouponResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListRqst;
import com.ixlevex.utakemeapp.net.message.http.SendGiftResp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.utakemeapp.utils_ui.adapter.GiftPageAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.GiftTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles clicks on the send and recharge buttons itself through onClick; every other interaction
 * is wired up in initData.
 */
public class GiftDialog extends BaseDialogV2<DialogGiftLayoutBinding> implements View.OnClickListener {

    public static final String TAG = "GiftDialog";

    /**
     * Set when a category title is tapped, so setInitStatus reopens that category on its
     * remembered page. initDefaultPageStatus clears it, and so does tapping the category that is
     * already selected.
     */
    private boolean isUserClick;
    private String targetName;
    private GiftPageAdapter mAdapter;
    /**
     * Blocks duplicate sends: it is set before a send request and cleared in onFinish, when a
     * Bluetooth event has been posted, or when the gift id is null.
     */
    private boolean isRequesting = false;
    /**
     * Used only when the user did not tap a title: true opens a newly loaded category on its first
     * page and false opens it on its last page. It is true on the first load and after a left
     * swipe, and cleared after each load, so a right swipe lands on the last page.
     */
    private boolean isRight = true;
    private boolean mIsAnchor = false;

    /**
     * Both request objects are reused; type_id, scene_type and need_type_list are changed on them
     * before each call.
     */
    private final BtGiftListRqst btGiftListRqst = new BtGiftListRqst();
    private final GiftListRqst giftListRqst = new GiftListRqst();

    private GiftTitleAdapter giftTitleAdapter;
    /**
     * Backs the title adapter; each bean's index field stores the last page viewed in that
     * category.
     */
    private final List<GiftTitleBean> titleBeans = new ArrayList<>();
    private GiftTitleBean lastTitleBean;
    /**
     * Replaced from GiftData in setInitStatus and passed to RedPacketSendDialog.
     */
    private String delayGetTime = "10";

    private final String sceneId;
    private final boolean isFree;

    private String videoId;
    private String targetId;
    private int sceneType;

    private int currentTitlePosition = 0;

    /**
     * A horizontal swipe must cover more than this fraction of the pager width; on a 1080px-wide
     * pager that is more than 108px.
     */
    private final float Slide_Ratio = 0.1f;
    /**
     * Type id of the category whose gifts are currently loaded into mAdapter.
     */
    private int currentTypeId = 1;

    public GiftDialog(@NonNull Context context) {
        // Without a target or scene this defaults to scene type 4, the Bluetooth gift scene.
        this(context, "", "", "0", 4, false);
    }

    public GiftDialog(@NonNull Context context, String userName, boolean isFree) {
        // Scene type 4 with a target name only; isFree reaches GiftPageAdapter and hides gift
        // intros.
        this(context, "", userName, "0", 4, isFree);
    }

    public GiftDialog(@NonNull Context context, String userId, String targetName) {
        // Scene type 1 with a target user and no scene id.
        this(context, userId, targetName, "0", 1, false);
    }

    public GiftDialog(@NonNull Context context, String userId, String userName, String sceneId) {
        // Scene type 2 bound to a scene id.
        this(context, userId, userName, sceneId, 2, false);
    }

    public GiftDialog(@NonNull Context context,
                      String userId,
                      String userName,
                      String sceneId,
                      boolean isAnchor,
                      OnGiftSendListener giftSendListener) {
        this(context, userId, userName, sceneId, 2, false, giftSendListener, null);
        // Assigned after delegation; it is read only in giftLongClick, to allow pinning in scene
        // type 2.
        mIsAnchor = isAnchor;
    }

    public GiftDialog(@NonNull Context context, String userId, String userName,
                      String srcId, int type) {
        this(context, userId, userName, srcId, type, false);
    }

    public GiftDialog(@NonNull Context context,
                      String userId,
                      String userName,
                      int type,
                      String videoId,
                      OnGiftSendListener giftSendListener) {
        // videoId later replaces scene_id in send requests for scene types 5, 7, 8 and 11.
        this(context, userId, userName, "0", type, false, giftSendListener, videoId);
    }

    public GiftDialog(@NonNull Context context,
                      String userId,
                      String userName,
                      String sceneId,
                      int type,
                      boolean isFree) {
        this(context, userId, userName, sceneId, type, isFree, null, null);
    }

    private OnGiftSendListener mGiftSendListener;

    public GiftDialog(@NonNull Context context, String userId,
                      String userName, String sceneId, int type, boolean isFree,
                      OnGiftSendListener giftSendListener,
                      String videoId) {
        // Every other constructor ends here; a null listener or videoId is allowed and checked
        // where used.
        super(context, R.style.dialogTranslucent_no_dim);
        this.targetId = userId;
        this.targetName = userName;
        this.sceneId = sceneId;
        this.sceneType = type;
        this.isFree = isFree;
        this.videoId = videoId;
        mGiftSendListener = giftSendListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_layout;
    }

    /**
     * Dispatches gift-data events by type: TYPE_GIFT_FIRST builds the titles, TYPE_GIFT_NORMAL
     * fills and positions pages, TYPE_GIFT_CHECK_IDS only refills pages, and TYPE_UPDATE_COUPON
     * updates the coupon text.
     */
    private final Observer<BaseEvent> dataObserver = event -> {
        if (event == null) {
            return;
        }
        if (event.type == BaseEvent.TYPE_GIFT_FIRST) {
            titleBeans.addAll(GiftData.getInstance().getTitleData(sceneType));
            if (NewAppConfig.getInstance().isRecentGiftSwitchOpen()) {
                // When the recent-gift switch is open, a recently-sent tab with type id 10002 goes
                // in front of the categories.
                titleBeans.add(0, new GiftTitleBean(10002, NewAppConfig.getInstance().getRecentGift().name));
            }
            // getDefaultIndex may return 1 to skip an empty recent tab; the index is clamped, so
            // with a single title it becomes 0.
            int index = getDefaultIndex();
            if (index >= titleBeans.size()) {
                index = titleBeans.size() - 1;
            }
            titleBeans.get(index).isSelect = true;
            giftTitleAdapter.setNewData(titleBeans);
            lastTitleBean = giftTitleAdapter.getItem(index);
            // A recent tab with content is served from local data through checkGameIds and shown
            // at once. Otherwise the selected category is fetched remotely, and its
            // TYPE_GIFT_NORMAL event positions the pager later.
            if (NewAppConfig.getInstance().isRecentGiftSwitchOpen() && hasRecentlyGift()) {
                GiftData.getInstance().checkGameIds(sceneType, this.targetId);
                currentTypeId = 10002;
                mAdapter.setTypeId(currentTypeId);
                setInitStatus();
            } else {
                int typeId = lastTitleBean.type_id;
                currentTypeId = typeId;
                giftListRqst.type_id = typeId;
                giftListRqst.scene_type = sceneType;
                mAdapter.setTypeId(currentTypeId);
                GiftData.getInstance().getDataByTypeIdFromRemote(giftListRqst);
            }
        } else if (event.type == BaseEvent.TYPE_GIFT_NORMAL) {
            // checkSelect supplies the gift list of currentTypeId for this scene before the pager
            // is positioned.
            mAdapter.setNewData(GiftData.getInstance().checkSelect(sceneType, currentTypeId));
            setInitStatus();
        } else if (event.type == BaseEvent.TYPE_GIFT_CHECK_IDS) {
            mAdapter.setNewData(GiftData.getInstance().checkSelect(sceneType, currentTypeId));
        } else if (event.type == BaseEvent.TYPE_UPDATE_COUPON) {
            refreshCoupons((String) event.data);
        }
    };

    /**
     * Copies delayGetTime, the target-VJ flag and the coupon from GiftData, then picks the page. A
     * tapped title restores its remembered index. Otherwise isRight gives 0, and false gives the
     * last page: with 3 pages, index 2. The flags are cleared after.
     */
    private void setInitStatus() {
        delayGetTime = GiftData.getInstance().delayGetTime;
        mAdapter.setTargetVj(GiftData.getInstance().targetIsVj);
        refreshCoupons(GiftData.getInstance().coupon);

        int position = 0;
        if (isUserClick) {
            position = getCurrentPageIndex();
        } else {
            if (isRight) {
                position = 0;
            } else {
                position = mAdapter.getCount() - 1;
            }
        }
        // Jumps without animation so the category switch does not show pages scrolling by.
        mContentBinding.giftViewpager.setCurrentItem(position, false);
        initDefaultPageStatus();
    }

    @Override
    public void initData() {
        // GiftData is reset before the adapters are created so state from an earlier dialog is not
        // reused.
        GiftData.getInstance().reset();
        mAdapter = new GiftPageAdapter(getContext(), sceneType, isFree);
        mContentBinding.giftViewpager.setAdapter(mAdapter);
        mContentBinding.giftIndicator.setViewPager(mContentBinding.giftViewpager);
        mContentBinding.giftViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the page in the current title bean; getCurrentPageIndex reads it back
                // when choosing pages and detecting edge swipes.
                giftTitleAdapter.getItem(currentTitlePosition).index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Detects swipes past the first or last page to change category. It returns false, so the
        // ViewPager still handles normal paging.
        mContentBinding.giftViewpager.setOnTouchListener(new View.OnTouchListener() {
            float startX;
            float startY;
            float endX;
            float endY;
            boolean touchOn = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchOn = true;
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // If ACTION_DOWN was not delivered, the first move supplies the start
                        // point.
                        if (!touchOn) {
                            touchOn = true;
                            startX = event.getX();
                            startY = event.getY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        touchOn = false;

                        endX = event.getX();
                        endY = event.getY();

                        Log.d(TAG, "giftViewPager on touch listener adapter count = " + mAdapter.getCount() + ", title count = " + giftTitleAdapter.getItemCount()
                                + ", currentSubPosition = " + getCurrentPageIndex() + " currentTitlePosition = " + currentTitlePosition);

                        // A right swipe on the first page moves to the previous category, wrapping
                        // around: with 4 titles, position 0 goes to 3. Only one title means
                        // nothing changes.
                        if ((endX - startX) > Slide_Ratio * (mContentBinding.giftViewpager.getWidth())
                                && getCurrentPageIndex() == 0) {
                            //手势右滑，切换到上一个礼物分类

                            if (giftTitleAdapter.getItemCount() > 1) {
                                if (currentTitlePosition == 0) {
                                    changeGiftView(giftTitleAdapter.getItemCount() - 1, false);
                                } else {
                                    changeGiftView(currentTitlePosition - 1, false);
                                }
                            }
                            LogUtil.e(TAG, "============ 手势右滑滑");
                        } else if ((startX - endX) > Slide_Ratio * (mContentBinding.giftViewpager.getWidth())
                                && getCurrentPageIndex() == mAdapter.getCount() - 1 && giftTitleAdapter.getItemCount() > 1) {
                            //手势左滑，切换到下一个礼物分类
                            if (currentTitlePosition == giftTitleAdapter.getItemCount() - 1) {
                                // A left swipe on the last page moves to the next category,
                                // wrapping from the last to 0. needShowFirst resets that
                                // category's remembered page to 0.
                                changeGiftView(0, true);
                            } else {
                                changeGiftView(currentTitlePosition + 1, true);
                            }
                            // Set after the category change so the loaded category opens on its
                            // first page.
                            isRight = true;
                            LogUtil.e(TAG, "============ 手势左滑");
                        }
                        break;
                }
                return false;
            }
        });

        // Keeps the page indicator in step with changes to the adapter's page count.
        mAdapter.registerDataSetObserver(mContentBinding.giftIndicator.getDataSetObserver());

        mAdapter.setGiftItemClickCallBack(new GiftItemClickCallBack() {
            @Override
            public void specialClick(String id, GiftListResp.GiftItem item) {
                // Id 1001 opens the red packet dialog and 2003 opens the red rain dialog; the gift
                // dialog is dismissed for any special id.
                switch (id) {
                    case "1001"://红包
                        new RedPacketSendDialog(getContext(), sceneId, delayGetTime, item).show();
                        break;
                    case "2003"://红包雨
                        new RedRainDialog(getContext(), sceneId, item).show();
                        break;
                }
                dismiss();
            }

            @Override
            public void normalClick(GiftListResp.GiftItem item, boolean isTargetVj) {
                // Shows the gift's intro text unless the dialog is in free mode, where the text is
                // cleared.
                if (!isFree) {
                    mContentBinding.tvVjIncome.setText(item.intro);
                } else {
                    mContentBinding.tvVjIncome.setText("");
                }
            }

            @Override
            public void giftLongClick(GiftListResp.GiftItem item) {
                if (item != null) {
                    // Special gifts cannot be pinned. A null item skips this check.
                    if (Arrays.asList(AppConstant.SPECIAL_IDS).contains(item.gift_id)) {//是否特殊礼物
                        return;
                    }
                }
                // Only an anchor in scene type 2 gets the pin editor on a long press.
                if (sceneType == 2 && mIsAnchor) {//主播长按礼物可置顶
                    new PinGiftEditDialog(mContext).show(item);
                }
            }
        });

        // The nickname row shows only when a target name was given.
        if (!TextUtils.isEmpty(targetName)) {
            mContentBinding.llUserNick.setVisibility(View.VISIBLE);
            mContentBinding.tvUserName.setText(targetName);
        } else {
            mContentBinding.llUserNick.setVisibility(View.GONE);
        }
        giftTitleAdapter = new GiftTitleAdapter();
        mContentBinding.rvTitle.setAdapter(giftTitleAdapter);
        mContentBinding.rvTitle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        giftTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks the switch as user-driven so the category reopens on its remembered page.
            isUserClick = true;
            changeGiftView(position, false);
        });

        mContentBinding.tvSend.setOnClickListener(this);
        mContentBinding.tvRecharge.setOnClickListener(this);

        //蓝牙礼物
        if (sceneType == 4) {
            // Bluetooth scene: a single preselected title with type id 5, and no title list is
            // requested.
            titleBeans.add(new GiftTitleBean(5, getContext().getString(R.string.text_gift_bt)));
            titleBeans.get(0).isSelect = true;
            giftTitleAdapter.setNewData(titleBeans);
            lastTitleBean = titleBeans.get(0);
            btGiftListRqst.device_id = BTManager.DEVICE_ID;
        } else {
            // Other scenes ask the first request to return the title list along with the first
            // tab.
            giftListRqst.need_type_list = 1;
        }

        giftListRqst.scene_type = sceneType;
        giftListRqst.target_id = targetId;
        getGiftData();
    }

    /**
     * An event without data rereads the coupon stored in UserDataCenter; otherwise the event's
     * string is shown.
     */
    private final Observer<BaseEvent> couponEventObserver = event -> {
        if (event == null) {
            return;
        }
        if (event.data == null) {
            refreshCoupons();
        } else {
            refreshCoupons((String) event.data);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared here so a send still marked in progress from an earlier showing does not block
        // the button.
        isRequesting = false;
        // observeForever registrations are not lifecycle-bound, so onDetachedFromWindow removes
        // both.
        LiveDataBus.get().with("gift_data_notify", BaseEvent.class).observeForever(dataObserver);
        LiveDataBus.get().with("coupon_change_key", BaseEvent.class).observeForever(couponEventObserver);
        // Fetches the user's coupons, then stores and shows them through setUserCoupons.
        TakeMeHttp.request(181, TAG, new AppHttpCallBack<CouponResp>() {
            @Override
            public void onSuccess(CouponResp couponResp) {
                GiftDialog.this.setUserCoupons(couponResp.coupon);
            }
        });
    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * Bluetooth scenes load directly over HTTP. Other scenes request type 1 with the title list,
     * and the result comes back as a TYPE_GIFT_FIRST event.
     */
    private void getGiftData() {
        isRight = true;
        isRequesting = false;
        mContentBinding.tvVjIncome.setText("");
        if (sceneType == 4) {
            getBtGift();
        } else {
            mAdapter.setTypeId(1);
            giftListRqst.type_id = 1;
            GiftData.getInstance().getTitleAndFirstTabData(giftListRqst);
        }
    }

    private int getCurrentPageIndex() {
        GiftTitleBean titleBean = giftTitleAdapter.getItem(currentTitlePosition);
        // Falls back to page 0 when no title exists at the current position.
        return titleBean == null ? 0 : titleBean.index;
    }

    /**
     * 切换礼物
     */
    private void changeGiftView(int position, boolean needShowFirst) {
        // Changes the selected category. The same type id as the last selection only clears
        // isUserClick, with no reload. Otherwise the selection moves, the title list scrolls to
        // it, and getDefaultGift loads its gifts.
        Log.d(TAG, "changeGiftView position = " + position + ", size = " + giftTitleAdapter.getItemCount());
        // Updated before the null check, so a missing title still changes the stored position.
        currentTitlePosition = position;
        GiftTitleBean titleBean = giftTitleAdapter.getItem(position);
        if (titleBean == null) {
            return;
        }
        if (lastTitleBean != null) {
            if (lastTitleBean.type_id == titleBean.type_id) {
                isUserClick = false;
                return;
            }
            lastTitleBean.isSelect = false;
        }
        titleBean.isSelect = true;
        if (needShowFirst) {
            titleBean.index = 0;
        }
        lastTitleBean = titleBean;
        giftTitleAdapter.notifyDataSetChanged();
        mContentBinding.rvTitle.smoothScrollToPosition(position);
        getDefaultGift(titleBean.type_id);
    }

    private void setUserCoupons(String coupons) {
        // Saving to UserDataCenter lets refreshCoupons() without an argument show the same value
        // later.
        UserDataCenter.getInstance().getUserData().setCoupon(coupons);
        refreshCoupons(coupons);
    }

    private void refreshCoupons() {
        refreshCoupons(UserDataCenter.getInstance().getUserData().getCoupon());
    }

    private void refreshCoupons(String coupons) {
        mContentBinding.tvCoupon.setText(coupons);
    }

    private void reset() {
        mContentBinding.tvVjIncome.setText("");
        // Clears the intro text and the adapter's state before another category loads.
        mAdapter.reset();
    }

    private void getDefaultGift(int type_id) {
        reset();
        currentTypeId = type_id;
        mAdapter.setTypeId(type_id);
        // The recent tab is served locally through checkGameIds. Other types are fetched remotely
        // without the title list, because the titles are already loaded.
        if (type_id == 10002) {//最近赠送
            GiftData.getInstance().checkGameIds(sceneType, targetId);
        } else {
            giftListRqst.type_id = type_id;
            giftListRqst.need_type_list = 0;
            GiftData.getInstance().getDataByTypeIdFromRemote(giftListRqst);
        }
    }

    private void initDefaultPageStatus() {
        isRight = false;
        isUserClick = false;
    }

    /**
     * Requests the Bluetooth gift list for BTManager.DEVICE_ID and fills the adapter directly. No
     * bus event is involved, so setInitStatus is not run for this path.
     */
    private void getBtGift() {
        reset();
        TakeMeHttp.request(9, btGiftListRqst, TAG, new AppHttpCallBack<GiftListResp>() {
            @Override
            public void onSuccess(GiftListResp giftListResp) {
                mAdapter.setNewData(giftListResp.list);
                refreshCoupons(giftListResp.user_money_data.coupon);
            }
        });
    }

    /**
     * Returns 0 when the recent tab has content or the switch is closed, and 1 otherwise to skip
     * the empty recent tab. The result is also stored in currentTitlePosition.
     */
    private int getDefaultIndex() {
        if (hasRecentlyGift() || !NewAppConfig.getInstance().isRecentGiftSwitchOpen()) {
            currentTitlePosition = 0;
        } else {
            currentTitlePosition = 1;
        }
        return currentTitlePosition;
    }

    /**
     * True for a non-empty list that is not one single entry with gift id "0000000000". That
     * single entry gives false; two entries give true.
     */
    private boolean hasRecentlyGift() {
        List<GiftListResp.GiftItem> recentlyGift = CacheHelper.getRecentlyGift(sceneType);
        return !(recentlyGift.size() == 1 && "0000000000".equals(recentlyGift.get(0).gift_id))
                && recentlyGift.size() > 0;
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_recharge) {
            RechargeHelper.gotoRecharge(getContext());
        } else if (id == R.id.tv_send) {
            // A tap while a send is in flight is ignored.
            if (isRequesting) {
                return;
            }
            final GiftListResp.GiftItem selectedBean = mAdapter.getSelectedBean();
            if (selectedBean == null) {
                ToastUtil.show(getContext().getString(R.string.text_please_select_gift));
                return;
            } else {
                isRequesting = true;
            }
            if (sceneType == 4) {
                // Bluetooth gifts are posted as a local operation with code 9 and the selected
                // gift. No HTTP call is made, so the flag is cleared at once.
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .postValue(new BaseEvent(BaseEvent.TYPE_BLUE_OPERATE_LOCAL, new BtMsgLocal(9, selectedBean)));

                isRequesting = false;
            } else {
                String gift_id = selectedBean.getGift_id();
                int state = selectedBean.getState();
                // state is 1-based into count_gear: with count_gear [1, 10, 99] and state 2 the
                // count is "10". Without a gear list the count is "1".
                String count = selectedBean.getCount_gear() != null ? "" + selectedBean.getCount_gear().get(state - 1) : "1";
                selectedBean.setCount(count);
                // The flag is reset so the send button works again after this early return.
                if (gift_id == null) {
                    isRequesting = false;
                    return;
                }

                final SendGiftRqst giftRqst = new SendGiftRqst(targetId, gift_id, count,
                        sceneType, sceneId);

                if (sceneType == 5 || sceneType == 11 ||
                        sceneType == 7 || sceneType == 8) {
                    // These scene types replace the scene id with videoId.
                    giftRqst.scene_id = videoId;

                }

                giftRqst.gift_icon = selectedBean.icon;
                // Request 2 sends the gift; onFinish clears isRequesting whether the call succeeds
                // or fails.
                TakeMeHttp.request(2, giftRqst, TAG, new AppHttpCallBack<SendGiftResp>() {
                    @Override
                    public void onSuccess(SendGiftResp sendGiftResp) {
                        // On success the gift is deselected and recorded as recent, and the
                        // coupons are updated. The server's count is copied into the request
                        // before the shortcut event is posted.
                        selectedBean.select = false;
                        selectedBean.tap = 0;
                        CacheHelper.addRecentlyGift(sceneType, selectedBean);
                        GiftDialog.this.setUserCoupons(sendGiftResp.coupon);
                        giftRqst.count = sendGiftResp.gift_count;
                        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                                .setValue(new BaseEvent<>(BaseEvent.TYPE_SHOW_GIFT_SHORTCUT, giftRqst));
                        if (mGiftSendListener != null) {
                            SendGiftBean additionSendGift = new SendGiftBean();
                            additionSendGift.setSendId(UserDataCenter.getInstance().getUserId());
                            // The listener's count falls back to 1 when gift_count does not parse
                            // as an integer.
                            int count = 1;
                            try {
                                count = Integer.valueOf(sendGiftResp.gift_count);
                            } catch (Exception ignored) {
                            }
                            additionSendGift.setCount(count);
                            additionSendGift.setGift_pic(selectedBean.icon);
                            additionSendGift.setGift_id(selectedBean.gift_id);

                            mGiftSendListener.onGiftSend(additionSendGift, targetId);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isRequesting = false;
                    }
                });
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the forever observers added in onStart so the bus no longer calls into a closed
        // dialog.
        LiveDataBus.get().with("gift_data_notify", BaseEvent.class).removeObserver(dataObserver);
        LiveDataBus.get().with("coupon_change_key", BaseEvent.class).removeObserver(couponEventObserver);
    }

    /**
     * Set on GiftPageAdapter in initData; it routes special, normal and long clicks on gifts back
     * to this dialog.
     */
    public interface GiftItemClickCallBack {
        void specialClick(String giftId, GiftListResp.GiftItem item);

        void normalClick(GiftListResp.GiftItem item, boolean isTargetVj);

        /**
         * 长按
         *
         * @param item
         */
        void giftLongClick(GiftListResp.GiftItem item);
    }

    /**
     * Called after a successful HTTP send with the sender id, count, picture and gift id, plus the
     * target id.
     */
    public interface OnGiftSendListener {
        void onGiftSend(SendGiftBean giftBean, String userId);
    }
}
