/*
 * A badge that shows a user's level as "Lv.N" on a background picked by a secondary level. The
 * constructor inflates the layout, reads the ulv_style attribute and may shrink the container.
 * setUserLevel then fills in the background and text.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.util.DensityUtil;

public class UserLevelView extends FrameLayout {
    private final View parent;
    private final ImageView imageView;
    private final TextView textView;

    public UserLevelView(Context context) {
        this(context, null);
    }

    public UserLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_user_level, this);
        parent = findViewById(R.id.ll_user_level);
        imageView = (ImageView) findViewById(R.id.iv_level_icon);
        textView = (TextView) findViewById(R.id.tv_user_level_s);
        // The attributes come from the UserLevelView styleable, with defStyleAttr honoured and no
        // default style resource.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserLevelView, defStyleAttr, 0);
        // Defaults to 1. Style 1 keeps the inflated size; any
        // other value forces 38x15dp.
        int style = ta.getInteger(R.styleable.UserLevelView_ulv_style, 1);
        // Recycling happens only after the style value has been read, because a recycled
        // TypedArray must not be used again.
        ta.recycle();
        if (style != 1) {
            parent.setLayoutParams(new LayoutParams(DensityUtil.dip2px(38), DensityUtil.dip2px(15)));
        }
    }

    public void setUserLevel(int level, int sLevel) {
        // sLevel is 1-based, so sLevel 1 picks userLevelBgs[0]. A value of 0, or one past the
        // array length, throws ArrayIndexOutOfBoundsException.
        parent.setBackgroundResource(PersonHelper.userLevelBgs[sLevel - 1]);
        // The icon is always hidden here, so the badge shows only the background and text. For
        // example, level 12 shows "Lv.12".
        imageView.setVisibility(GONE);
        textView.setText("Lv." + level);
    }
}
