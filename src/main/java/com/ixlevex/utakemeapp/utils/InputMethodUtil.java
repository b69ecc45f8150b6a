/*
 * Shows and hides the soft keyboard through InputMethodManager, and each static call writes a log
 * line under the tag "utilTagTestScreen". Hiding works either by window token, which needs a
 * focused view or a list of views, or by toggling the keyboard.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixlevex.util.log.WriteLogUtil;

import java.util.List;

public class InputMethodUtil {
    public static void showInput(Context context, EditText et) {
        WriteLogUtil.write("utilTagTestScreen", "showInput");
        // Focus comes first because the keyboard is shown for the focused view.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideShowKeyboard(Context context) {
        WriteLogUtil.write("utilTagTestScreen", "hideShowKeyboard with context");
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state: it hides the keyboard when shown and shows
        // it when hidden.
        if ((imm != null) && imm.isActive())
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideSoftKeyboard(Activity activity) {
        WriteLogUtil.write("utilTagTestScreen", "hideSoftKeyboard with activity");
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (null != view)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * An instance method, unlike the others; it hides by each view's window token, and a null list
     * does nothing.
     */
    public void hideSoftKeyboard(Context context, List<View> views) {
        if (views == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
