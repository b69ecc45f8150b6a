package com.welvarix.ssdk.ces;

/**
 * Owner of the flag that callback c raises. The flag is private; c sets it through the static
 * accessor, which returns the value it stored.
 */
class e {
    private static boolean f;

    static boolean access$14700(boolean value) {
        f = value;
        return f;
    }

    static boolean isSet() {
        return f;
    }
}
