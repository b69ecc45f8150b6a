package com.ixlevex.util.view.guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * One view shown on the guide's mask, placed next to the highlighted target: getAnchor says on
 * which side of the target, getFitPosition how it lines up along that side, and the offsets (in
 * dp) shift it further.
 */
public interface Component {

    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
