/* Stand-in for RongCloud IMKit (io.rong.imkit.notification.DefaultInterceptor), not served by any registry: only the members this project calls. */
package io.rong.imkit.notification;

import io.rong.imlib.model.Message;

/** Lets every received message raise a notification; override to hold some back. */
public class DefaultInterceptor implements NotificationConfig.Interceptor {

    @Override
    public boolean isNotificationIntercepted(Message message) {
        return false;
    }

    @Override
    public boolean isHighPriorityMessage(Message message) {
        return false;
    }
}
