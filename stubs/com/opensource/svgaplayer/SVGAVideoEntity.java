/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by any registry: only the members this project calls. */
package com.opensource.svgaplayer;

import java.util.Collections;
import java.util.Set;

/**
 * A decoded SVGA movie: its view box, frame rate, frame count and the keys of its images. Only
 * the timing is played; the images are not rendered.
 */
public class SVGAVideoEntity {
    private final float videoWidth;
    private final float videoHeight;
    private final int fps;
    private final int frames;
    private final Set<String> imageKeys;

    SVGAVideoEntity(float videoWidth, float videoHeight, int fps, int frames, Set<String> imageKeys) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.fps = fps;
        this.frames = frames;
        this.imageKeys = Collections.unmodifiableSet(imageKeys);
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    float getVideoWidth() {
        return videoWidth;
    }

    float getVideoHeight() {
        return videoHeight;
    }

    Set<String> getImageKeys() {
        return imageKeys;
    }
}
