package com.ixlevex.utakemeapp.utils.filter;

/**
 * Sensitive-word filter for fan videos' descriptions: the same word list and rules as the status filter.
 */
public class WordFilterOpenFans {

    /**
     * The text with its banned words masked, and the first banned word found (see WordFilterStatus.doFilter).
     */
    public static final String[] doFilter(final String src) {
        return WordFilterStatus.doFilter(src);
    }
}
