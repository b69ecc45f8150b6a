/*
 * Opens fan videos through SocialSteps.openFanVideo, which lands on the play screen for a title in
 * the Hot or New list, and checks playing, unlocking and the player's state. Free plays, likes,
 * reports and swiping are checked on screen and in the store. Locked videos show an unlock dialog
 * whose confirm either spends coins or, when the balance is too low, opens a recharge screen
 * without spending. The last test drags the seek bar with touch events, then sends the app to the
 * background and back.
 */
package com.ixlevex.utakemeapp.openfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Watching fan videos from the Social tab: a free one, the next one, a paid one unlocked with coins. */
@RunWith(RobolectricTestRunner.class)
public class OpenFansWatchTest {

    private final AppDriver driver;

    public OpenFansWatchTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
        SocialSteps.framesFollowTime(false);
    }

    @Test
    public void freeVideoPlaysThenSwipeLeadsToTheNextOne() throws Exception {
        Activity play = SocialSteps.openFanVideo(driver, "New", "Cooking night highlights");
        assertTrue(AppDriver.visibleTexts(play).contains("@Nok"));
        Screens.tap(play.getWindow().getDecorView(), "Watch free");
        driver.settle(2000);
        List<String> texts = AppDriver.visibleTexts(play);
        assertFalse(texts.toString(), texts.contains("Watch free"));
        // the free play is counted for the demo user
        assertEquals("[4]", SocialSteps.openFans().getAsJsonObject("free_plays").get("100001").toString());
        // like: the count under the heart goes up
        play.findViewById(R.id.fofp_iv_collect).performClick();
        driver.settle(800);
        assertEquals("1", ((android.widget.TextView) play.findViewById(R.id.fofp_tv_like)).getText().toString());
        // another's video has no More; its share sheet offers report and block, and Report opens the report page
        assertFalse(play.findViewById(R.id.aofp_iv_more).isShown());
        play.findViewById(R.id.fofp_iv_share).performClick();
        driver.settle(800);
        Dialog share = Screens.dialog();
        assertNotNull(share);
        List<String> sheet = AppDriver.visibleTexts(share.getWindow().getDecorView());
        assertTrue(sheet.toString(), sheet.containsAll(List.of("Share to", "Report", "Block")));
        Screens.tap(share.getWindow().getDecorView(), "Report");
        driver.settle(300);
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(report), report.getComponent().getClassName().endsWith("ReportActivity"));
        // The report is aimed at the video's author, user 200002, who is passed as the targetId
        // extra.
        assertEquals("200002", report.getStringExtra("targetId"));
        // swipe up to the next video
        ViewPager2 pager = play.findViewById(R.id.aofp_ivp_container);
        // ViewPager2 is moved on by one page directly, as a swipe would do.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        driver.settle(2000);
        assertTrue(AppDriver.visibleTexts(play).contains("Dance practice, full take"));
    }

    @Test
    public void paidVideoUnlocksWithCoinsAndPlays() throws Exception {
        Activity play = SocialSteps.openFanVideo(driver, "Hot", "Backstage with Mira");
        Dialog unlock = Screens.dialog();
        assertNotNull("the unlock dialog shows on a locked video", unlock);
        List<String> texts = AppDriver.visibleTexts(unlock.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Unlock for 100 coins"));
        unlock.findViewById(R.id.cl_confirm).performClick();
        driver.settle(2000);
        JsonObject demo = AppDriver.gateway().store().user("100001");
        // The balance starts at 1000, which the recharge test shows unchanged, and this unlock
        // costs 100, so 1000 - 100 = 900 is left.
        assertEquals(900, demo.get("coupon").getAsInt());
        assertFalse(AppDriver.visibleTexts(play).contains("Unlock video"));
        // the next read of the video finds it bought
        assertTrue(SocialSteps.video(2).getAsJsonObject("buyers").has("100001"));
    }

    @Test
    public void aLockedVideoPlaysItsPreviewBeforeItIsUnlocked() throws Exception {
        Activity play = SocialSteps.openFanVideo(driver, "New", "Late game clutch moments");
        Dialog unlock = Screens.dialog();
        assertTrue(AppDriver.visibleTexts(unlock.getWindow().getDecorView()).contains("Watch the preview, then unlock the full video"));
        PlayerView preview = play.findViewById(R.id.fofp_pv_preview_player);
        // settleUntil returns whether the condition came true within 5000 ms. The preview player
        // must be shown and ready before any unlock.
        assertTrue(driver.settleUntil(() -> preview.isShown() && preview.getPlayer().getPlaybackState() == Player.STATE_READY, 5000));
    }

    @Test
    public void unlockingWithTooFewCoinsOpensRecharge() throws Exception {
        SocialSteps.openFanVideo(driver, "Hot", "Dance practice, full take");
        Dialog unlock = Screens.dialog();
        assertNotNull(unlock);
        unlock.findViewById(R.id.cl_confirm).performClick();
        driver.settle(1500);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Recharge"));
        // The confirm leads to recharge without taking coins, so the balance stays at 1000.
        assertEquals(1000, AppDriver.gateway().store().user("100001").get("coupon").getAsInt());
    }

    @Test
    public void aVideoDraggedOnItsSeekBarStillPlaysAfterTheAppComesBack() throws Exception {
        Activity play = SocialSteps.openFanVideo(driver, "New", "Cooking night highlights");
        Screens.tap(play.getWindow().getDecorView(), "Watch free");
        driver.settle(2000);
        PlayerView player = play.findViewById(R.id.fofp_pv_player);
        assertTrue(driver.settleUntil(() -> player.getPlayer() != null && player.getPlayer().getPlayWhenReady(), 5000));
        // the person drags the seek bar's thumb to the middle and lets go
        android.widget.SeekBar bar = ((com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar)
                play.findViewById(R.id.fofp_is_progress_bar)).getSeekBar();
        assertTrue(bar.isShown());
        float y = bar.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (float[] step : new float[][]{{android.view.MotionEvent.ACTION_DOWN, 0.1f},
                {android.view.MotionEvent.ACTION_MOVE, 0.3f}, {android.view.MotionEvent.ACTION_MOVE, 0.5f},
                {android.view.MotionEvent.ACTION_UP, 0.5f}}) {
            // The first argument reads t before t += 50 updates it, so each event is stamped 50 ms
            // after the previous one. The events are down at 10% of the width, moves to 30% and
            // 50%, and up at 50%, all at mid height. The float action code is cast back to int.
            android.view.MotionEvent event = android.view.MotionEvent.obtain(t, t += 50, (int) step[0], bar.getWidth() * step[1], y, 0);
            bar.dispatchTouchEvent(event);
            // recycle returns each obtained event to the pool once it has been dispatched.
            event.recycle();
        }
        driver.settle(1000);
        // Letting go of the thumb must not leave the player paused.
        assertTrue(player.getPlayer().getPlayWhenReady());
        // leaving the app and coming back resumes the video where it was, playing
        driver.toBackground();
        driver.settle(500);
        driver.toForeground();
        driver.settle(2000);
        // The view is looked up again after the app comes back. Its player is then polled until it
        // is set and playing.
        PlayerView again = play.findViewById(R.id.fofp_pv_player);
        assertTrue(driver.settleUntil(() -> again.getPlayer() != null && again.getPlayer().getPlayWhenReady(), 5000));
    }
}
