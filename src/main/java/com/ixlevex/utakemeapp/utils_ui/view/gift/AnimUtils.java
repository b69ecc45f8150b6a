/*
 * Holds the gift-banner animations. startScaleAnim runs a chained entrance: first scale and
 * fade-in, then a rotating shine, then a delayed hide that hands control back to the adapter.
 * startAddAnim slides a view in from the left.
 */
package com.ixlevex.utakemeapp.utils_ui.view.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.util.event.LiveDataBus;

public class AnimUtils {
    /**
     * Keyframes shared by both axes: the view starts at 4x its size, shrinks through 2x and 1.2x,
     * undershoots to 0.6x and settles at normal size.
     */
    private static final float[] SCALE_ANIMATOR_VALUES = new float[]{4.0F, 2.0F, 1.2F, 0.6F, 1.0F};


    /**
     * The steps run in sequence. A 400 ms set scales rlLuck and fades it in. When it ends,
     * ic_shine turns 0 to 180 degrees over 1800 ms. 500 ms after that, rlLuck goes transparent and
     * apter.playStashGift(parent) runs.
     */
    static void startScaleAnim(RewardLayout.DefaultApter apter, View parent, View rlLuck, SendGiftBean sendGiftBean) {
        ImageView ic_shine = rlLuck.findViewById(R.id.ic_shine);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rlLuck, "scaleX", SCALE_ANIMATOR_VALUES);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rlLuck, "scaleY", SCALE_ANIMATOR_VALUES);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rlLuck, "alpha", new float[]{0, 1});
        final ObjectAnimator rotation = ObjectAnimator.ofFloat(ic_shine, "rotation", new float[]{0, 180});
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(1800);
        rotation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rlLuck.postDelayed(() -> {
                    rlLuck.setAlpha(0);
                    // This callback is the hand-off back to the adapter once the whole sequence
                    // has finished.
                    apter.playStashGift(parent);
                }, 500);
            }
        });

        // 动画组和
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {   //动画播放完成
                rotation.start();
                // The coin-rain event is posted only when the gift's sender id equals the current
                // user's id.
                if (sendGiftBean.getSendUserId().equals(UserDataCenter.getInstance().getUserId()))
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_START_COIN_RAIN, rlLuck));
            }
        });
        // An AnimatorSet duration applies to every child, so all three animators last 400 ms.
        animatorSet.setDuration(400);
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator);
        animatorSet.start();


    }

    static void startAddAnim(View view) {
        // The YoYo library plays the SlideInLeft technique on the view over 500 ms.
        YoYo
                .with(Techniques.SlideInLeft)
                .duration(500)
                .playOn(view);
    }
}
