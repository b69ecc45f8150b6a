/* Stand-in for RongCloud IMKit (io.rong.imkit.picture.PictureSelector), not served by any registry: only the members this project calls. */
package io.rong.imkit.picture;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.KitImageEngine;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.entity.LocalMedia;

/**
 * Picks pictures or videos through the system's document picker and reads the picked items back
 * from the result intent.
 */
public final class PictureSelector {
    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    public Model openGallery(int mimeType) {
        return new Model(fragment, mimeType);
    }

    /** The picker's settings, then {@link #forResult} to open it. */
    public static final class Model {
        private final Fragment fragment;
        private final int mimeType;
        private int maxSelectNum = 9;
        private int videoDurationLimit;
        private boolean gif = true;
        /**
         * spanCount, orientation and engine are only stored; nothing in this stub reads them,
         * whereas IMKit's picker uses them to lay out and fill its own gallery screen.
         */
        private int spanCount = 4;
        private int orientation = -1;
        private KitImageEngine engine;

        Model(Fragment fragment, int mimeType) {
            this.fragment = fragment;
            this.mimeType = mimeType;
        }

        public Model loadImageEngine(KitImageEngine engine) {
            this.engine = engine;
            return this;
        }

        public Model setRequestedOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /** Longest video offered, in seconds; passed to the picker. */
        public Model videoDurationLimit(int seconds) {
            this.videoDurationLimit = seconds;
            return this;
        }

        public Model maxSelectNum(int max) {
            this.maxSelectNum = max;
            return this;
        }

        public Model imageSpanCount(int count) {
            this.spanCount = count;
            return this;
        }

        public Model isGif(boolean gif) {
            this.gif = gif;
            return this;
        }

        @SuppressWarnings("deprecation")
        public void forResult(int requestCode) {
            // This opens the system document picker instead of IMKit's built-in gallery. That
            // picker ignores the custom maxSelectNum, videoDurationLimit and isGif extras, so
            // those limits are not enforced: more items than maxSelectNum, longer videos or GIFs
            // can come back.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (mimeType == PictureMimeType.TYPE_IMAGE) {
                intent.setType("image/*");
            } else if (mimeType == PictureMimeType.TYPE_VIDEO) {
                intent.setType("video/*");
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
            intent.putExtra("maxSelectNum", maxSelectNum);
            intent.putExtra("videoDurationLimit", videoDurationLimit);
            intent.putExtra("isGif", gif);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return obtainSelectorList(data);
    }

    /** The picked items of a picker result, in the order picked; empty when none. */
    public static List<LocalMedia> obtainSelectorList(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = io.rong.imkit.IMCenter.getInstance().getContext();
        for (Uri uri : uris) {
            if (uri != null) {
                list.add(describe(context, uri));
            }
        }
        return list;
    }

    private static LocalMedia describe(Context context, Uri uri) {
        String realPath = "file".equals(uri.getScheme()) ? uri.getPath() : null;
        String mime = null;
        long size = 0;
        long duration = 0;
        if (context != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver resolver = context.getContentResolver();
            mime = resolver.getType(uri);
            try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    size = c.getLong(0);
                }
            } catch (RuntimeException ignored) {
                // no size known
            }
        }
        if (realPath != null) {
            size = new File(realPath).length();
            String name = realPath.toLowerCase(java.util.Locale.US);
            if (mime == null) {
                mime = name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mov") ? "video/mp4"
                        : name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
            }
        }
        if (PictureMimeType.isHasVideo(mime) && context != null) {
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            try {
                r.setDataSource(context, uri);
                String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = d == null ? 0 : Long.parseLong(d);
            } catch (RuntimeException ignored) {
                // length unknown
            } finally {
                try {
                    r.release();
                } catch (Exception ignored) {
                    // nothing to free
                }
            }
        }
        return new LocalMedia(uri.toString(), realPath, mime == null ? "image/jpeg" : mime, duration, size);
    }
}
