/* Stand-in for RongCloud IM SDK (io.rong.push.PushType), not served by any registry: only the members this project calls. */
package io.rong.push;

/** The channel a push came through. */
public enum PushType {
    RONG("RONG"), GOOGLE_FCM("FCM"), HUAWEI("HW"), XIAOMI("MI"), MEIZU("MEIZU"), VIVO("VIVO"), OPPO("OPPO"), UNKNOWN("UNKNOWN");

    private final String name;

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static PushType getType(String name) {
        for (PushType t : values()) {
            if (t.name.equals(name) || t.name().equals(name)) {
                return t;
            }
        }
        return UNKNOWN;
    }
}
