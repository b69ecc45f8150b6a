/*
 * Robolectric tests of co-hosting from the anchor's side. The anchor goes live, viewer 200003
 * (Lin) comes to watch, and the anchor invites her through the menu's Co-host list and a confirm
 * dialog. Lin's IM peer collects the invite as a type 15 signal, and her acceptance goes to the
 * backend as request 1103 carrying the signal's lianmai_id. One test waits past two heartbeats,
 * ends the co-host and checks the end signal and the duration dialog against the store's co-host
 * record. The other closes the screen mid co-host and checks that the timer freezes.
 */
package com.ixlevex.utakemeapp.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.LayoutStreamDecoViewBinding;
import com.ixlevex.utakemeapp.live.LiveRoom;
import com.ixlevex.utakemeapp.live.dialog.LianmaiDialog;
import com.ixlevex.utakemeapp.live.model.StreamDecoModel;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Message;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.Store;

/** The anchor invites a viewer to co-host; the viewer accepts, and the anchor ends it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoHostTest {

    private final AppDriver driver;

    public CoHostTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        PushRoom.leave(driver);
    }

    /** The co-host signals (LianMaiMsgBean, IM notice 15) the viewer has received, in order. */
    private static List<JsonObject> signals(StandInServer.Peer viewer) {
        // The list is rebuilt from the received messages on every call, so waitFor lambdas see new
        // arrivals. Arrival order is kept, which makes index 0 the invite and index 1 the end.
        return viewer.getReceivedMessages().stream().map(Message::getContent)
                .filter(m -> m instanceof CommonThroughMessage && ((CommonThroughMessage) m).getType() == 15)
                .map(m -> JsonParser.parseString(((CommonThroughMessage) m).getContent()).getAsJsonObject()).toList();
    }

    @Test
    public void aViewerInvitedCoHostsUntilTheAnchorEndsIt() throws Exception {
        Activity push = PushRoom.goLive(driver, "Duet night");
        // The live_id comes from the anchor's live record in the backend store and is needed for
        // Lin's acceptance request.
        String liveId = AppDriver.gateway().store().user(PushRoom.ANCHOR).getAsJsonObject("live").get("live_id").getAsString();
        // Lin's IM peer; every co-host signal the anchor sends her is read back from its received
        // messages.
        StandInServer.Peer lin = StandInServer.peer("200003");
        PushRoom.comeToWatch("200003");

        push.findViewById(R.id.iv_menu).performClick();
        driver.settle(100);
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Co-host");
        driver.settle(200);
        View invite = LiveRoom.layOut(AppDriver.shownDialog().getWindow().getDecorView());
        // Lin, who came to watch (on her own device), is on the list
        assertTrue(AppDriver.visibleTexts(invite).toString(), LiveRoom.shows(driver, invite, "Lin"));
        LiveRoom.picture(invite, "cohost-invite");
        // Tapping Lin selects her in the list, and tv_lian_mai then sends the invite for the
        // selection.
        LiveRoom.tap(invite, "Lin");
        invite.findViewById(R.id.tv_lian_mai).performClick();
        driver.settle(100);
        View ask = AppDriver.shownDialog().getWindow().getDecorView();
        List<String> texts = AppDriver.visibleTexts(ask);
        assertTrue(texts.toString(), texts.containsAll(List.of("Co-host", "Invite Lin to co-host", "Cancel", "OK")));
        LiveRoom.picture(ask, "cohost-ask");
        // Confirming sends the invite; nothing reaches Lin's peer before this click.
        ask.findViewById(R.id.dic_tv_application_confirm).performClick();
        // Lin is invited, and the anchor's co-host tile waits for him
        assertTrue(LiveRoom.waitFor(driver, () -> !signals(lin).isEmpty()));
        JsonObject invited = signals(lin).get(0);
        // Action 1 marks the invite signal; the end signal checked later carries action 4.
        assertEquals(1, invited.get("action").getAsInt());
        // The co-host tile is the parent of the end button, so its visibility stands for the whole
        // tile.
        View tile = (View) push.findViewById(R.id.iv_end_lian_mai).getParent();
        assertTrue(LiveRoom.waitFor(driver, tile::isShown));

        // The acceptance is posted as user 200003 with request 1103. The raw answer string must
        // contain ret 1001 for the co-host to go on.
        JsonObject accept = new JsonObject();
        accept.addProperty("live_id", liveId);
        accept.addProperty("lianmai_id", invited.get("lianmai_id").getAsString());
        String answer = PushRoom.as("200003", 1103, accept);
        assertTrue(answer, answer.contains("\"ret\":1001"));
        // Lin's stream joins the anchor's: the co-host time runs
        assertTrue(LiveRoom.waitFor(driver, () -> AppDriver.visibleTexts(tile).toString().contains("00:0")));
        LiveRoom.picture(push.getWindow().getDecorView(), "cohost");

        // it outlasts two of the room's heartbeats (one each five seconds), then the anchor ends it
        JsonObject coHost = AppDriver.gateway().store().seed.getAsJsonObject("push").getAsJsonArray("lianmai")
                .get(0).getAsJsonObject();
        long begun = coHost.get("begin_time").getAsLong();
        while (Store.now() <= begun + 11) driver.settle(100);
        assertTrue(tile.isShown());
        // Still only the invite: the heartbeats during the co-host send Lin no signal.
        assertEquals(1, signals(lin).size());
        push.findViewById(R.id.iv_end_lian_mai).performClick();
        assertTrue(LiveRoom.waitFor(driver, () -> signals(lin).size() == 2));
        assertEquals(4, signals(lin).get(1).get("action").getAsInt());
        assertTrue(LiveRoom.waitFor(driver, () -> !tile.isShown()));
        // the anchor sees how long it lasted
        assertTrue(LiveRoom.waitFor(driver, () -> AppDriver.shownDialog() instanceof LianmaiDialog && AppDriver.shownDialog().isShowing()));
        View result = AppDriver.shownDialog().getWindow().getDecorView();
        assertTrue(AppDriver.visibleTexts(result).toString(), AppDriver.visibleTexts(result).containsAll(List.of("Co-host ended", "Lin", "Duration", "OK")));
        // begin_time and end_time come from the first record in the seed's push.lianmai list,
        // which the backend fills in.
        long lasted = coHost.get("end_time").getAsLong() - begun;
        assertTrue(lasted >= 12 && lasted < 60);
        // The lasted value is scaled by 1000 before formatting, so for example 14 becomes 14000
        // and must match the dialog's duration text exactly.
        assertEquals(TimeUtils.format(lasted * 1000), ((TextView) result.findViewById(R.id.dic_tv_result_time_detail)).getText().toString());
        LiveRoom.picture(result, "cohost-result");
    }

    @Test
    public void closingTheScreenDuringACoHostStopsItsTime() throws Exception {
        Activity push = PushRoom.goLive(driver, "Duet night");
        String liveId = AppDriver.gateway().store().user(PushRoom.ANCHOR).getAsJsonObject("live").get("live_id").getAsString();
        StandInServer.Peer lin = StandInServer.peer("200003");
        PushRoom.comeToWatch("200003");
        push.findViewById(R.id.iv_menu).performClick();
        driver.settle(100);
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Co-host");
        driver.settle(200);
        View invite = LiveRoom.layOut(AppDriver.shownDialog().getWindow().getDecorView());
        assertTrue(LiveRoom.shows(driver, invite, "Lin"));
        LiveRoom.tap(invite, "Lin");
        invite.findViewById(R.id.tv_lian_mai).performClick();
        driver.settle(100);
        AppDriver.shownDialog().findViewById(R.id.dic_tv_application_confirm).performClick();
        assertTrue(LiveRoom.waitFor(driver, () -> !signals(lin).isEmpty()));
        JsonObject accept = new JsonObject();
        accept.addProperty("live_id", liveId);
        accept.addProperty("lianmai_id", signals(lin).get(0).get("lianmai_id").getAsString());
        PushRoom.as("200003", 1103, accept);
        // The timer is read from the StreamDecoModel bound to the end button's layout, so it can
        // still be checked after the activity is gone.
        StreamDecoModel model = ((LayoutStreamDecoViewBinding) DataBindingUtil.findBinding(push.findViewById(R.id.iv_end_lian_mai))).getModel();
        assertTrue(LiveRoom.waitFor(driver, () -> String.valueOf(model.timer.get()).startsWith("00:0")));
        // the screen goes away while Lin co-hosts: the co-host time stands still
        push.finish();
        driver.settle(300);
        String shown = model.timer.get();
        // A real sleep, not just a settle, lets wall-clock time pass; a timer still ticking would
        // then show a different value.
        Thread.sleep(1500);
        driver.settle(100);
        assertEquals(shown, model.timer.get());
    }
}
