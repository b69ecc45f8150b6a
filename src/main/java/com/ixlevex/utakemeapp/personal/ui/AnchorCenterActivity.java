/*
 * Builds the host settings screen: each row shows a value read from UserDataCenter and, when
 * tapped, opens another screen or a dialog that changes it. setupView wires every click target to
 * onClick and fills the descriptions from stored prices, chat level and tag. It also subscribes to
 * "set_price" and "set_lianmai_price" on LiveDataBus so those rows repaint when another screen
 * saves, and starts requests for config sections and the voice intro state. Dialogs are created on
 * first tap and kept in fields for reuse. Chat level and live type changes are written to
 * UserDataCenter and shown at once.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.newdata.config.AppConfigRqst;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.databinding.ActivityAnchorCenterBinding;
import com.ixlevex.utakemeapp.home.bean.http.IdentifyVoiceGetResp;
import com.ixlevex.utakemeapp.home.ui.activity.IdentifyVoiceActivity;
import com.ixlevex.utakemeapp.live.dialog.SetChatLevelDialog;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.ChatVipLevelRqst;
import com.ixlevex.utakemeapp.net.message.http.UserTagRqst;
import com.ixlevex.utakemeapp.personal.dialog.LiveTypeDialog;
import com.ixlevex.utakemeapp.personal.dialog.SpeakLevelVipDialog;
import com.ixlevex.utakemeapp.personal.dialog.VideoEditPriceDialog;
import com.ixlevex.utakemeapp.personal.dialog.VideoPriceDialog;
import com.ixlevex.utakemeapp.personal.ui.activity.SetMessagePriceActivity;
import com.ixlevex.utakemeapp.record.ui.activity.ViewRecordActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.works.activity.WorksActivity;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

/**
 * 主播中心
 */
public class AnchorCenterActivity extends BaseActivity<ActivityAnchorCenterBinding> implements View.OnClickListener {

    private SpeakLevelVipDialog levelVipDialog;
    /**
     * Each dialog field starts null, is built on the first tap that needs it, and is reused on
     * later taps.
     */
    private SetChatLevelDialog chatLevelDialog;
    private VideoPriceDialog priceDialog;
    private VideoEditPriceDialog lianmaiPriceDialog;
    private LiveTypeDialog liveTypeDialog;

    private final ChatVipLevelRqst chatVipLevelRqst = new ChatVipLevelRqst();

    public static void start(Context context) {
        Intent intent = new Intent(context, AnchorCenterActivity.class);
        context.startActivity(intent);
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
        mContentBinding.aacCipLianmaiPrice.setOnClickListener(this);
        mContentBinding.cipComeIn.setOnClickListener(this);
        mContentBinding.cipPhoto.setOnClickListener(this);
        mContentBinding.cipVideo.setOnClickListener(this);
        mContentBinding.cipChatLevel.setOnClickListener(this);
        mContentBinding.ctpMuteList.setOnClickListener(this);
        mContentBinding.cipLiveType.setOnClickListener(this);
        mContentBinding.cipMessagePrice.setOnClickListener(this);
        mContentBinding.cipViewHistory.setOnClickListener(this);
        mContentBinding.cipVoiceIntro.setOnClickListener(this);

        // The message price row is visible only when the app config reports paid chat as open;
        // this is read once during setup, so a later config change shows only when the screen is
        // set up again.
        mContentBinding.cipMessagePrice.setVisibility(NewAppConfig.getInstance().isChatPayOpen() ? View.VISIBLE : View.GONE);

        refreshCallMode();
        refreshUserPrice();
        refreshVoicePrice();
        refreshUserLianmaiPrice();
        refreshChatLevelView(UserDataCenter.getInstance().getChatForbiddenLevel());
        // Tag 1 is shown with text_cute; any other value, including 0, falls back to text_global,
        // the same rule showLiveType uses after a change.
        mContentBinding.cipLiveType.setDescribe(getString(UserDataCenter.getInstance().getUserTag() == 1 ? R.string.text_cute : R.string.text_global));

        // The Boolean payload is ignored; each event just re-reads the stored price, so the
        // editing screen must save to UserDataCenter before posting.
        LiveDataBus.get().with("set_price", Boolean.class).observe(this, aBoolean -> refreshUserPrice());
        LiveDataBus.get().with("set_lianmai_price", Boolean.class).observe(this, aBoolean -> refreshUserLianmaiPrice());
        // 隐藏认证状态
        mContentBinding.cipAuthStatus.setVisibility(View.GONE);
        // Re-fetches the stream and live config sections; their results are stored in
        // NewAppConfig, not displayed on this screen.
        refreshPriceRange();
        getVoiceIntro();
    }

