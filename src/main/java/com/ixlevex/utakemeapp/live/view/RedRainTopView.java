/*
 * A FrameLayout that inflates layout_rain_top into itself through data binding and shows a
 * red-packet rain sender's avatar and a "from" line built from their name.
 */
package com.ixlevex.utakemeapp.live.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.LayoutRainTopBinding;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class RedRainTopView extends FrameLayout {

    private LayoutRainTopBinding rainTopBinding;

    public RedRainTopView(Context context) {
        super(context);
        rainTopBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_rain_top, this, true);
    }

    /**
     * Loads the logo through ImageUtils and formats the name into the text_red_rain_from string
     * resource.
     */
    public void setData(String userLogo, String userName) {
        ImageUtils.loadImage(getContext(), userLogo, rainTopBinding.ivUserLogo);
        rainTopBinding.tvUserName.setText(getContext().getString(R.string.text_red_rain_from, userName));
    }
}
