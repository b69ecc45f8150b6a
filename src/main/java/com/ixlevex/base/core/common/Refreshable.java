package com.ixlevex.base.core.common;

/**
 * A page that refreshes its content when the user taps its tab again.
 */
public interface Refreshable {

    void clickRefresh();
}
