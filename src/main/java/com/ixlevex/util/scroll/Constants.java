package com.ixlevex.util.scroll;

public class Constants {

    /**
     * The direction a clear-screen swipe moves the content: RIGHT clears it off to the right,
     * LEFT brings it back.
     */
    public enum Orientation {
        LEFT,
        RIGHT
    }
}
