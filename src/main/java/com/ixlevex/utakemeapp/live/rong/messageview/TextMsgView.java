/*
 * Binds one live-room chat message into a row showing an optional VIP label, level view and badge
 * icon, followed by a clickable sender name and the message body. setContent reads fields from
 * whichever supported content type the message carries: custom text, room-enter notice, SVGA game
 * result, plain IM text or gift rich content. All types then share one path that sets the row
 * background and adds up the icon widths. It reserves that width as leading space in the text,
 * builds the spanned text and wires click handlers. Name, mention and icon clicks report a user id
 * through ClickUserCallBack. For SVGA messages, bindView plays the animation and, when playback
 * finishes, marks the message so later binds show only the result image.
 */
package com.ixlevex.utakemeapp.live.rong.messageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.bean.MentionUser;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.live.dialog.TranslateAndAtDialog;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomUserEnter;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.StringUtils;
import com.ixlevex.utakemeapp.utils_ui.rong.SvgaUiMessage;
import com.ixlevex.utakemeapp.utils_ui.view.UserLevelView;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.SpanUtils;
import com.ixlevex.util.drawable.DrawableUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.view.StatusTextView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.List;

public class TextMsgView extends BaseMsgView {

    /**
     * Value written to the message extra once an SVGA animation finishes; bindView compares the
     * extra against it to show the static result bitmap instead of replaying.
     */
    private static String SvgaReadTag = "1";
    private View llRoot;
    private View cellView;
    private StatusTextView msgText;
    private ImageView vipView;
    private UserLevelView levelView;
    private SVGAImageView svgaView;
    private ImageView badgeView;
    /**
     * Optional; every click handler checks it for null before reporting a user id, so taps do
     * nothing until the owner sets it.
     */
    private ClickUserCallBack clickUserCallBack;
    /**
     * Cleared on each bind and replaced when a TextMessageTM carries mention JSON. It is read by
     * the translate dialog when the row is tapped.
     */
    private List<MentionUser> atUsers;

    public void setClickUserCallBack(ClickUserCallBack clickUserCallBack) {
        this.clickUserCallBack = clickUserCallBack;
    }

    public TextMsgView(Context context) {
        this(context, null);
    }

