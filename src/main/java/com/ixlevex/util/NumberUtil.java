/*
 * Helpers that cut doubles to one or two decimals, by flooring or by half-up rounding. Also trims
 * trailing zeros from ints and returns a bounded random int. English formatting keeps '.' as the
 * decimal point, so formatted text parses back with Double.parseDouble.
 */
package com.ixlevex.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

public class NumberUtil {

    private static Random random = new Random();

    public static Double saveOneBit(Double number) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
        df.setMaximumFractionDigits(1);
        df.setGroupingSize(0);
        // FLOOR rounds toward negative infinity: 2.39 becomes 2.3, and -2.31 becomes -2.4. A
        // grouping size of zero keeps separators out of the text so it stays parseable. If parsing
        // still fails, the input is returned unchanged.
        df.setRoundingMode(RoundingMode.FLOOR);
        String value = df.format(number);
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (number);
    }

    public static Double saveOneBitOne(Double number) {
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.3 stays 2.3
        // instead of flooring to 2.2. Likewise, 1.999 floors to 1.99 in the two-place version.
        BigDecimal db = BigDecimal.valueOf(number);
        return db.setScale(1, BigDecimal.ROUND_FLOOR).doubleValue();
    }

    public static Double saveOneBitTwo(Double number) {
        BigDecimal db = BigDecimal.valueOf(number);
        return db.setScale(2, BigDecimal.ROUND_FLOOR).doubleValue();
    }

    /**
     * 四舍五入，保留两位小数
     */
    public static Double saveOneBitTwoRound(Double number) {
        BigDecimal db = BigDecimal.valueOf(number);
        // Because valueOf keeps 1.005 as the exact decimal 1.005, half-up rounding gives 1.01.
        return db.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 四舍五入，保留一位小数
     */
    public static Double saveOneBitOneRound(Double number) {
        // Locale.ENGLISH forces '.' in the formatted text, which parseDouble requires.
        return Double.parseDouble(String.format(Locale.ENGLISH, "%.1f", number));
    }

    /**
     * 去掉int末尾的0
     */
    public static int getIntRemoveZero(int number) {
        // Zero is handled first because 0 % 10 is 0, and the loop would never end. Example: 1200
        // becomes 120, then 12.
        if (number == 0) {
            return 0;
        }
        int result = number;
        while (result % 10 == 0) {
            result = result / 10;
        }
        return result;
    }

    /**
     * 生成随机数
     */
    public static int getRandomNumber() {
        // Returns a value from 0 to 999 inclusive.
        return random.nextInt(1000);
    }
}
