/*
 * Builds a tab item from a text, an icon, a dot and a count badge, set up from XML attributes for
 * the text, the icon and the starting selection. setNumber and getNumber keep the count as the
 * badge's text, capped for display at "99+", and the badge is hidden when the count is zero or
 * less. Selection is passed on to the text and icon children rather than kept on this layout.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.LayoutHomeTabBinding;

public class HomeTabItemView extends ConstraintLayout {

    private LayoutHomeTabBinding tabBinding;

    public HomeTabItemView(Context context) {
        this(context, null);
    }

    public HomeTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTabItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tabBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_tab, this, true);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HomeTabItemView, defStyle, 0);
        int textResId = array.getResourceId(R.styleable.HomeTabItemView_hti_text, 0);
        int imgResId = array.getResourceId(R.styleable.HomeTabItemView_hti_icon, 0);
        boolean selected = array.getBoolean(R.styleable.HomeTabItemView_hti_selected, false);
        array.recycle();

        tabBinding.tvItem.setText(textResId);
        tabBinding.ivItem.setImageResource(imgResId);
        setSelected(selected);
    }

    /**
     * Does not call super, so this ConstraintLayout's own selected flag stays unchanged and only
     * tvItem and ivItem change state.
     */
    @Override
    public void setSelected(boolean selected) {
        tabBinding.tvItem.setSelected(selected);
        tabBinding.ivItem.setSelected(selected);
    }

    public void showDot(int visibility){
        tabBinding.vDot.setVisibility(visibility);
    }

    /**
     * Controls the count badge, not the dot, and the next setNumber call can override this
     * visibility.
     */
    public void showTab(int visibility){
        tabBinding.tvNum.setVisibility(visibility);
    }

    /**
     * For example, 5 shows "5" and 150 shows "99+", while -3 or 0 sets "0" and hides the badge.
     */
    public void setNumber(int number){
        if (number <= 0) {
            tabBinding.tvNum.setText("0");
            tabBinding.tvNum.setVisibility(GONE);
            return;
        }

        if (number > 99){
            tabBinding.tvNum.setText("99+");
        }else {
            tabBinding.tvNum.setText(number+"");
        }
        if (tabBinding.tvNum.getVisibility() == View.GONE) {
            tabBinding.tvNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the count back from the badge text, so values above 99 cannot be recovered: "99+"
     * fails to parse and yields 0, and empty text also yields 0.
     */
    public int getNumber(){
        String num = tabBinding.tvNum.getText().toString();
        if (TextUtils.isEmpty(num)){
            return 0;
        }

        try {
            return Integer.parseInt(num);
        } catch (Exception e) {
            return 0;
        }
    }

    public ImageView getIvItem() {
        return tabBinding.ivItem;
    }

    public void setImageResource(int  imageResource) {
        tabBinding.ivItem.setImageResource(imageResource);
    }
}
