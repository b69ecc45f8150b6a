/*
 * Renders a red packet announcement in the live chat. The JSON body of a CommonThroughMessage is
 * parsed into a RedPacketBean. The sender's name is then coloured inside a templated tip, and a
 * styled "click to check" suffix is added. Tapping anywhere on the text opens either the red
 * packet rain dialog or the plain red packet dialog. The choice of tip text and the choice of
 * dialog both depend on the message type being 18.
 */
package com.ixlevex.utakemeapp.rong.live.messageview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.message.RedPacketBean;
import com.ixlevex.utakemeapp.dialog.RedPacketDialog;
import com.ixlevex.utakemeapp.dialog.RedRainDialog;
import com.ixlevex.utakemeapp.rong.message.CommonThroughMessage;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.SpanUtils;

import io.rong.imlib.model.Message;

public class RedPacketMsgView extends BaseMsgView {

    private TextView msgText;
    /**
     * Kept so the dialogs opened on tap are built with the same context that created this view.
     */
    private Context context;

    public RedPacketMsgView(Context context) {
        super(context);
        this.context = context;

        View cellView = LayoutInflater.from(getContext()).inflate(R.layout.msg_red_packet_view, this);
        msgText = cellView.findViewById(R.id.msg_text);
    }

    @Override
    public void setContent(final Message message, String userId, int role) {
        CommonThroughMessage msgContent = (CommonThroughMessage) message.getContent();
        RedPacketBean redPacketBean = JsonUtil.toBean(msgContent.getContent(), RedPacketBean.class);
        // If the payload does not parse, the view keeps whatever text and click listener an
        // earlier bind gave it.
        if (redPacketBean == null) return;

        int msgTipRes;
        // type 18 is a red packet rain
        if (msgContent.getType() == 18) {
            msgTipRes = R.string.text_red_rain_msg_tip;
        } else {
            msgTipRes = R.string.text_red_msg_tip;
        }
        String str = getContext().getString(msgTipRes, redPacketBean.user_name);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // The colour span covers the first occurrence of the sender's name in the formatted tip.
        // For a name "Ann" at offset 4, the span covers 4 to 7.
        int start = str.indexOf(redPacketBean.user_name);
        int end = redPacketBean.user_name.length() + start;
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3366")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The suffix's ClickableSpan only supplies the green underlined styling; its onClick is
        // empty. Taps are handled by the listener on the whole TextView below.
        SpanUtils.with(msgText)
                .append(builder)
                .append(getContext().getString(R.string.text_click_check))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#00FF4C"));//设置字体颜色
                        ds.setUnderlineText(true);//设置是否有下划线
                    }
                }).create();

        // The type and the parsed bean are captured per bind, so a tap opens the dialog for the
        // message bound most recently.
        msgText.setOnClickListener(v -> {
            showRedPacketDialog(msgContent.getType(), redPacketBean);
        });
    }

    private void showRedPacketDialog(int redType, RedPacketBean redPacketBean) {
        if (redType == 18) {
            RedRainDialog dialog = new RedRainDialog(context, redPacketBean);
            dialog.show();
        } else {
            // A plain red packet gets its state set to 4 on this bind's own parsed bean before the
            // dialog is built. The rain dialog receives the bean unchanged.
            redPacketBean.state = 4;
            RedPacketDialog dialog = new RedPacketDialog(context, redPacketBean);
            dialog.show();
        }
    }
}
