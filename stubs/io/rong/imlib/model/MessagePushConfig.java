/* Stand-in for RongCloud IM SDK (io.rong.imlib.model.MessagePushConfig), not served by any registry: only the members this project calls. */
package io.rong.imlib.model;

/** What a push for an offline receiver shows: its title, its text and the app's own data. */
public class MessagePushConfig {
    private boolean disablePushTitle;
    private String pushTitle;
    private String pushContent;
    private String pushData;
    private boolean forceShowDetailContent;

    public boolean isDisablePushTitle() {
        return disablePushTitle;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public boolean isForceShowDetailContent() {
        return forceShowDetailContent;
    }

    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setDisablePushTitle(boolean disable) {
            config.disablePushTitle = disable;
            return this;
        }

        public Builder setPushTitle(String title) {
            config.pushTitle = title;
            return this;
        }

        public Builder setPushContent(String content) {
            config.pushContent = content;
            return this;
        }

        public Builder setPushData(String data) {
            config.pushData = data;
            return this;
        }

        public Builder setForceShowDetailContent(boolean force) {
            config.forceShowDetailContent = force;
            return this;
        }

        public MessagePushConfig build() {
            return config;
        }
    }
}
