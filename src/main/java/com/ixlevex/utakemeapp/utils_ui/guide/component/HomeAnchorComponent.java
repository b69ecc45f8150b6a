/*
 * Supplies the tip layout that showHomeAnchorGuide attaches to its highlight, inflated without a
 * parent, plus fixed anchor, fit-position and offset values. GuideBuilder uses these values to
 * place the tip; here the tip is shifted by -100 on the y axis.
 */
package com.ixlevex.utakemeapp.utils_ui.guide.component;

import android.view.LayoutInflater;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.view.guide.Component;

public class HomeAnchorComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_guide_home,null);
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -100;
    }
}
