/*
 * Shows a small red-packet badge driven by countdown events on the LiveDataBus channel
 * "red_packet_countdown", and opens a RedPacketDialog when tapped. Nothing updates until
 * registerEvent adds the observer; detach or release removes it. Type 0 events adopt a packet
 * whose id differs from the current one, then refresh the countdown text, the amount badge and the
 * avatar, shaking the badge at zero. Type 1 events hide the badge by setting its alpha to 0, and
 * taps on a hidden badge are ignored.
 */
package com.ixlevex.utakemeapp.view;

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
import com.ixlevex.utakemeapp.bean.event.RedPacketCountDownEvent;
import com.ixlevex.utakemeapp.bean.message.RedPacketBean;
import com.ixlevex.utakemeapp.databinding.LayoutRedPacketLeftBinding;
import com.ixlevex.utakemeapp.dialog.RedPacketDialog;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class RedPacketSmallVIew extends FrameLayout {
    private static final float SHAKE_DEGREE = 10;
    private RedPacketBean redPackBean;
    private LayoutRedPacketLeftBinding redPacketLeftBinding;
    private boolean isShowing;
    private boolean canClick = true;
    /**
     * Kept in a field so the same instance can be removed; with observeForever it runs regardless
     * of lifecycle until removed.
     */
    private Observer<RedPacketCountDownEvent> countDown = new Observer<RedPacketCountDownEvent>() {
        @Override
        public void onChanged(RedPacketCountDownEvent countDownEvent) {
            if (countDownEvent == null) return;

            switch (countDownEvent.type) {
                case 0:
                    // A different packet id replaces the bean and restores alpha after a type-1
                    // hide; events for the same id only refresh the countdown fields.
                    if (redPackBean == null || !redPackBean.packet_id.equals(countDownEvent.currentRedPacket.packet_id)) {
                        if (redPacketLeftBinding.clRedPacket.getAlpha() == 0) {
                            redPacketLeftBinding.clRedPacket.setAlpha(1f);
                        }
                        redPackBean = countDownEvent.currentRedPacket;
                        ImageUtils.loadImage(getContext(), countDownEvent.currentRedPacket.user_logo, redPacketLeftBinding.ivUserAvatar);
                    }
                    // Reads the countdown from the stored bean. Negative values only hide the
                    // avatar. At 0 the text is cleared, the avatar is hidden and a new shake
                    // starts on every such event.
                    if (redPackBean.countdown > -1) {
                        redPacketLeftBinding.tvCountDown.setText(redPackBean.countdown == 0 ? "" : TimeUtils.formatTimeByRedSmall(redPackBean.countdown));
                        // The number shows only above 1: redAmount 3 shows "3", while 1 hides it.
                        redPacketLeftBinding.tvRedAmount.setVisibility(countDownEvent.redAmount > 1 ? VISIBLE : GONE);
                        redPacketLeftBinding.tvRedAmount.setText(countDownEvent.redAmount + "");
                        if (redPackBean.countdown == 0) {
                            shakeAnimator();
                            redPacketLeftBinding.ivUserAvatar.setVisibility(GONE);
                        } else {
                            redPacketLeftBinding.ivUserAvatar.setVisibility(VISIBLE);
                        }
                    } else {
                        redPacketLeftBinding.ivUserAvatar.setVisibility(GONE);
                    }
                    break;
                case 1:
                    redPacketLeftBinding.clRedPacket.setAlpha(0f);
                    break;
            }


        }
    };

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public RedPacketSmallVIew(Context context) {
        this(context, null);
    }

    public RedPacketSmallVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        redPacketLeftBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_red_packet_left, this, true);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (redPackBean == null || redPacketLeftBinding.clRedPacket.getAlpha() == 0) {
                    return;
                }

                if (!canClick) {
                    ToastUtil.show(getContext().getString(R.string.text_unlock_first));
                    return;
                }
                // Blocks a second dialog until delay clears the flag 200 ms later.
                if (isShowing) return;
                isShowing = true;
                new RedPacketDialog(getContext(), redPackBean).show();
                redPacketLeftBinding.clRedPacket.postDelayed(delay, 200);
            }
        });
    }

    private Runnable delay = new Runnable() {
        @Override
        public void run() {
            isShowing = false;
        }
    };

    /**
     * Over 500 ms, the container rotation alternates between -10° and +10° at each tenth, starting
     * and ending at 0°, for nine swings.
     */
    private void shakeAnimator() {
        PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -SHAKE_DEGREE),
                Keyframe.ofFloat(0.2f, +SHAKE_DEGREE),
                Keyframe.ofFloat(0.3f, -SHAKE_DEGREE),
                Keyframe.ofFloat(0.4f, +SHAKE_DEGREE),
                Keyframe.ofFloat(0.5f, -SHAKE_DEGREE),
                Keyframe.ofFloat(0.6f, +SHAKE_DEGREE),
                Keyframe.ofFloat(0.7f, -SHAKE_DEGREE),
                Keyframe.ofFloat(0.8f, +SHAKE_DEGREE),
                Keyframe.ofFloat(0.9f, -SHAKE_DEGREE),
                Keyframe.ofFloat(1f, 0f));


        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(redPacketLeftBinding.clRedPacket, valuesHolder);
        animator.setDuration(500);

        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).removeObserver(countDown);
    }

    public void registerEvent() {
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).observeForever(countDown);
    }

    /**
     * Removes the bus observer for callers that keep the view attached.
     */
    public void release() {
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).removeObserver(countDown);
    }
}
