/* Stand-in for EasyFloat (com.lzf.easyfloat), not served by any registry: only the members this project calls. */
package com.lzf.easyfloat.enums;

/**
 * When a float is shown. FOREGROUND: only while one of the app's activities is started.
 */
public enum ShowPattern {
    FOREGROUND,
}
