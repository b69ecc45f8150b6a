package com.ixlevex.util.scroll;

/**
 * Told when a swipe has finished clearing the content off screen, or has brought it back.
 */
public interface IClearEvent {
    void onClearEnd();

    void onRecovery();
}
