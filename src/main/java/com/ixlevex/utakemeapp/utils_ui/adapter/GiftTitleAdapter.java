/*
 * Binds gift category tabs: each tab shows either its title text or, for one type, an icon, and
 * marks the selected tab with an opaque underline and a fully opaque icon tint. SHOW_MODE_DARK,
 * the default, draws in white tones and SHOW_MODE_LIGHT in black tones.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.GiftTitleBean;

public class GiftTitleAdapter extends BaseQuickAdapter<GiftTitleBean, BaseViewHolder> {
    private int mShowMode = SHOW_MODE_DARK;

    public static final int SHOW_MODE_DARK = 0;
    public static final int SHOW_MODE_LIGHT = 1;

    public GiftTitleAdapter() {
        super(R.layout.item_gift_title);
    }

    public GiftTitleAdapter(int showMode) {
        super(R.layout.item_gift_title);
        this.mShowMode = showMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftTitleBean item) {
        TextView tv = helper.getView(R.id.tv_gift_title);
        tv.setSelected(item.isSelect);
        View view = helper.getView(R.id.igt_v_title);
        // Any mode value other than SHOW_MODE_LIGHT takes the dark branch.
        if (mShowMode != SHOW_MODE_LIGHT) {
            tv.setTextColor(ContextCompat.getColorStateList(mContext, R.color.white_half_alpha));
            // The underline is opaque when selected and fully transparent otherwise.
            view.setBackgroundColor(item.isSelect ? Color.parseColor("#ffffffff")
                    : Color.parseColor("#00000000"));
        } else {
            tv.setTextColor(ContextCompat.getColorStateList(mContext, R.color.black_half_alpha));
            view.setBackgroundColor(item.isSelect ? Color.parseColor("#ff000000")
                    : Color.parseColor("#00000000"));
        }
        ImageView imageView = helper.getView(R.id.iv_gift_sign);
        String colorId2 = "#ffffff";
        String colorId3 = "#80ffffff";
        if (mShowMode == SHOW_MODE_LIGHT) {
            colorId2 = "#000000";
            colorId3 = "#80000000";
        }
        if (item.isSelect) {
            // SRC_IN replaces the icon's colours with the tint while keeping its shape; unselected
            // tabs get the 80-alpha variant, about half opacity.
            imageView.setColorFilter(Color.parseColor(colorId2), PorterDuff.Mode.SRC_IN);
        } else {
            imageView.setColorFilter(Color.parseColor(colorId3), PorterDuff.Mode.SRC_IN);
        }

        if (item.type_id == 10002) {
            //最近用过
            helper.setImageResource(R.id.iv_gift_sign, R.drawable.ic_recently);
            // With this helper, setGone(id, true) shows the view and false hides it as GONE, so
            // this branch shows the icon and hides the text.
            helper.setGone(R.id.iv_gift_sign, true);
            helper.setGone(R.id.tv_gift_title, false);
        } else {
            helper.setGone(R.id.iv_gift_sign, false);
            helper.setGone(R.id.tv_gift_title, true);
            helper.setText(R.id.tv_gift_title, item.type_name);
        }
    }

}
