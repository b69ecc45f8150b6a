package com.ixlevex.utakemeapp.live;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/** The live-room steps the tests share: entering a room from the home list, tapping, pictures. */
final class LiveRoom {

    private LiveRoom() {
    }

    /** Logs in the demo user, opens the home "Live" tab and taps the room with this title. */
    static PullStreamActivity enter(AppDriver driver, String title) {
        Activity home = driver.logIn(null);
        driver.settle(1500);
        RecyclerView nav = home.findViewById(R.id.rv_nav);
        nav.scrollToPosition(1);
        driver.settle(300);
        tap(nav, "Live");
        View row = null;
        for (int i = 0; i < 30 && row == null; i++) {
            driver.settle(200);
            row = find(home.getWindow().getDecorView(), title);
            // the tab strip may still be filling in: the person taps "Live" again
            if (row == null && i % 5 == 4 && find(nav, "Live") != null) tap(nav, "Live");
            View first = find(home.getWindow().getDecorView(), "Evening songs");
            if (row == null && first != null) {
                // the person scrolls the room list down
                while (!(first.getParent() instanceof RecyclerView)) first = (View) first.getParent();
                RecyclerView list = (RecyclerView) first.getParent();
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
        }
        if (row == null) throw new AssertionError("no room " + title + " in " + AppDriver.visibleTexts(home));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        PullStreamActivity room = (PullStreamActivity) driver.runUntil(PullStreamActivity.class);
        driver.settle(1500);
        return room;
    }

    /** The person leaves the room (back), so that it lets go of the app's shared state. */
    static void leave(AppDriver driver) {
        if (driver.current() instanceof PullStreamActivity && !driver.current().isFinishing()) {
            driver.current().finish();
            driver.settle(300);
        }
    }

    /** Lets the app run (up to three seconds) until the view shows a text holding this. */
    static boolean shows(AppDriver driver, View view, String text) {
        for (int i = 0; i < 15; i++) {
            if (AppDriver.visibleTexts(view).toString().contains(text)) return true;
            driver.settle(200);
        }
        return AppDriver.visibleTexts(view).toString().contains(text);
    }

    /** The shown view whose text is this, or null. */
    static View find(View view, String text) {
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

    /** Taps the text, or the nearest clickable view holding it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + AppDriver.visibleTexts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Saves a picture of the view (native graphics) for a person to look at. */
    static void picture(View view, String file) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
