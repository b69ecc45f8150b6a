/*
 * Supplies the tip for the profile concern guide: layout_guide_person_concern, anchor value 2, TOP
 * fit and zero offsets on both axes.
 */
package com.ixlevex.utakemeapp.guide.component;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.view.guide.Component;

public class UserConcernComponent implements Component{
    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_guide_person_concern, null);
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        // Same anchor value as UserStateComponent, but with TOP fit instead of vertical centring.
        return Gravity.TOP;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
