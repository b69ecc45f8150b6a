package com.ixlevex.utakemeapp.utils_ui.guide.component;

import android.view.LayoutInflater;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.view.guide.Component;

/**
 * Guide bubble for the operation bar at the bottom of a user's home page. It sits above the
 * highlighted bar, centred on it, like the home anchor guide.
 */
public class UserOperateComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_guide_user_operate, null);
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -20;
    }
}
