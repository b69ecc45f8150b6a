/* Stand-in for RongCloud IMKit (io.rong.imkit.feature.destruct.DestructManager), not served by any registry: only the members this project calls. */
package io.rong.imkit.feature.destruct;

/** Burn-after-reading mode of the conversation input: while on, media goes out with a destruct time. */
public class DestructManager {
    /** Seconds a video stays after it is first played. */
    public static final int SIGHT_DESTRUCT_TIME = 10;

    private static volatile boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean on) {
        active = on;
    }
}
