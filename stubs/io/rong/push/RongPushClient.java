/* Stand-in for RongCloud IM SDK (io.rong.push.RongPushClient), not served by any registry: only the members this project calls. */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {

    private static volatile PushConfig pushConfig = new PushConfig.Builder().build();

    /** Conversation kinds as pushes carry them; the values match the IM conversation types. */
    public enum ConversationType {
        NONE(0), PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), CUSTOMER_SERVICE(5), SYSTEM(6),
        APP_PUBLIC_SERVICE(7), PUBLIC_SERVICE(8), PUSH_SERVICE(9);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name().toLowerCase(java.util.Locale.US);
        }

        public static ConversationType setValue(int code) {
            for (ConversationType t : values()) {
                if (t.value == code) {
                    return t;
                }
            }
            return PRIVATE;
        }
    }

    public static void setPushConfig(PushConfig config) {
        pushConfig = config == null ? new PushConfig.Builder().build() : config;
    }

    public static PushConfig getPushConfig() {
        return pushConfig;
    }
}
