/* Stand-in for RongCloud IM SDK (io.rong.imlib.model.InitOption), not served by any registry: only the members this project calls. */
package io.rong.imlib.model;

public class InitOption {

    /** The data centre an app key belongs to. */
    public enum AreaCode {
        BJ, SG, NA, SG_B, SA
    }
}
