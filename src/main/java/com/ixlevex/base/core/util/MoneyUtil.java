package com.ixlevex.base.core.util;

import java.text.DecimalFormat;

/**
 * 金额工具类
 */
public class MoneyUtil {

    /**
     * Groups the digits by thousands, e.g. 1234567 gives "1,234,567".
     */
    public static String getMoneyWithDot(long money) {
        return new DecimalFormat("#,##0").format(money);
    }
}
