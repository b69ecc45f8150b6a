/* Stand-in for the SenseTime mobile SDK's licence check (com.sensetime.stmobile), a licensed native library
 * that no registry serves: only the members this project calls. No licence can be verified here, so every
 * check refuses. */
package com.sensetime.stmobile;

import android.content.Context;

public class STMobileAuthentificationNative {

    /** SenseTime's "invalid auth" result code. */
    private static final int ST_E_INVALID_AUTH = -13;

    /** Answers no activation code: the licence is refused. */
    public static String generateActiveCodeFromBuffer(Context context, String license, int licenseSize) {
        return null;
    }

    /** Answers a failure code: the licence is refused. */
    public static int checkActiveCodeFromBuffer(Context context, String license, int licenseSize,
                                                String activeCode, int activeCodeSize) {
        return ST_E_INVALID_AUTH;
    }
}
