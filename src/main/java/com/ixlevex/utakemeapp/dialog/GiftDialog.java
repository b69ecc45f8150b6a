/*
 * Shows a gift picker with a row of tab titles above a paged grid of gifts, and sends the selected
 * gift. In the TYPE_BT scene it loads one gift list directly and sends by posting a local bus
 * event. In every other scene it asks GiftData for the tab titles and the first tab, and then
 * reacts to "gift_data_notify" bus events (64, 65, 66) by reading GiftData back into the adapters.
 * Swiping past the first or last page of a tab moves to the neighbouring tab, wrapping around at
 * the ends. The shared fields currentTitlePosition, currentTypeId, isRight and isUserClick decide
 * which page is shown once a tab's data arrives.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.GiftPageAdapter;
import com.ixlevex.utakemeapp.adapter.GiftTitleAdapter;
import com.ixlevex.utakemeapp.bean.GiftTitleBean;
import com.ixlevex.utakemeapp.bean.common.BtMsgLocal;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BtGiftListRqst;
import com.ixlevex.utakemeapp.bean.http.CouponResp;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;
import com.ixlevex.utakemeapp.bean.http.GiftListRqst;
import com.ixlevex.utakemeapp.bean.http.SendGiftResp;
import com.ixlevex.utakemeapp.bean.http.SendGiftRqst;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.GiftData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogGiftLayoutBinding;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.helper.RechargeHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class GiftDialog extends BaseDialogV2<DialogGiftLayoutBinding> implements View.OnClickListener {

    /**
     * Values for sceneType. TYPE_BT swaps the HTTP list fetch and the HTTP send for a device-based
     * list and a local bus event.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_LIVE = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_BT = 4;

    /**
     * 送礼等待返回，后者做防止点击操作
     */
    private boolean isRequesting = false;

    /**
     * 向右翻页滑动需要置顶
     */
    private boolean isRight = true;

    /**
     * Used only in the TYPE_BT scene, with device_id filled in initData.
     */
    private final BtGiftListRqst btGiftListRqst = new BtGiftListRqst();
    /**
     * One request object reused for every tab fetch; type_id and need_type_list are overwritten
     * before each call.
     */
    private final GiftListRqst giftListRqst = new GiftListRqst();
    private String targetId;
    private String targetName;
    private final String sceneId;
    private int sceneType;
    private final boolean isFree;
    private GiftPageAdapter mAdapter;
    private GiftTitleAdapter giftTitleAdapter;
    private final List<GiftTitleBean> titleBeans = new ArrayList<>();
    /**
     * Defaults to "10" until setInitStatus copies GiftData.delayGetTime; passed on to
     * RedPacketSendDialog.
     */
    private String delayGetTime = "10";
    /**
     * Index into giftTitleAdapter for the shown tab; each GiftTitleBean.index stores the page last
     * viewed in that tab.
     */
    private int currentTitlePosition = 0;
    /**
     * Currently selected tab; changeGiftView uses it to clear the old isSelect flag and to skip
     * reloading a tab with the same type_id.
     */
    private GiftTitleBean lastTitleBean;
    /**
     * A swipe must travel more than this fraction of the pager width to switch tabs, e.g. 108px on
     * a 1080px-wide pager.
     */
    private final float Slide_Ratio = 0.1f;
    /**
     * Live scene, not free.
     */
    public GiftDialog(@NonNull Context context, String targetId, String targetName, String sceneId) {
        this(context, targetId, targetName, sceneId, TYPE_LIVE, false);
    }

    public GiftDialog(@NonNull Context context, String targetId, String targetName, String sceneId, int sceneType) {
        this(context, targetId, targetName, sceneId, sceneType, false);
    }
    public GiftDialog(@NonNull Context context, String targetId, String targetName, String sceneId, int sceneType, boolean isFree) {
        super(context, R.style.dialogTranslucent_no_dim);
        this.targetId = targetId;
        this.targetName = targetName;
        this.sceneId = sceneId;
        this.sceneType = sceneType;
        this.isFree = isFree;
    }

    /**
     * Device (TYPE_BT) scene with an empty target id and scene id "0".
     */
    public GiftDialog(@NonNull Context context, String targetName, boolean isFree) {
        this(context, "", targetName, "0", TYPE_BT, isFree);
    }

    public GiftDialog(@NonNull Context context) {
        this(context, "", "", "0", TYPE_BT, false);
    }

    /**
     * TYPE_DEFAULT scene with scene id "0".
     */
    public GiftDialog(@NonNull Context context, String targetId, String targetName) {
        this(context, targetId, targetName, "0", TYPE_DEFAULT, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_layout;
    }

    @Override
    public void initData() {
        // Clears the shared GiftData singleton before the adapters or the bus observer read from
        // it.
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
                // Records the page in the current tab's bean, so getCurrentPageIndex can return to
                // it when that tab is reopened.
                GiftTitleBean gift = giftTitleAdapter.getItem(currentTitlePosition);
                gift.index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Returns false, so the ViewPager still performs its own paging; this listener only
        // detects swipes that go past the edge pages in order to change tabs.
        mContentBinding.giftViewpager.setOnTouchListener(new View.OnTouchListener() {
            float startX, startY, endX, endY;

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
                        // If no DOWN was seen, the first MOVE becomes the start point of the
                        // swipe.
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
                        Log.d("GiftDialog", "giftViewPager on touch listener adapter count = " + mAdapter.getCount() + ", title count = " + giftTitleAdapter.getItemCount() + ", currentSubPosition = " + getCurrentPageIndex() + " currentTitlePosition = " + currentTitlePosition);
                        /*判断向左滑动*/
                        if (endX - startX > mContentBinding.giftViewpager.getWidth() * Slide_Ratio && getCurrentPageIndex() == 0) {
                            if (giftTitleAdapter.getItemCount() > 1) {
                                if (currentTitlePosition == 0) {
                                    changeGiftView(giftTitleAdapter.getItemCount() - 1);
                                } else {
                                    changeGiftView(currentTitlePosition - 1);
                                }
                            }
                        } else if (startX - endX > mContentBinding.giftViewpager.getWidth() * Slide_Ratio && getCurrentPageIndex() == mAdapter.getCount() - 1) {
                            /*判断向右滑动*/
                            if (giftTitleAdapter.getItemCount() > 1) {
                                // Makes the next tab open on its first page when its data arrives.
                                isRight = true;
                                if (currentTitlePosition == giftTitleAdapter.getItemCount() - 1) {
                                    changeGiftView(0);
                                } else {
                                    changeGiftView(currentTitlePosition + 1);
                                }
                            }
                        }
                        break;
                }
                return false;
            }
        });
        // Lets the page indicator follow changes to the adapter's data.
        mAdapter.registerDataSetObserver(mContentBinding.giftIndicator.getDataSetObserver());
        mAdapter.setGiftItemClickCallBack(new GiftItemClickCallBack() {
            @Override
            public void specialClick(String typeId, GiftListResp.GiftItem bean) {
                // "1001" opens the red-packet sender and "2003" the red-rain dialog. The gift
                // dialog is dismissed for any typeId, including ones that match neither case.
                switch (typeId) {
                    case "1001":
                        new RedPacketSendDialog(getContext(), sceneId, delayGetTime, bean).show();
                        break;
                    case "2003":
                        new RedRainDialog(getContext(), sceneId, bean).show();
                        break;
                }
                dismiss();
            }

            @Override
            public void normalClick(GiftListResp.GiftItem bean, boolean isTargetVj) {
                // Shows the income the receiver gets; gifts with logic_type 12 add the reward
                // text. In free mode the label is cleared.
                if (!isFree) {
                    //普通礼物或者红包弹幕
                    String payTip = bean.logic_type == 12 ? ", " + getContext().getString(R.string.text_can_reward) : "";
                    String vjGet = getContext().getString(isTargetVj ? R.string.text_vj_get : R.string.text_user_get, bean.income) + payTip;
                    mContentBinding.tvVjIncome.setText(vjGet);
                } else {
                    mContentBinding.tvVjIncome.setText("");
                }
            }
        });
        // The nickname row is shown only when a target name was given.
        if (!TextUtils.isEmpty(targetName)) {
            mContentBinding.llUserNick.setVisibility(View.VISIBLE);
            mContentBinding.tvUserName.setText(targetName);
        } else {
            mContentBinding.llUserNick.setVisibility(View.GONE);
        }

        giftTitleAdapter = new GiftTitleAdapter();
        mContentBinding.rvTitle.setAdapter(giftTitleAdapter);
        mContentBinding.rvTitle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // A tap on a title sets isUserClick, so the tab reopens on its remembered page rather than
        // its first or last page.
        giftTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            isUserClick = true;
            changeGiftView(position);
        });
        mContentBinding.tvSend.setOnClickListener(this);
        mContentBinding.tvRecharge.setOnClickListener(this);
        // The BT scene gets one fixed, pre-selected title of type 5. Other scenes ask for the type
        // list along with the first fetch (need_type_list = 1).
        if (sceneType == TYPE_BT) {
            titleBeans.add(new GiftTitleBean(5, getContext().getString(R.string.text_gift_bt)));
            titleBeans.get(0).isSelect = true;
            btGiftListRqst.device_id = BTManager.DEVICE_ID;
        } else {
            giftListRqst.need_type_list = 1;
        }
        giftListRqst.scene_type = sceneType;
        giftListRqst.target_id = targetId;
        getGiftData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears any pending-send flag each time the dialog is shown, so the send button responds
        // again.
        isRequesting = false;
        // observeForever is not tied to a lifecycle, so it is removed by hand in
        // onDetachedFromWindow.
        LiveDataBus.get().with("gift_data_notify", BaseEvent.class).observeForever(dataObserver);
        getCoupon();
    }

    private void getCoupon() {
        // Request 181 refreshes the stored coupon balance and its label on success.
        TakeMeHttp.request(181, TAG, new AppHttpCallBack<CouponResp>() {
            @Override
            public void onSuccess(CouponResp data) {
                User.setUserCoupon(data.coupon);
                mContentBinding.tvCoupon.setText(data.coupon);
            }
        });
    }

    /**
     * Event 64 brings titles plus the first tab: it builds the title list and selects the default
     * tab. If the recent tab is enabled and holds more than one gift, that tab is shown; otherwise
     * the data for currentTypeId is shown. Event 65 brings one tab's data and positions its page.
     * Event 66 only refreshes the gifts and keeps the current page.
     */
    private final Observer<BaseEvent> dataObserver = event -> {
        if (event == null) {
            return;
        }
        if (event.type == 64) {
            titleBeans.addAll(GiftData.getInstance().getTitleData(sceneType));
            if (AppConfig.recently_gift != null && AppConfig.recently_gift.switch_gift == 1) {
                // Puts the recent-gift tab (type 10002) first, which shifts every server tab by
                // one.
                titleBeans.add(0, new GiftTitleBean(10002, AppConfig.recently_gift.name));
            }
            titleBeans.get(getDefaultIndex()).isSelect = true;
            giftTitleAdapter.setNewData(titleBeans);
            lastTitleBean = giftTitleAdapter.getItem(getDefaultIndex());
            if (AppConfig.recently_gift != null && AppConfig.recently_gift.switch_gift == 1 && CacheHelper.getRecentlyGift(sceneType).size() > 1) {
                GiftData.getInstance().checkGameIds(sceneType, targetId);
                currentTypeId = 10002;
                mAdapter.setTypeId(this.currentTypeId);
            } else {
                mAdapter.setNewData(GiftData.getInstance().getGiftDataByTypeIdAndScene(sceneType, this.currentTypeId));
            }
            setInitStatus();
        } else if (event.type == 65) {
            mAdapter.setNewData(GiftData.getInstance().checkSelect(sceneType, this.currentTypeId));
            setInitStatus();
        } else if (event.type == 66) {
            mAdapter.setNewData(GiftData.getInstance().checkSelect(sceneType, this.currentTypeId));
        }
    };

    /**
     * Entry load: sets isRight so the first data shown opens on page 0. Non-BT scenes start from
     * type_id 1.
     */
    private void getGiftData() {
        isRight = true;
        isRequesting = false;
        mContentBinding.tvVjIncome.setText("");
        if (sceneType == TYPE_BT) {
            getBtGift();
        } else {
            mAdapter.setTypeId(1);
            giftListRqst.type_id = 1;
            GiftData.getInstance().getTitleAndFirstTabData(giftListRqst);
        }
    }

    /**
     * Copies the per-load values from GiftData, then picks the page. After a title click the tab's
     * remembered page is used; after a leftward swipe, page 0; otherwise the last page. For
     * example, swiping right from tab 2's first page opens tab 1 at getCount() - 1. Both flags are
     * cleared afterwards.
     */
    private void setInitStatus() {
        delayGetTime = GiftData.getInstance().delayGetTime;
        mAdapter.setTargetVj(GiftData.getInstance().targetIsVj);
        mContentBinding.tvCoupon.setText(GiftData.getInstance().coupon);
        int currentIndex;
        if (isUserClick) {
            currentIndex = getCurrentPageIndex();
        } else {
            if (isRight) {
                currentIndex = 0;
            } else {
                currentIndex = mAdapter.getCount() - 1;
            }
        }
        mContentBinding.giftViewpager.setCurrentItem(currentIndex, false);
        isRight = false;
        isUserClick = false;
    }

    /**
     * Falls back to page 0 when no bean exists at currentTitlePosition.
     */
    private int getCurrentPageIndex() {
        GiftTitleBean gift = giftTitleAdapter.getItem(currentTitlePosition);
        return gift == null ? 0 : gift.index;
    }

    /**
     * type_id of the shown tab, used for GiftData lookups; starts at 1 to match the first fetch.
     */
    private int currentTypeId = 1;

    private boolean isUserClick;

    /**
     * 切换礼物
     */
    private void changeGiftView(int position) {
        Log.d("GiftDialog", "changeGiftView position = " + position + ", size = " + giftTitleAdapter.getItemCount());
        currentTitlePosition = position;
        GiftTitleBean bean = giftTitleAdapter.getItem(position);
        if (bean == null)
            return;
        if (lastTitleBean != null) {
            if (lastTitleBean.type_id == bean.type_id) {
                isUserClick = false;
                return;
            }
            lastTitleBean.isSelect = false;
        }
        bean.isSelect = true;
        lastTitleBean = bean;
        giftTitleAdapter.notifyDataSetChanged();

        mContentBinding.rvTitle.smoothScrollToPosition(position);
        getDefaultGift(bean.type_id);
    }

    private void reset() {
        mContentBinding.tvVjIncome.setText("");
        mAdapter.reset();
    }

    /**
     * The recent tab (10002) is positioned at once, using the same page rule as setInitStatus, and
     * then checkGameIds is called. Other types fetch remotely without the type list, and their
     * page is set when event 65 arrives.
     */
    private void getDefaultGift(int type_id) {
        reset();
        currentTypeId = type_id;
        mAdapter.setTypeId(type_id);
        if (type_id == 10002) {
            int currentIndex;
            if (isUserClick) {
                currentIndex = getCurrentPageIndex();
            } else {
                if (isRight) {
                    currentIndex = 0;
                } else {
                    currentIndex = mAdapter.getCount() - 1;
                }
            }
            mContentBinding.giftViewpager.setCurrentItem(currentIndex, false);
            isRight = false;
            isUserClick = false;
            GiftData.getInstance().checkGameIds(sceneType, targetId);
        } else {
            giftListRqst.type_id = type_id;
            giftListRqst.need_type_list = 0;
            GiftData.getInstance().getDataByTypeIdFromRemote(giftListRqst);
        }
    }

    private void getBtGift() {
        reset();
        // Request 9 with the device id; on success it fills the grid and the coupon label
        // directly, without going through GiftData.
        TakeMeHttp.request(9, btGiftListRqst, TAG, new AppHttpCallBack<GiftListResp>() {
            @Override
            public void onSuccess(GiftListResp data) {
                mAdapter.setNewData(data.list);
                mContentBinding.tvCoupon.setText(data.user_money_data.coupon);
            }
        });
    }

    private int getDefaultIndex() {
        //如果有最近，默认最近，否则默认普通礼物
        boolean hasRecentTab = AppConfig.recently_gift != null && AppConfig.recently_gift.switch_gift == 1;
        // The recent tab is the default only when enabled and holding more than one gift. Enabled
        // with 0 or 1 cached gifts gives index 1, the first server tab; disabled gives 0. It also
        // sets currentTitlePosition.
        int index = hasRecentTab && CacheHelper.getRecentlyGift(sceneType).size() <= 1 ? 1 : 0;
        currentTitlePosition = index;
        return index;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // isRequesting blocks repeat sends until the current one finishes.
                if (isRequesting)
                    return;
                GiftListResp.GiftItem bean = mAdapter.getSelectedBean();
                if (bean == null) {
                    ToastUtil.show(getContext().getString(R.string.text_please_select_gift));
                    return;
                }
                isRequesting = true;
                if (sceneType == TYPE_BT) {
                    // The BT send is a local event (15 wrapping BtMsgLocal(9, bean)), so the flag
                    // is cleared straight away.
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(15, new BtMsgLocal(9, bean)));
                    isRequesting = false;
                } else {
                    String gift_id = bean.getGift_id();
                    int state = bean.getState();
                    String countStr;
                    // count_gear is indexed by the 1-based state, e.g. state 2 picks the second
                    // gear. Without gears the count is "1".
                    if (bean.getCount_gear() != null) {
                        countStr = "" + String.valueOf(bean.getCount_gear().get(state - 1));
                    } else {
                        countStr = "1";
                    }
                    bean.setCount(countStr);
                    if (gift_id == null) {
                        isRequesting = false;
                        return;
                    }
                    SendGiftRqst giftRqst = new SendGiftRqst(targetId, gift_id, countStr, sceneType, sceneId);
                    giftRqst.gift_icon = bean.icon;
                    // Request 2. On success it clears the gift's selection, records it as recent,
                    // updates the coupon, takes gift_count from the response as the count, and
                    // publishes event 39 with setValue, which LiveData requires on the main
                    // thread. onFinish clears the send flag.
                    TakeMeHttp.request(2, giftRqst, TAG, new AppHttpCallBack<SendGiftResp>() {
                                @Override
                                public void onSuccess(SendGiftResp data) {
                                    bean.select = false;
                                    bean.tap = 0;
                                    CacheHelper.addRecentlyGift(sceneType, bean);
                                    User.setUserCoupon(data.coupon);
                                    mContentBinding.tvCoupon.setText(data.coupon);
                                    giftRqst.count = data.gift_count;
                                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(39, giftRqst));
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    isRequesting = false;
                                }
                            }
                    );
                }
                break;
            case R.id.tv_recharge:
                RechargeHelper.gotoRecharge(getContext());
                break;
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with observeForever in onStart.
        LiveDataBus.get().with("gift_data_notify", BaseEvent.class).removeObserver(dataObserver);
    }

    public void updateCoupon(String coupon) {
        // Skips the update if the binding has not been created yet.
        if (mContentBinding == null)
            return;
        mContentBinding.tvCoupon.setText(coupon);
    }

    /**
     * Callbacks from GiftPageAdapter: specialClick for gifts with a special type id, normalClick
     * for an ordinary selection, with whether the target is a VJ.
     */
    public interface GiftItemClickCallBack {
        void specialClick(String typeId, GiftListResp.GiftItem bean);

        void normalClick(GiftListResp.GiftItem item, boolean isTargetVj);
    }
}
