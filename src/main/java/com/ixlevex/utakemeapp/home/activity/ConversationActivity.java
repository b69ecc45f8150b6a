/*
 * Hosts a one-to-one chat screen. It reads the conversation type, title and target id from the
 * launch intent, embeds NewConversationFragment, and styles the title bar differently when the
 * target matches the fixed id checked by isSystemMessage. A lazily built "more" popup offers
 * report, block, profile and free-chat actions. The free-chat row reads the fragment's
 * ChatPayMsgResp, and its label text is later read back as the current free-chat state. Gift
 * events from LiveDataBus queue animations in GiftAnimateHelper. A banner ad is built during view
 * setup, then shown or hidden once the app config reply arrives.
 */
package com.ixlevex.utakemeapp.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.AnimateItem;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.GiftAnimateHelper;
import com.ixlevex.utakemeapp.data.newdata.config.AppConfigRqst;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
import com.ixlevex.utakemeapp.databinding.ActivityConversationBinding;
import com.ixlevex.utakemeapp.home.HomeConstant;
import com.ixlevex.utakemeapp.home.bean.http.ChatPayMsgResp;
import com.ixlevex.utakemeapp.home.bean.http.SetChatFreeRqst;
import com.ixlevex.utakemeapp.home.dialog.SetChatFreeDialog;
import com.ixlevex.utakemeapp.home.fragment.NewConversationFragment;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.personal.ui.ReportActivity;
import com.ixlevex.utakemeapp.utils.AdBannerManager;
import com.ixlevex.utakemeapp.utils.AndroidBugWorkaround;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.statusbar.Eyes;

