/*
 * Sends analytics events to Firebase. logEvent writes a trace line to the file log and to LogUtil,
 * maps one of the three type constants to a Firebase event name, and serializes the EventBean to
 * JSON through JsonUtil. The JSON is placed under the single bundle key "content".
 */
package com.ixlevex.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlevex.util.log.WriteLogUtil;

public class EventUtil {

    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_RECHARGE = 3;


    public static void logEvent(int event, EventBean eventBean) {
        WriteLogUtil.write("log event ==" + event);
        LogUtil.e("log event ==" + event);
        Bundle bundle = new Bundle();
        bundle.putString("content", JsonUtil.toJson(eventBean));
        FirebaseAnalytics.getInstance(AppUtil.getApp()).logEvent(getEventName(event), bundle);
    }

    /**
     * Any number outside the three constants maps to the empty string, and that string is still
     * passed to Firebase as the event name.
     */
    private static String getEventName(int event) {
        switch (event) {
            case EventUtil.TYPE_REGISTER:
                return "sign_up";
            case EventUtil.TYPE_LOGIN:
                return "login";
            case EventUtil.TYPE_RECHARGE:
                return "add_payment_info";

            default:
                return "";
        }
    }

    /**
     * Only read through Gson reflection, so the private field names become the JSON keys. The
     * one-argument constructor leaves price null, and Gson's default settings then leave price out
     * of the output.
     */
    public static class EventBean {
        private String userId;
        private String price;

        public EventBean(String userId) {
            this.userId = userId;
        }

        public EventBean(String userId, String price) {
            this.userId = userId;
            this.price = price;
        }


    }
}
