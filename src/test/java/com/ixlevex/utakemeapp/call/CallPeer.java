package com.ixlevex.utakemeapp.call;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Store;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Message;

/**
 * The other side of a call: a seed user on another device, signed in to the backend stand-in and
 * the IM, who posts the call proc_ids as that device's app does and sees the call signals it gets.
 */
final class CallPeer {

    final String userId;
    private final String userKey;
    /** The call signals (CommonThroughMessage type 1, CallMsgBean) this user got, in order. */
    final List<JsonObject> callSignals = new ArrayList<>();
    /** The last signal of each other type (3 blur, 4 low balance, 35 translation, ...). */
    final Map<Integer, JsonObject> lastByType = new HashMap<>();

    CallPeer(String userId) throws Exception {
        this.userId = userId;
        Store store = AppDriver.gateway().store();
        synchronized (store) {
            store.newSession(store.user(userId));
            userKey = Store.str(store.user(userId), "user_key");
        }
        StandInServer.peer(userId).addReceiveListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                if (message.getContent() instanceof CommonThroughMessage) {
                    CommonThroughMessage signal = (CommonThroughMessage) message.getContent();
                    JsonObject content = JsonParser.parseString(signal.getContent()).getAsJsonObject();
                    lastByType.put(signal.getType(), content);
                    if (signal.getType() == 1) callSignals.add(content);
                }
                return false;
            }
        });
    }

    /** Posts a proc_id as this user; answers the envelope. */
    JsonObject post(int procId, JsonObject data) throws Exception {
        data.addProperty("user_id", userId);
        data.addProperty("user_key", userKey);
        Map<String, String> form = new HashMap<>();
        form.put("proc_id", String.valueOf(procId));
        form.put("checksum", String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(String.valueOf(procId).getBytes()))));
        form.put("data", data.toString());
        return JsonParser.parseString(AppDriver.gateway().gateway().handle(form, AppDriver.gateway().baseUrl()))
                .getAsJsonObject();
    }

    JsonObject post(int procId, String key, Object value) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty(key, String.valueOf(value));
        return post(procId, data);
    }

    JsonObject lastSignal() {
        return callSignals.isEmpty() ? null : callSignals.get(callSignals.size() - 1);
    }

    /** This user's device rings for the last invitation, then he takes it and starts his camera. */
    void accept() throws Exception {
        String callId = lastSignal().get("call_id").getAsString();
        post(1002, "call_id", callId);
        post(1003, "call_id", callId);
        ZegoLiveRoom.addStream(callId, new ZegoStreamInfo(userId, userId, userId, ""));
    }

    /** Invites the target (1 video, 2 voice); answers the call id, or the error code. */
    String invite(String targetId, int callType) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("target_id", targetId);
        data.addProperty("call_type", callType);
        JsonObject answer = post(2401, data);
        return answer.get("ret").getAsInt() == 1001
                ? answer.getAsJsonObject("data").get("call_id").getAsString() : answer.get("errorcode").getAsString();
    }

    /** Ends (or cancels, or refuses) the call and stops his camera. */
    void hangUp(String callId) throws Exception {
        post(1006, "call_id", callId);
        ZegoLiveRoom.removeStream(callId, userId);
    }
}
