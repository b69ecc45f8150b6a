/*
 * Shows the red-rain sender's avatar and a "from" line built from the text_red_rain_from string.
 * It has only a Context constructor, so LayoutInflater cannot create it from XML, which needs an
 * AttributeSet constructor.
 */
package com.ixlevex.utakemeapp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.LayoutRainTopBinding;
import com.ixlevex.utakemeapp.utils.ImageUtils;

/**
 * 红包雨顶部显示发送者信息的view
 */
public class RedRainTopView extends FrameLayout {
   private LayoutRainTopBinding rainTopBinding;
    public RedRainTopView(Context context) {
        super(context);
        rainTopBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_rain_top, this, true);
    }

    public void setData(String userLogo,String userName){
        ImageUtils.loadImage(getContext(),userLogo,rainTopBinding.ivUserLogo);
        rainTopBinding.tvUserName.setText(getContext().getString(R.string.text_red_rain_from,userName));
    }
}
