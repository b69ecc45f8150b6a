/*
 * Robolectric tests of ending a live as the anchor. In the first test, two viewers come to watch
 * and the back key asks for confirmation. Confirming closes the room in the backend and brings up
 * the replay dialog over the end data. The saved title must land last in the store's replays, and
 * the end screen counts the viewers. The second test closes the screen while live and expects the
 * backend to drop the anchor's live record.
 */
package com.ixlevex.utakemeapp.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.LiveRoom;
import com.ixlevex.utakemeapp.live.dialog.ReplayConfirmDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The anchor ends the live, sees its end data and saves the replay. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EndLiveTest {

    private final AppDriver driver;

    public EndLiveTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        PushRoom.leave(driver);
    }

    @Test
    public void endingShowsTheEndDataAndSavesTheReplay() throws Exception {
        Activity push = PushRoom.goLive(driver, "Songs tonight");
        // the demo user and Ben come to watch (on their own devices); Ben and Lin watched an earlier live
        PushRoom.comeToWatch("100001", "100002");
        // Back does not leave a running live; it shows the end confirmation first.
        push.onBackPressed();
        driver.settle(100);
        Dialog confirm = AppDriver.shownDialog();
        assertTrue(AppDriver.visibleTexts(confirm.getWindow().getDecorView()).contains("Are you sure you want to end the live stream?"));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The waitFor result is not asserted here; the replay dialog checks that follow fail if it
        // never appeared.
        LiveRoom.waitFor(driver, () -> AppDriver.shownDialog() instanceof ReplayConfirmDialog);
        // the room has closed: the backend shows Mira no more as live
        assertFalse(AppDriver.gateway().store().user(PushRoom.ANCHOR).has("live"));
        // the replay to save comes over the end data
        Dialog replay = AppDriver.shownDialog();
        assertTrue(AppDriver.visibleTexts(replay.getWindow().getDecorView()).contains("Save replay"));
        LiveRoom.picture(replay.getWindow().getDecorView(), "replay");
        ((EditText) replay.findViewById(R.id.drc_et_content)).setText("Best of tonight");
        replay.findViewById(R.id.drc_tv_confirm).performClick();
        // The toast and the stored replay are checked only once the dialog has closed after
        // saving.
        LiveRoom.waitFor(driver, () -> !replay.isShowing());
        assertEquals("Replay saved", ShadowToast.getTextOfLatestToast());
        JsonArray saved = AppDriver.gateway().store().seed.getAsJsonArray("replays");
        // New replays are appended, so the last entry is the one just saved.
        assertEquals("Best of tonight", saved.get(saved.size() - 1).getAsJsonObject().get("title").getAsString());
        assertFalse(replay.isShowing());
        List<String> end = AppDriver.visibleTexts(push);
        assertTrue(end.toString(), end.containsAll(List.of("The live stream has ended", "Duration", "Viewers", "New fans", "Income", "Back")));
        // Ben and Lin's earlier live does not count; only the two viewers of this live make the 2.
        assertEquals("2", ((TextView) push.findViewById(R.id.tv_look_num)).getText().toString());
        LiveRoom.picture(push.getWindow().getDecorView(), "end");
        push.findViewById(R.id.tv_back).performClick();
        driver.settle(100);
        assertTrue(push.isFinishing());
    }

    @Test
    public void closingTheScreenWhileLiveEndsTheLive() throws Exception {
        Activity push = PushRoom.goLive(driver, "Songs tonight");
        // the screen goes away while she is live (the system closes it)
        push.finish();
        // The waitFor only polls, so the assertion after it is what fails the test if the live
        // record stays.
        LiveRoom.waitFor(driver, () -> !AppDriver.gateway().store().user(PushRoom.ANCHOR).has("live"));
        assertFalse(AppDriver.gateway().store().user(PushRoom.ANCHOR).has("live"));
    }
}
