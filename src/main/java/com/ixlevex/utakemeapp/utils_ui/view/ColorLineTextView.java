/*
 * A tab-style label that inflates a bound layout with a text view and an underline view and takes
 * its first text from the cltv_text attribute. Callers can then switch between a selected look
 * (purple text, underline shown) and an unselected look (grey text, underline hidden), or change
 * the text and its end icon.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.LayoutColorLineViewBinding;

public class ColorLineTextView extends LinearLayout {

    private final LayoutColorLineViewBinding colorViewBinding;

    public ColorLineTextView(Context context) {
        this(context, null);
    }

    public ColorLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    public ColorLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToParent true places the layout's views inside this LinearLayout,
        // so the binding exists before the attribute text is applied below.
        colorViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_color_line_view, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ColorLineTextView);
        // When the attribute is not set this is null and the text stays empty.
        String text = ta.getString(R.styleable.ColorLineTextView_cltv_text);
        ta.recycle();

        colorViewBinding.tvItem.setText(text);
    }

    /**
     * Applies the look at once. INVISIBLE rather than GONE keeps the underline's space, so the
     * text does not move when selection changes.
     */
    public void setSelectWithoutGradual(boolean select) {
        if (select) {
            colorViewBinding.tvItem.setTextColor(Color.parseColor("#A45EFA"));
            colorViewBinding.vLine.setVisibility(VISIBLE);
        } else {
            colorViewBinding.tvItem.setTextColor(Color.parseColor("#736F7B"));
            colorViewBinding.vLine.setVisibility(INVISIBLE);
        }
    }

    public void setNavTitle(String text) {
        colorViewBinding.tvItem.setText(text);
    }

    public void setEndDrawable(int drawableResId) {
        PersonHelper.setDrawableEnd(drawableResId,colorViewBinding.tvItem);
    }
}
