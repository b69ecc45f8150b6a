package com.ixlevex.utakemeapp.chat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.activity.ShareMessageDialogActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ShareDialog;
import com.ixlevex.utakemeapp.utils_ui.rong.ShareVideoMessage;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Sharing a post to a user the person follows, from the share sheet's friends page. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private final AppDriver driver;

    public ShareTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void postSharedToAFriendReachesHer() {
        Activity home = driver.logIn(null);
        StandInServer.Peer mira = StandInServer.peer("200001");
        // Mira's post, as the works list hands it to the share sheet
        OpusEntity post = new com.google.gson.Gson().fromJson("{\"opus\":{\"opus_id\":1,\"opus_content\":\"A song for tonight\","
                + "\"cover\":\"img/work1.png\"},\"user\":{\"base\":{\"user_id\":\"200001\",\"user_name\":\"Mira\"}}}", OpusEntity.class);
        // the post's share sheet, as the works player opens it; its avatar opens the friends page
        ShareDialog sheet = new ShareDialog(home);
        sheet.show(post, 0, false, null);
        driver.settle(300);
        sheet.findViewById(R.id.ds_civ_logo).performClick();
        Activity share = driver.runUntil(ShareMessageDialogActivity.class);
        driver.settle(1500);
        // the people the demo user follows: Mira
        List<String> texts = AppDriver.visibleTexts(share);
        assertTrue(texts.toString(), texts.contains("Mira"));
        ChatScreens.tap(share, "Send");
        ChatScreens.waitFor(driver, () -> !mira.getReceivedMessages().isEmpty(), 3000);
        Message got = mira.getReceivedMessages().get(mira.getReceivedMessages().size() - 1);
        assertTrue(got.getContent() instanceof ShareVideoMessage);
        driver.settle(300);
        assertTrue(AppDriver.visibleTexts(share).toString(), AppDriver.visibleTexts(share).contains("Sent"));
    }
}
