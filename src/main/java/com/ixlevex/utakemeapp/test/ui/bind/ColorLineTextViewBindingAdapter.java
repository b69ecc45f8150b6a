/*
 * Static binding helpers: one marks a ColorLineTextView selected or unselected without its gradual
 * transition, the other logs and then sets a ViewPager's current item.
 */
package com.ixlevex.utakemeapp.test.ui.bind;

import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.utils_ui.view.ColorLineTextView;
import com.ixlevex.util.LogUtil;

public class ColorLineTextViewBindingAdapter {

    public static void setSelected(ColorLineTextView textView, boolean isSelected) {
        textView.setSelectWithoutGradual(isSelected);
    }

    public static void setCurrentViewPagerCurrentItem(ViewPager viewPager, int currentItem) {
        LogUtil.e("=========== bindAdapter setCurrentViewPagerCurrentItem, currentItem = " + currentItem);
        // setCurrentItem here uses the pager's default smooth-scroll behaviour for the change.
        viewPager.setCurrentItem(currentItem);
    }
}
