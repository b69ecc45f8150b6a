/* Stand-in for RongCloud IMKit (io.rong.imkit.utils.RongDateUtils), not served by any registry: only the members this project calls. */
package io.rong.imkit.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

public class RongDateUtils {

    /** "HH:mm" today, "Yesterday HH:mm", "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm". */
    public static String getConversationFormatDate(long time, Context context) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        String hm = (String) DateFormat.format("HH:mm", then);
        if (sameDay(then, now)) {
            return hm;
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(then, yesterday)) {
            return "Yesterday " + hm;
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return DateFormat.format("MM-dd", then) + " " + hm;
        }
        return DateFormat.format("yyyy-MM-dd", then) + " " + hm;
    }

    /** Whether a time line goes above the current message: more than interval seconds after the previous one. */
    public static boolean isShowChatTime(Context context, long currentTime, long preTime, int interval) {
        return Math.abs(currentTime - preTime) > interval * 1000L;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
