package com.ixlevex.utakemeapp.utils_ui.video;

import android.net.Uri;
import android.text.TextUtils;

import com.danikula.videocache.file.FileNameGenerator;
import com.ixlevex.utakemeapp.utils.MD5Utils;

/**
 * Names a video's cache file after its address without the query string, so the same video
 * fetched with a different token or signature is found in the cache again. The name is the MD5
 * of that address plus the file's extension, e.g. "…/a/b.mp4?t=1" becomes "&lt;md5&gt;.mp4".
 */
public class VideoFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        String withoutQuery = uri.getScheme() + "://" + uri.getAuthority() + (path == null ? "" : path);
        String name = MD5Utils.encode(withoutQuery);
        String extension = extension(path);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private static String extension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash ? path.substring(dot + 1) : "";
    }
}