    private void refreshMessagePrice() {
    }

    /**
     * A price of zero or below shows the free text; for example, 30 is shown through
     * text_anchor_price with "30" as its format argument.
     */
    private void refreshUserPrice() {
        int price = UserDataCenter.getInstance().getUserVideoPrice();
        mContentBinding.cipPrice.setDescribe(price <= 0 ? getString(R.string.text_anchor_price_free) : getString(R.string.text_anchor_price, "" + price));
    }

    private void refreshUserLianmaiPrice() {
        int lianmaiPrice = UserDataCenter.getInstance().getUserLianmaiPrice();
        if (lianmaiPrice <= 0) {
            mContentBinding.aacCipLianmaiPrice.setDescribe(getString(R.string.text_anchor_price_free));
        } else {
            mContentBinding.aacCipLianmaiPrice.setDescribe(getString(R.string.text_anchor_price, "" + lianmaiPrice));
        }
    }

    /**
     * Both calls use request 2001, with argument 4 filling the stream part and 8 the live part of
     * the shared NewAppConfig. Each reply writes only its own field, so the order they return in
     * does not matter. Only onSuccess is overridden, so a failed request writes nothing and the
     * earlier values remain.
     */
    private void refreshPriceRange() {
        TakeMeHttp.request(2001, new AppConfigRqst(4),TAG, new AppHttpCallBack<AppConfigResp>() {
            @Override
            public void onSuccess(AppConfigResp result) {
                NewAppConfig.getInstance().appConfig.stream = result.stream;
            }
        });

        TakeMeHttp.request(2001, new AppConfigRqst(8),TAG, new AppHttpCallBack<AppConfigResp>() {
            @Override
            public void onSuccess(AppConfigResp result) {
                NewAppConfig.getInstance().appConfig.live = result.live;
            }
        });
    }

    private void showPriceDialog() {
        if (priceDialog == null) {
            priceDialog = new VideoPriceDialog(this);
        }
        priceDialog.show();
    }

    private void showVoicePriceDialog() {
        if (priceDialog == null) {
            priceDialog = new VideoPriceDialog(this);
        }
        priceDialog.show();
    }

    /**
     * The dialog is created once with the argument 2 and then reused; the title string is passed
     * again on every show.
     */
    private void showLianmaiPriceDialog() {
        if (lianmaiPriceDialog == null) {
            lianmaiPriceDialog = new VideoEditPriceDialog(this, 2);
        }
        lianmaiPriceDialog.show(ResourceUtil.getStringFromRes(R.string.text_lm_set_price_title));
    }

    private void showVipLevelDialog() {
        if (chatLevelDialog == null) {
            // The callback is attached only when the dialog is first created; it both saves the
            // chosen level and repaints the row.
            chatLevelDialog = new SetChatLevelDialog(this, new SetChatLevelDialog.ChatLevelOkCallback() {
                @Override
                public void setChatLevelOk(int level) {
                    setChatForbiddenLevel(level);
                }
            });
        }
        chatLevelDialog.show();
    }

    /**
     * Stores the level in UserDataCenter before refreshing the row; nothing in this method sends
     * it to the server.
     */
    private void setChatForbiddenLevel(int level) {
        UserDataCenter.getInstance().setChatForbiddenLevel(level);
        refreshChatLevelView(level);
    }

    /**
     * Level 0 shows the text_chat_vip_level_no string and any other level its number; for example,
     * level 3 shows "3".
     */
    private void refreshChatLevelView(int level) {
        String describe = level == 0 ? getString(R.string.text_chat_vip_level_no) : "" + level;
        mContentBinding.cipChatLevel.setDescribe(describe);
    }

    private void showLiveType() {
        if (liveTypeDialog == null) {
            liveTypeDialog = new LiveTypeDialog(this);
        }
        // The listener is set again on each show; it saves the tag and then updates the row using
        // the same rule that maps 1 to text_cute.
        liveTypeDialog.setOnButtonClickListener(tag -> {
            setUserTag(tag);
            mContentBinding.cipLiveType.setDescribe(getString(tag == 1 ? R.string.text_cute : R.string.text_global));
        });
        liveTypeDialog.show();
    }

