/*
 * Robolectric test of the horizontal drag that ClearScreenHelper binds to content inside
 * RelativeRootView. The root is measured and laid out at 320x480 by hand, so it has a size without
 * a window. Touch events are dispatched straight to the root, and the main looper is then idled so
 * the release animation can finish.
 */
package com.ixlevex.util.scroll.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.util.scroll.ClearScreenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The swipe that slides the call and live screen's content aside and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RelativeRootViewTest {

    @Test
    public void dragBroughtBackIntoTheDeadZoneSettlesTheContentInPlace() {
        RelativeRootView root = new RelativeRootView(RuntimeEnvironment.getApplication());
        View content = new View(root.getContext());
        // The content is clickable, so the press lands on a child that takes touches.
        content.setClickable(true);
        root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 480);
        new ClearScreenHelper(root.getContext(), root).bind(content);

        touch(root, MotionEvent.ACTION_DOWN, 10);
        touch(root, MotionEvent.ACTION_MOVE, 100);
        touch(root, MotionEvent.ACTION_MOVE, 130);
        // Moving from a press at 10 to 130 leaves the content at 70, not 120, so it does not
        // follow the finger one-to-one.
        assertEquals(70f, content.getTranslationX(), 0);
        touch(root, MotionEvent.ACTION_MOVE, 40);
        touch(root, MotionEvent.ACTION_UP, 40);
        // The settle after release runs on the main looper, so 500 ms of idle time let it reach
        // its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Let go at 40, back near the starting point, the content returns to 0 instead of staying
        // shifted.
        assertEquals(0f, content.getTranslationX(), 0);
    }

    private static void touch(View root, int action, float x) {
        // Each event has y at 200, well inside the 480 height, and only x changes.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 200, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }
}
