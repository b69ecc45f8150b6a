/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by any registry: only the members this project calls. */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacements for named elements of a movie: images, text layouts and hidden flags.
 */
public class SVGADynamicEntity {
    private final Map<String, Bitmap> dynamicImage = new HashMap<>();
    private final Map<String, String> dynamicImageUrl = new HashMap<>();
    private final Map<String, StaticLayout> dynamicStaticLayoutText = new HashMap<>();
    private final Map<String, Boolean> dynamicHidden = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }

    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrl.put(forKey, url);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicStaticLayoutText.put(forKey, layoutText);
    }

    public void setHidden(boolean value, String forKey) {
        dynamicHidden.put(forKey, value);
    }

    Map<String, Bitmap> getDynamicImage() {
        return dynamicImage;
    }

    Map<String, String> getDynamicImageUrl() {
        return dynamicImageUrl;
    }

    Map<String, StaticLayout> getDynamicStaticLayoutText() {
        return dynamicStaticLayoutText;
    }

    Map<String, Boolean> getDynamicHidden() {
        return dynamicHidden;
    }
}
