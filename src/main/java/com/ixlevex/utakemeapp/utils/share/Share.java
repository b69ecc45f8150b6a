/*
 * The values are copied from the Builder by build into final fields, so one Share can be shown
 * again with the same content. shareBySystem asks createShareIntent for a send intent, which
 * checks that the content matching the type is present; the intent is then wrapped in a chooser
 * and started from the activity.
 */
package com.ixlevex.utakemeapp.utils.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * 系统分享
 * <p>
 * Built with a Builder; shareBySystem opens the system chooser with text (TEXT) or one file
 * (IMAGE, AUDIO, VIDEO, FILE). The file's uri must be readable by others (e.g. a FileProvider uri);
 * the chooser is given read access to it.
 */
public class Share {
    private static final String TAG = "Share";

    private final Activity activity;
    private final String contentType;
    private final String title;
    private final String textContent;
    private final Uri shareFileUri;

    private Share(Builder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.title = builder.title;
        this.textContent = builder.textContent;
        this.shareFileUri = builder.shareFileUri;
    }

    /**
     * Opens the chooser. Nothing happens when the share has no content for its type.
     */
    public void shareBySystem() {
        Intent intent = createShareIntent();
        // Null comes from createShareIntent when a TEXT share has empty text or another type has
        // no uri; the share is only logged.
        if (intent == null) {
            Log.e(TAG, "shareBySystem: nothing to share, type = " + contentType);
            return;
        }
        Intent chooser = Intent.createChooser(intent, title);
        // The chooser is the intent actually started, so it carries the read grant too whenever a
        // uri is set, whatever the type.
        if (shareFileUri != null) {
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // When no app takes the chooser the failure is logged and the call returns normally.
        try {
            activity.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "shareBySystem: no app can share", e);
        }
    }

    private Intent createShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The type string is both the intent's MIME type and the switch below: any type other than
        // TEXT is handled as a file and needs shareFileUri.
        intent.setType(contentType);
        if (ShareContentType.TEXT.equals(contentType)) {
            // TextUtils.isEmpty treats null and an empty string alike, so either gives no intent.
            if (TextUtils.isEmpty(textContent)) {
                return null;
            }
            intent.putExtra(Intent.EXTRA_TEXT, textContent);
        } else {
            if (shareFileUri == null) {
                return null;
            }
            intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Without setContentType the share is a file share, so it needs setShareFileUri.
         */
        private String contentType = ShareContentType.FILE;
        private String title;
        private String textContent;
        private Uri shareFileUri;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(@ShareContentType String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        public Share build() {
            return new Share(this);
        }
    }
}
