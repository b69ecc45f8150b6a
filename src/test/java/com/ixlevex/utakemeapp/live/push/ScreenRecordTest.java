/*
 * Covers screen recording from the anchor's room and the clip list offered when the live ends. The
 * test registers an activity for the screen-capture intent, taps through the menu, and answers the
 * capture request with RESULT_OK. It then checks that the recording service started, uploads a
 * clip as the anchor and ends the live. At the end it expects the replay dialog and the clips
 * dialog together, and closes the clips after a confirmation. Robolectric's native graphics mode
 * is on, so views are really drawn when LiveRoom.picture takes them.
 */
package com.ixlevex.utakemeapp.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjectionManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.component.service.ScreenRecordAndShotService;
import com.ixlevex.utakemeapp.live.LiveRoom;
import com.ixlevex.utakemeapp.live.dialog.ReplayConfirmDialog;
import com.ixlevex.utakemeapp.live.dialog.ScreenRecordListDialog;
import com.ixlevex.utakemeapp.live.dialog.ScreenTipsDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Screen record from the room; the clips of the broadcast are offered when it ends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRecordTest {

    private final AppDriver driver;

    public ScreenRecordTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        PushRoom.leave(driver);
    }

    /** The dialog of this class on the screen, or null. */
    private static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return d;
        return null;
    }

    @Test
    public void recordingAsksToCaptureTheScreenAndTheLivesClipsShowAtItsEnd() throws Exception {
        Activity push = PushRoom.goLive(driver, "Clips");
        // the device's screen-capture prompt, as a phone has it (the host has none)
        Intent capture = ((MediaProjectionManager) push.getSystemService(MediaProjectionManager.class)).createScreenCaptureIntent();
        ComponentName prompt = capture.getComponent();
        shadowOf(push.getPackageManager()).addActivityIfNotPresent(prompt);
        shadowOf(push.getPackageManager()).addIntentFilterForActivity(prompt, new IntentFilter());

        push.findViewById(R.id.iv_menu).performClick();
        driver.settle(100);
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Screen record");
        driver.settle(100);
        AppDriver.shownDialog().findViewById(R.id.tv_screen_record).performClick();
        driver.settle(200);
        // The next started-for-result activity must target the capture component, which proves the
        // room asked for screen capture.
        ShadowActivity.IntentForResult asked = shadowOf(push).getNextStartedActivityForResult();
        assertEquals(prompt, asked.intent.getComponent());
        // the person agrees: the recording service takes the capture over
        shadowOf(push).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        Intent service = shadowOf(push.getApplication()).getNextStartedService();
        assertEquals(ScreenRecordAndShotService.class.getName(), service.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing requestCode fails this check as well as a wrong
        // one.
        assertEquals(74, service.getIntExtra("requestCode", 0));

        // a clip of this broadcast that the recorder uploaded (186) is offered when the live ends
        JsonObject clip = new JsonObject();
        // The clip's live_id is taken from the store's live, tying the upload to this broadcast.
        clip.addProperty("live_id", AppDriver.gateway().store().user(PushRoom.ANCHOR).getAsJsonObject("live").get("live_id").getAsString());
        clip.addProperty("draft", "video/clip_a.mp4");
        clip.addProperty("cover", "img/replay1.png");
        clip.addProperty("tag", "clip_a.mp4");
        PushRoom.as(PushRoom.ANCHOR, 186, clip);
        push.onBackPressed();
        driver.settle(100);
        AppDriver.shownDialog().findViewById(R.id.tv_confirm).performClick();
        // the end data comes with its replay to save, and the clips over it
        LiveRoom.waitFor(driver, () -> shown(ReplayConfirmDialog.class) != null && shown(ScreenRecordListDialog.class) != null);
        Dialog clips = shown(ScreenRecordListDialog.class);
        List<String> texts = AppDriver.visibleTexts(clips.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Post", "Save", "Share")));
        // Exactly one item is expected: the single clip uploaded above.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) clips.findViewById(R.id.rv_record)).getAdapter().getItemCount());
        LiveRoom.picture(clips.getWindow().getDecorView(), "clips");
        // closing asks first
        clips.findViewById(R.id.iv_close).performClick();
        driver.settle(100);
        // The tips dialog is laid out first so its texts and the OK button can be found.
        View ask = LiveRoom.layOut(shown(ScreenTipsDialog.class).getWindow().getDecorView());
        assertTrue(AppDriver.visibleTexts(ask).contains("Leave without keeping these clips?"));
        LiveRoom.picture(ask, "clips-close");
        LiveRoom.tap(ask, "OK");
        // OK must dismiss the clips dialog itself, not only the question.
        assertTrue(LiveRoom.waitFor(driver, () -> !clips.isShowing()));
    }
}
