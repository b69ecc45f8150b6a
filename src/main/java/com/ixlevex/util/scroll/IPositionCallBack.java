package com.ixlevex.util.scroll;

/**
 * Receives the x (and y) offset the cleared content should be drawn at while a swipe runs.
 */
public interface IPositionCallBack {
    void onPositionChange(int x, int y);
}
