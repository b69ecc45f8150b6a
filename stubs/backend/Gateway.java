/* Stand-in for the app's backend gateway (router/gateway; the real backend is not available): turns
 * one posted proc_id, checksum and data (the request object as JSON) into the envelope that
 * com.ixlevex.http.func.ApiResultFunc and HandleFuc read: {"ret":1001,"time":..,"data":{..}} on
 * success, {"ret":<code>,"errorcode":..,"time":..,"content":..,"data":{}} on failure. Handlers are registered
 * per proc_id; an unknown proc_id answers the error envelope. */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class Gateway {

    public static final int RET_OK = 1001;
    public static final int RET_FAIL = 1002;
    public static final int RET_USER_NOT_EXIST = 1007;
    public static final int RET_KEY_ERROR = 9998;

    /** One proc_id's work: reads the call, changes the store, answers the data object. */
    public interface Handler {
        /** The data to answer; null answers an empty object (the app's Void answers). */
        Object handle(Call call) throws ApiError;
    }

    /** A failed call: ret is the envelope's code, errorcode the text code the app looks up. */
    public static class ApiError extends Exception {
        public final int ret;
        public final String errorcode;
        public String content = "";
        public String time;
        public int type;
        public String userId;

        public ApiError(int ret, String errorcode) {
            super(errorcode);
            this.ret = ret;
            this.errorcode = errorcode;
        }

        public ApiError content(String content) {
            this.content = content;
            return this;
        }
    }

    /** One request as the handlers see it. */
    public static class Call {
        public final int procId;
        public final JsonObject data;
        public final Store store;
        public final String baseUrl;
        /** The logged-in user (user_id and user_key of the request), null when none. */
        public final JsonObject me;

        Call(int procId, JsonObject data, Store store, String baseUrl, JsonObject me) {
            this.procId = procId;
            this.data = data;
            this.store = store;
            this.baseUrl = baseUrl;
            this.me = me;
        }

        public String myId() {
            return me == null ? null : Store.id(me);
        }

        /** The logged-in user, or the session error (9998) the app answers by going to login. */
        public JsonObject requireMe() throws ApiError {
            if (me == null) throw new ApiError(RET_KEY_ERROR, "ERROR_USER_KEY_ERROR");
            return me;
        }

        /** A text field of the data; "" when absent or not a plain value. */
        public String str(String key) {
            JsonElement e = data.get(key);
            return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
        }

        public long num(String key) {
            return Store.num(data, key);
        }

        public int page() {
            return (int) Math.max(1, num("page"));
        }

        /** The user with this id, or the app's error for a missing target. */
        public JsonObject target(String id) throws ApiError {
            JsonObject u = store.user(id);
            if (u == null) throw new ApiError(RET_FAIL, "ERROR_TARGET_USER_NOT_EXIST");
            return u;
        }

        public JsonObject entity(JsonObject u) {
            return store.entity(u, myId(), baseUrl);
        }
    }

    private Store store;
    private final Map<Integer, Handler> handlers = new HashMap<>();
    /** proc_ids that answer without a logged-in user. */
    private final Set<Integer> open = new TreeSet<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    public Gateway(Store store) {
        this.store = store;
    }

    public Store store() {
        return store;
    }

    /** Answers from another store from now on (a fresh seed for a new run of the app). */
    public synchronized void use(Store store) {
        this.store = store;
    }

    /** Adds (or replaces) the handler of a proc_id that needs a logged-in user. */
    public Gateway register(int procId, Handler handler) {
        handlers.put(procId, handler);
        return this;
    }

    /** Adds the handler of a proc_id that also answers before login. */
    public Gateway registerOpen(int procId, Handler handler) {
        open.add(procId);
        return register(procId, handler);
    }

    public Set<Integer> procIds() {
        return new TreeSet<>(handlers.keySet());
    }

    /** Answers one gateway post (form fields proc_id, checksum, data) with the envelope text. */
    public String handle(Map<String, String> form, String baseUrl) {
        int procId;
        try {
            procId = Integer.parseInt(form.getOrDefault("proc_id", "").trim());
        } catch (NumberFormatException e) {
            return error(new ApiError(RET_FAIL, "ERROR_PROC_ID_NOT_EXIST"));
        }
        String checksum = form.getOrDefault("checksum", "");
        // The app sends the MD5 of proc_id, device maker, app version and a suffix; the maker and
        // version are not sent, so only its form is checked.
        if (!checksum.matches("[0-9a-fA-F]{32}")) {
            return error(new ApiError(RET_FAIL, "ERROR_CHECKSUM"));
        }
        Handler handler = handlers.get(procId);
        if (handler == null) {
            return error(new ApiError(RET_FAIL, "ERROR_PROC_ID_NOT_EXIST").content("proc_id " + procId));
        }
        JsonObject data;
        try {
            String text = form.getOrDefault("data", "");
            JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            data = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return error(new ApiError(RET_FAIL, "ERROR_PARAM"));
        }
        synchronized (store) {
            JsonObject me = null;
            String userId = Store.str(data, "user_id");
            if (!userId.isEmpty()) {
                JsonObject u = store.user(userId);
                if (u != null && !Store.str(u, "user_key").isEmpty()
                        && Store.str(u, "user_key").equals(Store.str(data, "user_key"))) {
                    me = u;
                    u.addProperty("active_time", Store.now());
                }
            }
            if (me == null && !open.contains(procId)) {
                return error(new ApiError(RET_KEY_ERROR, "ERROR_USER_KEY_ERROR"));
            }
            try {
                Object out = handler.handle(new Call(procId, data, store, baseUrl, me));
                return ok(out);
            } catch (ApiError e) {
                return error(e);
            } catch (RuntimeException e) {
                // Data of an unexpected shape (e.g. a list where a value was expected).
                return error(new ApiError(RET_FAIL, "ERROR_PARAM").content(String.valueOf(e.getMessage())));
            }
        }
    }

    public String ok(Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("ret", RET_OK);
        env.addProperty("time", String.valueOf(Store.now()));
        env.add("data", data == null ? new JsonObject() : gson.toJsonTree(data));
        return gson.toJson(env);
    }

    public String error(ApiError e) {
        JsonObject env = new JsonObject();
        env.addProperty("ret", e.ret);
        env.addProperty("errorcode", e.errorcode);
        env.addProperty("time", e.time != null ? e.time : String.valueOf(Store.now()));
        env.addProperty("type", e.type);
        env.addProperty("content", e.content);
        if (e.userId != null) env.addProperty("user_id", e.userId);
        // an empty data object, so that the app keeps the error code (it marks an answer without data)
        env.add("data", new JsonObject());
        return gson.toJson(env);
    }
}
