package com.ixlevex.utakemeapp.chat;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.activity.ConversationActivity;
import com.ixlevex.utakemeapp.home.fragment.NewConversationFragment;

import io.rong.imkit.RongIM;

/** What a person looks at and taps in this area's screens, for the area's tests. */
public final class ChatScreens {

    private ChatScreens() {
    }

    /** The view under root that shows exactly this text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.getVisibility() == View.VISIBLE) {
            return root;
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = find(group.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps what a person sees as that text: the nearest view that answers a tap. */
    static void tap(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new AssertionError("nothing to tap at " + view);
        }
        v.performClick();
    }

    static void tap(Activity activity, String text) {
        View v = find(activity, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on " + AppDriver.visibleTexts(activity));
        }
        tap(v);
    }

    static void tap(Dialog dialog, String text) {
        View v = find(dialog.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on " + AppDriver.visibleTexts(dialog.getWindow().getDecorView()));
        }
        tap(v);
    }

    static java.util.List<String> texts(Dialog dialog) {
        return AppDriver.visibleTexts(dialog.getWindow().getDecorView());
    }

    /**
     * Opens the conversation with that user as the app's other screens do (the IM kit's route to
     * the app's conversation screen) and agrees to the notice about paid messages if it comes.
     */
    static Activity openChat(AppDriver driver, Activity from, String userId, String name) {
        RongIM.getInstance().startPrivateChat(from, userId, name);
        return loaded(driver, driver.runUntil(ConversationActivity.class));
    }

    /** Waits until the conversation screen has loaded and agrees to the notice about paid messages if it comes. */
    public static Activity loaded(AppDriver driver, Activity chat) {
        driver.settle(800);
        // the chat has loaded when the other's message prices (2804) are in, as "+" reads them
        driver.settleUntil(() -> ((androidx.fragment.app.FragmentActivity) chat).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NewConversationFragment && ((NewConversationFragment) f).getTargetUserChatPayInfo() != null), 5000);
        Dialog notice = AppDriver.shownDialog();
        if (notice != null && notice.findViewById(R.id.dmph_tv_confirm) != null) {
            notice.findViewById(R.id.dmph_tv_confirm).performClick();
        }
        return chat;
    }

    /** The text field of a conversation screen. */
    static android.widget.EditText editText(Activity chat) {
        return findEditText(chat.findViewById(R.id.rong_content));
    }

    private static android.widget.EditText findEditText(View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** Lets the app run until the condition holds (at most the given time). */
    static boolean waitFor(AppDriver driver, java.util.function.BooleanSupplier condition, int millis) {
        return driver.settleUntil(condition, millis);
    }

    /** The newest message row of a conversation screen, scrolled to as a person does. */
    static View lastMessage(AppDriver driver, Activity chat) {
        RecyclerView list = findList(chat.findViewById(R.id.rong_content));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle(200);
        return list.getChildAt(list.getChildCount() - 1);
    }

    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The first view under root that answers a tap (a message row's bubble). */
    static View firstTappable(View root) {
        if (root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = firstTappable(((ViewGroup) root).getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
