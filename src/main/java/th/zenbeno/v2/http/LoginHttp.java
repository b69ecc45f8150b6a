package th.zenbeno.v2.http;

import com.ixlevex.http.HttpClient;
import com.ixlevex.http.request.Request;
import com.ixlevex.util.log.WriteLogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Requests to the login providers. Their addresses are not fixed here: they come from the app's
 * server (LoginConstant, set at start). Like the app's third-party requests, the request's fields
 * are posted as a form and the answer comes back as JSON text.
 */
public class LoginHttp {

    interface LoginApi {
        @FormUrlEncoded
        @POST
        Observable<ResponseBody> thirdRequest(@Url String url, @FieldMap HashMap<String, Object> formMap);
    }

    private static volatile LoginApi sLoginApi;

    private static LoginApi getLoginApi() {
        if (sLoginApi == null) {
            synchronized (LoginHttp.class) {
                if (sLoginApi == null) {
                    sLoginApi = HttpClient.retrofit().create(LoginApi.class);
                }
            }
        }
        return sLoginApi;
    }

    /**
     * Posts the public fields of rqst that are set to url.
     */
    public static void thirdRequest(String url, Object rqst, LoginHttpCallBack<String> callBack) {
        HashMap<String, Object> form = toForm(rqst);
        WriteLogUtil.write("LoginHttp Request url = " + url + " param keys: " + form.keySet());
        Request.request(getLoginApi().thirdRequest(url, form))
                .execute(callBack.setThirdRequest());
    }

    private static HashMap<String, Object> toForm(Object rqst) {
        HashMap<String, Object> form = new HashMap<>();
        for (Field field : rqst.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(rqst);
                if (value != null) {
                    form.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                WriteLogUtil.write("LoginHttp field " + field.getName() + " not readable");
            }
        }
        return form;
    }
}
