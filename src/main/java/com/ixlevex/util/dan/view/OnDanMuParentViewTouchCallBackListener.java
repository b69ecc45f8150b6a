/*
 * Three no-argument callbacks: callBack, hideControlPanel and release.
 */
package com.ixlevex.util.dan.view;

public interface OnDanMuParentViewTouchCallBackListener {

    void callBack();

    void hideControlPanel();

    void release();
}
