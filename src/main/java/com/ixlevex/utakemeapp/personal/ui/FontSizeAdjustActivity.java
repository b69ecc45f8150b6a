/*
 * Runs a screen where the user picks the live-room chat font size from a fixed list by tapping a
 * horizontal track or dragging a point along it. The track is split into equal blocks, and block i
 * in the list maps to a left margin of i block widths for the point. initData places the point at
 * the stored size, and the touch listeners then route every change through changeFontSizeToIndex.
 * That method saves the size in UserDataCenter at once, moves the point and refreshes the preview
 * messages.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.databinding.ActivityFontSizeAdjustBinding;
import com.ixlevex.utakemeapp.live.LiveConstant;
import com.ixlevex.utakemeapp.live.rong.messageview.DemoMsgView;
import com.ixlevex.utakemeapp.utils.NumberUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * @Description 直播间字体大小调整设置
 */
public class FontSizeAdjustActivity extends BaseActivity<ActivityFontSizeAdjustBinding> {
    /**
     * Size last written to or read from UserDataCenter; after initData it always matches an entry
     * of fontArray.
     */
    private int liveChatFontSize;
    /**
     * Track width in pixels; a sixth of it is one font block.
     */
    private int baselineWidth;
    private int pointRadius, fontBlockWidth;
    private List<Integer> fontArray;
    /**
     * Index into fontArray of the selected size, also the number of blocks the point sits from the
     * left edge.
     */
    private int currentIndex;


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FontSizeAdjustActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_font_size_adjust;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        baselineWidth = getResources().getDimensionPixelOffset(R.dimen.dimen_live_chat_control_baseline);
        // Half of the point dimension, used as the radius so a tap lines up with the point's
        // centre.
        pointRadius = (int) (getResources().getDimensionPixelOffset(R.dimen.dimen_live_chat_point_radius) / 2f);
        fontBlockWidth = (int) (baselineWidth / 6f);

        liveChatFontSize = UserDataCenter.getInstance().getLiveChatFontSize();
        fontArray = Arrays.asList(LiveConstant.LIVE_CHAT_FONT_ARRAY);
        // A stored size that is not in the list, such as a value from an older list, gives -1 and
        // falls back to the second entry.
        currentIndex = fontArray.indexOf(liveChatFontSize);
        if (currentIndex < 0) {
            currentIndex = 1;
            liveChatFontSize = fontArray.get(currentIndex);
        }
        // Places the point directly by margin, so the layout's own position for it is replaced.
        RelativeLayout.LayoutParams iv_font_point_params = (RelativeLayout.LayoutParams) mContentBinding.afsaIvFontPoint.getLayoutParams();
        iv_font_point_params.leftMargin = fontBlockWidth * currentIndex;
        mContentBinding.afsaIvFontPoint.setLayoutParams(iv_font_point_params);
    }

    @Override
    protected void setupView() {
        super.setupView();
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        setPointControlListener();
    }


    private void setPointControlListener() {
        // Tapping the track jumps the point to the tapped block
        mContentBinding.afsaRlControl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                float x = event.getX();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Claiming ACTION_DOWN is what makes the view receive the later ACTION_UP.
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The index is the tap position, shifted by the point radius, in block
                        // widths; with blocks of 100 px and a radius of 10, a tap at x=250 gives
                        // 2.4 before NumberUtil.floatToInt turns it into an int. Values past the
                        // end are clamped in changeFontSizeToIndex.
                        int index = NumberUtil.floatToInt((x - pointRadius) / fontBlockWidth);
                        if (index < 0) index = 0;
                        changeFontSizeToIndex(index);
                        break;
                }
                return false;
            }
        });

        // Dragging the point moves it block by block
        mContentBinding.afsaIvFontPoint.setOnTouchListener(new View.OnTouchListener() {
            // Screen x where the current block step is measured from; it moves forward by whole
            // blocks as the point moves, so any leftover distance carries into the next step.
            float touchStartX = 0f;

            // Last raw x that was handled; changes of 5 px or less from it are ignored as jitter.
            float touchMoveX = 0f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                float rawX = event.getRawX();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartX = rawX;
                        touchMoveX = rawX;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(rawX - touchMoveX) > 5f) {
                            float touchGapDistance = rawX - touchStartX;
                            touchMoveX = rawX;
                            if (Math.abs(touchGapDistance) >= fontBlockWidth) {
                                // The cast truncates toward zero, so with 100 px blocks a gap of
                                // 220 gives 2 blocks and -150 gives -1.
                                int blockCount = (int) (touchGapDistance / fontBlockWidth);

                                int targetIndex = currentIndex + blockCount;
                                if (targetIndex < 0) targetIndex = 0;
                                if (targetIndex >= fontArray.size()) targetIndex = fontArray.size() - 1;

                                // Only the blocks actually moved after clamping are taken off.
                                // From index 1 with start 500 and rawX 720, the target becomes 3
                                // and the start moves to 700, keeping the extra 20 px.
                                touchStartX += (targetIndex - currentIndex) * fontBlockWidth;
                                changeFontSizeToIndex(targetIndex);
                            }
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The index is clamped again here because a tap past the track end reaches this method
     * unchecked.
     */
    private void changeFontSizeToIndex(int targetIndex) {
        if (targetIndex < 0) targetIndex = 0;
        if (targetIndex >= fontArray.size()) targetIndex = fontArray.size() - 1;

        currentIndex = targetIndex;

        // The choice is saved on every change, with no confirm step.
        UserDataCenter.getInstance().setLiveChatFontSize(fontArray.get(currentIndex));

        RelativeLayout.LayoutParams iv_font_point_params = (RelativeLayout.LayoutParams) mContentBinding.afsaIvFontPoint.getLayoutParams();
        iv_font_point_params.leftMargin = fontBlockWidth * currentIndex;
        mContentBinding.afsaIvFontPoint.setLayoutParams(iv_font_point_params);


        // Apply the new size to the preview messages
        refreshDemo();
    }

    private void refreshDemo() {
        int childCount = mContentBinding.afsaLlDemoContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child of the preview container must be a DemoMsgView, or this cast throws.
            DemoMsgView demoMsgView = (DemoMsgView) mContentBinding.afsaLlDemoContainer.getChildAt(i);
            demoMsgView.refreshFontSize();
        }
    }
}
