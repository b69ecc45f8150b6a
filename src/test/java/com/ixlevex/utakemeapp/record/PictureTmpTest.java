package com.ixlevex.utakemeapp.record;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.AnchorCenterActivity;
import com.ixlevex.utakemeapp.personal.ui.EditCallPriceActivity;
import com.ixlevex.utakemeapp.personal.ui.ComeInActivity;
import com.ixlevex.utakemeapp.record.ui.activity.WalletActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTmpTest {
    private final AppDriver driver;
    public PictureTmpTest() throws Exception { driver = new AppDriver(); }
    @After public void leaveApp() { driver.close(); }

    static void save(View v, String name) throws Exception {
        v = v.getRootView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/wallet_" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void pictures() throws Exception {
        Activity home = driver.logIn("mira", "mira123", null);
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1000);
        home.findViewById(R.id.cip_auth_anchor).performClick();
        Activity c = driver.runUntil(AnchorCenterActivity.class);
        driver.settle(1500);
        save(c.getWindow().getDecorView(), "anchor");
        c.findViewById(R.id.cip_price).performClick();
        Activity p = driver.runUntil(EditCallPriceActivity.class);
        p.findViewById(R.id.aecp_switch_video_call).performClick();
        p.findViewById(R.id.aecp_switch_voice_call).performClick();
        driver.settle(800);
        p.findViewById(R.id.aecp_switch_puzzle_call).performClick();
        driver.settle(1500);
        save(p.getWindow().getDecorView(), "price");
        p.findViewById(R.id.aecp_tv_set_price_video).performClick();
        driver.settle(500);
        save(AppDriver.shownDialog().getWindow().getDecorView(), "price_dialog");
        c.findViewById(R.id.cip_come_in).performClick();
        Activity ci = driver.runUntil(ComeInActivity.class);
        driver.settle(1500);
        save(ci.getWindow().getDecorView(), "comein");
        WalletActivity.start(c);
        Activity w = driver.runUntil(WalletActivity.class);
        driver.settle(1500);
        save(w.getWindow().getDecorView(), "wallet");
        w.findViewById(R.id.fw_ll_type_name).performClick();
        driver.settle(800);
        save(AppDriver.shownDialog().getWindow().getDecorView(), "billtype");
        AppDriver.shownDialog().dismiss();
        w.findViewById(R.id.fw_ll_statistics).performClick();
        driver.settle(1500);
        save(w.getWindow().getDecorView(), "stats");
    }
}