import io.rong.imlib.model.Conversation;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ConversationActivity extends BaseActivity<ActivityConversationBinding>
        implements View.OnClickListener {
    /**
     * Log tag used when the conversation type cannot be parsed.
     */
    public static final String TAG = "ConversationActivity";

    /**
     * Created in setupView and released in onDestroy. It receives only cartoon gifts from the gift
     * event observer.
     */
    private GiftAnimateHelper animateHelper;
    private String title;
    private String mTargetId;
    private Conversation.ConversationType conversationType;
    private NewConversationFragment mFragment;
    private int userType;

    private AdView adView;
    /**
     * Starts true and is overwritten only by refreshAdStatus, so it stays true if the config
     * request never succeeds.
     */
    private boolean showMessageAd = true;
    /**
     * Built on the first showReportPop call and reused afterwards. onClick and isInFreeChat read
     * it, and both are reached only from inside the popup.
     */
    private PopupWindow reportPop;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void init() {
        notAutoHide = true;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // A missing intent or target id finishes the activity early and leaves the fields null.
        // That is why setupView checks mTargetId again.
        if (intent == null) {
            finish();
            return;
        }
        String type = intent.getStringExtra("ConversationType");
        title = intent.getStringExtra("title");
        mTargetId = intent.getStringExtra("targetId");
        if (mTargetId == null) {
            finish();
            return;
        }
        // A null type makes toUpperCase throw inside the try, so it falls back to PRIVATE just
        // like an unknown name. Locale.ENGLISH keeps "private" mapping to PRIVATE on any device
        // locale.
        try {
            conversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.ENGLISH));
        } catch (Exception e) {
            conversationType = Conversation.ConversationType.PRIVATE;
            WriteLogUtil.write(TAG, ", CONVERSATION_TYPE is null exception");
        }

        // userType is read by enterFragment, so it must be set before setupView runs.
        userType = isSystemMessage() ? HomeConstant.USER_SERVICE : HomeConstant.USER_NORMAL;
    }

    @Override
    protected void setupView() {
        super.setupView();
        if (mTargetId == null) {
            finish();
            return;
        }
        Eyes.translucentStatusBar(this, true);
        AndroidBugWorkaround.assistActivity(findViewById(R.id.root_view));
        animateHelper = new GiftAnimateHelper(this);
        // Relies on initData having set conversationType, mTargetId and userType.
        enterFragment(conversationType, mTargetId);
        mContentBinding.acTitleName.setText(title);
        // For the fixed id the title turns black and the id and "more" controls are hidden, so the
        // report popup cannot be opened.
        if (isSystemMessage()) {
            mContentBinding.acTitleName.setTextColor(getResources().getColor(R.color.black));
            mContentBinding.acTitleId.setTextColor(getResources().getColor(R.color.black));
            mContentBinding.acTitleId.setVisibility(View.GONE);
            mContentBinding.acTitleMore.setVisibility(View.GONE);
            findViewById(R.id.ac_title_more_label).setVisibility(View.GONE);
        } else {
            mContentBinding.acTitleId.setVisibility(View.VISIBLE);
            mContentBinding.acTitleMore.setVisibility(View.VISIBLE);
            findViewById(R.id.ac_title_more_label).setVisibility(View.VISIBLE);
            mContentBinding.acTitleId.setText(mTargetId);
            mContentBinding.acTitleName.setTextColor(getResources().getColor(R.color.common_purple_9A62F9));
            mContentBinding.acTitleId.setTextColor(getResources().getColor(R.color.common_purple_9A62F9));
            mContentBinding.acTitleMore.setOnClickListener(new OneClickListener() {
                @Override
                public void oneClick(View v) {
                    showReportPop(v);
                }
            });
            // Tints the "more" icon black.
            mContentBinding.acTitleMore.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        }
        mContentBinding.acTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdView();
    }

    private boolean isSystemMessage() {
        // True only when the target id equals this fixed id. The result selects the title styling,
        // userType, the ad unit and which ad switch applies.
        return StringUtil.isEqual(mTargetId, "939360820");
    }

    private void showReportPop(View v) {
        if (reportPop == null) {
            View view = View.inflate(this, R.layout.pop_private_talk_more, null);
            view.findViewById(R.id.pptm_ll_report).setOnClickListener(this);
            view.findViewById(R.id.pptm_ll_add_black).setOnClickListener(this);
            view.findViewById(R.id.pptm_ll_info).setOnClickListener(this);
            view.findViewById(R.id.pptm_ll_free_chat).setOnClickListener(this);
            reportPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The free-chat row shows only when chat info exists, the current user is an anchor and
        // the target's chat_free_set_switch is on. If in_your_chat_free_list is 1 the label reads
        // "cancel"; for example 0 gives the plain "free chat" text.
        ChatPayMsgResp chatPayMsgResp = getFragmentUserChatInfo();
        if (chatPayMsgResp != null) {
            boolean isAnchor = UserDataCenter.getInstance().isUserAnchor();
            boolean isOn = TranslateUtil.isSwitchOn(chatPayMsgResp.user.chat.chat_free_set_switch);
            if (isAnchor && isOn) {
                reportPop.getContentView().findViewById(R.id.pptm_ll_free_chat).setVisibility(View.VISIBLE);
                TextView mTvFreeChat = reportPop.getContentView().findViewById(R.id.pptm_tv_free_chat);
                mTvFreeChat.setText(1 == chatPayMsgResp.user.chat.in_your_chat_free_list ?
                        R.string.text_title_free_chat_cancel : R.string.text_title_free_chat);
            } else {
                reportPop.getContentView().findViewById(R.id.pptm_ll_free_chat).setVisibility(View.GONE);
            }
        } else {
            reportPop.getContentView().findViewById(R.id.pptm_ll_free_chat).setVisibility(View.GONE);
        }

        // Outside touch plus a background drawable lets a tap outside dismiss the popup, and
        // focusable lets it take key events.
        reportPop.setOutsideTouchable(true);
        reportPop.setFocusable(true);
        reportPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The negative 30dp offset, converted to pixels, lifts the popup so it overlaps its
        // anchor.
        reportPop.showAsDropDown(v, 0, -DensityUtil.dip2px(30));
    }

    /**
     * Returns null while no fragment exists, for example after enterFragment failed.
     */
    private ChatPayMsgResp getFragmentUserChatInfo() {
        if (mFragment == null) {
            return null;
        }
        return mFragment.getTargetUserChatPayInfo();
    }

    @Override
    public void onBackPressed() {
        // Marks the target's messages read through a sticky event before leaving. Only the system
        // back path posts it; the title back arrow calls finish() directly.
        EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.READMESSAGE, mTargetId));
        super.onBackPressed();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Only TYPE_GIFT_PLAY carrying a cartoon gift queues an animation; a null payload and all
        // other types are ignored.
        LiveDataBus.get().with("type_play_default", BaseEvent.class, true)
                .observe(this, new Observer<BaseEvent>() {
                    @Override
                    public void onChanged(BaseEvent baseEvent) {
                        if (baseEvent == null) {
                            return;
                        }
                        switch (baseEvent.type) {
                            // gift sent: play its animation
                            case BaseEvent.TYPE_GIFT_PLAY:
                                // The payload is cast without a type check, so any TYPE_GIFT_PLAY
                                // event must carry a SendGiftBean or null.
                                SendGiftBean d = (SendGiftBean) baseEvent.data;
                                if (null == d) {
                                    break;
                                }
                                if (d.isCartoon()) {
                                    // The sender's picture becomes the from icon and the bean's
                                    // to_icon the recipient icon.
                                    AnimateItem item = new AnimateItem(d.getAnimation_type(), d.getSendUserId(),
                                            d.getGift_id(), d.getEnglishName(), d.getGift_pic());
                                    item.from_icon = d.getUser_pic();
                                    item.to_icon = d.to_icon;
                                    animateHelper.addAnimateItem(item);
                                }
                                break;
                            default:
                                break;
                        }

                    }
                });


        // Requests the ad config once per initEvent call; the reply decides whether the ad
        // container stays visible.
        checkAdStatus();
    }

    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {
        try {
            // createInstance receives the userType computed in initData.
            mFragment = NewConversationFragment.createInstance(userType, mConversationType, mTargetId);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.rong_content, mFragment);
            // commitAllowingStateLoss commits even after the state was saved; such a transaction
            // is not restored with the saved state.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mFragment != null && !mFragment.isAdded()) {
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks cover the early finish paths, where setupView never created these objects.
        if (animateHelper != null) {
            animateHelper.release();
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pptm_ll_report:
                // Every handled action dismisses the popup after starting its work.
                ReportActivity.start(this, mTargetId);
                reportPop.dismiss();
                break;
            case R.id.pptm_ll_info:
                PersonHomePageActivity.start(this, mTargetId, 10);
                reportPop.dismiss();
                break;
            case R.id.pptm_ll_add_black:
                // Only a successful reply shows the toast; the popup closes right away without
                // waiting for it.
                TakeMeHttp.request(27,
                        new TargetUserIdRqst(mTargetId),
                        new AppHttpCallBack<Void>() {
                            @Override
                            public void onSuccess(Void unused) {
                                ToastUtil.show(getString(R.string.text_black_success));
                            }
                        });
                reportPop.dismiss();
                break;
            case R.id.pptm_ll_free_chat:
                doFreeChatClicked();
                reportPop.dismiss();
                break;
            default:
                break;
        }
    }

    private void doFreeChatClicked() {
        ChatPayMsgResp chatPayMsgResp = getFragmentUserChatInfo();
        // Reached only from the free-chat row, which showReportPop makes visible only when chat
        // info was non-null.
        if (1 == chatPayMsgResp.user.chat.in_your_chat_free_list) {
            // cancel free chat
            if (!isInFreeChat()) {
                return;
            }

            SetChatFreeRqst setChatFreeRqst = new SetChatFreeRqst();
            setChatFreeRqst.target_id = chatPayMsgResp.user.getUserId();
            // A duration of 0 is what this path sends to end free chat.
            setChatFreeRqst.duration = 0;

            HttpManager.setChatFree(setChatFreeRqst, new AppHttpCallBack<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    super.onSuccess(unused);
                    // refresh
                    mFragment.refreshChatPayStatus();
                }
            });

        } else {
            // Flag not 1 but the label reads "cancel" means the two disagree, so nothing is sent.
            if (isInFreeChat()) {
                return;
            }
            // set free chat
            SetChatFreeDialog dialog = new SetChatFreeDialog(this, duration -> {
                SetChatFreeRqst setChatFreeRqst = new SetChatFreeRqst();
                setChatFreeRqst.target_id = chatPayMsgResp.user.getUserId();
                setChatFreeRqst.duration = duration;

                HttpManager.setChatFree(setChatFreeRqst, new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        super.onSuccess(unused);
                        // refresh
                        mFragment.refreshChatPayStatus();
                    }
                });
            });
            dialog.show();
        }
    }

    private boolean isInFreeChat() {
        // Reads state back from the popup label, so it depends on showReportPop having built
        // reportPop and set that text.
        TextView mTvFreeChat = reportPop.getContentView().findViewById(R.id.pptm_tv_free_chat);
        String text = mTvFreeChat.getText().toString();
        return StringUtil.isEqual(text, getString(R.string.text_title_free_chat_cancel));
    }

    /**
     * Loads the avatar and shows the online dot only when state equals 1. A thrown exception, such
     * as from a null state object, or missing chat info hides the dot.
     */
    public void refreshUserState() {
        ChatPayMsgResp chatPayMsgResp = getFragmentUserChatInfo();
        if (chatPayMsgResp != null) {
            // 显示头像
            ImageUtils.loadCircleImage(this, chatPayMsgResp.user.getUserLogo(),
                    mContentBinding.acTitleAvatar);

            // 在线状态
            try {
                if (chatPayMsgResp.user.state.state == 1) {
                    mContentBinding.acTitleStatePoint.setVisibility(View.VISIBLE);
                } else {
                    mContentBinding.acTitleStatePoint.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mContentBinding.acTitleStatePoint.setVisibility(View.GONE);
            }
        } else {
            mContentBinding.acTitleStatePoint.setVisibility(View.GONE);
        }
    }

    private void initAdView() {
        // Destroys any earlier AdView before a new one replaces it.
        if (adView != null) {
            adView.destroy();
        }
        if (isSystemMessage()) {
            // The ad unit depends on whether the target matches the fixed id.
            adView = AdBannerManager.loadSystemMessageBanner(this);
        } else {
            adView = AdBannerManager.loadChatBanner(this);
        }
        // The size is set before loadAd because an AdView needs a size before it can load.
        AdSize adSize = new AdSize(300, 50);
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Clearing the container first keeps exactly one AdView inside it.
        mContentBinding.acFlAdContainer.removeAllViews();
        mContentBinding.acFlAdContainer.addView(adView);
    }

    private void checkAdStatus() {
        // Only a successful reply updates the ad state. On failure the container keeps whatever
        // visibility it already had.
        TakeMeHttp.request(2001, new AppConfigRqst(16), new AppHttpCallBack<AppConfigResp>() {
            @Override
            public void onSuccess(AppConfigResp appConfigResp) {
                super.onSuccess(appConfigResp);
                refreshAdStatus(appConfigResp);
            }
        });
    }

    private void refreshAdStatus(AppConfigResp appConfigResp) {
        // The fixed-id chat follows system_notification_ad_switch, and every other chat follows
        // chat_ad_switch.
        if (isSystemMessage()) {
            showMessageAd = TranslateUtil.isSwitchOn(appConfigResp.chat.system_notification_ad_switch);
        } else {
            showMessageAd = TranslateUtil.isSwitchOn(appConfigResp.chat.chat_ad_switch);
        }

        // GONE collapses the ad container so it takes no space in the layout.
        mContentBinding.acFlAdContainer.setVisibility(showMessageAd ? View.VISIBLE : View.GONE);
    }
}
