/* Stand-in for RongCloud IMKit (io.rong.imkit.config.RongConfigCenter), not served by any registry: only the members this project calls. */
package io.rong.imkit.config;

import io.rong.imkit.notification.NotificationConfig;

/** The kit's settings, one object per area. */
public class RongConfigCenter {
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();
    private static final NotificationConfig NOTIFICATION = new NotificationConfig();

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }

    public static FeatureConfig featureConfig() {
        return FEATURE;
    }

    public static NotificationConfig notificationConfig() {
        return NOTIFICATION;
    }
}
