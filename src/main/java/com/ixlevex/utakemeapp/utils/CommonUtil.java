/*
 * Treats a sex code as legal only when it is 1 or 2, defaulting to the current user's code.
 */
package com.ixlevex.utakemeapp.utils;

import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;

public class CommonUtil {

    public static boolean isSexLegal() {
        return isSexLegal(UserDataCenter.getInstance().getUserSex());
    }

    public static boolean isSexLegal(int sex) {
        return sex > 0 && sex < 3;
    }

}
