/*
 * Builds DanMuModel objects that say how a scrolling comment is drawn, then queues them on an
 * IDanMuParent. Each addDanMu overload checks for null, calls the matching createDanMuView and
 * passes the result to the parent. The builders fill in layout values given in dp and converted to
 * pixels, and set the text and backgrounds. For clickable entries they attach a touch callback
 * that posts a BaseEvent on the shared "base_event_key" channel. Glide loads the avatar and level
 * images later and writes them into the model, which has already been queued by then.
 */
package com.ixlevex.utakemeapp.live.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.dan.DanmakuEntity;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.message.rong.BarrageMsg;
import com.ixlevex.utakemeapp.net.message.rong.LiveGameNoticeEntity;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.dan.model.DanMuModel;
import com.ixlevex.util.dan.view.IDanMuParent;
import com.ixlevex.util.drawable.DrawableUtil;
import com.ixlevex.util.event.LiveDataBus;

public class DanMuHelper {

    /**
     * Avatar edge length in dp. It is converted to pixels and used as the avatar width, the avatar
     * height and the Glide load size.
     */
    public static final int SIZE_AVATAR = 38;

    /**
     * Text sizes in dp. They are converted with DensityUtil.dip2px wherever they are assigned to a
     * model.
     */
    public static final int SIZE_TEXT_NAME = 14;
    public static final int SIZE_TEXT_LEVEL = 14;
    public static final int SIZE_TEXT_CONTENT = 14;
    public static final int SIZE_TEXT_CLICK = 12;

    /**
     * Used in dp for both the width and the height of the square notice icon. It also sets the
     * notice text's left margin, 54 - 4 = 50 dp.
     */
    public static final int SIZE_LIVE_GAME_NOTICE = 54;//游戏公告尺寸

    /**
     * 添加弹幕  如果是自己的普通消息 则 添加到头部优先展示
     */
    public static void addDanMu(IDanMuParent danMuParent, DanmakuEntity danmakuEntity) {
        // A null parent or entity is ignored without error, so callers need not check either one.
        if (danMuParent == null || danmakuEntity == null) return;
        // The test calls equals on the entity's user id, so that id must be non-null. The type
        // must also be 1, so the user's own entries of other types still go to the end.
        if (danmakuEntity.getUserId().equals(UserDataCenter.getInstance().getUserId()) && danmakuEntity.getType() == 1) {
            danMuParent.add(0, createDanMuView(danmakuEntity));
        } else {
            danMuParent.add(createDanMuView(danmakuEntity));
        }
    }

    /**
     * Game notices are always appended and never placed at the head of the queue.
     */
    public static void addDanMu(IDanMuParent danMuParent, LiveGameNoticeEntity liveGameNoticeEntity) {
        if (danMuParent == null || liveGameNoticeEntity == null) return;
        danMuParent.add(createDanMuView(liveGameNoticeEntity));
    }

