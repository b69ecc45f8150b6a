package com.ixlevex.utakemeapp.works;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.works.fragment.WorksParentFragment;

import java.io.FileOutputStream;
import java.io.IOException;

/** The steps of this area's tests: the Posts tab after login, its current page, the backend's works. */
final class WorksSteps {

    private WorksSteps() {
    }

    /** Logs in (the demo user, or the given account) and opens the Posts tab. */
    static Activity postsTab(AppDriver driver, String... account) {
        Activity home = account.length == 0 ? driver.logIn(null) : driver.logIn(account[0], account[1], null);
        home.findViewById(R.id.hti_works).performClick();
        driver.settle(1500);
        return home;
    }

    /** The pager list of the Posts tab's shown list (Following or Recommended). */
    static RecyclerView shownList(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof WorksParentFragment)) continue;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child.isVisible()) return child.getView().findViewById(R.id.rv_works);
            }
        }
        throw new AssertionError("no Posts list shown");
    }

    /** The page of the list at this position, as it is bound now. */
    static View page(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A work as the backend keeps it. */
    static JsonObject work(int opusId) throws IOException {
        for (JsonObject w : AppDriver.gateway().store().works) {
            if (w.get("opus_id").getAsInt() == opusId) return w;
        }
        return null;
    }

    /** Saves a picture of the view under /tmp, to look at. */
    static void picture(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/works_" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
