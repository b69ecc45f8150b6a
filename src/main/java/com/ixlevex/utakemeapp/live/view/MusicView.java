/*
 * Drives a floating music panel with a full view (clMusic) and a minimized view (rlMusicMin),
 * switched by chained 200 ms slide animations. Collapsing slides the full view off by the screen
 * width and then slides the mini view back in. Expanding slides the mini view left by 58 dp, sets
 * isShowMusic and slides the full view back. The shared toBig flag tells each end listener which
 * step comes next, and a record image spins while music plays.
 */
package com.ixlevex.utakemeapp.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.LayoutMusicFloatBinding;
import com.ixlevex.utakemeapp.live.activity.SelectMusicActivity;
import com.ixlevex.utakemeapp.live.model.MusicModel;
import com.ixlevex.util.DensityUtil;

public class MusicView extends FrameLayout implements View.OnClickListener
{
    private LayoutMusicFloatBinding musicFloatBinding;
    private ObjectAnimator scaleAnimator;
    private ObjectAnimator translationAnimator;
    private ObjectAnimator rotationAnimator;
    /**
     * True while expanding and false while collapsing; it is set before each chain starts and read
     * in both end listeners.
     */
    private boolean toBig;
    /**
     * Must be set before the mini view is tapped, since the expand chain writes isShowMusic on it.
     */
    private MusicModel musicModel;

    public MusicView(@NonNull Context context)
    {
        this(context, null);
    }

    public MusicView(@NonNull Context context, AttributeSet attrs)
    {
        super(context, attrs);

        musicFloatBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_music_float, this, true);
        musicFloatBinding.ivZoom.setOnClickListener(this);
        musicFloatBinding.rlMusicMin.setOnClickListener(this);
        musicFloatBinding.ivMenu.setOnClickListener(this);

        musicFloatBinding.rlMusicMin.setPivotX(DensityUtil.dip2px(29));
        musicFloatBinding.rlMusicMin.setPivotY(DensityUtil.dip2px(29));
    }

    public void setMusicModel(MusicModel musicModel)
    {
        musicFloatBinding.setModel(musicModel);
        this.musicModel = musicModel;
    }

    /**
     * State 1 first collapses the full panel if it is showing, then starts the spin; any other
     * value cancels it.
     */
    public void setMusicState(int state)
    {
        if (state == 1)
        {
            resetPosition();
            getRotationAnimator().start();
        }
        else
        {
            getRotationAnimator().cancel();
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.iv_zoom)
        {
            toBig = false;
            getTransAnimatorZoom().start();
        }
        else if (id == R.id.rl_music_min)
        {
            toBig = true;
            getTranslationAnimator().start();
        }
        else if (id == R.id.iv_menu)
        {
            SelectMusicActivity.start(getContext());
        }
    }

    private void resetPosition()
    {
        // A translation of 0 means the full panel is on screen; if it has already slid off,
        // nothing is animated.
        float translationX = musicFloatBinding.clMusic.getTranslationX();
        if (translationX == 0)
        {
            toBig = false;
            getTransAnimatorZoom().start();
        }
    }

    private ObjectAnimator getTransAnimatorZoom()
    {
        if (scaleAnimator == null)
        {
            // Slides the full panel from 0 to minus the screen width; reverse() brings it back
            // from off-screen to 0.
            scaleAnimator = ObjectAnimator.ofFloat(musicFloatBinding.clMusic, View.TRANSLATION_X,
                    0, -DensityUtil.sScreenWidth);
            scaleAnimator.setDuration(200);
            scaleAnimator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    // When collapsing, this reverses the mini view's slide, taking it from -58 dp
                    // back to 0.
                    if (!toBig) getTranslationAnimator().reverse();
                }
            });
        }
        return scaleAnimator;
    }

    private ObjectAnimator getRotationAnimator()
    {
        if (rotationAnimator == null)
        {
            // One turn every 2000 ms at constant speed, repeated until cancelled; it starts as
            // soon as it is created.
            rotationAnimator = ObjectAnimator.ofFloat(musicFloatBinding.ivMusicRecord, View.ROTATION,
                    0, 360f);
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotationAnimator.setDuration(2000);
            rotationAnimator.start();
        }
        return rotationAnimator;
    }

    private ObjectAnimator getTranslationAnimator()
    {
        if (translationAnimator == null)
        {
            translationAnimator = ObjectAnimator.ofFloat(musicFloatBinding.rlMusicMin, View.TRANSLATION_X,
                    0, -DensityUtil.dip2px(58));
            translationAnimator.setDuration(200);
            translationAnimator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    // Only on the expand path: show the music, then reverse the panel slide to
                    // bring the full view back.
                    if (toBig)
                    {
                        musicModel.isShowMusic.set(true);
                        getTransAnimatorZoom().reverse();
                    }
                }
            });
        }
        return translationAnimator;
    }
}
