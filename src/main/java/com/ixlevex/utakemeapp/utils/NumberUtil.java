/*
 * Rounds a float to the nearest int, with halves going away from zero.
 */
package com.ixlevex.utakemeapp.utils;

public class NumberUtil {

    /**
     * 将float类型转换为int类型，四舍五入
     */
    public static int floatToInt(float f) {
        if (f > 0) {
            // Adding 5 to the tenfold value adds 0.5 before the cast truncates: 2.5 gives 30/10 =
            // 3.0, so 3, and 2.4 gives 2.9, so 2.
            return (int) ((f*10 + 5)/10);
        } else if (f < 0) {
            return (int) ((f*10 - 5)/10);
        }

        return 0;
    }
}
