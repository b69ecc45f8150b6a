/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by any registry: only the members this project calls. */
package com.opensource.svgaplayer;

/**
 * Told by {@link SVGAImageView} how its animation goes.
 */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
