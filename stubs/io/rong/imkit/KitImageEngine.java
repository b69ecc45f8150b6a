/* Part of the stand-in for RongCloud IMKit (io.rong.imkit): how kit screens load pictures. */
package io.rong.imkit;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads a picture address into a view; the default one shows local files and content addresses. */
public interface KitImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    KitImageEngine DEFAULT = (context, url, imageView) -> {
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri != null && ("file".equals(uri.getScheme()) || "content".equals(uri.getScheme()))) {
            imageView.setImageURI(uri);
        } else if (url != null && url.startsWith("/")) {
            imageView.setImageURI(Uri.fromFile(new java.io.File(url)));
        }
    };
}
