/* Stand-in for RongCloud IM SDK (io.rong.imlib.RongCoreClient), not served by any registry: only the members this project calls. */
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** The core-level face of the same client as {@link RongIMClient}. */
public class RongCoreClient {

    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static volatile String naviServer;
    private static volatile String fileServer;

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        RongIMClient.registerMessageType(types);
    }

    /** Records the server addresses; the in-process server needs neither. */
    public static void setServerInfo(String naviServer, String fileServer) {
        RongCoreClient.naviServer = naviServer;
        RongCoreClient.fileServer = fileServer;
    }

    public long getDeltaTime() {
        return RongIMClient.getInstance().getDeltaTime();
    }

    public void getMessageByUid(String uid, final IRongCoreCallback.ResultCallback<Message> callback) {
        RongIMClient.getInstance().getMessageByUid(uid, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(IRongCoreEnum.CoreErrorCode.of(errorCode));
                }
            }
        });
    }

    /** Told when the server holds back one of the signed-in user's messages. */
    public void setMessageBlockListener(IRongCoreListener.MessageBlockListener listener) {
        RongIMClient.getInstance().blockListener = listener;
    }
}
