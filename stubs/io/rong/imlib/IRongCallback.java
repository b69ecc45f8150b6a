/* Stand-in for RongCloud IM SDK (io.rong.imlib.IRongCallback), not served by any registry: only the members this project calls. */
package io.rong.imlib;

import android.net.Uri;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    /** Outcome of sending one message: stored locally (onAttached), then delivered or failed. */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    /**
     * Outcome of sending a media message whose file the app uploads itself: onAttached hands over
     * an uploader, and the message goes out once the uploader is told success.
     */
    abstract class ISendMediaMessageCallbackWithUploader {
        public abstract void onAttached(Message message, MediaMessageUploader uploader);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);

        public abstract void onError(Message message, RongIMClient.ErrorCode errorCode);

        public abstract void onCanceled(Message message);
    }

    /** Handed to the app while its upload runs; each call moves the pending message on. */
    interface MediaMessageUploader {
        void update(int progress);

        void success(Uri uploadedUri);

        void error();

        void cancel();
    }
}
