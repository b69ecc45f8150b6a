package com.ixlevex.utakemeapp.home;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** Taps of the home area's tests: by the words a person reads, and the dialogs on the screen. */
final class HomeScreens {

    private HomeScreens() {
    }

    /** Taps the view that shows this text (or the nearest ancestor that takes taps). */
    static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on the screen");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The address the first web page view under root loaded last. */
    static String loadedUrl(View root) {
        if (root instanceof android.webkit.WebView) {
            return org.robolectric.Shadows.shadowOf((android.webkit.WebView) root).getLastLoadedUrl();
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                String url = loadedUrl(group.getChildAt(i));
                if (url != null) {
                    return url;
                }
            }
        }
        return null;
    }

    /**
     * The texts a person sees: like AppDriver.visibleTexts, but of a pager only the page on the
     * screen (pagers keep their other pages laid out beside it).
     */
    static java.util.List<String> shownTexts(View root) {
        endPagerScrolls(root);
        java.util.List<String> texts = new java.util.ArrayList<>();
        collectShown(root, texts);
        return texts;
    }

    /**
     * A device draws frames, and a ViewPager moves its page while drawing (computeScroll); the host
     * draws none, so the pagers' scrolls are driven to their end here.
     */
    static void endPagerScrolls(View view) {
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            view.computeScroll();
            view.computeScroll();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endPagerScrolls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void collectShown(View view, java.util.List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean pager = view instanceof androidx.viewpager.widget.ViewPager
                    || view.getParent() instanceof androidx.viewpager2.widget.ViewPager2;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (pager && child.getLeft() - view.getScrollX() != 0) {
                    continue;
                }
                collectShown(child, texts);
            }
        }
    }

    /** A touch that lifts where it went down: a tap for views that read touches, not clicks. */
    static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** The showing dialog of this class, or null. */
    @SuppressWarnings("unchecked")
    static <T extends Dialog> T dialog(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && type.isInstance(d)) {
                found = (T) d;
            }
        }
        return found;
    }
}
