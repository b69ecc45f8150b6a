/*
 * Supplies the tip for the home guide: layout_guide_home as the overlay view, placed by anchor
 * value 4, centred vertically, with no X offset and a Y offset of -100.
 */
package com.ixlevex.utakemeapp.guide.component;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.view.guide.Component;

public class HomeAnchorComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // Inflating with a null root means the layout_ attributes on the layout's root element are
        // not applied.
        return inflater.inflate(R.layout.layout_guide_home, null);

    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return Gravity.CENTER_VERTICAL;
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
