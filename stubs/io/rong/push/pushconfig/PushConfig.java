/* Stand-in for RongCloud IM SDK (io.rong.push.pushconfig.PushConfig), not served by any registry: only the members this project calls. */
package io.rong.push.pushconfig;

/** Which push channels the app has turned on. */
public class PushConfig {
    private boolean fcm;

    public boolean isFcmEnabled() {
        return fcm;
    }

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableFCM(boolean enable) {
            config.fcm = enable;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
