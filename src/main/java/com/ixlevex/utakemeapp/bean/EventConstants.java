/*
 * Holds integer event codes; the twelve values are distinct, but the fields declared without final
 * can be reassigned at runtime.
 */
package com.ixlevex.utakemeapp.bean;

public class EventConstants {
    public static final int LOGIN = 1100;

    public static final int LISTENER = 3;
    public static final int LOGINOUT = 4;
    public static final int FRIEND = 5;
    public static int DUMP = 2;
    public static int REFRESH = 1;
    public static int MAIN_HOME = 1005;
    public static int PERSON = 1004;
    public static int LOGIN_HWPUSH = 1006;
    public static int LOGINBACK = 6;
    public static int DEVICE = 7;

    public static final int OPEN = 8;
}