    /**
     * 构建直播间游戏公告弹幕
     */
    private static DanMuModel createDanMuView(LiveGameNoticeEntity liveGameNoticeEntity) {
        // Display type, priority and both left margins match the values set by the comment builder
        // below.
        DanMuModel danMuModel = new DanMuModel();

        danMuModel.setDisplayType(1);

        danMuModel.setPriority(50);

        danMuModel.marginLeft = DensityUtil.dip2px(10);
        danMuModel.marginAvatarLeft = DensityUtil.dip2px(10);

        danMuModel.textSize = DensityUtil.dip2px(SIZE_TEXT_CONTENT);
        danMuModel.clickTextSize = DensityUtil.dip2px(SIZE_TEXT_CLICK);
        danMuModel.textColor = ContextCompat.getColor(AppUtil.getApp(), R.color.white);

        danMuModel.textBackgroundPaddingBottom = DensityUtil.dip2px(1);

        // Only the message content is shown; a notice has no user name, avatar or level.
        danMuModel.text = liveGameNoticeEntity.message.getContent();

        danMuModel.textBackground = ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.bg_danmu_live_game_notice_new);
        danMuModel.textBackgroundPre = ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.icon_danmu_live_game_notice);
        // The prefix icon is 54 dp square. The text margin is set 4 dp smaller than the icon size.
        danMuModel.textBackgroundPreWidth = DensityUtil.dip2px(SIZE_LIVE_GAME_NOTICE);
        danMuModel.textBackgroundPreHeight = DensityUtil.dip2px(SIZE_LIVE_GAME_NOTICE);
        danMuModel.textBackgroundMarginLeft = DensityUtil.dip2px(3);
        danMuModel.textMarginTop = DensityUtil.dip2px(24);
        danMuModel.textBackgroundPaddingRight = DensityUtil.dip2px(15);
        danMuModel.textMarginLeft = DensityUtil.dip2px(SIZE_LIVE_GAME_NOTICE - 4);

        danMuModel.drawableMarginTop = DensityUtil.dip2px(24);
        danMuModel.textClick = ResourceUtil.getStringFromRes(R.string.text_click_play_game);
        danMuModel.clickMarginRight = DensityUtil.dip2px(5);
        danMuModel.clickMarginLeft = DensityUtil.dip2px(5);
        danMuModel.textClickBackground = ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.bg_click_open_wrap);

        danMuModel.enableTouch(true);
        // The lambda captures the notice entity this model was built from, and a touch posts
        // TYPE_CLICK_PLAY_GAME carrying that whole entity.
        danMuModel.setOnTouchCallBackListener(clickedModel -> {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_CLICK_PLAY_GAME, liveGameNoticeEntity));
        });

        return danMuModel;
    }

    /**
     * 构建弹幕View
     */
    private static DanMuModel createDanMuView(DanmakuEntity danmakuEntity) {
        DanMuModel danMuModel = new DanMuModel();

        danMuModel.setDisplayType(1);

        danMuModel.setPriority(50);

        danMuModel.marginLeft = DensityUtil.dip2px(10);
        danMuModel.marginAvatarLeft = DensityUtil.dip2px(10);

        // Type 1 entries get the avatar, optional level badge and user name layout. Every other
        // type takes the else branch, which uses a gradient background and a fixed prefix icon.
        if (danmakuEntity.getType() == 1) {

            int avatarWith = DensityUtil.dip2px(SIZE_AVATAR);
            danMuModel.avatarWidth = avatarWith;
            danMuModel.avatarHeight = avatarWith;
            String avatarUrl = danmakuEntity.getAvatar();//头像url
            // Glide loads asynchronously, so the model is returned and queued before its avatar is
            // set. The circle-cropped bitmap, loaded at avatarWith square, is written into the
            // model when it arrives, and a failed load leaves the avatar unset.
            Glide.with(AppUtil.getApp())
                    .asBitmap()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .override(avatarWith, avatarWith)
                    .load(avatarUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            danMuModel.avatar = resource;
                        }

                        // Nothing is released here, so the model keeps its bitmap reference after
                        // Glide clears the target.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

            int level = danmakuEntity.getLevel();
            if (level > 0 && danmakuEntity.vipBoxSwitch() == 1) {
                // 等级大于0且vipBoxSwitch为1时才显示等级
                danMuModel.levelMarginLeft = DensityUtil.dip2px(7);
                danMuModel.levelMarginTop = DensityUtil.dip2px(10);
                danMuModel.levelBitmapWidth = DensityUtil.dip2px(36);
                // The badge image comes from PersonHelper.getLabelRes for the level and user type.
                // Like the avatar, it reaches the model asynchronously.
                Glide.with(AppUtil.getApp())
                        .asBitmap()
                        .load(PersonHelper.getLabelRes(level, danmakuEntity.getUserType()))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                danMuModel.levelBitmap = resource;
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                // Set to null explicitly so no badge is drawn. The level text size and bitmap
                // height below are assigned in either case.
                danMuModel.levelBitmap = null;
            }
            danMuModel.levelTextSize = DensityUtil.dip2px(SIZE_TEXT_LEVEL);
            danMuModel.levelBitmapHeight = DensityUtil.dip2px(14);

            danMuModel.textNameMarginTop = DensityUtil.dip2px(21);
            danMuModel.drawableMarginTop = DensityUtil.dip2px(25);

            // Plain name by default; barrage type 1 may replace it below with formatted text.
            danMuModel.userName = danmakuEntity.getName();
            danMuModel.userTextSize = DensityUtil.dip2px(SIZE_TEXT_NAME);
            danMuModel.textSize = DensityUtil.dip2px(SIZE_TEXT_CONTENT);
            danMuModel.clickTextSize = DensityUtil.dip2px(SIZE_TEXT_CLICK);
            danMuModel.textColor = ContextCompat.getColor(AppUtil.getApp(), R.color.white);
            danMuModel.textMarginLeft = DensityUtil.dip2px(5);
            danMuModel.textMarginTop = DensityUtil.dip2px(25);
            danMuModel.textBackground = ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.bg_black_a40_corner_50);
            // The -20 dp margin shifts the text background 20 dp to the left. These padding and
            // margin values are defaults that barrage type 1 partly overrides.
            danMuModel.textBackgroundMarginLeft = DensityUtil.dip2px(-20);
            danMuModel.textBackgroundPaddingBottom = DensityUtil.dip2px(1);
            danMuModel.textBackgroundPaddingRight = DensityUtil.dip2px(15);
            danMuModel.textBackgroundPaddingLeft = DensityUtil.dip2px(25);

            BarrageMsg barrageMsg = danmakuEntity.getBarrageMsg();
            // This switch reads barrage_type from the message, while the else branch switches on
            // getBarrageType().
            switch (danmakuEntity.getBarrageMsg().barrage_type) {
                case 1:
                    danMuModel.text = danmakuEntity.getText();
                    // The multiplier label replaces the plain name only when the multiple is
                    // positive and the message's sender is the current user. For example, a
                    // multiple of 3 formats text_danmu_name_with_multi_luck with the name and "3",
                    // then parses the result as HTML.
                    if (barrageMsg.barrage_multiple > 0 && StringUtil.isEqual(barrageMsg.user.base.user_id, UserDataCenter.getInstance().getUserId())) {
                        danMuModel.userName = Html.fromHtml(ResourceUtil.getStringFromRes(R.string.text_danmu_name_with_multi_luck, danmakuEntity.getName(), danmakuEntity.getBarrageMsg().barrage_multiple + ""));
                    }
                    // These four lines override the defaults set above, so they must stay after
                    // them. The background height becomes 40 dp, the drawable top goes from 25 to
                    // 6 dp, the left padding from 25 to 10 dp and the avatar margin from 10 to 2
                    // dp.
                    danMuModel.textBackgroundHeight = DensityUtil.dip2px(40);
                    danMuModel.drawableMarginTop = DensityUtil.dip2px(6);
                    danMuModel.textBackgroundPaddingLeft = DensityUtil.dip2px(10);
                    danMuModel.marginAvatarLeft = DensityUtil.dip2px(2);

                    if (danmakuEntity.getSceneType() == 5 || danmakuEntity.getSceneType() == 4) {
                        // Scenes 5 and 4 each get their own gradient corner background. All other
                        // scenes keep bg_black_a40_corner_50.
                        danMuModel.textBackground = ContextCompat.getDrawable(AppUtil.getApp(), danmakuEntity.getSceneType() == 5 ? R.drawable.bg_corner_50_4e60ff_4ac7ff : R.drawable.bg_corner_50_ed50ff_8e4aff);
                        if (danmakuEntity.getSceneType() == 4) {
                            // Only scene 4 becomes touchable with a click label, and its outer
                            // left margin drops to 0.
                            danMuModel.textClick = ResourceUtil.getStringFromRes(R.string.text_click_send);
                            danMuModel.clickMarginRight = DensityUtil.dip2px(5);
                            danMuModel.clickMarginLeft = DensityUtil.dip2px(5);
                            danMuModel.textClickBackground = ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.bg_click_open_wrap);
                            danMuModel.marginLeft = DensityUtil.dip2px(0);
                            danMuModel.textMarginLeft = DensityUtil.dip2px(5);
                            danMuModel.enableTouch(true);
                            danMuModel.setOnTouchCallBackListener(model -> {
                                // click_type is read when the entry is touched, not when the model
                                // is built. Values 1 and 2 only show a toast; any other value
                                // posts TYPE_CLICK_WRAP with the message.
                                switch (danmakuEntity.getBarrageMsg().click_type) {
                                    case 1:
                                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_in_current_room));
                                        break;
                                    case 2:
                                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_living_no_open));
                                        break;
                                    default:
                                        LiveDataBus.get()
                                                .with("base_event_key", BaseEvent.class)
                                                .setValue(new BaseEvent<>(BaseEvent.TYPE_CLICK_WRAP, danmakuEntity.getBarrageMsg()));
                                        break;
                                }
                            });
                        }
                    }
                    break;
                case 3://幸运弹幕
                    // The sender name, gift name, multiple and coupon are formatted into
                    // text_lucky_info_color and parsed as HTML. The background is the same
                    // resource that scene 4 uses.
                    danMuModel.text = Html.fromHtml(ResourceUtil.getStringFromRes(R.string.text_lucky_info_color, barrageMsg.from_name, barrageMsg.gift_name, barrageMsg.multiple, barrageMsg.jackpot_coupon));
                    danMuModel.textBackground = ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.bg_corner_50_ed50ff_8e4aff);
                    break;
                case 2://特殊弹幕
                    // The fixed words "Send" and "Special Gift" sit between the names. The span
                    // offsets below depend on "Send" being exactly 4 characters.
                    String str = danmakuEntity.getName() + "Send" + danmakuEntity.getToName() + "Special Gift" + danmakuEntity.getGiftName();
                    SpannableString spannableString = new SpannableString(str);
                    // With a 3-character sender and a 2-character receiver, the first span covers
                    // 0 to 3 and the second covers 7 to 9, after 3 + 4 characters.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#31F0E0")), 0, danmakuEntity.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#31F0E0")), danmakuEntity.getName().length() + 4, danmakuEntity.getName().length() + 4 + danmakuEntity.getToName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The gift name span is counted back from the end, so it stays correct
                    // whatever the lengths of the earlier parts.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE600")), str.length() - danmakuEntity.getGiftName().length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    danMuModel.text = spannableString;
                    break;
                default:
                    danMuModel.text = danmakuEntity.getText();
                    break;
            }
        } else {
            // Entries other than type 1 have no avatar, name or level. They get only text size,
            // color and the lucky-style frame.
            danMuModel.textSize = DensityUtil.dip2px(SIZE_TEXT_CONTENT);
            danMuModel.clickTextSize = DensityUtil.dip2px(SIZE_TEXT_CLICK);
            danMuModel.textColor = ContextCompat.getColor(AppUtil.getApp(), R.color.white);
            BarrageMsg barrageMsg = danmakuEntity.getBarrageMsg();
            switch (danmakuEntity.getBarrageType()) {
                case 3://Lucky gift message
                    danMuModel.text = Html.fromHtml(ResourceUtil.getStringFromRes(R.string.text_lucky_info_color, barrageMsg.from_name, barrageMsg.gift_name, barrageMsg.multiple, barrageMsg.jackpot_coupon));
                    break;
                case 5:
                    // Type 5 reuses the lucky text resource but fills it with the entity name and
                    // the message's barrage name, multiple and coupon, each turned into a string.
                    danMuModel.text = Html.fromHtml(ResourceUtil.getStringFromRes(R.string.text_lucky_info_color, danmakuEntity.getName(), barrageMsg.barrage_name, barrageMsg.barrage_multiple + "", barrageMsg.barrage_coupon + ""));
                    break;
                case 4:
                    danMuModel.text = danmakuEntity.getGameContent();
                    break;
                default:
                    danMuModel.text = danmakuEntity.getText();
                    break;
            }

            // Every entry other than type 1, whatever its barrage type, gets this rounded
            // two-color vertical gradient with a 20 dp value and the 47 dp lucky prefix icon.
            danMuModel.textBackground = DrawableUtil.getGradientRoundDrawable(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#FF7474"), Color.parseColor("#FFA959"), DensityUtil.dip2px(20));
            danMuModel.textBackgroundPre = ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.icon_danmu_lucky);
            danMuModel.textBackgroundPreWidth = DensityUtil.dip2px(47);
            danMuModel.textBackgroundPreHeight = DensityUtil.dip2px(47);
            danMuModel.textBackgroundMarginLeft = DensityUtil.dip2px(3);
            danMuModel.textMarginTop = DensityUtil.dip2px(24);
            danMuModel.textBackgroundPaddingRight = DensityUtil.dip2px(15);
            // 30 + 3 gives a 33 dp left text margin.
            danMuModel.textMarginLeft = DensityUtil.dip2px(30 + 3);

            danMuModel.drawableMarginTop = DensityUtil.dip2px(24);

            //先关闭自动点击查看功能
            danMuModel.enableTouch(false);
            // barrage_type 为 4 且可点击时显示点击按钮
            if (danmakuEntity.getBarrageMsg().barrage_type == 4 && danmakuEntity.isClick()) {
                danMuModel.textBackgroundPaddingLeft = DensityUtil.dip2px(15);
                danMuModel.textClick = ResourceUtil.getStringFromRes(R.string.text_click_send);
                danMuModel.clickMarginRight = DensityUtil.dip2px(1);
                // The click label sits 15 dp to the left because of the negative margin, and the
                // background's left padding is 15 dp only in this case.
                danMuModel.clickMarginLeft = DensityUtil.dip2px(-15);
                danMuModel.textClickBackground = ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.bg_click_open_wrap);
                danMuModel.enableTouch(true);
                // The touch posts TYPE_CLICK_GAME with the barrage message rather than the whole
                // entity.
                danMuModel.setOnTouchCallBackListener(model -> {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_CLICK_GAME, danmakuEntity.getBarrageMsg()));
                });
            }
        }
        return danMuModel;
    }

    /**
     * A BitmapDrawable returns its own backing bitmap, not a copy. A NinePatchDrawable is rendered
     * into a new bitmap at its intrinsic size, and any other drawable yields null.
     */
    private static Bitmap drawable2Bitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else if (drawable instanceof NinePatchDrawable) {
            // ARGB_8888 keeps alpha and is used unless the drawable reports OPAQUE, in which case
            // RGB_565 is used. The intrinsic width and height must be positive, since createBitmap
            // rejects other sizes.
            Bitmap bitmap2 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap2);
            // Bounds must be set before drawing. Otherwise the drawable paints into its earlier
            // bounds, which are empty by default.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            bitmap = bitmap2;
        } else {
            bitmap = null;
        }
        return bitmap;

    }
}
