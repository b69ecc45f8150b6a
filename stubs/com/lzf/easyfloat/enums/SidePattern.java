/* Stand-in for EasyFloat (com.lzf.easyfloat), not served by any registry: only the members this project calls. */
package com.lzf.easyfloat.enums;

/**
 * Where a float goes after it is dragged. DEFAULT: where it was dropped. RESULT_SIDE: to the
 * nearest of the four screen edges.
 */
public enum SidePattern {
    DEFAULT,
    RESULT_SIDE,
}
