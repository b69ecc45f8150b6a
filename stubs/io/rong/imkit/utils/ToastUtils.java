/* Stand-in for RongCloud IMKit (io.rong.imkit.utils.ToastUtils), not served by any registry: only the members this project calls. */
package io.rong.imkit.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String text, int duration) {
        if (context != null) {
            Toast.makeText(context, text, duration).show();
        }
    }
}
