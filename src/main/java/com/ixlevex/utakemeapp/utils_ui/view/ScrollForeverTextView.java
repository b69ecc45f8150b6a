/*
 * A single-line text view that scrolls its text as a marquee without end and reports each marquee
 * restart to an optional listener. Every constructor runs init, which sets up the marquee and then
 * uses reflection to swap TextView's private marquee object for one whose restart callback is
 * wrapped. Overriding isFocused keeps the marquee running without real focus.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import io.rong.imlib.dynamic.ReflectUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import me.weishu.reflection.Reflection;

/**
 * 能夠無限滾動TextView
 */
public class ScrollForeverTextView extends AppCompatTextView {
    /**
     * The marquee's own restart callback, captured before it is replaced so the wrapper can still
     * delegate to it.
     */
    private Choreographer.FrameCallback mRealRestartCallbackObj;
    private Choreographer.FrameCallback mFakeRestartCallback;
    /**
     * Listener read on every restart frame, so it may be null or changed at any time.
     */
    MarqueeCallback marqueeCallback;
    public ScrollForeverTextView(Context context) {
        super(context);
        init();
    }

    public ScrollForeverTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollForeverTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.requestFocus();
        this.setSingleLine();
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.setFocusable(true);
        // A limit of -1 makes the marquee repeat indefinitely.
        this.setMarqueeRepeatLimit(-1);
        setMarqueeCallback();
    }

    /**
     * Installs a fresh TextView Marquee whose restart callback is wrapped via reflection,
     * so that each completed marquee loop is reported to the {@link MarqueeCallback}.
     */
    public void setMarqueeCallback() {
        try {
            // Lifts hidden-API limits so the private fields can be read; any failure below is
            // caught, and the view keeps its default, unreported marquee.
            Reflection.unseal(getContext().getApplicationContext());
            Field mMarqueeField = ReflectUtil.findField(TextView.class,"mMarquee");
            Class<?> cls = Class.forName("android.widget.TextView$Marquee");
            final Constructor<?> constructor = cls.getDeclaredConstructor(TextView.class);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            final Object marquee = constructor.newInstance(this);
            Field mRestartField = ReflectUtil.findField(cls,"mRestartCallback");
            mRealRestartCallbackObj = (Choreographer.FrameCallback) mRestartField.get(marquee);
            mFakeRestartCallback = new Choreographer.FrameCallback() {
                @Override
                public void doFrame(long frameTimeNanos) {
                    // The real callback runs first so scrolling restarts, then the listener is
                    // told, always with a delay of 0.
                    mRealRestartCallbackObj.doFrame(frameTimeNanos);
                    if (marqueeCallback != null) marqueeCallback.onMarqueeDone(0L);
                }
            };
            mRestartField.set(marquee, mFakeRestartCallback);
            mMarqueeField.set(this, marquee);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMarqueeCallback(MarqueeCallback marqueeCallback) {
        this.marqueeCallback = marqueeCallback;
    }

    /**
     * TextView runs a marquee only while focused or selected, so always reporting focus keeps this
     * one scrolling.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    public interface MarqueeCallback {
        void onMarqueeDone(long delay);
    }
}
