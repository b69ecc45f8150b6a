/*
 * Shows a chat notice that a user sent a red packet or started a red rain. The sender's name is
 * coloured and a styled "click to check" link follows it. The content is cast to
 * CommonThroughMessage, and its string body is parsed as RedPacketBean JSON. Tapping the text
 * opens the dialog that matches the message type.
 */
package com.ixlevex.utakemeapp.live.rong.messageview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.live.dialog.RedPacketDialog;
import com.ixlevex.utakemeapp.live.dialog.RedRainDialog;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.SpanUtils;

import io.rong.imlib.model.Message;

public class RedPacketMsgView extends BaseMsgView {

    private TextView msgText;
    /**
     * The constructor's context is kept so the dialogs opened on tap use it.
     */
    private Context mcontext;

    public RedPacketMsgView(Context context) {
        super(context);
        mcontext = context;
        msgText = (TextView) LayoutInflater.from(this.getContext()).inflate(R.layout.msg_red_packet_view, this).findViewById(R.id.msg_text);
        refreshFontSize();
    }

    @Override
    public void refreshFontSize() {
        int csize = UserDataCenter.getLiveChatFontSize();
        msgText.setTextSize(csize);
    }

    @Override
    public void setContent(final Message msg, String sendUserId, int position) {
        CommonThroughMessage content = (CommonThroughMessage) msg.getContent();
        RedPacketBean bean = JsonUtil.toBean(content.getContent(), RedPacketBean.class);
        // If the body cannot be parsed, the method returns without changing the text or the click
        // listener.
        if (bean == null) {
            return;
        }
        // Type 18 is a red rain, anything else a red packet
        int tipRes = content.getType() == 18 ? R.string.text_red_rain_msg_tip : R.string.text_red_msg_tip;
        String promotion = getContext().getString(tipRes, bean.user_name);
        SpannableStringBuilder builder = new SpannableStringBuilder(promotion);
        // Only the first occurrence of the name in the formatted tip is coloured pink.
        int nameIndex = promotion.indexOf(bean.user_name);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3366")), nameIndex, nameIndex + bean.user_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The appended link is only styled green and underlined, and its own onClick is empty.
        // Taps are handled by the listener on the whole TextView below.
        SpanUtils.with(msgText)
                .append(builder)
                .append(getContext().getString(R.string.text_click_check))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#00FF4C"));
                        ds.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }).create();

        // The listener captures this bind's type and bean, replacing any listener from an earlier
        // bind.
        msgText.setOnClickListener(view -> showRedPacketDialog(content.getType(), bean));
    }

    private void showRedPacketDialog(int type, RedPacketBean redPacketBean) {
        // Type 18 opens the rain dialog with the bean unchanged. Any other type sets state to 4 on
        // the bean before opening the packet dialog.
        if (type == 18) {
            RedRainDialog dialog = new RedRainDialog(mcontext, redPacketBean);
            dialog.show();
        } else {
            redPacketBean.state = 4;
            RedPacketDialog dialog = new RedPacketDialog(mcontext, redPacketBean);
            dialog.show();
        }
    }
}
