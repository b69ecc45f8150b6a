package com.ixlevex.util;

import java.util.regex.Pattern;

public class RegexUtil {

    static String regex = "^[A-Fa-f0-9]+$";

    public static boolean is16String(String str) {

        // Matches only a whole, non-empty string made of hexadecimal digits in either case.
        return Pattern.matches(regex, str);
    }


}
