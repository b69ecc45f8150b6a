/*
 * Builds its four children in code inside a RelativeLayout. The back icon is fixed at the start
 * and an optional icon sits at the end. An optional text button is placed just before that icon,
 * or at the end when the icon is gone, and the title stretches between them. The XML attributes
 * are read once in the constructor, where the right text decides the title's layout rule; it
 * cannot change later because setRightText is private. Each button forwards clicks to its own
 * listener, if one is set.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ixlevex.utakemeapp.R;

/**
 * Page title bar: a back button on the left, the title in the middle, and on the right either an
 * icon button or a text button. The title, the right text and icon and the title colour can be
 * given in XML (tb_title, tb_right_text, tb_right_icon, tb_title_color) or set from code. The right
 * parts stay hidden until they have something to show.
 */
public class TitleBar extends RelativeLayout {

    private final ImageView mIvLeft;
    private final TextView mTvTitle;
    private final ImageView mIvRight;
    private final TextView mTvRight;

    private OnLeftButtonClickListener mOnLeftButtonClickListener;
    private OnRightButtonClickListener mOnRightButtonClickListener;
    private OnRightTextClickListener mOnRightTextClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // When the view is built from code, attrs is null and the defaults below apply: no title,
        // no right text, no icon and the #333333 title colour.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String title = typedArray.getString(R.styleable.TitleBar_tb_title);
        String rightText = typedArray.getString(R.styleable.TitleBar_tb_right_text);
        // This is 0 when the attribute is absent, and setRightIconRes turns 0 into a hidden icon.
        int rightIcon = typedArray.getResourceId(R.styleable.TitleBar_tb_right_icon, 0);
        int titleColor = typedArray.getColor(R.styleable.TitleBar_tb_title_color, Color.parseColor("#333333"));
        typedArray.recycle();

        setMinimumHeight(dp(48));
        int buttonSize = dp(48);
        int padding = dp(12);

        mIvLeft = new ImageView(context);
        // The ids let the START_OF rules below refer to these children.
        mIvLeft.setId(R.id.tb_iv_left);
        mIvLeft.setImageResource(R.drawable.ic_title_bar_back);
        mIvLeft.setPadding(padding, padding, padding, padding);
        // A 48 dp square; with 12 dp of padding on each side, the icon image gets 24 dp.
        LayoutParams leftParams = new LayoutParams(buttonSize, buttonSize);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mIvLeft, leftParams);
        // Without a listener a tap does nothing; the same holds for the other two buttons.
        mIvLeft.setOnClickListener(v -> {
            if (mOnLeftButtonClickListener != null) {
                mOnLeftButtonClickListener.onLeftButtonClick();
            }
        });

        mIvRight = new ImageView(context);
        mIvRight.setId(R.id.tb_iv_right);
        mIvRight.setPadding(padding, padding, padding, padding);
        LayoutParams rightParams = new LayoutParams(buttonSize, buttonSize);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mIvRight, rightParams);
        mIvRight.setOnClickListener(v -> {
            if (mOnRightButtonClickListener != null) {
                mOnRightButtonClickListener.onRightButtonClick();
            }
        });

        mTvRight = new TextView(context);
        mTvRight.setId(R.id.tb_tv_right);
        mTvRight.setGravity(Gravity.CENTER);
        mTvRight.setPadding(padding, 0, padding, 0);
        mTvRight.setTextColor(Color.parseColor("#333333"));
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, buttonSize);
        // beside the right icon when both are set (the icon's word), at the end when the icon is gone
        rightTextParams.addRule(START_OF, R.id.tb_iv_right);
        rightTextParams.alignWithParent = true;
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(mTvRight, rightTextParams);
        mTvRight.setOnClickListener(v -> {
            if (mOnRightTextClickListener != null) {
                mOnRightTextClickListener.onRightTextClick();
            }
        });

        mTvTitle = new TextView(context);
        mTvTitle.setId(R.id.tb_tv_title);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setSingleLine(true);
        mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Fake bold thickens the strokes through the paint instead of switching to a bold
        // typeface.
        mTvTitle.getPaint().setFakeBoldText(true);
        mTvTitle.setTextColor(titleColor);
        // Kept clear of both button areas so a long title never runs under them.
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_VERTICAL);
        // With no right text both margins equal one button, so the title's centre gravity lands on
        // the bar's centre.
        titleParams.leftMargin = buttonSize;
        // This is decided from the XML text only: with a right text, the title centres within the
        // space up to that text, so it sits left of the bar's centre.
        if (TextUtils.isEmpty(rightText)) {
            titleParams.rightMargin = buttonSize;
        } else {
            // A right text (beside the icon or alone) is wider than one button: the title ends at its start.
            titleParams.addRule(START_OF, R.id.tb_tv_right);
        }
        addView(mTvTitle, titleParams);

        // These are set after every child is added; setRightText and setRightIconRes hide the
        // right parts when they are empty or 0.
        mTvTitle.setText(title);
        setRightText(rightText);
        setRightIconRes(rightIcon);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: at density 2.625, 48 dp is 126 px, and 12 dp is 31.5 + 0.5,
        // so 32 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        mTvTitle.setTextColor(color);
    }

    /**
     * 0 hides the right icon button.
     */
    public void setRightIconRes(@DrawableRes int resId) {
        // Changing the icon later moves the right text too, because the text's START_OF rule
        // follows the icon, or the parent's end once the icon is GONE.
        if (resId == 0) {
            mIvRight.setImageDrawable(null);
            mIvRight.setVisibility(View.GONE);
        } else {
            mIvRight.setImageResource(resId);
            mIvRight.setVisibility(View.VISIBLE);
        }
    }

    private void setRightText(CharSequence text) {
        mTvRight.setText(text);
        // Null or empty text hides the button, so an unset tb_right_text leaves no empty tap area.
        mTvRight.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setOnLeftButtonClickListener(OnLeftButtonClickListener listener) {
        mOnLeftButtonClickListener = listener;
    }

    public void setOnRightButtonClickListener(OnRightButtonClickListener listener) {
        mOnRightButtonClickListener = listener;
    }

    public void setOnRightTextClickListener(OnRightTextClickListener listener) {
        mOnRightTextClickListener = listener;
    }

    public interface OnLeftButtonClickListener {
        void onLeftButtonClick();
    }

    public interface OnRightButtonClickListener {
        void onRightButtonClick();
    }

    public interface OnRightTextClickListener {
        void onRightTextClick();
    }
}
