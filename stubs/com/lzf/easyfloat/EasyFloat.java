/* Stand-in for EasyFloat (com.lzf.easyfloat), not served by any registry: only the members this project calls. */
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Floats a layout above every screen of the app in its own system window (this needs the
 * overlay permission). The float can be dragged; with {@link SidePattern#RESULT_SIDE} it then
 * moves to the nearest screen edge. With {@link ShowPattern#FOREGROUND} it is hidden while the
 * app is in the background.
 */
public final class EasyFloat {
    /**
     * Shows one layout in an app-wide overlay window. Builder gathers the settings, and show()
     * goes on only when a layout is set, no float is live and the overlay permission is held.
     * FloatWindow then adds a hidden DragFrame through the WindowManager, places it by gravity on
     * the next frame once its size is known, and for FOREGROUND registers a ForegroundTracker. The
     * static current field holds the one live float, which dismiss() clears before removing its
     * window.
     */
    private static final String TAG = "EasyFloat";
    private static FloatWindow current;

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Removes the float, if one is shown. */
    public static void dismiss() {
        FloatWindow window = current;
        current = null;
        if (window != null) {
            window.remove();
        }
    }

    public static final class Builder {
        private final Context context;
        private ShowPattern showPattern = ShowPattern.FOREGROUND;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private boolean dragEnable = true;
        private int gravity = Gravity.START | Gravity.TOP;
        private int offsetX;
        private int offsetY;
        private int layoutId;
        private OnInvokeView invokeView;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public void show() {
            if (layoutId == 0) {
                Log.w(TAG, "no layout set");
                return;
            }
            if (current != null) {
                Log.w(TAG, "a float is already shown");
                return;
            }
            // Without the overlay permission this stub only logs a warning and shows nothing,
            // unlike EasyFloat, which asks the user for the permission itself before showing the
            // float.
            if (!PermissionUtils.checkPermission(context)) {
                Log.w(TAG, "no overlay permission; float not shown");
                return;
            }
            FloatWindow window = new FloatWindow(this);
            current = window;
            window.show();
        }
    }

    /** One float: its window, its drag handling and its foreground tracking. */
    private static final class FloatWindow {
        private final Builder config;
        private final Context appContext;
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private DragFrame frame;
        private Application.ActivityLifecycleCallbacks lifecycle;
        private final Set<Activity> started = Collections.newSetFromMap(new WeakHashMap<>());

        FloatWindow(Builder config) {
            this.config = config;
            this.appContext = config.context.getApplicationContext();
            this.windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        }

        void show() {
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.gravity = Gravity.START | Gravity.TOP;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            frame = new DragFrame(appContext);
            View content = LayoutInflater.from(appContext).inflate(config.layoutId, frame, false);
            frame.addView(content);
            frame.setVisibility(View.INVISIBLE);
            windowManager.addView(frame, params);
            if (config.invokeView != null) {
                config.invokeView.invoke(content);
            }
            frame.post(() -> {
                if (frame == null) {
                    return;
                }
                placeByGravity();
                frame.setVisibility(View.VISIBLE);
            });
            if (config.showPattern == ShowPattern.FOREGROUND && appContext instanceof Application) {
                lifecycle = new ForegroundTracker();
                ((Application) appContext).registerActivityLifecycleCallbacks(lifecycle);
            }
        }

        void remove() {
            if (lifecycle != null) {
                ((Application) appContext).unregisterActivityLifecycleCallbacks(lifecycle);
                lifecycle = null;
            }
            if (frame != null) {
                try {
                    windowManager.removeViewImmediate(frame);
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "float already removed: " + e);
                }
                frame = null;
            }
        }

        private Point screenSize() {
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            return size;
        }

        private void placeByGravity() {
            Point screen = screenSize();
            int w = frame.getWidth();
            int h = frame.getHeight();
            int g = Gravity.getAbsoluteGravity(config.gravity, frame.getLayoutDirection());
            int horizontal = g & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = g & Gravity.VERTICAL_GRAVITY_MASK;
            int x;
            if (horizontal == Gravity.RIGHT) {
                x = screen.x - w;
            } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
                x = (screen.x - w) / 2;
            } else {
                x = 0;
            }
            int y;
            if (vertical == Gravity.BOTTOM) {
                y = screen.y - h;
            } else if (vertical == Gravity.CENTER_VERTICAL) {
                y = (screen.y - h) / 2;
            } else {
                y = 0;
            }
            params.x = x + config.offsetX;
            params.y = y + config.offsetY;
            windowManager.updateViewLayout(frame, params);
        }

        private void moveToNearestSide() {
            Point screen = screenSize();
            int w = frame.getWidth();
            int h = frame.getHeight();
            int left = params.x;
            int right = screen.x - w - params.x;
            int top = params.y;
            int bottom = screen.y - h - params.y;
            int min = Math.min(Math.min(left, right), Math.min(top, bottom));
            if (min == left) {
                params.x = 0;
            } else if (min == right) {
                params.x = screen.x - w;
            } else if (min == top) {
                params.y = 0;
            } else {
                params.y = screen.y - h;
            }
            windowManager.updateViewLayout(frame, params);
        }

        /** Holds the layout and turns drags on it into moves of the window. */
        @SuppressLint("ViewConstructor")
        private final class DragFrame extends FrameLayout {
            private final int touchSlop;
            private float downRawX;
            private float downRawY;
            private int downX;
            private int downY;
            private boolean dragging;

            DragFrame(Context context) {
                super(context);
                touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (!config.dragEnable) {
                    return false;
                }
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = ev.getRawX();
                        downRawY = ev.getRawY();
                        downX = params.x;
                        downY = params.y;
                        dragging = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop) {
                            dragging = true;
                        }
                        return dragging;
                    default:
                        return false;
                }
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                if (!config.dragEnable) {
                    return super.onTouchEvent(ev);
                }
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = ev.getRawX();
                        downRawY = ev.getRawY();
                        downX = params.x;
                        downY = params.y;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        dragging = true;
                        params.x = downX + (int) (ev.getRawX() - downRawX);
                        params.y = downY + (int) (ev.getRawY() - downRawY);
                        windowManager.updateViewLayout(this, params);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging && config.sidePattern == SidePattern.RESULT_SIDE) {
                            moveToNearestSide();
                        }
                        dragging = false;
                        return true;
                    default:
                        return true;
                }
            }
        }

        /** Hides the float while none of the app's activities is started. */
        private final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
            @Override
            public void onActivityStarted(Activity activity) {
                started.add(activity);
                if (frame != null) {
                    frame.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started.remove(activity);
                if (started.isEmpty() && frame != null && !activity.isChangingConfigurations()) {
                    frame.setVisibility(View.GONE);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        }
    }
}
