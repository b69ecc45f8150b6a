package com.ixlevex.util;

import java.util.List;

public class ListUtil {

    /**
     * True when both lists hold equal elements (by equals) in the same order; two nulls are equal.
     */
    public static boolean isListEqual(List<?> list1, List<?> list2) {
        if (list1 == list2) {
            return true;
        }
        if (list1 == null || list2 == null || list1.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list1.size(); i++) {
            Object a = list1.get(i);
            Object b = list2.get(i);
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }
}
