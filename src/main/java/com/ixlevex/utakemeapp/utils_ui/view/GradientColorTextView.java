/*
 * Shows a title with an indicator image (ivItem) in one of two looks: selected, with the image
 * visible and 21-unit bold text, or unselected, with the image gone and 17-unit normal text. The
 * constructor reads the title and the starting selection from XML attributes and applies them
 * through setSelect. Colours given to setTextColors are only stored, and they take effect on the
 * next setSelect call. While a state's colour is null, that state uses the PersonHelper default
 * style instead.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.LayoutGradientColorViewBinding;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;

public class GradientColorTextView extends LinearLayout {

    /**
     * Inflated into this layout and attached to it, so tvItem and ivItem stay children of this
     * view for its whole life.
     */
    private final LayoutGradientColorViewBinding colorViewBinding;
    /**
     * Null means there is no custom colour for that state, and setSelect then falls back to
     * PersonHelper's selected or not-selected style.
     */
    Integer mColorSelected = null;
    Integer mColorUnselected = null;

    public GradientColorTextView(Context context) {
        this(context, null);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colorViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_gradient_color_view, this, true);

        // When the attributes are absent from the XML, the title is null and selection is false,
        // so a bare view starts unselected.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GradientColorTextView);
        String title = array.getString(R.styleable.GradientColorTextView_gctv_title);
        boolean selected = array.getBoolean(R.styleable.GradientColorTextView_gctv_selected, false);
        array.recycle();
        colorViewBinding.tvItem.setText(title);
        setSelect(selected);
    }

    public void setNavTitle(String title){
        colorViewBinding.tvItem.setText(title);
    }

    /**
     * Sizes are passed as COMPLEX_UNIT_PX, so the value dip2px returns is used as-is, with no
     * second density scaling.
     */
    public void setSelect(boolean selected){
        if (selected) {
            colorViewBinding.ivItem.setVisibility(View.VISIBLE);
            colorViewBinding.tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(21));
            colorViewBinding.tvItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (mColorSelected != null){
                PersonHelper.setTextViewStyles(colorViewBinding.tvItem,mColorSelected);
            }else {
                PersonHelper.setSelectedStyles(colorViewBinding.tvItem);
            }
        }else{
            colorViewBinding.ivItem.setVisibility(View.GONE);
            colorViewBinding.tvItem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            colorViewBinding.tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(17));
            if (mColorUnselected != null){
                PersonHelper.setTextViewStyles(colorViewBinding.tvItem,mColorUnselected);
            }else {
                PersonHelper.setSelectedNotStyles(colorViewBinding.tvItem);
            }
        }
    }

    /**
     * Sets the colour straight on the text and skips the stored state colours; a later setSelect
     * call runs the state styling on the same text again.
     */
    public void setTextColor(@ColorInt int color){
        LogUtil.e("============ setTextColor : "+color);
        colorViewBinding.tvItem.setTextColor(color);
    }

    /**
     * Either argument may be null to keep the default style for that state. Call setSelect
     * afterwards to see the change.
     */
    public void setTextColors(Integer colorSelected, Integer colorUnselected){
        mColorSelected = colorSelected;
        mColorUnselected = colorUnselected;
    }
}
