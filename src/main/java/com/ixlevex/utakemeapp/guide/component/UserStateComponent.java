/*
 * Supplies the tip for the profile state guide: layout_guide_person_state, anchor value 2, centred
 * vertically and offset by 20 on X and 50 on Y.
 */
package com.ixlevex.utakemeapp.guide.component;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.view.guide.Component;

public class UserStateComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // Inflating with a null root means the layout_ attributes on the layout's root element are
        // not applied.
        return inflater.inflate(R.layout.layout_guide_person_state, null);
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return Gravity.CENTER_VERTICAL;
    }

    @Override
    public int getXOffset() {
        return 20;
    }

    @Override
    public int getYOffset() {
        return 50;
    }

}
