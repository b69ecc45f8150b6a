package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * SmartRefreshLayout with the app's own small header: a spinner that shows while refreshing. The
 * animations are kept short: the header springs back in REBOUND_DURATION ms and, once
 * finishRefresh is called, closes at once instead of holding a "done" state.
 */
public class AnimateShortRefreshView extends SmartRefreshLayout {
    /**
     * Spring-back time of the header in ms.
     */
    private static final int REBOUND_DURATION = 200;
    /**
     * Header height in dp.
     */
    private static final float HEADER_HEIGHT = 50f;

    public AnimateShortRefreshView(Context context) {
        this(context, null);
    }

    public AnimateShortRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ShortHeader(context));
        setHeaderHeight(HEADER_HEIGHT);
        setReboundDuration(REBOUND_DURATION);
    }

    /**
     * A centred spinner that runs only while the layout is refreshing.
     */
    private static class ShortHeader extends SimpleComponent implements RefreshHeader {
        private final ProgressBar mProgressBar;

        ShortHeader(Context context) {
            super(context, null, 0);
            mSpinnerStyle = SpinnerStyle.Translate;
            mProgressBar = new ProgressBar(context);
            int size = (int) (24 * context.getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(CENTER_IN_PARENT);
            mProgressBar.setLayoutParams(params);
            mProgressBar.setIndeterminate(true);
            addView(mProgressBar);
            setGravity(Gravity.CENTER);
        }

        @Override
        public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
            mProgressBar.setVisibility(VISIBLE);
        }

        @Override
        public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
            mProgressBar.setVisibility(INVISIBLE);
            // No delay before the header closes.
            return 0;
        }
    }
}
