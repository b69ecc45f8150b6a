package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.push.PushRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.Store;

/** Aom's room is locked: the viewer pays her price per minute, or sends her gifts, to watch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockedRoomTest {

    private final AppDriver driver;

    public LockedRoomTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        LiveRoom.leave(driver);
        driver.close();
    }

    private static JsonObject demo() throws Exception {
        return AppDriver.gateway().store().user("100001");
    }

    /**
     * The viewer's paid minute is over: the next one begins (the live's paid_until is now), between
     * two of the backend's requests, which hold the store while they run.
     */
    private static void aMinutePasses(long coupons) throws Exception {
        synchronized (AppDriver.gateway().store()) {
            demo().addProperty("coupon", coupons);
            AppDriver.gateway().store().user("200004").getAsJsonObject("live").getAsJsonObject("paid_until").addProperty("100001", Store.now());
        }
    }

    @Test
    public void payingPerMinuteUnlocksATimeLockedRoomUntilCouponsRunOut() throws Exception {
        // Aom (on her own device) sets her ticket to 300 per minute: More → Lock room
        JsonObject lock = new JsonObject();
        lock.addProperty("live_type", 1);
        lock.addProperty("price", 300);
        PushRoom.as("200004", 124, lock);
        PullStreamActivity room = LiveRoom.enter(driver, "Aom");
        Dialog ask = AppDriver.shownDialog();
        View askView = ask.getWindow().getDecorView();
        LiveRoom.picture(askView, "lock");
        List<String> texts = AppDriver.visibleTexts(askView);
        assertTrue(texts.toString(), texts.contains("300 Coupon/min"));
        assertTrue(room.findViewById(R.id.iv_lock).isShown());
        LiveRoom.tap(askView, "Pay and watch");
        LiveRoom.waitFor(driver, () -> room.findViewById(R.id.ll_duration).isShown());
        // he pays her a minute ahead
        JsonObject aom = AppDriver.gateway().store().user("200004");
        JsonObject me = demo();
        assertEquals(700, Store.num(me, "coupon"));
        assertEquals(120 + 300, Store.num(aom, "coin"));
        assertFalse(room.findViewById(R.id.iv_lock).isShown());
        assertFalse(room.findViewById(R.id.iv_cover).isShown());
        assertTrue(room.findViewById(R.id.ll_duration).isShown());
        // each minute he begins costs him her price on the room's heartbeat, paid to her
        aMinutePasses(700);
        // (the room's heartbeat comes every 5 s of real time, which a minute of the app's clock outlasts)
        // (read once the heartbeat's request has ended)
        Store store = AppDriver.gateway().store();
        assertTrue(driver.settleUntil(() -> {
            synchronized (store) {
                return Store.num(me, "coupon") == 400;
            }
        }, 60000));
        assertEquals(120 + 600, Store.num(aom, "coin"));
        // ... until his coupons cannot pay the next one: his watch ends
        aMinutePasses(100);
        driver.settleUntil(() -> AppDriver.visibleTexts(room).contains("The live stream has ended"), 60000);
        assertTrue(AppDriver.visibleTexts(room).toString(), AppDriver.visibleTexts(room).contains("The live stream has ended"));
        assertEquals(100, Store.num(me, "coupon"));
        assertEquals(120 + 600, Store.num(aom, "coin"));
    }

    @Test
    public void aTimeLockedRoomWarnsWhenCouponsRunLow() throws Exception {
        JsonObject lock = new JsonObject();
        lock.addProperty("live_type", 1);
        lock.addProperty("price", 300);
        PushRoom.as("200004", 124, lock);
        demo().addProperty("coupon", 800);
        PullStreamActivity room = LiveRoom.enter(driver, "Aom");
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Pay and watch");
        // after the first minute 500 are left, less than two minutes of her price: the room says so
        LiveRoom.waitFor(driver, () -> room.findViewById(R.id.ll_money_not_enough).isShown());
        assertEquals(500, Store.num(demo(), "coupon"));
        assertTrue(room.findViewById(R.id.ll_money_not_enough).isShown());
    }

    @Test
    public void sendingTheRoomsGiftsUnlocksAGiftLockedRoom() throws Exception {
        AppDriver.gateway().store().user("200004").getAsJsonObject("live").addProperty("live_type", 2);
        PullStreamActivity room = LiveRoom.enter(driver, "Aom");
        View askView = AppDriver.shownDialog().getWindow().getDecorView();
        List<String> texts = AppDriver.visibleTexts(askView);
        assertTrue(texts.toString(), texts.contains("x3"));
        assertTrue(texts.toString(), texts.contains("30"));
        askView.findViewById(R.id.cl_confirm).performClick();
        LiveRoom.waitFor(driver, () -> !room.findViewById(R.id.iv_lock).isShown());
        assertEquals(970, Store.num(demo(), "coupon"));
        assertFalse(room.findViewById(R.id.iv_lock).isShown());
    }

    @Test
    public void withoutEnoughCouponsTheRoomStaysLocked() throws Exception {
        demo().addProperty("coupon", 10);
        PullStreamActivity room = LiveRoom.enter(driver, "Aom");
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Pay and watch");
        driver.settle(1500);
        assertEquals(10, Store.num(demo(), "coupon"));
        assertTrue(room.findViewById(R.id.iv_cover).isShown());
    }
}
