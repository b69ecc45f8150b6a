/*
 * Holds shared keys and values for a lock flag: the key, its unlocked and locked values, an id
 * key, and two integer type codes.
 */
package io.rong.imkit.config;

public class RongConstant {
    //解锁状态
    public static final String RC_EXPANSION_LOCK_KEY = "lock";

    //解锁
    public static final String RC_EXPANSION_LOCK_UNLOCK = "0";

    //没有解锁
    public static final String RC_EXPANSION_LOCK_LOCKED = "1";

    public static final String RC_EXPANSION_RES_ID = "id";

    public static final int RC_VDO_OPENFANS_TYPE_VDO = 1;

    public static final int RC_VDO_OPENFANS_TYPE_OPENFANS = 2;
}
