package com.ixlevex.utakemeapp.utils_ui.view.video;

/**
 * What a BaseVideo plays: one address and whether it loops.
 */
public class DataSource {

    private final String url;
    /**
     * Start again from the beginning at the end instead of completing.
     */
    public boolean looping = false;

    public DataSource(String url) {
        this.url = url;
    }

    public String getCurrentUrl() {
        return url;
    }

    /**
     * Whether this source plays the given address; false for null.
     */
    public boolean containsTheUrl(Object url) {
        return url != null && url.equals(this.url);
    }
}
