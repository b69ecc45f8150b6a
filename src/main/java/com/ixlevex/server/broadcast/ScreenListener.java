/*
 * Turns the system's screen-on, screen-off and user-present broadcasts into calls on one
 * ScreenStateListener. begin registers a single receiver on the given context and can be called
 * again just to swap the listener. unregisterListener removes the receiver and the listener, after
 * which begin registers a fresh receiver.
 */
package com.ixlevex.server.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports the screen turning on or off and the user unlocking, from the system broadcasts.
 */
public class ScreenListener {

    private final Context mContext;
    private ScreenBroadcastReceiver mScreenReceiver;
    private ScreenStateListener mScreenStateListener;

    public ScreenListener(Context context) {
        mContext = context;
    }

    /**
     * Registers for the broadcasts; call unregisterListener when done.
     */
    public void begin(ScreenStateListener listener) {
        mScreenStateListener = listener;
        // A second begin only swaps the listener, so each broadcast still reaches it once.
        if (mScreenReceiver != null) {
            return;
        }
        mScreenReceiver = new ScreenBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    public void unregisterListener() {
        if (mScreenReceiver != null) {
            mContext.unregisterReceiver(mScreenReceiver);
            // Nulling the field lets begin register again and keeps a repeated call from
            // unregistering the same receiver twice, which throws IllegalArgumentException.
            mScreenReceiver = null;
        }
        mScreenStateListener = null;
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reading the field once means the null check and the call below use the same
            // listener.
            ScreenStateListener listener = mScreenStateListener;
            // Switching on a null String would throw NullPointerException, and a null listener
            // drops any broadcast still delivered after unregisterListener.
            if (listener == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_ON:
                    listener.onScreenOn();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    listener.onScreenOff();
                    break;
                case Intent.ACTION_USER_PRESENT:
                    listener.onUserPresent();
                    break;
            }
        }
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