    /**
     * Saves the tag locally first, then sends it by request 146 and by the 2010 "user_tag"
     * setting, both using COMMON_VOID_BACK, and finally posts true on "page_refresh" for any
     * observers. The local value is written before either request is made and is not undone here
     * if a request fails.
     */
    private void setUserTag(int tag) {
        UserDataCenter.getInstance().setUserTag(tag);
        TakeMeHttp.request(146, new UserTagRqst(tag), TakeMeHttp.COMMON_VOID_BACK);
        TakeMeHttp.request(2010, new SettingRqst("user_tag", tag), TakeMeHttp.COMMON_VOID_BACK);
        LiveDataBus.get().with("page_refresh").setValue(true);
    }

    /**
     * Uses the same rule as the video price: zero or below shows free, otherwise the number is
     * formatted into text_anchor_price.
     */
    private void refreshVoicePrice() {
        int price = UserDataCenter.getInstance().getUserVoicePrice();
        if (price <= 0) {
            mContentBinding.cipVoicePrice.setDescribe(getString(R.string.text_anchor_price_free));
        } else {
            mContentBinding.cipVoicePrice.setDescribe(getString(R.string.text_anchor_price, "" + price));
        }
    }

    private void getVoiceIntro() {
        // Request 2021 is sent without a body; only a successful reply reaches refreshVoiceIntro.
        TakeMeHttp.request(2021, TAG, new AppHttpCallBack<IdentifyVoiceGetResp>() {
            @Override
            public void onSuccess(IdentifyVoiceGetResp result) {
                refreshVoiceIntro(result);
            }
        });
    }

    protected void refreshVoiceIntro(IdentifyVoiceGetResp resp) {
        // The voice intro row is visible only when TranslateUtil.isSwitchOn accepts the user's
        // base voice_intro_switch; otherwise it is hidden and the reply is not read.
        if (TranslateUtil.isSwitchOn(UserDataCenter.getInstance().getUserDataNew().base.voice_intro_switch)) {
            mContentBinding.cipVoiceIntro.setVisibility(View.VISIBLE);
            String stateText = "";
            // Only the checking and refused states get a label; any other state leaves the
            // description empty, while the red colour below is set in every visible case.
            switch (resp.voice_intro_state) {
                case IdentifyVoiceGetResp.STATE_CHECKING:
                    stateText = getString(R.string.text_works_check);
                    break;
                case IdentifyVoiceGetResp.STATE_CHECK_REFUSE:
                    stateText = getString(R.string.text_works_check_fail);
                    break;
            }
            mContentBinding.cipVoiceIntro.setDescribe(stateText);
            mContentBinding.cipVoiceIntro.setDescribeColor(getResources().getColor(R.color.red));
        } else {
            mContentBinding.cipVoiceIntro.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctp_mute_list:
                // The numbers 5, 2 for the video row and 1 for the photo row are passed unchanged
                // to the target screens.
                UserListActivity.start(this, 5);
                break;
            case R.id.cip_video:
                UserMaterialActivity.start(this, 2);
                break;
            case R.id.cip_photo:
                UserMaterialActivity.start(this, 1);
                break;
            case R.id.cip_voice_intro:
                IdentifyVoiceActivity.startActivityByPermission(this);
                break;
            case R.id.cip_price:
                // A price change is refused with a toast while the call data reports its float as
                // showing; return exits early so no screen opens.
                if (UserDataCenter.getInstance().getCallDataProcessor().getCallData().isFloatShow()) {
                    ToastUtil.show(getString(R.string.text_cant_change_price_in_call));
                    return;
                }
                EditCallPriceActivity.start(this);
                break;
            case R.id.aac_cip_lianmai_price:
                showLianmaiPriceDialog();
                break;
            case R.id.cip_message_price:
                SetMessagePriceActivity.start(this);
                break;
            case R.id.cip_chat_level:
                showVipLevelDialog();
                break;
            case R.id.cip_live_type:
                showLiveType();
                break;
            case R.id.cip_come_in:
                ComeInActivity.start(this);
                break;
            case R.id.cip_works:
                WorksActivity.start(this);
                break;
            case R.id.cip_view_history:
                ViewRecordActivity.start(this);
                break;
        }
    }

    private void refreshCallMode() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_center;
    }
}
