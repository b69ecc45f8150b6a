/*
 * Source-only @StringDef that limits annotated String values to these MIME types at compile time.
 */
package com.ixlevex.utakemeapp.utils.share;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享类型
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        ShareContentType.TEXT,
        ShareContentType.IMAGE,
        ShareContentType.AUDIO,
        ShareContentType.VIDEO,
        ShareContentType.FILE
})
public @interface ShareContentType {
    String TEXT = "text/plain";
    String IMAGE = "image/*";
    String AUDIO = "audio/*";
    String VIDEO = "video/*";
    // Wildcard that matches any content type, for files not covered by the other types.
    String FILE = "*/*";
}
