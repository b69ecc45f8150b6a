package com.ixlevex.utakemeapp.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Switch;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.LiveRoom;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.zego.face.FilterManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The beauty panel and stickers of the preview, with the beauty licence refused. */
@RunWith(RobolectricTestRunner.class)
public class BeautyTest {

    private final AppDriver driver;

    public BeautyTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        PushRoom.leave(driver);
    }

    @Test
    public void beautyPanelOpensAndFramesPassUnchangedWithoutTheLicence() {
        Activity push = PushRoom.openPreview(driver);
        push.findViewById(R.id.iv_preview_set_face).performClick();
        driver.settle(100);
        View panel = push.findViewById(R.id.layout_face);
        assertEquals(View.VISIBLE, panel.getVisibility());
        List<String> texts = AppDriver.visibleTexts(panel);
        assertTrue(texts.toString(), texts.containsAll(List.of("Beauty", "Smooth", "Whiten", "Filter")));
        // the person turns beauty off: the choice is kept and the controls are covered
        ((Switch) push.findViewById(R.id.lfd_switch_beauty)).setChecked(false);
        assertFalse(UserDataCenter.getInstance().getBeautySwitch());
        assertEquals(View.VISIBLE, push.findViewById(R.id.lfd_v_cover).getVisibility());
        // the licence was refused: no beauty engine, each camera frame goes out as it came
        assertFalse(AppGlobalData.FACE_INIT_OK);
        assertEquals(7, FilterManager.getInstance().getFilter().drawFrame(7, 360, 640));
        // tapping beside the panel closes it
        push.findViewById(R.id.layout_face).performClick();
        driver.settle(300);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void stickersListTheBackendsGroupsAndTheMenuKeepsThemOffWithoutTheLicence() {
        Activity push = PushRoom.openPreview(driver);
        push.findViewById(R.id.iv_preview_set_sticker).performClick();
        // the groups and the first group's stickers show before the person picks another group
        LiveRoom.waitFor(driver, () -> AppDriver.shownDialog() != null
                && AppDriver.visibleTexts(LiveRoom.layOut(AppDriver.shownDialog().getWindow().getDecorView())).containsAll(List.of("Funny", "Cat ears")));
        Dialog stickers = AppDriver.shownDialog();
        LiveRoom.tap(stickers.getWindow().getDecorView(), "Funny");
        View panel = stickers.getWindow().getDecorView();
        LiveRoom.waitFor(driver, () -> AppDriver.visibleTexts(LiveRoom.layOut(panel)).contains("Glasses"));
        List<String> texts = AppDriver.visibleTexts(panel);
        assertTrue(texts.toString(), texts.containsAll(List.of("Cute", "Funny", "None", "Glasses", "Crown")));
        stickers.dismiss();
        // in the room's menu, beauty and stickers wait for the licence
        PushRoom.start(driver, push);
        push.findViewById(R.id.iv_menu).performClick();
        driver.settle(100);
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Beauty");
        assertEquals("Beauty filters are not ready yet", ShadowToast.getTextOfLatestToast());
    }
}
