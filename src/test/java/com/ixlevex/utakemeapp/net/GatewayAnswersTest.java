/*
 * Sends requests through TakeMeHttp after logging in and checks what the callbacks receive. An
 * unknown proc id must reach onFail with the backend's error code. A profile edit sent with 2010
 * must be seen by a later 2002 read. Each callback stores its result in an AtomicReference, and
 * the test reads it after a driver.settle, so the settle must come between the request and the
 * check.
 */
package com.ixlevex.utakemeapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The app's requests through TakeMeHttp, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GatewayAnswersTest {

    private final AppDriver driver;

    public GatewayAnswersTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void unknownProcIdFailsWithTheBackendsErrorCode() {
        driver.logIn(null);
        AtomicReference<BackData> failure = new AtomicReference<>();
        // No handler exists for proc id 99999, and only onFail is overridden, so a success would
        // leave failure null and fail the check.
        TakeMeHttp.request(99999, new AppHttpCallBack<Object>() {
            @Override
            public void onFail(int code, BackData data) {
                failure.set(data);
            }
        });
        driver.settle(1500);
        assertNotNull(failure.get());
        // The backend's error code string must reach BackData unchanged.
        assertEquals("ERROR_PROC_ID_NOT_EXIST", failure.get().errorCode);
    }

    @Test
    public void profileEditIsKeptForLaterAnswers() {
        driver.logIn(null);
        com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst edit = new com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst();
        edit.up_data.put("user_name", "Demo Renamed");
        // COMMON_VOID_BACK ignores the answer; the settle that follows lets the edit land before
        // the read is sent.
        TakeMeHttp.request(2010, edit, TakeMeHttp.COMMON_VOID_BACK);
        driver.settle(1000);
        AtomicReference<String> name = new AtomicReference<>();
        TakeMeHttp.request(2002, new com.ixlevex.utakemeapp.net.message.http.NewUserInfoRqst(1),
                new AppHttpCallBack<com.ixlevex.base.core.entity.resp.NewUserInfoResp>() {
                    @Override
                    public void onSuccess(com.ixlevex.base.core.entity.resp.NewUserInfoResp data) {
                        name.set(data.user.base.user_name);
                    }
                });
        driver.settle(1500);
        // The rename must survive into the later read, and the logged-in id must stay 100001.
        assertEquals("Demo Renamed", name.get());
        assertEquals("100001", UserDataCenter.getInstance().getUserId());
    }
}
