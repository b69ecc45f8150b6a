/* Stand-in for RongCloud IM SDK (io.rong.message.MediaMessageContent), not served by any registry: the common part of the media content types. */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

/** Content with a file: where it is on this device and where it was uploaded. */
public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
