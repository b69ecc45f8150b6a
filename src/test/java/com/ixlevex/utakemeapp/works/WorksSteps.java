package com.ixlevex.utakemeapp.works;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.adapter.PersonHomeAuthorTabAdapter;
import com.ixlevex.utakemeapp.personal.bean.entity.PersonHomeAnchorTabBean;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.works.fragment.WorksParentFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.io.IOException;

/** The steps of this area's tests (works and replays): the Posts tab after login, its current page, a profile's tabs, the backend's works. */
public final class WorksSteps {

    private WorksSteps() {
    }

    /** Logs in (the demo user, or the given account) and opens the Posts tab. */
    public static Activity postsTab(AppDriver driver, String... account) {
        Activity home = account.length == 0 ? driver.logIn(null) : driver.logIn(account[0], account[1], null);
        home.findViewById(R.id.hti_works).performClick();
        driver.settle(1500);
        return home;
    }

    /** The pager list of the Posts tab's shown list (Following or Recommended). */
    public static RecyclerView shownList(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof WorksParentFragment)) continue;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child.isVisible()) return child.getView().findViewById(R.id.rv_works);
            }
        }
        throw new AssertionError("no Posts list shown");
    }

    /** The demo user opens Mira's profile: her picture on her work in the Posts tab's Following list. */
    public static Activity miraProfile(AppDriver driver) {
        Activity home = postsTab(driver);
        home.findViewById(R.id.tv_works_follow).performClick();
        driver.settle(1000);
        page(shownList(home), 0).findViewById(R.id.iv_user_logo).performClick();
        return driver.runUntil(PersonHomePageActivity.class);
    }

    /** Taps the profile's tab of this name; answers the list of the page it shows, once the list has rows. */
    public static RecyclerView profileTab(AppDriver driver, Activity profile, String name) {
        RecyclerView tabs = profile.findViewById(R.id.aphp_rv_author_tab);
        // the strip names only the chosen tab: the person scrolls it to the tab and taps it
        assertTrue("no tab " + name, driver.settleUntil(() -> tab(tabs, name) >= 0, 10000));
        tabs.scrollToPosition(tab(tabs, name));
        driver.settle(100);
        tabs.findViewHolderForAdapterPosition(tab(tabs, name)).itemView.performClick();
        // the pager's page on screen, once it has scrolled there and its list has its rows
        ViewPager2 pager = profile.findViewById(R.id.person_pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView[] shown = new RecyclerView[1];
        driver.settleUntil(() -> {
            RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
            shown[0] = page == null ? null : first(page.itemView, RecyclerView.class);
            return pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE && shown[0] != null
                    && !((BaseQuickAdapter<?, ?>) shown[0].getAdapter()).getData().isEmpty()
                    && shown[0].findViewHolderForAdapterPosition(0) != null;
        }, 10000);
        return shown[0];
    }

    private static int tab(RecyclerView tabs, String name) {
        List<?> data = tabs.getAdapter() == null ? List.of() : ((PersonHomeAuthorTabAdapter) tabs.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(((PersonHomeAnchorTabBean) data.get(i)).title)) return i;
        }
        return -1;
    }

    /** The person swipes the pager list to this page; it settles there. */
    static void swipeTo(AppDriver driver, RecyclerView list, int position) {
        list.smoothScrollToPosition(position);
        driver.settle(300);
        driver.settleUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE, 4000);
    }

    /** The page of the list at this position, as it is bound now. */
    static View page(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The person picks files in the picker the app opened (PictureSelector, a screen of the
     * device here): the picker leaves, and the files come back to the screen that asked.
     */
    static void pick(AppDriver driver, Activity caller, String mimeType, String... names) throws IOException {
        // the picker is the newest screen the app asked for (system requests around it were answered already)
        Intent picker = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) picker = next;
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Bitmap frame = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF3366CC);
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (mimeType.startsWith("video")) {
                // the device's decoder reads the video's first frame
                ShadowMediaMetadataRetriever.addFrame(file.getAbsolutePath(), 0, frame);
            }
            LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), mimeType);
            media.setRealPath(file.getAbsolutePath());
            media.setDuration(mimeType.startsWith("video") ? 5000 : 0);
            picked.add(media);
        }
        shadowOf(caller).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        driver.settle(300);
    }

    /** Logs in as the anchor Mira and opens her profile editing screen (the entries to her works and replays). */
    public static Activity editProfile(AppDriver driver) {
        return editProfile(driver, driver.logIn("mira", "mira123", null));
    }

    /** Opens the profile editing screen of the user logged in on this home screen (Mira). */
    public static Activity editProfile(AppDriver driver, Activity home) {
        home.findViewById(R.id.hti_person).performClick();
        // the Me tab has her profile once it shows her name
        driver.settleUntil(() -> AppDriver.visibleTexts(home).contains("Mira"), 6000);
        home.findViewById(R.id.iv_edit_person).performClick();
        Activity edit = driver.runUntil(com.ixlevex.utakemeapp.personal.ui.EditPersonInfoActivity.class);
        driver.settle(500);
        return edit;
    }

    /** Opens my works from the profile editing screen, agreeing to the album notice the first time. */
    static Activity myWorks(AppDriver driver, Activity edit) {
        edit.findViewById(R.id.cip_works).performClick();
        Activity works = driver.runUntil(com.ixlevex.utakemeapp.works.activity.WorksActivity.class);
        driver.settle(1000);
        return works;
    }

    /** A work as the backend keeps it. */
    static JsonObject work(int opusId) throws IOException {
        for (JsonObject w : AppDriver.gateway().store().works) {
            if (w.get("opus_id").getAsInt() == opusId) return w;
        }
        return null;
    }

    /** The work added last, as the backend keeps it. */
    static JsonObject newest() throws IOException {
        List<JsonObject> works = AppDriver.gateway().store().works;
        return works.get(works.size() - 1);
    }

    /** The first view of this class in the tree (views the layout names by no id). */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Saves a picture of the view under /tmp, to look at. */
    public static void picture(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/works_" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
