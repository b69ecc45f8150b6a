/*
 * Checks PC live. Choosing "PC live" on the preview before start makes the store's live carry
 * live_type 3. The room then shows an rtmp push address, which the Copy button puts on the
 * clipboard and the menu's "Push settings" shows again. openPreview and start are called
 * separately so the mode can be chosen between them.
 */
package com.ixlevex.utakemeapp.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.LiveRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Where the config switches PC live on, the anchor goes live from a PC with the push address. */
@RunWith(RobolectricTestRunner.class)
public class PcLiveTest {

    private final AppDriver driver;

    public PcLiveTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        PushRoom.leave(driver);
    }

    @Test
    public void pcModeShowsThePushAddressToCopyAndAgainFromTheMenu() throws Exception {
        // The mode must be picked in the preview, before start sends the live to the backend.
        Activity push = PushRoom.openPreview(driver);
        LiveRoom.tap(push.getWindow().getDecorView(), "PC live");
        PushRoom.start(driver, push);
        assertEquals(3, AppDriver.gateway().store().user(PushRoom.ANCHOR).getAsJsonObject("live").get("live_type").getAsInt());
        View address = AppDriver.shownDialog().getWindow().getDecorView();
        List<String> texts = AppDriver.visibleTexts(address);
        assertTrue(texts.toString(), texts.contains("Push address for your PC"));
        // The address is read from the dialog's field, so the later checks compare against what
        // the person saw.
        String url = ((android.widget.TextView) address.findViewById(R.id.dplo_et_container)).getText().toString();
        assertTrue(url, url.startsWith("rtmp://") && url.contains("stream_"));
        LiveRoom.tap(address, "Copy");
        ClipboardManager clipboard = (ClipboardManager) push.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        push.findViewById(R.id.iv_menu).performClick();
        driver.settle(100);
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Push settings");
        driver.settle(100);
        // The same url must appear in the push settings dialog opened from the menu.
        assertTrue(AppDriver.visibleTexts(AppDriver.shownDialog().getWindow().getDecorView()).contains(url));
    }
}
