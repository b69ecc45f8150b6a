/*
 * Renders one chat-room line for five content kinds: custom text, user enter, SVGA game result,
 * plain Rong text and rich-content gift. setContent first reads each kind into a common set of
 * fields: name, text, levels, VIP data, badge and an optional span-decorated body. It then styles
 * the row background, shows or hides the VIP label, level and badge icons, and builds the text.
 * That text starts with a leading gap sized to the visible icons, then a clickable name, then the
 * body. Because rows are reused, every bind resets the visibility of the level and SVGA views. The
 * bound message is also recorded, so a late SVGA decode for an earlier message is dropped. Click
 * listeners forward user ids through ClickUserCallBack. Row taps either open the translate dialog
 * or post a mention event.
 */
package com.ixlevex.utakemeapp.rong.live.messageview;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.MentionUser;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BadgeResp;
import com.ixlevex.utakemeapp.bean.http.VipConfigItem;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.dialog.TranslateAndAtDialog;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomUserEnter;
import com.ixlevex.utakemeapp.rong.live.message.TextMessageTM;
import com.ixlevex.utakemeapp.rong.message.SvgaUiMessage;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.StringUtils;
import com.ixlevex.utakemeapp.view.UserLevelView;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ResourceUtil;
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
     * Written into a message's extra after its SVGA animation finishes. On later binds, bindView
     * checks for it and shows the static result image instead of replaying the animation.
     */
    private static String SvgaReadTag = "1";

    private View cellView;
    private final StatusTextView msgText;
    private final View llRoot;
    private final ImageView vipView;
    private final UserLevelView levelView;
    private final SVGAImageView svgaView;
    private final ImageView badgeView;
    /**
     * The message most recently passed to setContent. The async SVGA parse callback compares
     * against it, so a decode that finishes after this view was rebound does not draw onto the new
     * row.
     */
    private Message boundMessage;

    /**
     * A null callback is allowed; every name, mention, icon and level click then does nothing.
     */
    public void setClickUserCallBack(ClickUserCallBack clickUserCallBack) {
        this.clickUserCallBack = clickUserCallBack;
    }

    private ClickUserCallBack clickUserCallBack;

    /**
     * The SVGA view starts hidden and is only shown for SvgaUiMessage content.
     */
    public TextMsgView(Context context) {
        super(context);

        cellView = LayoutInflater.from(getContext()).inflate(R.layout.msg_text_view, this);
        msgText = cellView.findViewById(R.id.msg_text);
        llRoot = cellView.findViewById(R.id.ll_root);
        vipView = cellView.findViewById(R.id.iv_vip_label);
        levelView = cellView.findViewById(R.id.ulv);
        svgaView = cellView.findViewById(R.id.svga_view);
        badgeView = cellView.findViewById(R.id.iv_badge_logo);
        svgaView.setVisibility(GONE);
    }


    /**
     * Cleared for each TextMessageTM and filled only when it carries a non-empty mention string.
     * The cell click passes it to the translate dialog.
     */
    private List<MentionUser> atUsers;

    @Override
    public void setContent(final Message message, String userId, int role) {
        MessageContent content = message.getContent();
        // These resets come first because the view is reused. A row that earlier showed an SVGA
        // game, or hid the level, must not carry that state into this bind.
        levelView.setVisibility(View.VISIBLE);
        svgaView.setVisibility(View.GONE);
        boundMessage = message;
        String userName, userMsg = null, at = null;
        // Defaults stand in for fields a content kind does not carry. For example, an enter
        // message never sets msgType, so it stays 1 and goes through the VIP background branch.
        int userLevel = 1, userRoomLevel = 1, vipLevel = 0, userTitle = 1, msgType = 1, vipHide = 1;
        BadgeResp.BadgeItem badgeItem = null;
        boolean isGiftMsg = false;
        boolean isAddRoomMsg = false;
        SpannableStringBuilder spannableString = null;
        if (content instanceof TextMessageTM) {
            TextMessageTM msgContent = (TextMessageTM) content;
            userName = msgContent.getUser_name();
            userMsg = ((TextMessageTM) content).getContent();
            userLevel = msgContent.getUser_level();
            userRoomLevel = msgContent.getLevel_tag();
            vipLevel = msgContent.getVip_level();
            userTitle = msgContent.getUser_type();
            msgType = msgContent.getMsg_type();
            vipHide = msgContent.getVip_hide();
            String badgeStr = msgContent.getUser_badge();
            if (!TextUtils.isEmpty(badgeStr))
                badgeItem = JsonUtil.toBean(msgContent.getUser_badge(), BadgeResp.BadgeItem.class);
            String str = msgContent.getAtUserIdNames();
            // An empty userId from the caller falls back to the id in the message body. This id is
            // what the row click later uses for translate or mention.
            if (TextUtils.isEmpty(userId)) {
                userId = msgContent.getUser_id();
            }
            atUsers = null;
            if (!TextUtils.isEmpty(str)) {
                atUsers = JsonUtil.toBean(str, JsonUtil.type(List.class, MentionUser.class));
                if (atUsers != null && atUsers.size() > 0) {
                    spannableString = new SpannableStringBuilder(userMsg);
                    for (final MentionUser mentionUser : atUsers) {
                        String atS = "@" + mentionUser.user_name;
                        // Only the first occurrence of each "@name" gets a span. A mention whose
                        // text is not found in the message is left as plain text.
                        int start = userMsg.indexOf(atS);
                        if (start > -1) {
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    if (clickUserCallBack != null) {
                                        if (!TextUtils.isEmpty(mentionUser.user_id)) {
                                            clickUserCallBack.clickUser(mentionUser.user_id);
                                        }
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // A mention of the signed-in user is drawn yellow; mentions of
                                    // anyone else are drawn green.
                                    ds.setColor(Color.parseColor(mentionUser.user_id.equals(User.getUser_id()) ? "#ffee00" : "#2CD371"));//设置字体颜色
                                    ds.setUnderlineText(false);//设置是否有下划线
                                }
                            }, start, start + atS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        } else if (content instanceof ChatRoomUserEnter) {
            ChatRoomUserEnter msgContent = (ChatRoomUserEnter) content;
            userName = msgContent.getUser_name();
            // Enter rows use a fixed resource string as the body. They are flagged so the name is
            // followed by a space instead of " : ", and so a tap on the row does nothing.
            userMsg = ResourceUtil.getStringFromRes(R.string.text_add_room);
            vipLevel = msgContent.getVip_level();
            userTitle = msgContent.getUser_type();
            vipHide = msgContent.getVip_hide();
            userLevel = msgContent.getUser_level();
            userRoomLevel = msgContent.getLevel_tag();
            String badgeStr = msgContent.getUser_badge();
            if (!TextUtils.isEmpty(badgeStr))
                badgeItem = JsonUtil.toBean(msgContent.getUser_badge(), BadgeResp.BadgeItem.class);
            isAddRoomMsg = true;

        } else if (content instanceof SvgaUiMessage) {
            // The background and drawable are cleared first, so a reused row does not briefly show
            // the previous game's animation while the new one decodes.
            svgaView.setVisibility(View.VISIBLE);
            svgaView.setBackgroundResource(R.drawable.flag_transparent);
            svgaView.setImageDrawable(null);
            SvgaUiMessage msgContent = (SvgaUiMessage) content;
            userName = msgContent.getGift_bean().getUser_name();
            vipLevel = msgContent.getGift_bean().getUser_vip();
            vipHide = msgContent.getGift_bean().vip_box_switch;
            userLevel = msgContent.getGift_bean().user_level;
            userRoomLevel = msgContent.getGift_bean().level_tag;
            badgeItem = msgContent.getGift_bean().user_badge;
            // Types 1 to 5 each choose an SVGA asset, the image key to replace and the result
            // image set. Any other type leaves the SVGA view visible but empty.
            if (msgContent.getType() == 1) {
                bindView(message, "dice.svga", "dice_1", getResult(AppData.SVGA_DICE_RESULT_IMAGES, msgContent.getValue()));
            } else if (msgContent.getType() == 2) {
                bindView(message, "jsb.svga", "jsb_0", getResult(AppData.SVGA_SJB_RESULT_IMAGES, msgContent.getValue()));
            } else if (msgContent.getType() == 3) {
                bindView(message, "dog_cat_rat_action.svga", "c_0", getResult(AppData.SVGA_DCR_RESULT_IMAGES, msgContent.getValue()));
            } else if (msgContent.getType() == 4) {
                bindView(message, "element_action.svga", "e_0", getResult(AppData.SVGA_WFE_RESULT_IMAGES, msgContent.getValue()));
            } else if (msgContent.getType() == 5) {
                bindView(message, "pun_pae_action.svga", "t_0", getResult(AppData.SVGA_FR_RESULT_IMAGES, msgContent.getValue()));
            }
            // Game rows have no body text, so only the name prefix is drawn next to the animation.
            userMsg = "";
            userTitle = 1;
        } else if (content instanceof TextMessage) {
            TextMessage msgContent = (TextMessage) content;
            // Plain Rong text takes the display name from the message extra. userLevel 0 makes the
            // level check below hide the level view.
            userName = message.getExtra();
            userMsg = msgContent.getContent();
            levelView.setVisibility(View.GONE);
            userLevel = 0;
        } else if (content instanceof RichContentMessage) {

            levelView.setVisibility(View.GONE);
            RichContentMessage msgContent = (RichContentMessage) content;
            final SendGiftBean giftBean = JsonUtil.toBean(msgContent.getExtra(), SendGiftBean.class);

            // The gift sender is copied into the message's sender id, so clicks on the name and
            // icons report the sender rather than whoever delivered the message.
            message.setSenderUserId(giftBean.getSendUserId());
            userLevel = giftBean.user_level;
            userRoomLevel = giftBean.level_tag;
            vipLevel = giftBean.getUser_vip();
            userTitle = 1;
            badgeItem = giftBean.user_badge;
            userName = giftBean.getUser_name();
            userMsg = ResourceUtil.getStringFromRes(R.string.text_send_gift_msg, "@" + giftBean.to_name, giftBean.getGift_name(), giftBean.getCount());
            at = "@" + giftBean.to_name;
            // The recipient is made clickable only if "@to_name" appears in the formatted gift
            // text. The click reports to_id, and the span turns yellow when the recipient is the
            // signed-in user.
            int start = userMsg.indexOf(at);
            if (start > -1) {
                spannableString = new SpannableStringBuilder(userMsg);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (clickUserCallBack != null) {
                            if (!TextUtils.isEmpty(giftBean.to_id)) {
                                clickUserCallBack.clickUser(giftBean.to_id);
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor(TextUtils.equals(giftBean.to_id, User.getUser_id()) ? "#ffee00" : "#2CD371"));//设置字体颜色
                        ds.setUnderlineText(false);//设置是否有下划线
                    }
                }, start, start + at.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            isGiftMsg = true;
        } else {
            // Any other content kind returns here, after the visibility resets but before the
            // text, background or listeners are updated.
            return;
        }
        // Precedence: msgType 4 or 5 gets an orange-to-yellow gradient first, then userTitle 8
        // gets the colour for level 7. Otherwise the VIP level's colour applies, but only if its
        // config exists, has privilege 1004, and vipHide is not 0. In every other case the level 0
        // colour is used.
        if (msgType == 4 || msgType == 5) {
            llRoot.setBackground(DrawableUtil.getGradientRoundDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    Color.parseColor("#4dFA7F30"), Color.parseColor("#4dFEF52A"), DensityUtil.dip2px(10)));
        } else if (userTitle == 8) {
            llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(7), DensityUtil.dip2px(10)));
        } else {
            VipConfigItem vipItem = AppConfig.getVipConfigItem(vipLevel);
            if (vipItem == null || !vipItem.checkPrivilegeExist(1004) || vipHide == 0) {
                llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(0), DensityUtil.dip2px(10)));
            } else
                llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(vipLevel), DensityUtil.dip2px(10)));
        }
        String showName;
        // A missing name is shown as the fixed text "TakeMe"; any other name is passed through
        // StringUtils.clearStr first.
        if (TextUtils.isEmpty(userName)) {
            showName = "TakeMe";
        } else {
            showName = StringUtils.clearStr(userName);
        }
        // The text starts with a gap whose width is the sum of the icons shown: 36 dp for the VIP
        // label, 43 dp for the level and 20 dp for the badge. With all three visible, the gap is
        // 99 dp converted to pixels.
        int spanPadding = 0;
        // msgType 999 hides the VIP label, draws the name and body in amber, and turns off every
        // click below.
        if (msgType != 999) {
            PersonHelper.setViewLabel(vipView, vipLevel, userTitle, vipHide == 0);
            if (PersonHelper.getViewLabel(vipLevel, userTitle, vipHide == 0) > -1) {
                spanPadding += DensityUtil.dip2px(36);
            }
        } else {
            vipView.setVisibility(View.GONE);
        }
        // Both levels must be positive. So plain text rows, whose userLevel is 0, never show the
        // level view.
        if (userLevel > 0 && userRoomLevel > 0) {
            levelView.setVisibility(View.VISIBLE);
            levelView.setUserLevel(userLevel, userRoomLevel);
            spanPadding += DensityUtil.dip2px(43);

        } else {
            levelView.setVisibility(View.GONE);
        }
        // end_time is compared with the current time in seconds, so a badge whose end time has
        // passed is hidden and adds no gap.
        if (badgeItem != null && badgeItem.end_time > System.currentTimeMillis() / 1000) {
            badgeView.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(getContext(), badgeItem.icon_url, badgeView);
            spanPadding += DensityUtil.dip2px(20);
        } else {
            badgeView.setVisibility(View.GONE);
        }

        // Gift rows are pink, msgType 999 rows are amber, and all other rows are white.
        msgText.setTextColor(Color.parseColor(isGiftMsg ? "#FA7BFF" : msgType != 999 ? "#ffffff" : "#FFBA00"));
        String str = showName + (!isAddRoomMsg ? " : " : " ");

        // Copied into a final local so the click lambdas and spans can capture msgType.
        final int tempMsgType = msgType;
        SpanUtils spanUtils = SpanUtils.with(msgText).appendSpace(spanPadding)
                .append(str)
                .setClickSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        if (clickUserCallBack != null && tempMsgType != 999) {
                            if (!TextUtils.isEmpty(message.getSenderUserId())) {
                                clickUserCallBack.clickUser(message.getSenderUserId());
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor(tempMsgType != 999 ? "#31F0E0" : "#FFBA00"));//设置文件颜色
                        ds.setUnderlineText(false);//设置下划线
                    }
                });
        // A decorated body, with mention or recipient spans, takes the place of the plain text. A
        // null plain body becomes empty so append always gets a string.
        if (spannableString != null) {
            spanUtils.append(spannableString);
        } else {
            if (userMsg == null) {
                userMsg = "";
            }
            spanUtils.append(userMsg);
        }
        spanUtils.create();
        // userId and userMsg are reassigned above, so the row click lambda captures these
        // effectively final copies.
        MessageContent messageContent = content;
        String clickUserId = userId;
        String finalUserName = userName;
        String finalContentText = userMsg;
        cellView.setOnClickListener(v -> {
            LogUtil.e("Focus cellView click");
            if (tempMsgType != 999) {
                // When the translation switch is 1, custom text rows open the translate dialog
                // with the parsed mentions. With the switch off, or for other kinds except enter
                // rows, a tap posts event 32 carrying the user id and name as a MentionUser.
                if (AppConfig.liveConfig.live_translation_switch == 1 && messageContent instanceof TextMessageTM) {
                    new TranslateAndAtDialog(getContext(), clickUserId, finalUserName, finalContentText, atUsers).show();
                } else if (!(messageContent instanceof ChatRoomUserEnter)) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(32, new MentionUser(clickUserId, finalUserName)));
                }
            }
        });
        vipView.setOnClickListener(v -> {
            if (clickUserCallBack != null && tempMsgType != 999) {
                if (!TextUtils.isEmpty(message.getSenderUserId())) {
                    clickUserCallBack.clickUser(message.getSenderUserId());
                }
            }
        });
        badgeView.setOnClickListener(v -> {
            if (clickUserCallBack != null && tempMsgType != 999) {
                if (!TextUtils.isEmpty(message.getSenderUserId())) {
                    clickUserCallBack.clickUser(message.getSenderUserId());
                }
            }
        });
        levelView.setOnClickListener(v -> {
            if (clickUserCallBack != null && tempMsgType != 999) {
                if (!TextUtils.isEmpty(message.getSenderUserId())) {
                    clickUserCallBack.clickUser(message.getSenderUserId());
                }
            }
        });
    }

    /**
     * value1 is a 1-based index into the image table. A value of 3 decodes the resource at index
     * 2. A null table, or a value below 1 or above the table length, gives null, and no image is
     * replaced in the animation.
     */
    private Bitmap getResult(int[] diceResultImages, int value1) {
        if (diceResultImages == null || value1 < 1 || value1 > diceResultImages.length) {
            return null;
        }
        return BitmapFactory.decodeResource(getContext().getResources(), diceResultImages[value1 - 1]);
    }

    /**
     * A message whose extra equals the played marker only shows the static result bitmap.
     * Otherwise the asset is decoded asynchronously, and on completion the result image is placed
     * under the key given in place. FillMode.Forward keeps the last frame on screen after
     * playback.
     */
    private void bindView(final Message message, String name, final String place, final Bitmap bitmap) {
        if (message.getExtra() != null && message.getExtra().equals(SvgaReadTag)) {
            svgaView.setImageBitmap(bitmap);
        } else {
            SVGAParser.Companion.shareParser().decodeFromAssets(name, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (boundMessage != message) {
                        return;
                    }
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    if (bitmap != null) {
                        dynamicEntity.setDynamicImage(bitmap, place);
                    }
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    svgaView.setImageDrawable(drawable);
                    svgaView.setFillMode(SVGAImageView.FillMode.Forward);
                    svgaView.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);
            // Each bind replaces the view's callback. When playback finishes, the marker is
            // written to the in-memory message and also stored through RongIMClient under the
            // message id, so the animation is not replayed on later binds.
            svgaView.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    message.setExtra(SvgaReadTag);
                    RongIMClient.getInstance().setMessageExtra(message.getMessageId(), SvgaReadTag, null);
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }

            });
        }
    }

    /**
     * Receives the user id of whoever was tapped: the row's sender, a mentioned user, or a gift
     * recipient. It is only called with non-empty ids.
     */
    public interface ClickUserCallBack {
        void clickUser(String userId);
    }
}
