/*
 * Takes a point as x and y and returns a boolean; also has release.
 */
package com.ixlevex.util.dan.view;

public interface OnDanMuViewTouchListener {
    boolean onTouch(float x, float y);

    void release();
}
