/*
 * Tests of replays, driven from login with native graphics: a profile's Replays grid, played and
 * liked; the grid's paging, both carried on into the player and retried after a failed page; and a
 * replay saved when a live ends, found again in the user's own replays. Several tests add entries
 * to the backend seed's replays array before any screen opens, so the grid loads them. They also
 * read seed entries back after a tap to see what the backend stored. replay(id) finds a seed entry
 * by rerun_id. The WorksSteps helpers open Mira's profile and its tabs.
 */
package com.ixlevex.utakemeapp.replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.live.activity.PushStreamActivity;
import com.ixlevex.utakemeapp.live.dialog.ReplayConfirmDialog;
import com.ixlevex.utakemeapp.live.push.PushRoom;
import com.ixlevex.utakemeapp.personal.ui.EditPersonInfoActivity;
import com.ixlevex.utakemeapp.replay.ui.activity.ReplayPlayListActivity;
import com.ixlevex.utakemeapp.replay.ui.activity.ReplaySelfListActivity;
import com.ixlevex.utakemeapp.works.WorksSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.List;

/** Replays from login: on a profile and in my replays, played and liked, and one saved at the end of a live. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplayJobsTest {

    /**
     * JUnit makes a new instance for each test, so every test has its own driver.
     */
    private final AppDriver driver;

    public ReplayJobsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        // Runs after each test, pass or fail.
        driver.close();
    }

    @Test
    public void aProfilesReplaysPlayAndAreLiked() throws Exception {
        Activity profile = WorksSteps.miraProfile(driver);
        // Opens the profile's Replays tab and returns its grid.
        RecyclerView grid = WorksSteps.profileTab(driver, profile, "Replays");
        // the approved two, newest first: the acoustic hour, 12 views, no like yet
        assertEquals(2, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
        // The list comparison is exact and ordered: the view count comes first, then the like
        // count.
        assertEquals(List.of("12", "0"), AppDriver.visibleTexts(grid.findViewHolderForAdapterPosition(0).itemView));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity player = driver.runUntil(ReplayPlayListActivity.class);
        List<String> texts = driver.settleUntilShown(player, "Acoustic hour");
        assertTrue(texts.toString(), texts.contains("@Mira") && texts.contains("ReturnId:2"));
        // Hands the player's whole view to WorksSteps.picture under the name replay_player.
        WorksSteps.picture(player.getWindow().getDecorView(), "replay_player");
        // This is the seed's own JsonObject, not a copy, so after the tap its likes array shows
        // what the backend stored there.
        JsonObject acoustic = replay(2);
        player.findViewById(R.id.frp_iv_like).performClick();
        // settleUntil's result is ignored here; the assertion on the next line makes a timeout
        // fail.
        driver.settleUntil(() -> acoustic.getAsJsonArray("likes").size() == 1, 3000);
        assertEquals(1, acoustic.getAsJsonArray("likes").size());
        // The like count shown in the player must update to 1.
        assertTrue(AppDriver.visibleTexts(player).toString(), driver.settleUntilShown(player, "1").contains("1"));
    }

    @Test
    public void thePlayerGoesOnAfterTheReplayPagesTheGridShowed() throws Exception {
        // Mira has kept 25 replays: her profile's grid shows them ten at a time
        JsonArray replays = AppDriver.gateway().store().seed.getAsJsonArray("replays");
        // Two seed replays plus these 23 copies make 25. Each copy gets rerun_id 101 to 123 and a
        // time one second older than the copy before: i=1 gives 101 at 1699999999, and i=23 gives
        // 123 at 1699999977.
        for (int i = 1; i <= 23; i++) {
            // deepCopy keeps the overwritten properties off replay 1 itself.
            JsonObject older = replay(1).deepCopy();
            older.addProperty("rerun_id", 100 + i);
            older.addProperty("time", 1700000000 - i);
            older.addProperty("title", "Old songs " + i);
            replays.add(older);
        }
        Activity profile = WorksSteps.miraProfile(driver);
        RecyclerView grid = WorksSteps.profileTab(driver, profile, "Replays");
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // she scrolls down the grid: its second page comes, and she taps its last replay
        grid.scrollToPosition(shown.getData().size());
        driver.settleUntil(() -> shown.getData().size() == 20, 5000);
        // The extra wait lets the grid lay out the new cells before position 19 is looked up.
        driver.settle(500);
        assertEquals(20, shown.getData().size());
        // Position 19, zero-based, is the last cell of the second page of ten.
        grid.scrollToPosition(19);
        driver.settle(300);
        grid.findViewHolderForAdapterPosition(19).itemView.performClick();
        Activity player = driver.runUntil(ReplayPlayListActivity.class);
        ViewPager2 pages = WorksSteps.first(player.findViewById(R.id.fl_container), ViewPager2.class);
        // More than 20 pages means the player went on past what the grid had shown. 25 would be
        // the whole set, with none of the 25 listed twice.
        driver.settleUntil(() -> pages.getAdapter().getItemCount() > 20, 5000);
        // the player goes on with the five older ones, each once
        assertEquals(25, pages.getAdapter().getItemCount());
    }

    @Test
    public void aFailedSecondPageOfTheGridLoadsWhenTriedAgain() throws Exception {
        // Mira has kept 15 replays: two pages of the grid
        JsonArray replays = AppDriver.gateway().store().seed.getAsJsonArray("replays");
        // Two seed replays plus 13 copies make 15: a first page of 10 and a second page of 5.
        for (int i = 1; i <= 13; i++) {
            JsonObject older = replay(1).deepCopy();
            older.addProperty("rerun_id", 100 + i);
            older.addProperty("time", 1700000000 - i);
            replays.add(older);
        }
        Activity profile = WorksSteps.miraProfile(driver);
        RecyclerView grid = WorksSteps.profileTab(driver, profile, "Replays");
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // she scrolls down the grid while the backend can't answer just now
        AppDriver.whileBusy(2901, backend.WorksProcs::register, () -> {
            // getItemCount counts the footer too, unlike getData, so the last position is the
            // footer.
            grid.scrollToPosition(shown.getItemCount() - 1);
            driver.settle(1500);
        });
        // Scrolls to the footer again once whileBusy returns, so its view holder is bound when it
        // is looked up.
        grid.scrollToPosition(shown.getItemCount() - 1);
        driver.settle(300);
        // the footer offers to try again, and a tap loads the second page
        View footer = grid.findViewHolderForAdapterPosition(shown.getItemCount() - 1).itemView;
        assertEquals(View.VISIBLE, footer.findViewById(R.id.dlm_tv_fail).getVisibility());
        footer.performClick();
        // 15 is the full set: 10 from the first page and 5 from the retried second page.
        driver.settleUntil(() -> shown.getData().size() == 15, 5000);
        assertEquals(15, shown.getData().size());
    }

    @Test
    public void aReplaySavedAtTheEndOfALiveShowsInMyReplays() throws Exception {
        // Nok may keep replays (the live-replay permission): she goes live
        Activity home = driver.logIn("nok", "nok123", null);
        // PushRoom.tapGoLive starts the go-live flow from the home screen.
        PushRoom.tapGoLive(driver, home);
        Activity push = driver.runUntil(PushStreamActivity.class);
        ((EditText) push.findViewById(R.id.et_live_title)).setText("Songs tonight");
        push.findViewById(R.id.tv_start_live).performClick();
        // Nok's user object in the backend store; the next line polls it until the backend records
        // that her live started.
        JsonObject nok = AppDriver.gateway().store().user("200002");
        driver.settleUntil(() -> nok.has("live") && nok.getAsJsonObject("live").has("started"), 5000);
        driver.settle(400);
        // she ends the live and saves its replay under a title
        push.onBackPressed();
        driver.settleUntil(() -> AppDriver.shownDialog() != null, 3000);
        AppDriver.shownDialog().findViewById(R.id.tv_confirm).performClick();
        driver.settleUntil(() -> AppDriver.shownDialog() instanceof ReplayConfirmDialog, 5000);
        Dialog save = AppDriver.shownDialog();
        ((EditText) save.findViewById(R.id.drc_et_content)).setText("Best of tonight");
        save.findViewById(R.id.drc_tv_confirm).performClick();
        // Waits for the save dialog to close before leaving the live screen.
        driver.settleUntil(() -> !save.isShowing(), 3000);
        push.findViewById(R.id.tv_back).performClick();
        driver.settle(300);
        // my replays, from the profile editing screen, shown for her permission
        home.findViewById(R.id.hti_person).performClick();
        driver.settleUntilShown(home, "Nok");
        // the Me page's refreshed data, which the edit screen takes, counts the new replay
        driver.settleUntil(() -> UserDataCenter.getInstance().getUserDataNew().extra.rerun.total == 1, 5000);
        home.findViewById(R.id.iv_edit_person).performClick();
        Activity edit = driver.runUntil(EditPersonInfoActivity.class);
        driver.settle(500);
        assertTrue(edit.findViewById(R.id.cip_replay).isShown());
        // The replay row must show exactly its label and a count of 1.
        assertEquals(List.of("Replays", "1"), AppDriver.visibleTexts(edit.findViewById(R.id.cip_replay)));
        edit.findViewById(R.id.cip_replay).performClick();
        Activity mine = driver.runUntil(ReplaySelfListActivity.class);
        RecyclerView grid = WorksSteps.first(mine.findViewById(R.id.fl_container), RecyclerView.class);
        // Waits up to ten seconds for the first cell of my replays to be bound.
        driver.settleUntil(() -> grid.findViewHolderForAdapterPosition(0) != null, 10000);
        WorksSteps.picture(mine.getWindow().getDecorView(), "my_replays");
        // her one replay, the new one, under review
        assertEquals(1, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
        // The cell's first visible text is its review state.
        assertEquals("Under review", AppDriver.visibleTexts(grid.findViewHolderForAdapterPosition(0).itemView).get(0));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity player = driver.runUntil(ReplayPlayListActivity.class);
        List<String> texts = driver.settleUntilShown(player, "Best of tonight");
        assertTrue(texts.toString(), texts.contains("Best of tonight"));
    }

    /**
     * Scans the seed's replays in order and returns the first entry whose rerun_id matches, as the
     * stored object itself, or null when none matches. The IOException comes from
     * AppDriver.gateway().
     */
    private static JsonObject replay(int rerunId) throws IOException {
        for (JsonElement e : AppDriver.gateway().store().seed.getAsJsonArray("replays")) {
            if (e.getAsJsonObject().get("rerun_id").getAsInt() == rerunId) return e.getAsJsonObject();
        }
        return null;
    }
}
