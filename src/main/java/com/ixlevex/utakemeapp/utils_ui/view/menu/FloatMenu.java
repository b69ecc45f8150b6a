package com.ixlevex.utakemeapp.utils_ui.view.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small pop-up menu shown at a touch point, e.g. for "delete" on a long press. Set the entries
 * with items(), a listener, then show(point) with the point in window coordinates. The menu is
 * kept on screen: near the right or bottom edge it opens to the left or upwards. Choosing an
 * entry closes the menu before the listener is called.
 */
public class FloatMenu extends PopupWindow {

    private final Activity mActivity;
    private final LinearLayout mMenuLayout;
    private final List<String> mItems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public FloatMenu(Activity activity) {
        super(activity);
        mActivity = activity;
        mMenuLayout = new LinearLayout(activity);
        mMenuLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(6));
        mMenuLayout.setBackground(background);
        setContentView(mMenuLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The popup window's own frame stays clear; the rounded white card is the menu.
        setBackgroundDrawable(new GradientDrawable());
        setElevation(dp(4));
    }

    private int dp(float value) {
        return (int) (value * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Replaces the entries, shown top to bottom in the order given.
     */
    public void items(String... items) {
        mItems.clear();
        mItems.addAll(Arrays.asList(items));
        mMenuLayout.removeAllViews();
        for (int i = 0; i < mItems.size(); i++) {
            final int position = i;
            TextView itemView = new TextView(mActivity);
            itemView.setText(mItems.get(i));
            itemView.setTextColor(Color.parseColor("#333333"));
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            itemView.setGravity(Gravity.CENTER_VERTICAL);
            itemView.setMinWidth(dp(100));
            itemView.setPadding(dp(16), 0, dp(16), 0);
            itemView.setOnClickListener(v -> {
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(v, position);
                }
            });
            mMenuLayout.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Opens the menu with a corner at the point.
     */
    public void show(Point point) {
        if (mActivity.isFinishing()) {
            return;
        }
        mMenuLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int menuWidth = mMenuLayout.getMeasuredWidth();
        int menuHeight = mMenuLayout.getMeasuredHeight();
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        int x = point.x;
        int y = point.y;
        if (x + menuWidth > metrics.widthPixels) {
            x = Math.max(0, x - menuWidth);
        }
        if (y + menuHeight > metrics.heightPixels) {
            y = Math.max(0, y - menuHeight);
        }
        View anchor = mActivity.getWindow().getDecorView();
        showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }
}
