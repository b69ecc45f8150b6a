/*
 * A progress bar with a percentage label that slides along above the bar. The constructor inflates
 * the layout into this view and keeps the text and bar children. Each updateTextView call sets the
 * bar, then moves the label toward the filled end with an animation.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.NumberUtil;

public class UseLevelSeekBar extends LinearLayout {
    TextView textView;

    ProgressBar progressBar;

    public UseLevelSeekBar(Context context) {
        this(context, null);
    }

    public UseLevelSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UseLevelSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_level_percent, this);
        textView = (TextView) findViewById(R.id.level_percent);
        progressBar = (ProgressBar) findViewById(R.id.pb_user_level);
    }

    /**
     * The percent is truncated for the bar, so 57.8 sets progress 57, while the label shows the
     * formatted double.
     */
    public void updateTextView(double percent) {
        // This is posted so it runs after layout, because the progress drawable's bounds width is
        // zero until the bar has been measured.
        progressBar.post(() -> {
            progressBar.setProgress((int) percent);
            int width = progressBar.getProgressDrawable().getBounds().width();
            textView.setText(NumberUtil.saveOneBit(percent) + "%");
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // The code multiplies before it divides so that integer division does not lose the
            // fraction. For example, width 400, progress 57 and max 100 give 228, minus 4dp in
            // pixels.
            int leftMargin = (width * progressBar.getProgress() / progressBar.getMax()) - DensityUtil.dip2px(4);
            // The animation starts from the current margin, so repeated calls slide on from
            // wherever the label sits.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(params.leftMargin, leftMargin);
            valueAnimator.addUpdateListener(animation -> {
                params.leftMargin = (int) animation.getAnimatedValue();
                textView.setLayoutParams(params);
            });
            valueAnimator.start();
        });
    }
}
