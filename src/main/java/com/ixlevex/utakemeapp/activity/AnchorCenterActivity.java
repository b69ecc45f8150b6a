/*
 * Runs an anchor settings screen. setupView registers eight rows with onClick, fills the price,
 * chat VIP level and live type rows from static User fields, and stores the allowed call price
 * range from request 62 in User. onClick either starts another activity or opens one of three
 * dialogs created on first use. The VIP level and live type dialog callbacks write the choice back
 * to User, update the row text and send the value to the server. The price row is not refreshed by
 * a callback here; it is rebuilt whenever a "set_price" event arrives on LiveDataBus.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.ChatVipLevelRqst;
import com.ixlevex.utakemeapp.bean.http.UserTagRqst;
import com.ixlevex.utakemeapp.bean.message.CallPriceResp;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivityAnchorCenterBinding;
import com.ixlevex.utakemeapp.dialog.LiveTypeDialog;
import com.ixlevex.utakemeapp.dialog.SpeakLevelVipDialog;
import com.ixlevex.utakemeapp.dialog.VideoPriceDialog;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.event.LiveDataBus;

public class AnchorCenterActivity extends BaseActivity<ActivityAnchorCenterBinding>
        implements View.OnClickListener {

    private VideoPriceDialog priceDialog;
    private SpeakLevelVipDialog levelVipDialog;
    private LiveTypeDialog liveTypeDialog;

    /**
     * A single request object is reused for every VIP level change, and each selection overwrites
     * vip_level before it is sent.
     */
    private final ChatVipLevelRqst chatVipLevelRqst = new ChatVipLevelRqst();

    public static void start(Context context) {
        context.startActivity(new Intent(context, AnchorCenterActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.cipWorks.setOnClickListener(this);
        mContentBinding.cipPrice.setOnClickListener(this);
        mContentBinding.cipComeIn.setOnClickListener(this);
        mContentBinding.cipPhoto.setOnClickListener(this);
        mContentBinding.cipVideo.setOnClickListener(this);
        mContentBinding.cipChatLevel.setOnClickListener(this);
        mContentBinding.ctpMuteList.setOnClickListener(this);
        mContentBinding.cipLiveType.setOnClickListener(this);

        mContentBinding.cipPrice.setDescribe(getString(R.string.text_anchor_price, User.getUserPrice()));
        // A vipLevel of 0 shows the no-level text; any other value is shown as "VIP" plus the
        // number, so 2 gives "VIP2".
        mContentBinding.cipChatLevel.setDescribe(User.vipLevel == 0 ?
                getString(R.string.text_chat_vip_level_no) : ("VIP" + User.vipLevel));
        // Only tag 1 maps to the cute label; every other value, including 0, shows the global
        // label.
        mContentBinding.cipLiveType.setDescribe(getString(User.user_tag == 1 ? R.string.text_cute : R.string.text_global));

        // The event's boolean value is ignored, and the row text is rebuilt from
        // User.getUserPrice() on each event.
        LiveDataBus.get().with("set_price", Boolean.class).observe(this, b -> {
            mContentBinding.cipPrice.setDescribe(getString(R.string.text_anchor_price, User.getUserPrice()));
        });

        // Only the success path is handled here, so the range stored in User stays as it was if
        // the request fails.
        TakeMeHttp.request(62, TAG, new AppHttpCallBack<CallPriceResp>() {
            @Override
            public void onSuccess(CallPriceResp callPriceResp) {
                User.setCallMaxPrice(callPriceResp.config.max_price);
                User.setCallMinPrice(callPriceResp.config.min_price);
            }
        });
    }

    /**
     * Each dialog is created once and the same instance is shown on later taps.
     */
    private void showPriceDialog() {
        if (priceDialog == null)
            priceDialog = new VideoPriceDialog(this);
        priceDialog.show();
    }

    private void showVipLevelDialog() {
        if (levelVipDialog == null)
            levelVipDialog = new SpeakLevelVipDialog(this);
        // The listener is reassigned on every opening. It updates User and the row first, sends
        // request 138 with the shared request object, then posts a BaseEvent with code 3 to tell
        // "base_event_key" observers that the profile changed.
        levelVipDialog.setOnButtonClickListener(vipLevel -> {
            User.vipLevel = vipLevel;
            chatVipLevelRqst.vip_level = vipLevel;
            mContentBinding.cipChatLevel.setDescribe(vipLevel == 0 ? getString(R.string.text_chat_vip_level_no) : ("VIP" + vipLevel));
            TakeMeHttp.request(138, chatVipLevelRqst, TAG, TakeMeHttp.COMMON_VOID_BACK);
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .setValue(new BaseEvent<UserInfoChange>(3, new UserInfoChange()));
        });
        levelVipDialog.show();
    }

    private void showLiveType() {
        if (liveTypeDialog == null)
            liveTypeDialog = new LiveTypeDialog(this);
        // The chosen type goes through setUserTag, and the row label uses the same rule as
        // setupView: 1 gives cute, anything else gives global.
        liveTypeDialog.setOnButtonClickListener(type -> {
            setUserTag(type);
            mContentBinding.cipLiveType.setDescribe(getString(type == 1 ? R.string.text_cute : R.string.text_global));
        });
        liveTypeDialog.show();
    }

    /**
     * Sets the local tag before request 146 is sent, so code reading User.user_tag sees the new
     * value at once. It then posts true on "page_refresh" for any observers of that key.
     */
    private void setUserTag(int type) {
        User.user_tag = type;
        TakeMeHttp.request(146, new UserTagRqst(type), TakeMeHttp.COMMON_VOID_BACK);
        LiveDataBus.get().with("page_refresh").setValue(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cip_works:
                WorksActivity.start(this);
                break;
            case R.id.cip_price:
                showPriceDialog();
                break;
            case R.id.cip_come_in:
                ComeInActivity.start(this);
                break;
            case R.id.cip_photo:
                // The int argument selects the material list: 1 for the photo row and 2 for the
                // video row.
                UserMaterialActivity.start(this, 1);
                break;
            case R.id.cip_video:
                UserMaterialActivity.start(this, 2);
                break;
            case R.id.cip_chat_level:
                showVipLevelDialog();
                break;
            case R.id.ctp_mute_list:
                UserListActivity.start(this, 5);
                break;
            case R.id.cip_live_type:
                showLiveType();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_center;
    }
}
