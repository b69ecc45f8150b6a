package com.ixlevex.util;

import android.util.Log;

import com.orhanobut.logger.LogStrategy;

/**
 * Logger output to logcat. Each line gets a changing prefix, so that Android Studio does not fold
 * consecutive lines with the same tag and content together.
 */
public class CustomLogCatStrategy implements LogStrategy {

    private int last;

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, randomKey() + tag, message);
    }

    private String randomKey() {
        int random = (int) (10 * Math.random());
        if (random == last) {
            random = (random + 1) % 10;
        }
        last = random;
        return String.valueOf(random);
    }
}
