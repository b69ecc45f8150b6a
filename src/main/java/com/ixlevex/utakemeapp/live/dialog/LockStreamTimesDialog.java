/*
 * Lets the streamer lock the stream behind a gift: viewers must send a chosen number of one gift,
 * and an optional password can be added. When the dialog starts, a posted runnable fetches the
 * gift groups and selects the first one. Each group selection fetches that group's gifts into a
 * paged ViewPager, with a title RecyclerView above it. Picking a gift sets the smallest count
 * whose total gold reaches min_price, and a TextWatcher keeps the count positive. Confirm checks
 * the total against both bounds, fills the LockRoomBean, marks the StreamResp locked and hands the
 * bean to UserStateManager.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.GiftTitleBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.databinding.DialogLockStreamTimesBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListRqst;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils_ui.adapter.GiftPageAdapterV2;
import com.ixlevex.utakemeapp.utils_ui.adapter.GiftTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.MyLogUtil;

import java.util.List;

public class LockStreamTimesDialog extends BaseDialog implements View.OnClickListener {

    private StreamResp streamResp;
    private DialogLockStreamTimesBinding streamTimesBinding;
    /**
     * Used only by the start-up runnable, which sends it without a type_id; getDataByGroup builds
     * its own request for each group.
     */
    private GiftListRqst giftListRqst = new GiftListRqst();
    private GiftPageAdapterV2 giftPageAdapterV2;
    private GiftTitleAdapter giftTitleAdapter;
    /**
     * Confirm fills its gift and password fields before it is passed to UserStateManager.
     */
    private LockRoomBean lockRoomBean = new LockRoomBean(2);
    /**
     * Title currently marked selected; setSelectedGroup clears its flag and resets its page index
     * before marking a new one.
     */
    private GiftTitleBean lastSelectedTitle;
    /**
     * Smallest gift count whose total gold reaches min_price for the selected gift, and 1 when no
     * gift is selected; the watcher restores it when the typed count is not positive.
     */
    private int minAmount = 1;
    /**
     * Fraction of the pager width a swipe must exceed to change group; on a pager 1000 px wide the
     * threshold is 100 px.
     */
    private final float Slide_Ratio = 0.1f;
    /**
     * Index of the selected title in giftTitleAdapter; each title bean stores its own current page
     * in its index field.
     */
    private int currentTitlePosition = 0;
    private int min_price;
    private int max_price;
    /**
     * Gold value of one selected gift, parsed from its gold string.
     */
    private double giftValue;
    private List<GiftTitleBean> mTitleList;
    /**
     * Gift picked in the pager, or null; most checks branch on it, and managerData swaps it for
     * the matching item in a newly loaded list.
     */
    private GiftListResp.GiftItem selectItem;

    public LockStreamTimesDialog(Context context, StreamResp streamResp, int min_price, int max_price) {
        super(context, R.style.commonSuitableDialog);
        this.streamResp = streamResp;
        this.min_price = min_price;
        this.max_price = max_price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        streamTimesBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lock_stream_times, null, false);
        setContentView(streamTimesBinding.getRoot());
        streamTimesBinding.tvCancel.setOnClickListener(this);
        streamTimesBinding.tvConfirm.setOnClickListener(this);
        // Tapping the root area calls the keyboard helper.
        streamTimesBinding.getRoot().setOnClickListener(v -> InputMethodUtil.hideShowKeyboard(getContext()));
        giftPageAdapterV2 = new GiftPageAdapterV2(getContext());
        streamTimesBinding.giftViewpager.setAdapter(giftPageAdapterV2);
        // Keeps up to four pages on each side of the current one alive.
        streamTimesBinding.giftViewpager.setOffscreenPageLimit(4);
        streamTimesBinding.giftIndicator.setViewPager(streamTimesBinding.giftViewpager);
        streamTimesBinding.dlstTvTips.setText(getContext().getString(R.string.text_lock_gift_value_tips, min_price, max_price));
        // Lets the page indicator redraw when the adapter's page set changes.
        giftPageAdapterV2.registerDataSetObserver(streamTimesBinding.giftIndicator.getDataSetObserver());
        giftTitleAdapter = new GiftTitleAdapter(GiftTitleAdapter.SHOW_MODE_LIGHT);
        giftTitleAdapter.setOnItemClickListener((adapter, view, position) -> setSelectedGroup(position));
        streamTimesBinding.giftTitle.setAdapter(giftTitleAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        streamTimesBinding.giftTitle.setLayoutManager(layoutManager);
        streamTimesBinding.giftViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the page on the current group's title bean, where getCurrentPageIndex
                // reads it when deciding whether a swipe should change group.
                GiftTitleBean temp = (GiftTitleBean) giftTitleAdapter.getItem(currentTitlePosition);
                temp.index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initMoveAction();
        // Set on the shared request that the start-up runnable sends.
        giftListRqst.scene_type = 6;
        giftPageAdapterV2.setGiftClickCallback(selectItem -> {
            this.selectItem = selectItem;
            // Deselecting clears the count, and the watcher then keeps the field empty.
            if (selectItem == null) {
                minAmount = 1;
                streamTimesBinding.etGiftAmount.setText("");
            } else {
                giftValue = Double.valueOf(selectItem.gold);
                // The division is done in double. Example: min_price 100 and gold "30" give 100 /
                // 30.0 = 3.33, rounded up to 4, so the default total is 120 gold, the first count
                // not below min_price.
                minAmount = (int) Math.ceil(min_price / giftValue);
                ImageUtils.loadImage(getContext(), selectItem.icon, streamTimesBinding.ivGiftIcon);
                streamTimesBinding.etGiftAmount.setText(minAmount + "");
                streamTimesBinding.etGiftAmount.setSelection(streamTimesBinding.etGiftAmount.getText().length());
                setTargetGetCoupon(minAmount);
            }
        });
        streamTimesBinding.etGiftAmount.addTextChangedListener(textWatcher);
    }

    /**
     * Kept in a field so afterTextChanged can detach and reattach itself around its own setText
     * calls, which would otherwise call it again.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // With no gift selected, any typed count is wiped so the field stays empty.
            if (selectItem == null) {
                streamTimesBinding.etGiftAmount.removeTextChangedListener(textWatcher);
                streamTimesBinding.etGiftAmount.setText("");
                streamTimesBinding.etGiftAmount.addTextChangedListener(textWatcher);
                return;
            }
            String giftAmount = s.toString();
            if (!TextUtils.isEmpty(giftAmount)) {
                int num = Integer.valueOf(giftAmount);
                // A typed "0" is replaced by minAmount. Counts from 1 up to just below minAmount
                // are kept here and only refused by confirm's total check.
                if (num <= 0) {
                    streamTimesBinding.etGiftAmount.removeTextChangedListener(textWatcher);
                    streamTimesBinding.etGiftAmount.setText(minAmount + "");
                    streamTimesBinding.etGiftAmount.setSelection(streamTimesBinding.etGiftAmount.getText().length());
                    num = minAmount;
                    streamTimesBinding.etGiftAmount.addTextChangedListener(textWatcher);
                }
                setTargetGetCoupon(num);
            } else {
                // An empty field hides the reward text.
                setTargetGetCoupon(-1);
            }
        }
    };


    /**
     * Shows the selected gift's intro text for any positive count and hides it otherwise; callers
     * pass -1 for an empty field. A positive num needs selectItem to be non-null.
     */
    private void setTargetGetCoupon(int num) {
        if (num > 0) {
            streamTimesBinding.tvReward.setVisibility(View.VISIBLE);
            int goldNum;
            if (UserDataCenter.getInstance().isUserAnchor()) {
                goldNum = selectItem.tax_ratio;
            } else {
                goldNum = selectItem.user_ratio;
            }
            Integer.parseInt(selectItem.gold);
            streamTimesBinding.tvReward.setText(selectItem.intro);
        } else {
            streamTimesBinding.tvReward.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppGlobalData.INPUT_DIALOG_SHOW = true;
        // Posting through a view runs the gift-type fetch on the UI thread once that view is
        // attached.
        streamTimesBinding.iplPwd.post(runnable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                String giftAmount = streamTimesBinding.etGiftAmount.getText().toString();
                String pwd = streamTimesBinding.iplPwd.getStrPassword();
                // A gift and a count are both required, while the password is optional.
                if (selectItem == null || TextUtils.isEmpty(giftAmount)) {
                    ToastUtil.show(getContext().getString(R.string.text_must_one_mode));
                    return;
                }
                // A non-empty password shorter than five characters is refused.
                if (!TextUtils.isEmpty(pwd) && pwd.length() < 5) {
                    ToastUtil.show(getContext().getString(R.string.text_input_pwd_tips));
                    return;
                }
                if (!TextUtils.isEmpty(giftAmount)) {
                    int giftNum = Integer.valueOf(giftAmount);
                    if (selectItem != null) {
                        // Total value is the count times one gift's gold, checked against the
                        // inclusive bounds. With gold 30, min 100 and max 1000, counts 4 to 33
                        // pass (120 to 990), while 34 gives 1020 and is refused.
                        if (giftNum * giftValue > max_price || giftNum * giftValue < min_price) {
                            ToastUtil.show(getContext().getString(R.string.text_lock_gift_value_tips, min_price, max_price));
                            return;
                        }
                    }
                }
                if (!TextUtils.isEmpty(pwd) && pwd.length() == 5) {
                    // For exactly five characters only, the bean gets both the plain password and
                    // its MD5Utils encoding with a fixed suffix appended.
                    lockRoomBean.pwd = MD5Utils.encode(pwd + "TM.in.th");
                    lockRoomBean.originPwd = pwd;
                }
                // Copies the chosen gift's icon, id and count into the bean sent to
                // UserStateManager.
                if (selectItem != null && !TextUtils.isEmpty(giftAmount)) {
                    LogUtil.e("lock room gift id===>" + selectItem.gift_id);
                    int giftNum = Integer.valueOf(giftAmount);
                    if (giftNum > 0) {
                        lockRoomBean.gift_icon = selectItem.icon;
                        lockRoomBean.gift_id = selectItem.gift_id;
                        lockRoomBean.gift_num = giftNum;
                    }
                }
                streamResp.setIsLock(1);
                UserStateManager.getInstance().changeToLock(lockRoomBean);
                // falls through: confirming also closes the dialog
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        streamTimesBinding.etGiftAmount.clearFocus();
        // Removing the watcher stops it reacting to text changes after the dialog leaves the
        // window.
        streamTimesBinding.etGiftAmount.removeTextChangedListener(textWatcher);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(BaseEvent.TYPE_INPUT_DIALOG_DISMISS));
    }


    /**
     * Turns horizontal swipes past the pager's edge into group changes. On ACTION_UP, a rightward
     * swipe longer than a tenth of the width on a group's first page selects the previous group. A
     * leftward one on the last page selects the next group. Both wrap around and need at least two
     * groups.
     */
    private void initMoveAction() {
        streamTimesBinding.giftViewpager.setOnTouchListener(new View.OnTouchListener() {
            // touchOn lets a move that arrives without a preceding down still record a start
            // point.
            boolean touchOn = false;
            float startX, endX, startY, endY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchOn = true;
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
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
                        Log.e("GiftDialog", "giftViewPager on touch listener" +
                                " adapter count = " + giftPageAdapterV2.getCount() +
                                ", title count = " + giftTitleAdapter.getItemCount() +
                                ", currentSubPosition = " + getCurrentPageIndex() +
                                " currentTitlePosition = " + currentTitlePosition);
                        // Example: on a pager 1000 px wide, a finger moves from x 200 to 350 while
                        // on page 0. Since 150 > 100, with titles 0..3 and currentTitlePosition 0,
                        // the group jumps to title 3.
                        if ((endX - startX) > (streamTimesBinding.giftViewpager.getWidth() * Slide_Ratio) && getCurrentPageIndex() == 0) {
                            if (giftTitleAdapter.getItemCount() > 1) {
                                if (currentTitlePosition == 0) {
                                    setSelectedGroup(giftTitleAdapter.getItemCount() - 1);
                                } else {
                                    setSelectedGroup(currentTitlePosition - 1);
                                }
                            }
                        } else if ((startX - endX) > streamTimesBinding.giftViewpager.getWidth() * Slide_Ratio && getCurrentPageIndex() == giftPageAdapterV2.getCount() - 1) {
                            if (giftTitleAdapter.getItemCount() > 1) {
                                if (currentTitlePosition == giftTitleAdapter.getItemCount() - 1) {
                                    setSelectedGroup(0);
                                } else {
                                    setSelectedGroup(currentTitlePosition + 1);
                                }
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the ViewPager, so its normal paging still
                // runs.
                return false;
            }
        });
    }


    /**
     * Reads the page index stored on the current title, or 0 when getItem yields null.
     */
    private int getCurrentPageIndex() {
        GiftTitleBean temp = (GiftTitleBean) giftTitleAdapter.getItem(currentTitlePosition);
        if (temp == null) {
            return 0;
        }
        return temp.index;
    }

    /**
     * The previous title loses its flag and has its page index reset to 0. The title at position
     * is then marked, its gifts are fetched and the title list is redrawn. position must index
     * into the adapter data.
     */
    private void setSelectedGroup(int position) {
        if (lastSelectedTitle != null) {
            lastSelectedTitle.isSelect = false;
            lastSelectedTitle.index = 0;
        }
        GiftTitleBean temp = (GiftTitleBean) giftTitleAdapter.getData().get(position);
        temp.isSelect = true;
        currentTitlePosition = position;
        lastSelectedTitle = temp;
        getDataByGroup(lastSelectedTitle);
        giftTitleAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the first title at start-up and fetches its gifts. currentTitlePosition keeps its
     * default 0, which matches that first title.
     */
    private void initSelectedGroup(GiftTitleBean temp) {
        lastSelectedTitle = temp;
        lastSelectedTitle.isSelect = true;
        getDataByGroup(lastSelectedTitle);
    }

    /**
     * Uses a fresh request carrying the group's type_id. On success the earlier gift choice is
     * carried over, the pager is filled and reset to its first page.
     */
    private void getDataByGroup(GiftTitleBean bean) {
        GiftListRqst giftListRqst = new GiftListRqst();
        giftListRqst.scene_type = 6;
        giftListRqst.type_id = bean.type_id;
        TakeMeHttp.request(2701, giftListRqst, new AppHttpCallBack<GiftListResp>() {
            @Override
            public void onSuccess(GiftListResp stickerListResp) {
                super.onSuccess(stickerListResp);
                MyLogUtil.e("GET_GIFT_LIST_V2 ", "==========  " + new Gson().toJson(stickerListResp.gift_list));
                managerData(stickerListResp.gift_list);
                giftPageAdapterV2.setNewData(stickerListResp.gift_list);
                streamTimesBinding.giftViewpager.setCurrentItem(0);
            }
        });
    }

    /**
     * If the selected gift appears in the new list, matched by gift_id, that item is marked
     * selected, given the old num and becomes selectItem, so the choice survives switching groups.
     */
    private void managerData(List<GiftListResp.GiftItem> giftList) {
        if (selectItem == null) {
            return;
        }
        for (GiftListResp.GiftItem item : giftList) {
            if (StringUtil.isEqual(selectItem.gift_id, item.gift_id)) {
                item.setSelect(true);
                item.num = selectItem.num;
                selectItem = item;
            }
        }
    }

    /**
     * The first type is selected before the title adapter receives the list, so its isSelect flag
     * is already set when the titles are drawn.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            TakeMeHttp.request(2701, giftListRqst, new AppHttpCallBack<GiftListResp>() {
                @Override
                public void onSuccess(GiftListResp something) {
                    mTitleList = something.gift_type;
                    if (mTitleList.size() > 0) {
                        GiftTitleBean temp = mTitleList.get(0);
                        initSelectedGroup(temp);
                    }
                    giftTitleAdapter.setNewData(mTitleList);
                }
            });
        }
    };
}
