/*
 * Glide wrappers that load a URL or Uri into an ImageView, with a fixed transform and fallback
 * drawable for each method. Each method that takes a Context returns without loading when called
 * off the main thread or when AppUtil.isValidContextForGlide rejects the context, so a skipped
 * call leaves the view unchanged. The shorter loadImage overloads fill the missing placeholder and
 * error resources with -1 and forward to the five-argument version.
 */
package com.ixlevex.utakemeapp.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.AppUtil;

public class ImageUtils {

    /**
     * Circle-cropped, falling back to the default avatar on error; no placeholder is set.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (!Util.isOnMainThread() || !AppUtil.isValidContextForGlide(context))
            return;
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().error(R.drawable.ic_default_avatar))
                .into(imageView);
    }

    /**
     * No transform, placeholder or error image is set, so Glide's defaults apply.
     */
    public static void loadNormalTypeImage(Context context, String url, ImageView imageView) {
        if (!Util.isOnMainThread() || !AppUtil.isValidContextForGlide(context))
            return;
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Only the view's context is used; the main-thread and context checks happen in the
     * five-argument overload.
     */
    public static void loadImage(View view, String url, ImageView imageView) {
        if (view.getContext() == null)
            return;
        loadImage(view.getContext(), url, imageView, -1, -1);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, -1, -1);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        loadImage(context, url, imageView, placeholder, -1);
    }

    /**
     * Center-cropped; -1 is passed through as the resource id when the caller gave no placeholder
     * or error image.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        if (!Util.isOnMainThread() || !AppUtil.isValidContextForGlide(context))
            return;
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.centerCropTransform().placeholder(placeholder).error(error))
                .into(imageView);
    }

    /**
     * Shows the default logo both while loading and on failure.
     */
    public static void loadCoverImage(Context context, String url, ImageView imageView) {
        if (!Util.isOnMainThread() || !AppUtil.isValidContextForGlide(context))
            return;
        Glide.with(context)
                .load(url)
                .apply(RequestOptions
                        .placeholderOf(R.drawable.bg_default_logo)
                        .error(R.drawable.bg_default_logo)
                        .centerCrop())
                .into(imageView);
    }

    /**
     * listener receives Glide's ready and failure callbacks for this request.
     */
    public static void loadImage(Context context, String url, ImageView imageView, RequestListener listener) {
        if (!Util.isOnMainThread() || !AppUtil.isValidContextForGlide(context))
            return;
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.errorOf(R.drawable.ic_avatar_default).centerCrop())
                .listener(listener)
                .into(imageView);
    }

    /**
     * fitCenter scales the whole image into the view instead of cropping it.
     */
    public static void loadImageFixXy(Context context, String url, ImageView imageView) {
        if (!Util.isOnMainThread() || !AppUtil.isValidContextForGlide(context))
            return;
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.errorOf(R.drawable.ic_avatar_default).fitCenter())
                .into(imageView);
    }

    public static void loadImage2(Context context, String url, ImageView imageView) {
        if (!Util.isOnMainThread() || !AppUtil.isValidContextForGlide(context))
            return;
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.errorOf(R.drawable.ic_avatar_default).centerCrop())
                .into(imageView);
    }

    /**
     * Takes a Uri instead of a URL string and shows the default logo on error.
     */
    public static void loadImage(Context context, Uri uri, ImageView imageView) {
        if (!Util.isOnMainThread() || !AppUtil.isValidContextForGlide(context))
            return;
        Glide.with(context)
                .load(uri)
                .apply(RequestOptions.errorOf(R.drawable.bg_default_logo).centerCrop())
                .into(imageView);
    }
}
