/*
 * Inflates the panel layout, wires every box in BEAUTY_BOX_IDS to selectBox, and wires the seek
 * bar to whichever id is selected, with BeautyParameterModel as the store of levels. The bar works
 * in progress steps and the model and listener in progress / 100. Once a listener is set it
 * receives every saved level, the filter and the on/off state, and after that each user move of
 * the bar. Hiding the bottom layout is animated, and selecting a box shows it again.
 */
package com.ixlevex.zego.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.ixlevex.zego.R;
import com.ixlevex.zego.face.OnFUControlListener;
import com.ixlevex.zego.view.entity.BeautyParameterModel;

/**
 * 美颜/美型面板：a row of beauty boxes and one seek bar. Tapping a box selects it and the bar
 * shows its level; moving the bar saves the level (BeautyParameterModel) and hands it to the
 * renderer.
 */
public class BeautyControlView extends FrameLayout {

    /**
     * The order here is the order in which the listener receives saved levels; each id must exist
     * in the inflated layout, or findViewById returns null and the click wiring throws.
     */
    private static final int[] BEAUTY_BOX_IDS = {
            R.id.beauty_box_skin_detect,
            R.id.beauty_box_heavy_blur,
            R.id.beauty_box_blur_level,
            R.id.beauty_box_color_level,
            R.id.beauty_box_red_level,
            R.id.beauty_box_eye_bright,
            R.id.beauty_box_tooth_whiten,
            R.id.beauty_box_eye_enlarge,
            R.id.beauty_box_cheek_thinning,
            R.id.beauty_box_cheek_narrow,
            R.id.beauty_box_cheek_small,
            R.id.beauty_box_cheek_v,
            R.id.beauty_box_intensity_chin,
            R.id.beauty_box_intensity_forehead,
            R.id.beauty_box_intensity_nose,
            R.id.beauty_box_intensity_mouth,
    };

    private OnFUControlListener mOnFUControlListener;
    private final View mBottomLayout;
    private final SeekBar mSeekBar;
    /**
     * Defaults to the blur level box, which the constructor selects so the bar opens on its saved
     * level.
     */
    private int mSelectedId = R.id.beauty_box_blur_level;
    private boolean mBeautyOpen = true;

    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_beauty_control, this, true);
        mBottomLayout = findViewById(R.id.beauty_control_bottom);
        mSeekBar = findViewById(R.id.beauty_control_seek_bar);

        OnClickListener boxClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBox(v.getId());
            }
        };
        for (int id : BEAUTY_BOX_IDS) {
            findViewById(id).setOnClickListener(boxClick);
        }
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skipping non-user changes keeps selectBox's setProgress from writing the level
                // back to the model and notifying the listener again.
                if (!fromUser) {
                    return;
                }
                // Progress 35 gives 0.35; selectBox reverses the same scale.
                float level = progress / 100f;
                BeautyParameterModel.setValue(mSelectedId, level);
                if (mOnFUControlListener != null) {
                    mOnFUControlListener.onBeautyParamSelected(mSelectedId, level);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        selectBox(mSelectedId);
    }

    public void setOnFUControlListener(OnFUControlListener onFUControlListener) {
        mOnFUControlListener = onFUControlListener;
        if (mOnFUControlListener == null) {
            return;
        }
        // The renderer starts from the saved levels.
        for (int id : BEAUTY_BOX_IDS) {
            mOnFUControlListener.onBeautyParamSelected(id, BeautyParameterModel.getValue(id));
        }
        mOnFUControlListener.onFilterNameSelected(BeautyParameterModel.sFilter);
        mOnFUControlListener.onBeautyEnable(mBeautyOpen);
    }

    /**
     * Turns the whole beauty effect on or off (e.g. while the compare button is held).
     */
    public void setChangeFaceBeautyOpen(boolean open) {
        mBeautyOpen = open;
        // Disabling the bar stops level edits while the effect is off.
        mSeekBar.setEnabled(open);
        if (mOnFUControlListener != null) {
            mOnFUControlListener.onBeautyEnable(open);
        }
    }

    /**
     * Slides the box row and the bar down out of sight, then hides them.
     */
    public void hideBottomLayoutAnimator() {
        // Guard keeps an already hidden layout from being slid again.
        if (mBottomLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        mBottomLayout.animate()
                .translationY(mBottomLayout.getHeight())
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Translation is reset after hiding so the layout reappears in place when
                        // selectBox shows it; the listener is cleared so later animations of the
                        // same view do not run it.
                        mBottomLayout.setVisibility(View.GONE);
                        mBottomLayout.setTranslationY(0);
                        mBottomLayout.animate().setListener(null);
                    }
                })
                .start();
    }

    private void selectBox(int id) {
        mSelectedId = id;
        for (int boxId : BEAUTY_BOX_IDS) {
            findViewById(boxId).setSelected(boxId == id);
        }
        // A level of 0.356 becomes progress 35, since the cast truncates.
        mSeekBar.setProgress((int) (BeautyParameterModel.getValue(id) * 100));
        if (mBottomLayout.getVisibility() != View.VISIBLE) {
            mBottomLayout.setVisibility(View.VISIBLE);
        }
    }
}
