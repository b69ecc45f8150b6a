package com.ixlevex.base.core.constant;

/**
 * App-wide switches shared by the modules. shSwitch comes from the version check at start.
 */
public class BaseAppConfig {

    public int shSwitch;//审核开关 1：审核中

    private BaseAppConfig() {
    }

    private static final class InstanceHolder {
        static final BaseAppConfig instance = new BaseAppConfig();
    }

    public static BaseAppConfig getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 是否审核中
     */
    public boolean isInCheck() {
        return shSwitch == 1;
    }
}
