/* Part of the stand-in for RongCloud IMKit (io.rong.imkit.notification): the notification settings behind RongConfigCenter.notificationConfig(). */
package io.rong.imkit.notification;

import io.rong.imlib.model.Message;

public class NotificationConfig {

    /** Decides, for each received message, whether its notification is held back. */
    public interface Interceptor {
        boolean isNotificationIntercepted(Message message);

        boolean isHighPriorityMessage(Message message);
    }

    private volatile Interceptor interceptor;

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }
}
