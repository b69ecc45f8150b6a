/*
 * Renders one live-room chat message as a single styled row. setContent checks the content type
 * (custom text, room-enter notice, game-result animation, plain text or gift notice) and reads the
 * sender name, level, VIP and badge data from it. It then picks the row background and shows or
 * hides the VIP label, level view and badge icon. Finally it builds one spanned line: a leading
 * space as wide as the visible icons, a clickable name, then the body. Name, mention and icon taps
 * go through the ClickUserCallBack, while a tap on the row opens a translate dialog or posts a
 * mention event. For game results, bindView plays an SVGA animation once and stores a played
 * marker in the message extra.
 */
package com.ixlevex.utakemeapp.live.rong.messageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class PinGiftMsgView extends BaseMsgView {

    private StatusTextView msgText;
    private ImageView vipView, badgeView;
    private UserLevelView levelView;
    private View cellView, llRoot;
    private SVGAImageView svgaView;
    private ClickUserCallBack clickUserCallBack;
    /**
     * Mentions parsed from the last bound TextMessageTM. They are reset to null at the start of
     * each such bind and passed to the translate dialog when the row is tapped.
     */
    private List<MentionUser> atUsers;
    /**
     * The message most recently passed to setContent. The async SVGA parse compares against it so
     * that a reused view does not start an animation for a message it no longer shows.
     */
    private Message boundMessage;

    /**
     * Name, mention and icon taps do nothing until this is set, because every handler checks the
     * callback for null first.
     */
    public void setClickUserCallBack(ClickUserCallBack clickUserCallBack) {
        this.clickUserCallBack = clickUserCallBack;
    }

    public PinGiftMsgView(Context context) {
        this(context, null);
    }

    public PinGiftMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinGiftMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains here, so initView runs exactly once whichever one is used.
     */
    public PinGiftMsgView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout to this view, so the returned cellView is
        // this view itself and its click listener covers the whole row.
        cellView = LayoutInflater.from(this.getContext()).inflate(R.layout.msg_text_view, this);
        msgText = cellView.findViewById(R.id.msg_text);
        llRoot = cellView.findViewById(R.id.ll_root);
        vipView = cellView.findViewById(R.id.iv_vip_label);
        levelView = cellView.findViewById(R.id.ulv);
        svgaView = cellView.findViewById(R.id.svga_view);
        badgeView = cellView.findViewById(R.id.iv_badge_logo);
        // The animation view starts hidden and is shown only when a game-result message is bound.
        svgaView.setVisibility(GONE);
    }

    @Override
    public void setContent(final Message message, String senderUserId, int position) {
        MessageContent content = message.getContent();

        String userName = null, content2 = null;
        SpannableStringBuilder contentSpan = null;
        // These defaults stay in effect for any field a branch does not set. For example, a plain
        // TextMessage keeps vipLv 0, msgType 1 and userType 1, so it gets the standard background
        // and white text.
        int userLevel = 1, levelTag = 1, vipLv = 0, msgType = 1, vipHide = 1, userType = 1;
        // giftMsg: gift text colour; enterMsg: no colon after the user name
        boolean giftMsg = false, enterMsg = false;
        BadgeResp.BadgeItem badgeItem = null;

        // Visibility is reset on every bind because a reused view may still show the level view or
        // animation from an earlier message.
        levelView.setVisibility(View.VISIBLE);
        svgaView.setVisibility(GONE);
        // This must be assigned before bindView runs so the parse callback's identity check sees
        // the current message.
        boundMessage = message;

        if (content instanceof TextMessageTM) {
            TextMessageTM message2 = (TextMessageTM) content;
            userName = message2.getUser_name();
            content2 = message2.getContent();
            userLevel = message2.getUser_level();
            levelTag = message2.getLevel_tag();
            vipLv = message2.getVip_level();
            userType = message2.getUser_type();
            msgType = message2.getMsg_type();
            vipHide = message2.getVip_hide();
            if (!TextUtils.isEmpty(message2.getUser_badge())) {
                badgeItem = JsonUtil.toBean(message2.getUser_badge(), BadgeResp.BadgeItem.class);
            }

            String atUserIdNamesJSON = message2.getAtUserIdNames();
            atUsers = null;
            // If the caller passed no sender id, the id carried in the content is used. It is
            // captured later for the row tap.
            if (TextUtils.isEmpty(senderUserId)) {
                senderUserId = message2.getUser_id();
            }
            if (!TextUtils.isEmpty(atUserIdNamesJSON)) {
                atUsers = (List) JsonUtil.toBean(atUserIdNamesJSON, JsonUtil.type(List.class, MentionUser.class));
                if (atUsers != null && atUsers.size() > 0) {
                    contentSpan = new SpannableStringBuilder(content2);
                    for (MentionUser p : atUsers) {
                        String simpleName = "@" + p.user_name;
                        // indexOf finds only the first occurrence. With body "@amy hi @amy" and
                        // mention amy, only characters 0 to 4 become clickable.
                        int index = content2.indexOf(simpleName);
                        if (index > -1) {
                            contentSpan.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    if (clickUserCallBack != null && !TextUtils.isEmpty(p.user_id)) {
                                        clickUserCallBack.clickUser(p.user_id);
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // The mention is drawn yellow when it names the logged-in user
                                    // and green otherwise, with no underline.
                                    ds.setColor(Color.parseColor(p.user_id.equals(UserDataCenter.getInstance().getUserId()) ? "#ffee00" : "#2CD371"));
                                    ds.setUnderlineText(false);
                                }
                            }, index, index + simpleName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        } else if (content instanceof ChatRoomUserEnter) {
            ChatRoomUserEnter userEnter = (ChatRoomUserEnter) content;
            userName = userEnter.getUser_name();
            // The body comes from a string resource, not from the message.
            content2 = ResourceUtil.getStringFromRes(R.string.text_add_room);
            vipLv = userEnter.getVip_level();
            userType = userEnter.getUser_type();
            vipHide = userEnter.getVip_hide();
            userLevel = userEnter.getUser_level();
            levelTag = userEnter.getLevel_tag();
            if (!TextUtils.isEmpty(userEnter.getUser_badge())) {
                badgeItem = JsonUtil.toBean(userEnter.getUser_badge(), BadgeResp.BadgeItem.class);
            }
            // msgType is forced to 1, so the row takes the normal background path and white text.
            msgType = 1;
            enterMsg = true;
        } else if (content instanceof SvgaUiMessage) {
            // The previous drawable is cleared so that an old animation frame does not show while
            // the new asset parses.
            svgaView.setVisibility(View.VISIBLE);
            svgaView.setBackgroundResource(R.drawable.flag_transparent);
            svgaView.setImageDrawable(null);
            SvgaUiMessage svgaMessage = (SvgaUiMessage) content;
            userName = svgaMessage.getGift_bean().getUser_name();
            vipLv = svgaMessage.getGift_bean().getUser_vip();
            vipHide = svgaMessage.getGift_bean().vip_box_switch;
            userLevel = svgaMessage.getGift_bean().user_level;
            levelTag = svgaMessage.getGift_bean().level_tag;
            badgeItem = svgaMessage.getGift_bean().user_badge;

            // The type selects the asset, the placeholder key and the result-image table. The
            // value is a 1-based index into that table. A type outside 1 to 5 leaves the view
            // visible but empty.
            if (svgaMessage.getType() == 1) {
                bindView(message, "dice.svga", "dice_1", getResult(AppConstant.SVGA_DICE_RESULT_IMAGES, svgaMessage.getValue()));
            } else if (svgaMessage.getType() == 2) {
                bindView(message, "jsb.svga", "jsb_0", getResult(AppConstant.SVGA_SJB_RESULT_IMAGES, svgaMessage.getValue()));
            } else if (svgaMessage.getType() == 3) {
                bindView(message, "dog_cat_rat_action.svga", "c_0", getResult(AppConstant.SVGA_DCR_RESULT_IMAGES, svgaMessage.getValue()));
            } else if (svgaMessage.getType() == 4) {
                bindView(message, "element_action.svga", "e_0", getResult(AppConstant.SVGA_WFE_RESULT_IMAGES, svgaMessage.getValue()));
            } else if (svgaMessage.getType() == 5) {
                bindView(message, "pun_pae_action.svga", "t_0", getResult(AppConstant.SVGA_FR_RESULT_IMAGES, svgaMessage.getValue()));
            }
            // The body is empty, so the row shows only the name, the icons and the animation.
            content2 = "";

        } else if (content instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) content;
            // The sender name is read from the message extra. Setting userLevel to 0 also makes
            // the later level check keep the level view hidden.
            userName = message.getExtra();
            content2 = textMessage.getContent();
            levelView.setVisibility(View.GONE);
            userLevel = 0;
        } else if (content instanceof RichContentMessage) {
            levelView.setVisibility(View.GONE);
            RichContentMessage richContentMessage = (RichContentMessage) content;
            // The gift details are read from the JSON in the rich message's extra field.
            SendGiftBean bean = JsonUtil.toBean(richContentMessage.getExtra(), SendGiftBean.class);
            // The sender is overwritten with the gift sender, both in the message and locally.
            // Taps on the name and icons read message.getSenderUserId() at tap time, so they open
            // the gift sender.
            message.setSenderUserId(bean.getSendUserId());
            senderUserId = bean.getSendUserId();
            userLevel = bean.user_level;
            levelTag = bean.level_tag;
            vipLv = bean.getUser_vip();
            badgeItem = bean.user_badge;
            userName = bean.getUser_name();
            // The body is formatted with "@" plus the recipient name, the gift name and the count.
            // The first "@recipient" found is then made clickable and opens the recipient's id.
            content2 = ResourceUtil.getStringFromRes(R.string.text_send_gift_msg, "@" + bean.to_name, bean.getGift_name(), bean.getCount());
            String simpleName = "@" + bean.to_name;
            int index = content2.indexOf(simpleName);
            if (index > -1) {
                contentSpan = new SpannableStringBuilder(content2);
                contentSpan.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (clickUserCallBack != null && !TextUtils.isEmpty(bean.to_id)) {
                            clickUserCallBack.clickUser(bean.to_id);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Yellow is used when the recipient is the logged-in user and green
                        // otherwise.
                        ds.setColor(Color.parseColor(StringUtil.isEqual(bean.to_id, UserDataCenter.getInstance().getUserId()) ? "#ffee00" : "#2CD371"));
                        ds.setUnderlineText(false);
                    }
                }, index, index + simpleName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            giftMsg = true;
        } else {
            return;
        }

        // Background rules: msgType 4 or 5 gets a gradient. Otherwise userType 8 uses the colour
        // for level 7. Otherwise the VIP colour is used only if the config item for vipLv has
        // privilege 1004 and vipHide is not 0. Every other case uses the level-0 colour. All
        // backgrounds have 10dp corners.
        if (msgType == 4 || msgType == 5) {
            llRoot.setBackground(DrawableUtil.getGradientRoundDrawable(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#4dFA7F30"), Color.parseColor("#4dFEF52A"), DensityUtil.dip2px(10)));
        } else {
            if (userType == 8) {
                llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(7), DensityUtil.dip2px(10)));
            } else {
                VipConfigItem vipConfigItem = NewAppConfig.getInstance().getVipConfigItem(vipLv);
                if (vipConfigItem != null && vipConfigItem.checkPrivilegeExist(1004) && vipHide != 0) {
                    llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(vipLv), DensityUtil.dip2px(10)));
                } else {
                    llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(0), DensityUtil.dip2px(10)));
                }
            }

        }

        // An empty name falls back to a fixed app name. Any other name is passed through clearStr.
        String showName = TextUtils.isEmpty(userName) ? "TakeMe" : StringUtils.clearStr(userName);
        // offset adds up the pixel width of the visible icons: 36dp for the VIP label, 43dp for
        // the level and 20dp for the badge. With VIP and level shown, 79dp is reserved as leading
        // space before the name.
        int offset = 0;

        // msgType 999 never shows the VIP label. Further down, its name and icon taps are also
        // ignored.
        if (msgType == 999) {
            vipView.setVisibility(View.GONE);
        } else {
            if (PersonHelper.showVipLabel(vipLv, userType, vipHide == 0)) {
                PersonHelper.setViewLabel(vipView, vipLv, userType, vipHide == 0);
                offset += DensityUtil.dip2px(36);
            } else {
                vipView.setVisibility(View.GONE);
            }
        }

        // The level is shown only when both the level and the tag are positive. Plain TextMessage
        // rows, with userLevel 0, always end up hidden here.
        if (userLevel > 0 && levelTag > 0) {
            levelView.setVisibility(View.VISIBLE);
            levelView.setUserLevel(userLevel, levelTag);
            offset += DensityUtil.dip2px(43);
        } else {
            levelView.setVisibility(View.GONE);
        }

        // end_time is compared in seconds, so the current time in milliseconds is divided by 1000.
        // The badge shows only while end_time is still later than now.
        if (badgeItem != null && badgeItem.end_time > System.currentTimeMillis() / 1000) {
            badgeView.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(getContext(), badgeItem.icon_url, badgeView);
            offset += DensityUtil.dip2px(20);
        } else {
            badgeView.setVisibility(View.GONE);
        }

        // Colour precedence: a gift notice uses pink even when msgType is 999. Otherwise msgType
        // 999 uses amber, and everything else uses white.
        msgText.setTextColor(Color.parseColor(
                giftMsg ? "#FA7BFF" : msgType != 999 ? "#ffffff" : "#FFBA00"));

        // msgType is copied into an effectively final local so the anonymous spans and lambdas can
        // capture it.
        int tempMsgType = msgType;
        // Enter notices add only a space after the name. Other rows add " : " with a left-to-right
        // mark before the colon, so the colon stays after the name in right-to-left text.
        String userName2 = showName + (enterMsg ? " " : " \u200e: ");
        SpanUtils spanUtils = SpanUtils.with(msgText).appendSpace(offset)
                .append(userName2).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The sender id is read when the tap happens, not when the row is bound.
                        if (clickUserCallBack != null && tempMsgType != 999 && !TextUtils.isEmpty(message.getSenderUserId())) {
                            clickUserCallBack.clickUser(message.getSenderUserId());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor(tempMsgType != 999 ? "#31F0E0" : "#FFBA00"));
                        ds.setUnderlineText(false);
                    }
                });
        String finalUserName1 = userName;
        // The span (mentions or gift recipient) takes priority over the plain body. A null plain
        // body is turned into an empty string first.
        if (contentSpan != null) {
            spanUtils.append(contentSpan);
        } else {
            if (content2 == null) {
                content2 = "";
            }
            spanUtils.append(content2);
        }
        String finalContent1 = content2;
        spanUtils.create();
        String finalSenderUserId = senderUserId;
        // The row tap does nothing for msgType 999. If translation is switched on and the content
        // is a TextMessageTM, it opens the translate dialog with the sender, name, body and
        // mentions. Otherwise, for anything except an enter notice, it posts an at-person event
        // carrying the sender id and name.
        cellView.setOnClickListener(view -> {
            if (tempMsgType != 999) {
                if (NewAppConfig.getInstance().isLiveTranslationSwitch() && content instanceof TextMessageTM) {
                    TranslateAndAtDialog dialog = new TranslateAndAtDialog(getContext(), finalSenderUserId, finalUserName1, finalContent1, atUsers);
                    dialog.show();
                } else {
                    if (!(content instanceof ChatRoomUserEnter)) {
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_AT_PERSON_DIALOG, new MentionUser(finalSenderUserId, finalUserName1)));
                    }
                }
            }
        });

        // The VIP, badge and level icons follow the same tap rule as the name span.
        vipView.setOnClickListener(view -> {
            if (clickUserCallBack != null && tempMsgType != 999 && !TextUtils.isEmpty(message.getSenderUserId())) {
                clickUserCallBack.clickUser(message.getSenderUserId());
            }
        });

        badgeView.setOnClickListener(view -> {
            if (clickUserCallBack != null && tempMsgType != 999 && !TextUtils.isEmpty(message.getSenderUserId())) {
                clickUserCallBack.clickUser(message.getSenderUserId());
            }
        });

        levelView.setOnClickListener(view -> {
            if (clickUserCallBack != null && tempMsgType != 999 && !TextUtils.isEmpty(message.getSenderUserId())) {
                clickUserCallBack.clickUser(message.getSenderUserId());
            }
        });

        // A highlight colour of 0 is transparent, so tapping a clickable span does not paint a
        // background behind it.
        msgText.setHighlightColor(0);
        // The font size is applied at the end of every bind, so a changed setting takes effect
        // when the row is next bound.
        refreshFontSize();
    }

    @Override
    public void refreshFontSize() {
        // The size is read from the user's live-chat setting and passed to setTextSize, whose
        // default unit is sp.
        int csize = UserDataCenter.getLiveChatFontSize();
        msgText.setTextSize(csize);
    }

    /**
     * Maps a 1-based result value to a bitmap. For example, value 3 decodes images[2]. A null
     * table or an out-of-range value returns null, so no dynamic image is set or an already-played
     * row shows no image.
     */
    private Bitmap getResult(int[] images, int value) {
        if (images == null || value < 1 || value > images.length) {
            return null;
        }
        return BitmapFactory.decodeResource(getContext().getResources(), images[value - 1]);
    }

    /**
     * Receives the user id behind a tapped name, mention or icon.
     */
    public interface ClickUserCallBack {
        public void clickUser(String uid);
    }

    /**
     * Stored in the message extra once the animation finishes. bindView compares the extra against
     * it to decide between playing the animation and showing only the result.
     */
    private static String SvgaReadTag = "1";

    private void bindView(final Message msg, String svgaName, final String placeTag, final Bitmap resultBitmap) {
        if (msg.getExtra() == null || !msg.getExtra().equals(SvgaReadTag)) {
            // The asset is decoded asynchronously by the shared parser, so onComplete may run
            // after this view has been rebound.
            SVGAParser.Companion.shareParser().decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Identity comparison with boundMessage drops a parse result that belongs to a
                    // message this view no longer shows.
                    if (msg != boundMessage) {
                        return;
                    }
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    if (resultBitmap != null) {
                        // The result bitmap replaces the image keyed by placeTag inside the
                        // animation. When the bitmap is null, the asset's own image stays.
                        dynamicEntity.setDynamicImage(resultBitmap, placeTag);
                    }
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    svgaView.setImageDrawable(drawable);
                    // Forward fill mode keeps the final frame, which shows the result, on screen
                    // after playback ends.
                    svgaView.setFillMode(SVGAImageView.FillMode.Forward);
                    svgaView.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);

            // Mark the message as played so the animation is not shown again
            svgaView.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    // Both the in-memory extra and the client's stored extra for this message id
                    // are set, so later binds of either copy take the result-only path.
                    msg.setExtra(SvgaReadTag);
                    RongIMClient.getInstance().setMessageExtra(msg.getMessageId(), SvgaReadTag, null);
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
        } else {
            // Already played: show only the result image
            svgaView.setImageBitmap(resultBitmap);
        }
    }
}