    public TextMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors chain here, so the layout is inflated and the child views are
     * looked up once per instance.
     */
    public TextMsgView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Inflating with this view as root attaches msg_text_view directly into it and returns the
        // root, so cellView is this view itself.
        cellView = LayoutInflater.from(getContext()).inflate(R.layout.msg_text_view, this);
        msgText = (StatusTextView) cellView.findViewById(R.id.msg_text);
        llRoot = cellView.findViewById(R.id.ll_root);
        vipView = (ImageView) cellView.findViewById(R.id.iv_vip_label);
        levelView = (UserLevelView) cellView.findViewById(R.id.ulv);
        svgaView = (SVGAImageView) cellView.findViewById(R.id.svga_view);
        badgeView = cellView.findViewById(R.id.iv_badge_logo);
        // The SVGA area starts hidden; only the SvgaUiMessage branch of setContent makes it
        // visible.
        svgaView.setVisibility(GONE);
    }

    @Override
    public void setContent(Message msg, String senderUserId, int position) {
        MessageContent content = msg.getContent();
        String userContent;
        String userName;
        // Defaults apply to content types that don't set every field: for example a plain
        // TextMessage keeps userType 1, msgType 1, vipHide true and vipLv 0, and sets liveLv 0 so
        // the level view ends up hidden.
        int vipLv = 0, userType = 1, liveLv = 1, liveLvTag = 1;
        int msgType = 1;
        boolean vipHide = true;
        SpannableStringBuilder spb = null;
        int textType = 0;
        SendGiftBean sendGiftBean;
        BadgeResp.BadgeItem badge = null;
        String userId = senderUserId;
        boolean isEnter = false;
        // Rows are reused, so the views toggled by an earlier bind are reset before any branch
        // runs.
        levelView.setVisibility(VISIBLE);
        svgaView.setVisibility(GONE);
        // Tagging the SVGA view with this message lets a parse that completes after the row was
        // rebound to another message detect the mismatch and skip drawing.
        svgaView.setTag(R.id.svga_view, msg);
        atUsers = null;
        if (content instanceof TextMessageTM) {
            TextMessageTM textContent = (TextMessageTM) content;
            userName = textContent.getUser_name();
            userContent = textContent.getContent();
            liveLv = textContent.getUser_level();
            liveLvTag = textContent.getLevel_tag();
            vipLv = textContent.getVip_level();
            userType = textContent.getUser_type();
            msgType = textContent.getMsg_type();
            vipHide = textContent.getVip_hide() != 0;
            if (!TextUtils.isEmpty(textContent.getUser_badge())) {
                badge = JsonUtil.toBean(textContent.getUser_badge(), BadgeResp.BadgeItem.class);
            }
            String mentionUserInfo = textContent.getAtUserIdNames();
            // An empty senderUserId falls back to the id inside the message body. This id feeds
            // the row tap, while the name span reads msg.getSenderUserId().
            userId = TextUtils.isEmpty(senderUserId) ? textContent.getUser_id() : senderUserId;
            if (!TextUtils.isEmpty(mentionUserInfo)) {
                // A null or empty parsed list leaves spb null, so the body is appended later as
                // plain text.
                atUsers = JsonUtil.toBean(mentionUserInfo, JsonUtil.type(List.class, MentionUser.class));
                if (atUsers != null && atUsers.size() > 0) {
                    spb = new SpannableStringBuilder(userContent);
                    for (MentionUser mentionUser : atUsers) {
                        String mentionStr = "@" + mentionUser.user_name;
                        // indexOf finds only the first occurrence of each "@name", so a name
                        // mentioned twice is clickable only at its first position, and a name
                        // absent from the text gets no span.
                        int start = userContent.indexOf(mentionStr);
                        if (start > -1) {
                            ClickableSpan span = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // A mention click fires only when a callback is set and the
                                    // mentioned user has a non-empty id.
                                    if (clickUserCallBack != null && !TextUtils.isEmpty(mentionUser.user_id)) {
                                        clickUserCallBack.clickUser(mentionUser.user_id);
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // Mentions of the signed-in user are drawn in #ffee00 and all
                                    // others in #2CD371, without underline.
                                    ds.setColor(Color.parseColor(StringUtil.isEqual(mentionUser.user_id, UserDataCenter.getInstance().getUserId()) ? "#ffee00" : "#2CD371"));
                                    ds.setUnderlineText(false);
                                }
                            };
                            spb.setSpan(span, start, start + mentionStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        } else if (content instanceof ChatRoomUserEnter) {
            ChatRoomUserEnter enterChat = (ChatRoomUserEnter) content;
            userName = enterChat.getUser_name();
            // Enter notices have no sender text; the body comes from a string resource, and
            // isEnter later drops the colon after the name.
            userContent = ResourceUtil.getStringFromRes(R.string.text_add_room);
            vipLv = enterChat.getVip_level();
            userType = enterChat.getUser_type();
            vipHide = enterChat.getVip_hide() != 0;
            liveLv = enterChat.getUser_level();
            liveLvTag = enterChat.getLevel_tag();
            if (!TextUtils.isEmpty(enterChat.getUser_badge())) {
                badge = JsonUtil.toBean(enterChat.getUser_badge(), BadgeResp.BadgeItem.class);
            }
            isEnter = true;
        } else if (content instanceof SvgaUiMessage) {
            // Any drawable left from a previous bind is cleared before bindView chooses between a
            // static bitmap and starting a parse.
            svgaView.setVisibility(VISIBLE);
            svgaView.setBackgroundResource(R.drawable.flag_transparent);
            svgaView.setImageDrawable(null);
            SvgaUiMessage svgaUiMessage = (SvgaUiMessage) content;
            userName = svgaUiMessage.getGift_bean().getUser_name();
            userContent = "";
            vipLv = svgaUiMessage.getGift_bean().getUser_vip();
            vipHide = svgaUiMessage.getGift_bean().vip_box_switch != 0;
            liveLv = svgaUiMessage.getGift_bean().user_level;
            liveLvTag = svgaUiMessage.getGift_bean().level_tag;
            badge = svgaUiMessage.getGift_bean().user_badge;
            // type selects the asset, the dynamic image key to replace and the result-image table.
            // value is a 1-based index into that table: type 1 with value 3 decodes
            // SVGA_DICE_RESULT_IMAGES[2]. Any other type leaves the SVGA view visible but empty.
            if (svgaUiMessage.getType() == 1) {
                bindView(msg, "dice.svga", "dice_1", getResult(AppConstant.SVGA_DICE_RESULT_IMAGES, svgaUiMessage.getValue()));
            } else if (svgaUiMessage.getType() == 2) {
                bindView(msg, "jsb.svga", "jsb_0", getResult(AppConstant.SVGA_SJB_RESULT_IMAGES, svgaUiMessage.getValue()));
            } else if (svgaUiMessage.getType() == 3) {
                bindView(msg, "dog_cat_rat_action.svga", "c_0", getResult(AppConstant.SVGA_DCR_RESULT_IMAGES, svgaUiMessage.getValue()));
            } else if (svgaUiMessage.getType() == 4) {
                bindView(msg, "element_action.svga", "e_0", getResult(AppConstant.SVGA_WFE_RESULT_IMAGES, svgaUiMessage.getValue()));
            } else if (svgaUiMessage.getType() == 5) {
                bindView(msg, "pun_pae_action.svga", "t_0", getResult(AppConstant.SVGA_FR_RESULT_IMAGES, svgaUiMessage.getValue()));
            }
        } else if (content instanceof TextMessage) {
            TextMessage textContent = (TextMessage) content;
            // For plain IM text the sender name is taken from the message extra rather than the
            // content.
            userName = msg.getExtra();
            userContent = textContent.getContent();
            levelView.setVisibility(GONE);
            liveLv = 0;
        } else if (content instanceof RichContentMessage) {
            levelView.setVisibility(GONE);
            RichContentMessage giftContent = (RichContentMessage) content;
            String extra = giftContent.getExtra();
            sendGiftBean = JsonUtil.toBean(extra, SendGiftBean.class);
            // The sender id from the gift JSON overwrites the message's own sender id, so the name
            // span and icon taps report the gift sender.
            msg.setSenderUserId(sendGiftBean.getSendUserId());
            liveLv = sendGiftBean.user_level;
            liveLvTag = sendGiftBean.level_tag;
            vipLv = sendGiftBean.getUser_vip();
            badge = sendGiftBean.user_badge;
            userName = sendGiftBean.getUser_name();
            // The recipient's "@name" is formatted into the resource string, then found again with
            // indexOf to place the span. If the formatted text doesn't contain it, spb stays null
            // and the body stays plain.
            userContent = ResourceUtil.getStringFromRes(R.string.text_send_gift_msg, "@" + sendGiftBean.to_name, sendGiftBean.getGift_name(), sendGiftBean.getCount());
            String mentionStr = "@" + sendGiftBean.to_name;
            int start = userContent.indexOf(mentionStr);
            if (start > -1) {
                spb = new SpannableStringBuilder(userContent);
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (clickUserCallBack != null && !TextUtils.isEmpty(sendGiftBean.to_id)) {
                            clickUserCallBack.clickUser(sendGiftBean.to_id);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor(StringUtil.isEqual(sendGiftBean.to_id, UserDataCenter.getInstance().getUserId()) ? "#ffee00" : "#2CD371"));
                        ds.setUnderlineText(false);
                    }
                };
                spb.setSpan(span, start, start + mentionStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // textType 1 marks gift text and later gives the body the #FA7BFF colour.
            textType = 1;
        } else {
            // Unsupported content returns after only the resets above, so the row keeps the text
            // and click handlers from its previous bind.
            return;
        }
        //背景颜色
        if (msgType == 4 || msgType == 5) {
            // msgType 4 and 5 get this fixed gradient regardless of VIP state.
            llRoot.setBackground(DrawableUtil.getGradientRoundDrawable(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#4dFA7F30"),
                    Color.parseColor("#4dFEF52A"), DensityUtil.dip2px(10)));
        } else {
            if (userType == 8) {
                // userType 8 always uses the background colour of VIP level 7.
                llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(7), DensityUtil.dip2px(10)));
            } else {
                VipConfigItem item = NewAppConfig.getInstance().getVipConfigItem(vipLv);
                // vipHide is true when the content's vip_hide or vip_box_switch is non-zero. The
                // row uses that level's colour only in that case and only when the config for
                // vipLv holds privilege 1004. A missing config falls back to the level-0 colour.
                if (item != null && item.checkPrivilegeExist(1004) && vipHide) {
                    llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(vipLv), DensityUtil.dip2px(10)));
                } else {
                    llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(0), DensityUtil.dip2px(10)));
                }
            }
        }
        //用户名字, 昵称处理: 过滤
        String displayName = TextUtils.isEmpty(userName) ? "TakeMe" : StringUtils.clearStr(userName);
        // Sums the pixel widths reserved before the name for the shown icons: 36dp for VIP, 43dp
        // for level and 20dp for badge. VIP plus level reserves 79dp.
        int widthCount = 0;
        //vip显示逻辑
        if (msgType == 999) {
            vipView.setVisibility(View.GONE);
        } else {
            // The label check receives !vipHide, the inverse of the flag the background check
            // above uses.
            if (PersonHelper.showVipLabel(vipLv, userType, !vipHide)) {
                PersonHelper.setViewLabel(vipView, vipLv, userType, !vipHide);
                widthCount += DensityUtil.dip2px(36);
            } else {
                vipView.setVisibility(View.GONE);
            }
        }
        //等级显示逻辑
        if (liveLv > 0 && liveLvTag > 0) {
            levelView.setVisibility(VISIBLE);
            levelView.setUserLevel(liveLv, liveLvTag);
            widthCount += DensityUtil.dip2px(43);
        } else {
            levelView.setVisibility(GONE);
        }
        //徽章显示逻辑
        if (badge != null && badge.end_time > (System.currentTimeMillis() / 1000)) {
            // end_time is compared with the current time in seconds, so an expired badge is hidden
            // and its width isn't reserved.
            badgeView.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(getContext(), badge.icon_url, badgeView);
            widthCount += DensityUtil.dip2px(20);
        } else {
            badgeView.setVisibility(View.GONE);
        }
        // Base colour is #FA7BFF for gift text, #FFBA00 for msgType 999 and white otherwise; the
        // name and mention spans override it for their ranges.
        msgText.setTextColor(Color.parseColor(textType == 1 ? "#FA7BFF" : (msgType == 999 ? "#FFBA00" : "#ffffff")));
        // Enter notices append only a space. Other messages append " : " after U+200E, a
        // left-to-right mark, so the colon stays after the name in right-to-left text.
        String name = isEnter ? (displayName + " ") : (displayName + " \u200e: ");
        SpanUtils spanUtils = SpanUtils.with(msgText);
        spanUtils.appendSpace(widthCount);
        // Copied into an effectively final local so the anonymous span can capture it.
        int msgType2 = msgType;
        spanUtils.append(name).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The sender id is read from the message at tap time; for gift content it
                        // is the id set from the gift JSON.
                        if (clickUserCallBack != null && msgType2 != 999 && !TextUtils.isEmpty(msg.getSenderUserId())) {
                            clickUserCallBack.clickUser(msg.getSenderUserId());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor(msgType2 != 999 ? "#31F0E0" : "#FFBA00"));
                        ds.setUnderlineText(false);
                    }
                });
        if (spb != null) {
            spanUtils.append(spb);
        } else {
            // A null body becomes empty so append always gets a string; SVGA rows already pass an
            // empty body.
            if (userContent == null) {
                userContent = "";
            }
            spanUtils.append(userContent);
        }
        spanUtils.create();
        // Final copies for the lambdas below; finalUserContent is the plain string body, without
        // mention spans.
        String finalUserId = userId;
        String finalUserName = userName;
        String finalUserContent = userContent;
        int msgType1 = msgType;
        cellView.setOnClickListener(v -> {
            if (msgType1 != 999) {
                // With live translation on, tapping a custom text row opens the translate dialog
                // and stops there. atUsers is read from the field at tap time, so it holds the
                // mentions of the latest bind. Other rows except enter notices post an at-person
                // event with the sender id and name on the shared event bus.
                if (NewAppConfig.getInstance().isLiveTranslationSwitch() && content instanceof TextMessageTM) {
                    new TranslateAndAtDialog(getContext(), finalUserId, finalUserName, finalUserContent, atUsers).show();
                    return;
                }
                if (!(content instanceof ChatRoomUserEnter)) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class)
                            .setValue(new BaseEvent<>(BaseEvent.TYPE_AT_PERSON_DIALOG, new MentionUser(finalUserId, finalUserName)));
                }
            }
        });
        // The VIP, badge and level icons follow the name span's rule: they report the sender id
        // unless msgType is 999, no callback is set or the id is empty.
        vipView.setOnClickListener(v -> {
            if (clickUserCallBack != null && msgType1 != 999 && !TextUtils.isEmpty(msg.getSenderUserId())) {
                clickUserCallBack.clickUser(msg.getSenderUserId());
            }
        });
        badgeView.setOnClickListener(v -> {
            if (clickUserCallBack != null && msgType1 != 999 && !TextUtils.isEmpty(msg.getSenderUserId())) {
                clickUserCallBack.clickUser(msg.getSenderUserId());
            }
        });
        levelView.setOnClickListener(v -> {
            if (clickUserCallBack != null && msgType1 != 999 && !TextUtils.isEmpty(msg.getSenderUserId())) {
                clickUserCallBack.clickUser(msg.getSenderUserId());
            }
        });
        // A highlight colour of 0 (transparent) stops TextView from drawing a coloured background
        // behind a pressed ClickableSpan.
        msgText.setHighlightColor(0);
        // Font size is applied again on every bind, so reused rows follow the current chat font
        // setting.
        refreshFontSize();
    }

    @Override
    public void refreshFontSize() {
        int size = UserDataCenter.getLiveChatFontSize();
        msgText.setTextSize(size);
    }

    /**
     * Maps a 1-based value to a drawable id in array and decodes it. A null array or an
     * out-of-range value returns null, which makes bindView do nothing; an array of 6 accepts 1 to
     * 6.
     */
    private Bitmap getResult(int[] array, int value) {
        if (array == null || value < 1 || value > array.length) {
            return null;
        }
        return BitmapFactory.decodeResource(getContext().getResources(), array[value - 1]);
    }

    /**
     * Shows the SVGA result for one message. If the extra already equals SvgaReadTag, the result
     * bitmap is shown directly. Otherwise the asset is parsed asynchronously, the bitmap replaces
     * the image keyed by tag, and playback starts.
     */
    private void bindView(Message msg, String svgName, String tag, Bitmap b) {
        if (b == null) {
            return;
        }
        if (msg.getExtra() != null && msg.getExtra().equals(SvgaReadTag)) {
            svgaView.setImageBitmap(b);
            return;
        }
        SVGAParser.Companion.shareParser().decodeFromAssets(svgName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // A rebind retags the view with another message, so a late parse is dropped
                // instead of drawing over a different row.
                if (svgaView.getTag(R.id.svga_view) != msg) {
                    return;
                }
                SVGADynamicEntity dynamicEntity2 = new SVGADynamicEntity();
                dynamicEntity2.setDynamicImage(b, tag);
                SVGADrawable drawable2 = new SVGADrawable(videoItem, dynamicEntity2);
                svgaView.setImageDrawable(drawable2);
                // Forward fill keeps the final frame on screen after playback instead of clearing
                // it.
                svgaView.setFillMode(SVGAImageView.FillMode.Forward);
                svgaView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
        // The callback is registered on the view right away, before parsing completes, and
        // captures the message passed to this bind.
        svgaView.setCallback(new SVGACallback() {

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Marks the message object as played in memory and updates its stored extra
                // through RongIMClient by message id. Later binds of this message then take the
                // static-bitmap path.
                msg.setExtra("1");
                RongIMClient.getInstance().setMessageExtra(msg.getMessageId(), SvgaReadTag, null);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }


        });
    }

    /**
     * Implemented by the row's owner to receive the user id from name, mention and icon taps.
     */
    public interface ClickUserCallBack {
        void clickUser(String userId);
    }
}
