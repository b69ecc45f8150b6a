/*
 * Shows a small red-packet icon that follows countdown events on the LiveDataBus key
 * "red_packet_countdown". registerEvent subscribes with observeForever, and release or detaching
 * from the window unsubscribes. COUNT events switch to a new packet when its id changes and update
 * the countdown, the packet count and the avatar; they shake the icon at zero. HIDE sets the
 * icon's alpha to 0, which also blocks taps until a new packet restores it. Tapping opens a
 * RedPacketDialog for the current packet, subject to an unlock flag and a short double-tap guard.
 */
package com.ixlevex.utakemeapp.live.view;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.RedPacketCountDownEvent;
import com.ixlevex.utakemeapp.databinding.LayoutRedPacketLeftBinding;
import com.ixlevex.utakemeapp.live.dialog.RedPacketDialog;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class RedPacketSmallVIew extends FrameLayout {
    /**
     * Rotation amplitude of the shake, in degrees either side of upright.
     */
    private static final float SHAKE_DEGREE = 10;
    private LayoutRedPacketLeftBinding redPacketLeftBinding;
    private RedPacketBean redPackBean;
    /**
     * 是否可以点击
     */
    private boolean canClick = true;

    /**
     * When false, taps show an "unlock first" toast instead of opening the packet.
     */
    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public RedPacketSmallVIew(Context context) {
        this(context, null);
    }

    public RedPacketSmallVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        redPacketLeftBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_red_packet_left, this, true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are checked in order: no packet yet, hidden by HIDE (alpha 0), locked, then
                // a dialog opened within the last 200ms.
                if (redPackBean == null) return;
                if (redPacketLeftBinding.clRedPacket.getAlpha() == 0) {
                    return;
                }
                if (!canClick) {
                    ToastUtil.show(getContext().getString(R.string.text_unlock_first));
                    return;
                }
                if (isShowing) {
                    return;
                }
                // The flag is set before the dialog opens and cleared by delay 200ms later, so
                // rapid double taps open only one dialog.
                isShowing = true;
                RedPacketDialog dialog = new RedPacketDialog(getContext(), redPackBean);
                dialog.show();
                redPacketLeftBinding.clRedPacket.postDelayed(delay, 200);
            }
        });
    }

    private boolean isShowing;
    /**
     * Clears the tap guard once its 200ms delay has passed.
     */
    private Runnable delay = new Runnable() {
        @Override
        public void run() {
            isShowing = false;
        }
    };

    private Observer<RedPacketCountDownEvent> countDown = new Observer<RedPacketCountDownEvent>() {

        @Override
        public void onChanged(RedPacketCountDownEvent countDownEvent) {
            if (countDownEvent == null) return;
            switch (countDownEvent.type) {
                case RedPacketCountDownEvent.COUNT:
                    // 此条件确保红包变换时不会重复加载图片
                    if (redPackBean == null || !redPackBean.packet_id.equals(countDownEvent.currentRedPacket.packet_id)) {
                        if (redPacketLeftBinding.clRedPacket.getAlpha() == 0) {
                            redPacketLeftBinding.clRedPacket.setAlpha(1);
                        }
                        redPackBean = countDownEvent.currentRedPacket;
                        ImageUtils.loadImage(getContext(), countDownEvent.currentRedPacket.user_logo, redPacketLeftBinding.ivUserAvatar);
                    }
                    // A countdown below zero only hides the avatar and leaves the countdown and
                    // count text unchanged.
                    if (redPackBean.countdown > -1) {
                        // Zero shows empty text; positive values are formatted by TimeUtils.
                        redPacketLeftBinding.tvCountDown.setText(redPackBean.countdown == 0 ? "" : TimeUtils.formatTimeByRedSmall(redPackBean.countdown));
                        // The count badge appears only for more than one packet. For example,
                        // redAmount 1 hides it and 3 shows "3".
                        redPacketLeftBinding.tvRedAmount.setVisibility(countDownEvent.redAmount > 1 ? View.VISIBLE : View.GONE);
                        redPacketLeftBinding.tvRedAmount.setText(countDownEvent.redAmount + "");
                        if (redPackBean.countdown == 0) {
                            // Each COUNT event that arrives with countdown 0 starts a new shake.
                            shakeAnimator();
                            redPacketLeftBinding.ivUserAvatar.setVisibility(GONE);
                        } else {
                            redPacketLeftBinding.ivUserAvatar.setVisibility(VISIBLE);
                        }
                    } else {
                        redPacketLeftBinding.ivUserAvatar.setVisibility(GONE);
                    }
                    break;
                case RedPacketCountDownEvent.HIDE:
                    // Only the alpha changes, which is enough for the tap handler to ignore taps.
                    redPacketLeftBinding.clRedPacket.setAlpha(0);
                    break;
            }
        }
    };

    /**
     * 启动一次摇晃动画
     */
    private void shakeAnimator() {
        // Alternates between -10 and +10 degrees at every tenth of the animation and returns to 0
        // at the end. Over 500ms that is a swing every 50ms.
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.1f, -SHAKE_DEGREE),
                Keyframe.ofFloat(0.2f, SHAKE_DEGREE),
                Keyframe.ofFloat(0.3f, -SHAKE_DEGREE),
                Keyframe.ofFloat(0.4f, SHAKE_DEGREE),
                Keyframe.ofFloat(0.5f, -SHAKE_DEGREE),
                Keyframe.ofFloat(0.6f, SHAKE_DEGREE),
                Keyframe.ofFloat(0.7f, -SHAKE_DEGREE),
                Keyframe.ofFloat(0.8f, SHAKE_DEGREE),
                Keyframe.ofFloat(0.9f, -SHAKE_DEGREE),
                Keyframe.ofFloat(1, 0));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(redPacketLeftBinding.clRedPacket, holder);
        animator.setDuration(500);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the observer, because observeForever is not tied to a lifecycle and would
        // otherwise keep receiving events for this view.
        super.onDetachedFromWindow();
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).removeObserver(countDown);
    }

    public void registerEvent() {
        // The subscription stays active until release or detach; nothing removes it automatically.
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).observeForever(countDown);
    }

    public void release() {
        // Same removal as on detach, for callers that stop listening while the view stays
        // attached.
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).removeObserver(countDown);
    }
}
