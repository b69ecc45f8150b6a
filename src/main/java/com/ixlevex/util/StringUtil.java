/*
 * Splits an '&'-separated query of key=value pairs into a map. Example: "a=1&b=2" gives a→1 and
 * b→2, and an empty query gives an empty map.
 */
package com.ixlevex.util;

import java.util.HashMap;
import java.util.Map;

public class StringUtil {

    public static Map<String, String> getMap(String query) {
        Map<String, String> map = new HashMap<>();
        int pos = 0, start = 0;
        while (start < query.length()) {
            pos = query.indexOf('&', start);
            if (pos == -1)
                pos = query.length();
            String keyValue = query.substring(start, pos);
            int p = keyValue.indexOf('=');
            // A pair without '=' makes p -1, so substring throws. A duplicate key keeps its last
            // value, and values are not URL-decoded.
            String key = keyValue.substring(0, p);
            String value = keyValue.substring(p + 1, keyValue.length());
            map.put(key, value);
            if (pos == query.length())
                break;
            start = pos + 1;
        }
        return map;
    }

}
