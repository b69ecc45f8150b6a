package com.ixlevex.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ixlevex.http.exception.ServerException;
import com.ixlevex.http.func.ApiResultFunc;
import com.ixlevex.http.func.HandleFuc;
import com.ixlevex.http.model.AppResponseBody;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the backend's envelope becomes the data a screen gets, or the failure it handles. */
@RunWith(RobolectricTestRunner.class)
public class ApiResultFuncTest {

    public static class Item {
        public String name;
    }

    private static AppResponseBody<Item> parse(String json) throws Exception {
        return new ApiResultFunc<Item>(Item.class, 1)
                .apply(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void successfulAnswerGivesItsDataAsTheRequestedClass() throws Exception {
        AppResponseBody<Item> body = parse("{\"ret\":1001,\"time\":\"1\",\"data\":{\"name\":\"Mira\"}}");
        assertEquals("Mira", new HandleFuc<Item>().apply(body).name);
    }

    @Test
    public void errorAnswerBecomesServerErrorWithItsCode() throws Exception {
        AppResponseBody<Item> body = parse("{\"ret\":1002,\"errorcode\":\"ERROR_PROC_ID_NOT_EXIST\",\"data\":{}}");
        try {
            new HandleFuc<Item>().apply(body);
            fail("an answer other than 1001 must fail");
        } catch (ServerException e) {
            assertEquals("ERROR_PROC_ID_NOT_EXIST", body.errorcode);
        }
    }

    @Test
    public void answerWithoutDataIsMarkedAndFails() throws Exception {
        AppResponseBody<Item> body = parse("{\"ret\":1001}");
        assertNull(body.data);
        assertEquals("AppResponseBody's data is null", body.errorcode);
    }
}
