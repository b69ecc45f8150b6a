package com.ixlevex.utakemeapp.live;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/** The live-room steps the tests share: entering a room from the home list, tapping, waiting, pictures. */
public final class LiveRoom {

    private LiveRoom() {
    }

    /** Logs in the demo user, opens the home "Live" tab and taps the card of the anchor with this name. */
    static PullStreamActivity enter(AppDriver driver, String anchor) {
        return enter(driver, driver.logIn(null), anchor);
    }

    /** From the home screen of whoever logged in, the card of the anchor with this name on the "Live" tab. */
    static PullStreamActivity enter(AppDriver driver, Activity home, String anchor) {
        return enter(driver, home, anchor, false);
    }

    /** The same; with framesOnTheClock, the room's frames wait for the clock from the tap on the card on. */
    static PullStreamActivity enter(AppDriver driver, Activity home, String anchor, boolean framesOnTheClock) {
        RecyclerView nav = home.findViewById(R.id.rv_nav);
        waitFor(driver, () -> find(nav, "Live") != null);
        tap(nav, "Live");
        // the tab pager scrolls to the Live page before its cards are the ones on the screen
        View tab = find(nav, "Live");
        while (tab.getParent() != nav) tab = (View) tab.getParent();
        int live = nav.getChildAdapterPosition(tab);
        ViewPager2 pager = home.findViewById(R.id.vp_fragment);
        waitFor(driver, () -> pager.getCurrentItem() == live && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        View[] card = new View[1];
        waitFor(driver, () -> (card[0] = find(shownPage(home), anchor)) != null);
        if (card[0] == null) throw new AssertionError("no " + anchor + " on the Live tab: " + AppDriver.visibleTexts(shownPage(home)));
        View row = card[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        if (framesOnTheClock) framesOnTheClock();
        PullStreamActivity room = (PullStreamActivity) driver.runUntil(PullStreamActivity.class);
        // the room's answer (2105) has come once the viewer is among its audience
        waitFor(driver, () -> AppDriver.gateway().store().seed.getAsJsonObject("live_rooms").toString()
                .contains(com.ixlevex.utakemeapp.data.center.user.UserDataCenter.getInstance().getUserId()));
        driver.settle(1000);
        return room;
    }

    /**
     * The device's display draws a frame every 16 ms of its clock, so a room's long countdowns (a
     * red packet's) and endless animations (the barrage) wait for the clock instead of running at once.
     */
    public static void framesOnTheClock() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
    }

    /**
     * The app's background timers (RxJava's io scheduler: the room's polls) count on the device's
     * clock, as its main-thread timers do, and still run on a background thread when due; until
     * RxJavaPlugins.reset().
     */
    public static void timersOnTheClock() {
        android.os.Handler clock = new android.os.Handler(android.os.Looper.getMainLooper());
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(real -> new io.reactivex.Scheduler() {
            @Override
            public Worker createWorker() {
                Worker thread = real.createWorker();
                return new Worker() {
                    @Override
                    public io.reactivex.disposables.Disposable schedule(Runnable run, long delay, java.util.concurrent.TimeUnit unit) {
                        if (delay <= 0) return thread.schedule(run);
                        Runnable due = () -> thread.schedule(run);
                        clock.postDelayed(due, unit.toMillis(delay));
                        return io.reactivex.disposables.Disposables.fromRunnable(() -> clock.removeCallbacks(due));
                    }

                    @Override
                    public long now(java.util.concurrent.TimeUnit unit) {
                        return unit.convert(android.os.SystemClock.uptimeMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void dispose() {
                        thread.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return thread.isDisposed();
                    }
                };
            }
        });
    }

    /** The page of the room's pager on the screen: the room being watched. */
    public static View page(PullStreamActivity room) {
        ViewPager2 pager = (ViewPager2) ((ViewGroup) room.findViewById(R.id.pull_stream)).getChildAt(0);
        return pager.findViewWithTag(pager.getCurrentItem());
    }

    /** The home tab on the screen: the page of the tab pager that sits where the pager shows. */
    private static View shownPage(Activity home) {
        ViewGroup pages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.vp_fragment)).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) return pages.getChildAt(i);
        }
        return pages;
    }

    /**
     * The person backs out of every screen above the home screen (the room, a list it opened), so
     * that each one lets go of what it holds, as leaving does on a device.
     */
    public static void leave(AppDriver driver) {
        for (int i = 0; i < 5 && !(driver.current() instanceof HomeActivity); i++) {
            if (!driver.current().isFinishing()) driver.current().finish();
            driver.settle(200);
        }
    }

    /** Lets the app run (up to five seconds) until the condition holds; answers whether it did. */
    public static boolean waitFor(AppDriver driver, Callable<Boolean> condition) {
        return driver.settleUntil(() -> {
            try {
                return condition.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 5000);
    }

    /** Lets the app run (up to five seconds) until the view shows a text holding this. */
    public static boolean shows(AppDriver driver, View view, String text) {
        return waitFor(driver, () -> AppDriver.visibleTexts(view).toString().contains(text));
    }

    /** The shown view whose text is this, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text view whose text holds this (a chat line), or null. */
    public static View lineHolding(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = lineHolding(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text, or the nearest view holding it that takes taps. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + AppDriver.visibleTexts(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** A dialog's window laid out over the screen, as the device shows it (lists and pages fill in). */
    public static View layOut(View root) {
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        return root;
    }

    /** Saves a picture of the view (native graphics) under /tmp for a person to look at. */
    public static void picture(View view, String name) {
        if (view.getWidth() == 0) layOut(view);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/live-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
