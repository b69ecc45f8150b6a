/*
 * Drives the app as the anchor "mira" to change her message prices, then as "demo" to see the new
 * price in a chat with her. Each test reaches the price list through openPrices, which goes Me,
 * Host center and Message price in that order and waits for each screen before the next tap, and
 * then works the edit dialog that a price row opens. JUnit builds a new instance, and so a new
 * AppDriver, for every test, so each test logs in again.
 */
package com.ixlevex.utakemeapp.chat;

import static com.ixlevex.utakemeapp.chat.ChatScreens.tap;
import static com.ixlevex.utakemeapp.chat.ChatScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.AnchorCenterActivity;
import com.ixlevex.utakemeapp.personal.ui.activity.SetMessagePriceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** An anchor's message prices: set in the anchor centre, applied to the chats others open with her. */
@RunWith(RobolectricTestRunner.class)
public class MessagePriceTest {

    /**
     * The app session each test drives; it is built in the constructor, which passes on the
     * checked exception the AppDriver constructor can throw, and closed after every test.
     */
    private final AppDriver driver;

    public MessagePriceTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    /** Me → Host center → Message price, as the anchor finds it. */
    private Activity openPrices(Activity home) {
        home.findViewById(R.id.hti_person).performClick();
        // Waiting for "Host center" to show makes sure the personal page is on screen before its
        // anchor entry is clicked.
        driver.settleUntilShown(home, "Host center");
        home.findViewById(R.id.cip_auth_anchor).performClick();
        Activity centre = driver.runUntil(AnchorCenterActivity.class);
        driver.settleUntilShown(centre, "Message price");
        tap(centre, "Message price");
        Activity prices = driver.runUntil(SetMessagePriceActivity.class);
        // A short settle lets the price list fill before callers read it.
        driver.settle(300);
        return prices;
    }

    @Test
    public void newTextPriceIsWhatTheChatAsks() {
        Activity miraHome = driver.logIn("mira", "mira123", null);
        Activity prices = openPrices(miraHome);
        List<String> shown = AppDriver.visibleTexts(prices);
        // The text price starts at 50 coins; on failure the message lists every text that was
        // shown.
        assertTrue(shown.toString(), shown.contains("Text messages") && shown.contains("50 coins"));

        tap(prices, "Text messages");
        driver.settle(300);
        Dialog edit = AppDriver.shownDialog();
        EditText price = edit.findViewById(R.id.dcep_et_price);
        // The field holds a number in a smaller unit than the list: 5 here matches the 50 coins
        // shown, and entering 3 below is expected to show 30 coins.
        assertEquals("5", price.getText().toString());
        price.setText("3");
        tap(edit, "OK");
        // Waits until the list shows the new price and returns the texts then visible.
        List<String> saved = driver.settleUntilShown(prices, "30 coins");
        assertTrue(saved.toString(), saved.contains("30 coins"));

        // Mira backs out to home and signs out (Me → Settings → Log out); the demo user signs in and writes to her
        Activity home = driver.logInAs(miraHome, "demo", "demo123");
        Activity chat = ChatScreens.openChat(driver, home, "200001", "Mira");
        EditText input = ChatScreens.editText(chat);
        // The chat's input hint carries the price per message and may arrive late, so the test
        // waits with a limit of 10000 before asserting.
        driver.settleUntil(() -> "30 coins per message".equals(String.valueOf(input.getHint())), 10000);
        assertEquals("30 coins per message", input.getHint().toString());
    }

    @Test
    public void priceOutsideTheRangeIsRefusedAndTheOldOneStays() {
        Activity prices = openPrices(driver.logIn("mira", "mira123", null));
        tap(prices, "Text messages");
        driver.settle(300);
        Dialog edit = AppDriver.shownDialog();
        // The dialog states the allowed range; 60 lies above its 0 to 50.
        assertTrue(texts(edit).toString(), texts(edit).contains("Enter a price from 0 to 50"));
        ((EditText) edit.findViewById(R.id.dcep_et_price)).setText("60");
        tap(edit, "OK");
        driver.settle(500);
        // A refused price shows this toast, and the dialog stays open for another try.
        assertEquals("Invalid request. Please check what you entered and try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isShowing());
        edit.dismiss();
        // Once the dialog is dismissed, the list still shows the old price of 50 coins.
        assertTrue(AppDriver.visibleTexts(prices).contains("50 coins"));
    }

    @Test
    public void priceThatIsNoNumberIsNotSent() {
        Activity prices = openPrices(driver.logIn("mira", "mira123", null));
        tap(prices, "Voice messages");
        driver.settle(300);
        Dialog edit = AppDriver.shownDialog();
        ((EditText) edit.findViewById(R.id.dcep_et_price)).setText("");
        tap(edit, "OK");
        driver.settle(500);
        // the dialog stays for a number; the price stays as it was
        assertTrue(edit.isShowing());
        // The dialog is still the price dialog, not a new screen.
        assertTrue(texts(edit).toString(), texts(edit).contains("Set price"));
        edit.dismiss();
        // The voice price in the list is still 30 coins.
        assertTrue(AppDriver.visibleTexts(prices).contains("30 coins"));
    }
}
