/*
 * Renders a pinned gift message at the top of a live room as one line: the message text and then
 * the gift name. Only the gift name is tappable, and a tap forwards the shown entity to the
 * registered callback. Rong IM messages are turned into a LiveTopMsgGiftEntity and take the same
 * entity path, which also applies the user's chat font size.
 */
package com.ixlevex.utakemeapp.live.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.live.rong.messageview.BaseMsgView;
import com.ixlevex.utakemeapp.net.bean.entity.LiveTopMsgGiftEntity;
import com.ixlevex.utakemeapp.utils_ui.rong.HangGiftMessage;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LinkMovementClickMethod;
import com.ixlevex.util.drawable.DrawableUtil;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * 直播间顶部挂件
 */
public class HangGiftMsgView extends BaseMsgView {

    private TextView tvMsg;
    private TextView tvGiftName;
    private View llRoot;
    private View cellView;

    public HangGiftMsgView(Context context) {
        this(context, null);
    }

    public HangGiftMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HangGiftMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HangGiftMsgView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The layout is inflated straight into this view; the movement method on tvMsg lets the
     * clickable span below receive taps.
     */
    private void initView() {
        cellView = LayoutInflater.from(getContext()).inflate(R.layout.msg_hang_gift_view, this);
        llRoot = cellView.findViewById(R.id.ll_root);
        tvMsg = cellView.findViewById(R.id.mhgv_tv_msg);
        tvMsg.setMovementMethod(LinkMovementClickMethod.getInstance());

        tvGiftName = cellView.findViewById(R.id.mhgv_tv_gift_name);
    }

    @Deprecated
    @Override
    public void setContent(Message message, String senderUserId, int sender_flag) {
        final MessageContent messageContent = message.getContent();
        if (!(messageContent instanceof HangGiftMessage)) {
            return;
        }

        HangGiftMessage giftMessage = (HangGiftMessage) messageContent;
        LiveTopMsgGiftEntity entity = new LiveTopMsgGiftEntity();
        entity.gift = giftMessage.gift;
        entity.pin_msg = giftMessage.pin_msg;
        setContent(entity);
    }

    /**
     * Stores the entity first, because the click handler reads mGiftMsg at tap time rather than
     * capturing the argument.
     */
    public void setContent(LiveTopMsgGiftEntity liveTopMsgGiftEntity) {
        mGiftMsg = liveTopMsgGiftEntity;

        llRoot.setBackground(DrawableUtil.getRoundDrawable(Color.parseColor("#4d000000"), DensityUtil.dip2px(10)));

        // pin_msg and gift must be non-null, since pin_msg.length() and gift.name are read.
        // Example: pin_msg "Thanks" (6 chars) and gift "Rose" give "Thanks Rose", and the span set
        // below runs from 7 to 11, covering only "Rose".
        SpannableString spannableString = new SpannableString(liveTopMsgGiftEntity.pin_msg + " " + liveTopMsgGiftEntity.gift.name);

        // The gift name after the message text is the clickable part
        spannableString.setSpan(new ClickableSpan() {
            @Override public void onClick(@NonNull View widget) {
                if (mClickGiftCallback != null) {
                    mClickGiftCallback.clickGift(mGiftMsg);
                }
            }

            // Gives the gift name a fixed color and an underline, overriding the default link
            // look.
            @Override public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#30FC2C"));
                ds.setUnderlineText(true);
            }
        }, liveTopMsgGiftEntity.pin_msg.length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvMsg.setText(spannableString);

        refreshFontSize();
    }

    /**
     * Reads the stored live chat font size on each call, so calling this after the setting changes
     * resizes a view already shown.
     */
    @Override public void refreshFontSize() {
        int fontSize = UserDataCenter.getLiveChatFontSize();
        tvMsg.setTextSize(fontSize);
        tvGiftName.setTextSize(fontSize);
    }

    public void setClickGiftCallBack(ClickGiftCallback clickGiftCallback) {
        this.mClickGiftCallback = clickGiftCallback;
    }

    private ClickGiftCallback mClickGiftCallback;
    /**
     * Holds the most recently shown entity for the click handler.
     */
    LiveTopMsgGiftEntity mGiftMsg;

    public interface ClickGiftCallback {
        void clickGift(LiveTopMsgGiftEntity giftEntity);
    }
}
