/*
 * Checks the home screen's message tab for user 100001 while StandInServer peers send private
 * messages to that user. The helpers row and rowIndex find a conversation row by a text it shows,
 * looking only at the rows the RecyclerView has laid out, so a row scrolled out of view counts as
 * absent. Tests read the tab's unread number before and after messages, open or delete
 * conversations, and check the list's order and contents. After each action they call
 * driver.settle so the screens catch up before anything is read.
 */
package com.ixlevex.utakemeapp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.MessageExtraBean;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.home.activity.ConversationActivity;
import com.ixlevex.utakemeapp.utils_ui.view.HomeTabItemView;
import com.ixlevex.util.JsonUtil;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home screen's message tab: conversations, their order and unread counts. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    private final AppDriver driver;

    public MessageTabTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    /** The row of the message list that shows this text (a user's name), or null. */
    static View row(Activity home, String text) {
        RecyclerView list = home.findViewById(R.id.my_super_recycler);
        // getChildCount counts only attached row views, not every adapter item; the first row
        // whose texts contain the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The position of that row in the list, -1 when it is not there. */
    static int rowIndex(Activity home, String text) {
        RecyclerView list = home.findViewById(R.id.my_super_recycler);
        View row = row(home, text);
        // getChildAdapterPosition gives the row's place in the adapter's data, so comparing two
        // results compares list order even though views are recycled.
        return row == null ? -1 : list.getChildAdapterPosition(row);
    }

    @Test
    public void newMessagesMoveTheirConversationUpAndCountOnTheTab() {
        Activity home = driver.logIn(null);
        driver.settle(1000);
        HomeTabItemView tab = home.findViewById(R.id.hti_message);
        // The baseline is taken after login, so counts already waiting then don't change what is
        // expected below.
        int unread = tab.getNumber();

        StandInServer.peer("200002").sendMessage(Conversation.ConversationType.PRIVATE, "100001",
                TextMessage.obtain("Are you live tonight?"));
        driver.settle(500);
        // One message from 200002 raises the tab's number by exactly one.
        assertEquals(unread + 1, tab.getNumber());

        tab.performClick();
        driver.settle(1500);
        List<String> nok = AppDriver.visibleTexts(row(home, "Nok"));
        assertTrue(nok.toString(), nok.contains("Are you live tonight?"));
        // "1" is the row's unread badge for Nok's single message.
        assertTrue(nok.toString(), nok.contains("1"));

        StandInServer.peer("200003").sendMessage(Conversation.ConversationType.PRIVATE, "100001",
                TextMessage.obtain("Thanks for the gift"));
        driver.settle(1500);
        assertEquals(unread + 2, tab.getNumber());
        assertTrue(rowIndex(home, "Lin") >= 0);
        // Lin's newer message puts her row above Nok's, that is at a smaller adapter position.
        assertTrue(rowIndex(home, "Lin") < rowIndex(home, "Nok"));

        // opening Lin's conversation reads it: her count leaves the row and the tab
        int lin = Integer.parseInt(((TextView) row(home, "Lin").findViewById(R.id.unread_number)).getText().toString());
        row(home, "Lin").performClick();
        driver.runUntil(ConversationActivity.class);
        driver.settle(500);
        // Worked example: a tab at 4 shows 6 after the two messages; if Lin's badge read 1, it
        // must show 5 once her chat is open.
        assertEquals(unread + 2 - lin, tab.getNumber());
        // Her row no longer shows the "1" badge.
        assertFalse(AppDriver.visibleTexts(row(home, "Lin")).contains("1"));
    }

    @Test
    public void aRowWhoseUserWasFetchedHalfADayAgoShowsThatUser() throws Exception {
        Activity home = driver.logIn(null);
        driver.settle(500);
        StandInServer.peer("200002").sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("Are you live tonight?"));
        // Two messages give both Nok and Lin a row before the cache is aged.
        StandInServer.peer("200003").sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("Thanks for the gift"));
        home.findViewById(R.id.hti_message).performClick();
        driver.settle(1500);
        // Nok's name was fetched half a day ago; now, while the backend can't answer, she writes
        // again and her row moves up
        UserInfo cached = RongUserInfoManager.getInstance().getUserInfo("200002");
        // The user's extra field is JSON that parses into a MessageExtraBean holding update_time.
        MessageExtraBean extra = PersonHelper.getExtraBean(cached.getExtra());
        // Moves update_time back 13 hours (13 × 60 × 60 × 1000 = 46,800,000 ms), so the cached
        // entry is more than half a day old.
        extra.update_time -= 13 * 60 * 60 * 1000L;
        cached.setExtra(JsonUtil.toJson(extra));
        // The new message arrives and the list settles inside AppDriver.whileBusy, which keeps the
        // backend from answering meanwhile, so the name on Nok's row can only come from the aged
        // cache entry.
        AppDriver.whileBusy(2003, backend.CoreProcs::register, () -> {
            StandInServer.peer("200002").sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("Still there?"));
            driver.settle(1500);
        });
        // The row is found by its new text because its name is the thing under test.
        List<String> nok = AppDriver.visibleTexts(row(home, "Still there?"));
        assertTrue(nok.toString(), nok.contains("Nok"));
    }

    @Test
    public void conversationsAreDeletedFromTheRowMenuAndFromASelection() {
        Activity home = driver.logIn(null);
        driver.settle(500);
        StandInServer.peer("200004").sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("gg"));
        // Two conversations, one to delete from the row menu and one from a selection.
        StandInServer.peer("100002").sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("hello there"));
        home.findViewById(R.id.hti_message).performClick();
        driver.settle(1500);

        // the row's menu
        row(home, "Aom").performLongClick();
        driver.settle(200);
        // Robolectric's shadow of the application records the latest popup window, which is the
        // menu the long click opened.
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ChatScreens.tap(ChatScreens.find(menu.getContentView(), "Delete"));
        driver.settle(500);
        assertNull(row(home, "Aom"));

        // a selection: the checkbox of Ben's row, then delete
        ChatScreens.tap(home, "Delete");
        driver.settle(300);
        ChatScreens.tap(row(home, "Ben").findViewById(R.id.checkbox));
        // The selection count reflects the one checked row.
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains("1 selected"));
        ChatScreens.tap(home, "Delete");
        driver.settle(500);
        assertNull(row(home, "Ben"));

        // the IM keeps them deleted: the next message refreshes the list without them
        StandInServer.peer("200002").sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("ping"));
        // Nok's message makes the list reload from the IM's conversations.
        driver.settle(1500);
        // Nok's row shows, so the list did refresh, while the deleted rows stay gone.
        assertTrue(row(home, "Nok") != null);
        assertNull(row(home, "Aom"));
        assertNull(row(home, "Ben"));
    }
}
