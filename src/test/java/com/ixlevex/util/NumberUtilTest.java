package com.ixlevex.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

/** Rounding of the numbers the app shows, such as counts in thousands and screen sizes. */
public class NumberUtilTest {

    @Test
    public void oneDecimalKeepsADecimalThatHasNoExactBinaryForm() {
        assertEquals(2.3, NumberUtil.saveOneBitOne(2.3), 0);
    }

    @Test
    public void roundingToOneDecimalWorksUnderACommaLocale() {
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(5.5, NumberUtil.saveOneBitOneRound(5.46), 0);
        } finally {
            Locale.setDefault(old);
        }
    }
}
