/*
 * Supplies the tip layout for showUserConcernGuide, inflated without a parent. It returns fixed
 * anchor and fit-position values and zero offsets, so GuideBuilder places the tip with no extra
 * shift.
 */
package com.ixlevex.utakemeapp.utils_ui.guide.component;

import android.view.LayoutInflater;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.view.guide.Component;

public class UserConcernComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_guide_person_concern,null);
    }

    @Override
    public int getAnchor() {
        return 2;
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
        return 0;
    }
}
