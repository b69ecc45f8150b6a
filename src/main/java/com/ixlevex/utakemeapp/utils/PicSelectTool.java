/*
 * Opens the PictureSelector gallery or camera in fixed setups for different screens of the app,
 * and supplies the crop, compress, sandbox-copy and limit-tip engines those setups plug in. Most
 * pickers come in pairs: a public wrapper hands a Runnable to PermissionUtil.checkMediaPermission,
 * and the Runnable calls the matching ...Permission method, which builds the selector and launches
 * it under a request code. Results therefore come back through the caller's own activity or
 * fragment result handling. Query filters decide which media the grid hides, by duration or size.
 * getMediaFilePath picks the usable path from a returned LocalMedia, and showTipsDialog keeps a
 * single static reminder dialog.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.util.AppUtil;
import com.ixlevex.utakemeapp.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class PicSelectTool {
    public static final long COMMON_MEDIA_VIDEO_SIZE = 500L;
    public static final long COMMON_MEDIA_VIDEO_DURATION = 2;
    /**
     * Counted in megabytes: the locked-plugin filter multiplies it by 1024*1024 as a long, so the
     * cutoff is 524,288,000 bytes.
     */
    public static final long LOCKED_MEDIA_VIDEO_SIZE = 500L;

    /**
     * Static so it outlives a single call: showTipsDialog uses it to find a dialog that is still
     * showing and to skip opening a second one while its owner activity is alive.
     */
    protected static Dialog tipsDialog;

    /**
     * 挑选视频
     */
    @Deprecated
    public static void selectVideo(Activity activity) {
        // Video-only single pick with the default style. No compress or sandbox engine is set, so
        // getMediaFilePath falls back to the real path for the result.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .isDisplayCamera(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewVideo(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the camera with no gallery, image engine or style set, so the picker's own defaults
     * apply to this flow.
     */
    @Deprecated
    public static void takePhoto(Activity activity) {
        // The camera's picture comes back under PictureConfig.CHOOSE_REQUEST, as the picker's does.
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResultActivity(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择logo图片并裁剪
     */
    public static void selectLogoCrop(@NonNull Activity activity) {
        // The picker opens only from inside this Runnable, so the permission utility decides when,
        // or whether, selectLogoCropPermissioned runs.
        PermissionUtil.checkMediaPermission(activity, new Runnable() {
            @Override
            public void run() {
                selectLogoCropPermissioned(activity);
            }
        });
    }

    public static void selectLogoCropPermissioned(@NonNull Activity activity) {
        // Single image pick that returns as soon as one item is tapped (isDirectReturnSingle) and
        // sends it through MyImageFileCropEngine for a square crop. No selector style is set here,
        // unlike the other pickers, so the picker's built-in look is used.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isDisplayCamera(false)
                .setCropEngine(new MyImageFileCropEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择logo图片
     */
    public static void selectLogoCrop(@NonNull Activity activity, boolean showCamera) {
        // Same permission gate as the one-argument overload; showCamera is passed through to
        // choose whether the grid offers a camera tile.
        PermissionUtil.checkMediaPermission(activity, new Runnable() {
            @Override
            public void run() {
                selectLogoCropPermission(activity, showCamera);
            }
        });
    }

    public static void selectLogoCropPermission(@NonNull Activity activity, boolean showCamera) {
        // Single image pick with no cropper: the chosen image is handed to the Luban compress
        // engine and the sandbox copy engine, and both results are recorded on the LocalMedia that
        // getMediaFilePath reads.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(showCamera)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择作品图片和视频
     */
    public static void selectPicAndVideoInWorks(@NonNull Fragment context) {
        // Fragment variant: the picker is created from the fragment, so its result is delivered to
        // that fragment under PictureConfig.CHOOSE_REQUEST.
        PermissionUtil.checkMediaPermission(context, new Runnable() {
            @Override
            public void run() {
                selectPicAndVideoInWorksPermission(context);
            }
        });
    }

    public static void selectPicAndVideoInWorksPermission(@NonNull Fragment context) {
        // Up to 9 items, no camera tile, no video preview, with the default style.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .setMaxSelectNum(9)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isDisplayCamera(false)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .isPreviewVideo(false)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        // Returning true hides the item. Only videos longer than 60 * 1000 =
                        // 60,000 ms are hidden, so a 61-second clip is filtered out and a
                        // 60-second one stays.
                        return PictureMimeType.isHasVideo(media.getMimeType()) && media.getDuration() > 60 * 1000;
                    }
                })
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择作品图片和视频
     */
    public static void selectPicAndVideoInWorks(@NonNull Activity context) {
        // Activity twin of the fragment overload above; the picker it opens is set up the same
        // way.
        PermissionUtil.checkMediaPermission(context, new Runnable() {
            @Override
            public void run() {
                selectPicAndVideoInWorksPermission(context);
            }
        });
    }

    public static void selectPicAndVideoInWorksPermission(@NonNull Activity context) {
        // Same settings as the fragment version: up to 9 items, the same engines and the same
        // 60-second video filter, with the result going to the activity.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .setMaxSelectNum(9)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isDisplayCamera(false)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .isPreviewVideo(false)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return PictureMimeType.isHasVideo(media.getMimeType()) && media.getDuration() > 60 * 1000;
                    }
                })
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 跳转到相册
     */
    public static void intentToAlBum(@NonNull Activity activity, int requestCode) {
        // Unlike the fixed-code pickers, the caller chooses requestCode here, so several screens
        // can share this gallery and tell their results apart.
        PermissionUtil.checkMediaPermission(activity, new Runnable() {
            @Override
            public void run() {
                intentToAlBumPermission(activity, requestCode);
            }
        });
    }

    public static void intentToAlBumPermission(@NonNull Activity activity, int requestCode) {
        // Images and videos together, up to 9 items, with no query filter, so nothing is hidden by
        // size or duration.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAll())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .setMaxSelectNum(9)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isDisplayCamera(false)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .isPreviewVideo(false)
                .forResult(requestCode);
    }

    /**
     * 选择插件图片和视频
     */
    public static void selectPicAndVideoInPlugin(@NonNull Fragment context, int requestCode) {
        // Fragment entry for the plugin picker; requestCode is carried into the Runnable
        // unchanged.
        PermissionUtil.checkMediaPermission(context, new Runnable() {
            @Override
            public void run() {
                selectPicAndVideoInPluginPermission(context, requestCode);
            }
        });
    }

    public static void selectPicAndVideoInPluginPermission(@NonNull Fragment context, int requestCode) {
        // Mixed images and videos (isWithSelectVideoImage) with a cap of 9 in total and 9 videos.
        // The video player engine is cleared, and MyOnSelectLimitTipsListener handles the limit
        // tips.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(null)
                .setMaxVideoSelectNum(9)
                .isWithSelectVideoImage(true)
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .setMaxSelectNum(9)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .setSelectLimitTipsListener(new MyOnSelectLimitTipsListener())
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        // 1000 * 60 * 2 = 120,000 ms. A video of 2 min 1 s is hidden, while any
                        // image passes because the duration test applies only when the mime type
                        // is a video.
                        return PictureMimeType.isHasVideo(media.getMimeType()) && media.getDuration() > 1000 * 60 * 2; // 超过2分钟不能选
                    }
                })
                .isPreviewVideo(false)
                .forResult(requestCode);
    }

    /**
     * 选择一个受限的插件图片和视频
     */
    public static void selectLockPicAndVideoInPlugin(@NonNull Fragment context, int requestCode) {
        // Gate for the locked variant, which differs from the plugin picker only in its caps and
        // its filter.
        PermissionUtil.checkMediaPermission(context, new Runnable() {
            @Override
            public void run() {
                selectLockPicAndVideoInPluginPermission(context, requestCode);
            }
        });
    }

    public static void selectLockPicAndVideoInPluginPermission(@NonNull Fragment context, int requestCode) {
        // The total cap and the video cap are both 1, so even in MULTIPLE mode exactly one image
        // or one video can be picked.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(null)
                .setMaxVideoSelectNum(1)
                .isWithSelectVideoImage(true)
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .setMaxSelectNum(1)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .setSelectLimitTipsListener(new MyOnSelectLimitTipsListener())
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        // The long constant makes the product a long: 1024 * 1024 * 500 =
                        // 524,288,000 bytes. Videos above that are hidden, and images pass
                        // whatever their size.
                        return PictureMimeType.isHasVideo(media.getMimeType()) && media.getSize() > 1024 * 1024 * LOCKED_MEDIA_VIDEO_SIZE; // 超过一定大小不能选
                    }
                })
                .isPreviewVideo(false)
                .forResult(requestCode);
    }

    /**
     * 选择插件图片和视频
     */
    public static void selectPicAndVideoInPlugin(@NonNull Activity context, int requestCode) {

        // Activity entry for the plugin picker; unlike the fragment version, the picker it opens
        // sets no video cap and no mixed-selection flag.
        PermissionUtil.checkMediaPermission(context, new Runnable() {
            @Override
            public void run() {
                selectPicAndVideoInPluginPermission(context, requestCode);
            }
        });
    }

    public static void selectPicAndVideoInPluginPermission(@NonNull Activity context, int requestCode) {
        // Up to 9 items of any type, with the default style, compression, sandbox copy and the
        // shared limit-tip listener.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(null)
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .setMaxSelectNum(9)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .setSelectLimitTipsListener(new MyOnSelectLimitTipsListener())
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        PictureMimeType.isHasVideo(media.getMimeType());
                        // The exclusion depends on size alone, so it hides images and videos
                        // alike: 1024 * 1000 * 10 = 10,240,000 bytes, which means an 11 MB photo
                        // is hidden as well.
                        return media.getSize() > 1024 * 1000 * 10; // 超过10M不能选
                    }
                })
                .isPreviewVideo(false)
                .forResult(requestCode);
    }

    /**
     * 选择全部视频
     */
    public static void selectAllVideo(@NonNull Activity context, int requestCode) {

        // Gate for the activity video picker; requestCode comes from the caller.
        PermissionUtil.checkMediaPermission(context, new Runnable() {
            @Override
            public void run() {
                selectAllVideoPermission(context, requestCode);
            }
        });
    }

    public static void selectAllVideoPermission(@NonNull Activity context, int requestCode) {
        // One video in SINGLE mode. The filter always returns false, so no video is hidden for
        // length or size.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(null)
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .setMaxSelectNum(1)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .setSelectLimitTipsListener(new MyOnSelectLimitTipsListener())
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .isPreviewVideo(false)
                .forResult(requestCode);
    }

    /**
     * 选择视频
     *
     * @param context       Fragment
     * @param requestCode   选择文件请求返回码
     * @param maxFileSizeMB 限制最大文件大小,单位MB
     * @param minDuration   限制最短时长(秒).-1为无限制
     * @param maxDuration   限制最长时长(秒).-1为无限制
     */
    public static void selectAllVideo(@NonNull Fragment context, int requestCode, long maxFileSizeMB, long minDuration, long maxDuration) {

        // All three limits are captured by the Runnable and passed on unchanged once the
        // permission utility runs it.
        PermissionUtil.checkMediaPermission(context, new Runnable() {
            @Override
            public void run() {
                selectAllVideoPermission(context, requestCode, maxFileSizeMB, minDuration, maxDuration);
            }
        });
    }

    public static void selectAllVideoPermission(@NonNull Fragment context, int requestCode, long maxFileSizeMB, long minDuration, long maxDuration) {
        // One video in SINGLE mode. The anonymous filter below turns the caller's limits into
        // rules for hiding items.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(null)
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .setMaxSelectNum(1)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .setSelectLimitTipsListener(new MyOnSelectLimitTipsListener())
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        // Each of the three checks returns true (hide) as soon as it fails, and an
                        // item that is not a video is never hidden.
                        if (PictureMimeType.isHasVideo(media.getMimeType())) {
                            if (minDuration != -1) {
                                // The seconds are scaled to milliseconds as a long. For example,
                                // minDuration 3 hides anything under 3000 ms, and -1 skips the
                                // check.
                                if (media.getDuration() < 1000 * minDuration) {
                                    return true;
                                }
                            }
                            if (maxDuration != -1) {
                                // With maxDuration 30, a 30,500 ms clip is hidden and one of
                                // exactly 30,000 ms is kept.
                                if (media.getDuration() > 1000 * maxDuration) {
                                    return true;
                                }
                            }
                            // maxFileSizeMB has no -1 sentinel: with 0, every video of non-zero
                            // size is hidden, and with 20, the cutoff is 20,971,520 bytes.
                            if (media.getSize() > 1024 * 1024 * maxFileSizeMB) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .isPreviewVideo(false)
                .forResult(requestCode);
    }

    /**
     * 选择全部图片
     */
    public static void selectAllPicture(@NonNull Activity context, int requestCode) {
        // Gate for the single-image activity picker.
        PermissionUtil.checkMediaPermission(context, new Runnable() {
            @Override
            public void run() {
                selectAllPicturePermission(context, requestCode);
            }
        });
    }

    public static void selectAllPicturePermission(@NonNull Activity context, int requestCode) {
        // One image in SINGLE mode, compressed and copied to the sandbox. The filter returns
        // false, so every image is listed.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(null)
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .setMaxSelectNum(1)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .setSelectLimitTipsListener(new MyOnSelectLimitTipsListener())
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .isPreviewVideo(false)
                .forResult(requestCode);
    }

    /**
     * 选择全部图片
     */
    public static void selectAllPicture(@NonNull Fragment context, int requestCode) {
        // Fragment twin of the single-image picker; the result is delivered to the fragment under
        // the caller's requestCode.
        PermissionUtil.checkMediaPermission(context, new Runnable() {
            @Override
            public void run() {
                selectAllPicturePermission(context, requestCode);
            }
        });
    }

    public static void selectAllPicturePermission(@NonNull Fragment context, int requestCode) {
        // Same setup as the activity variant: one image, no items hidden, with compression and
        // sandbox copy.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(null)
                .setSelectorUIStyle(getDefaultSelectorStyle())
                .setMaxSelectNum(1)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(new MyImageFileCompressEngine())
                .setSandboxFileEngine(new MySandboxFileEngine())
                .setSelectLimitTipsListener(new MyOnSelectLimitTipsListener())
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .isPreviewVideo(false)
                .forResult(requestCode);
    }

    /**
     * Crop engine given to selectLogoCropPermissioned. The picker calls onStartCrop with a
     * fragment, and the crop screen is then started from that fragment's activity, using the
     * square options from buildOptions.
     */
    private static class MyImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();

            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            // UCrop displays images through this adapter, so Glide loads both its thumbnails and
            // the bitmap it crops.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips the load when ImageLoaderUtils rejects the context, so Glide is never
                    // asked to load into it.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Thumbnails are fixed at 180x180 pixels whatever the source size.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {

                    // The bitmap UCrop works on is bounded by the maxWidth and maxHeight it passes
                    // in, and it is delivered through the callback rather than put into a view.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                // Clearing the target reports null, so the UCrop callback must
                                // accept a null bitmap as well as a loaded one.
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // requireActivity throws if the fragment is not attached. The fragment is passed too,
            // so the crop result returns to it under requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Compresses the picked images with Luban and reports each outcome to the picker as a pair of
     * source and output path.
     */
    private static class MyImageFileCompressEngine implements CompressFileEngine {
        /**
         * Set by the one-argument constructor; the no-argument constructor, which every picker
         * here uses, keeps it at 100.
         */
        private int compressQuality = 100;

        public MyImageFileCompressEngine() {
        }

        public MyImageFileCompressEngine(int compressQuality) {
            this.compressQuality = compressQuality;
        }

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // ignoreBy(100) is Luban's size threshold in KB, below which a file is passed through
            // and not compressed.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Keeps the source extension for the output: "a/b.png" gives ".png",
                            // and a path with no dot gets ".jpg". The prefix "CMP_" goes through
                            // DateUtils.getCreateFileName so each output gets its own generated
                            // name.
                            String suffix = ".jpg";
                            int indexOf = filePath.lastIndexOf(".");
                            if (indexOf != -1) {
                                suffix = filePath.substring(indexOf);
                            }
                            return DateUtils.getCreateFileName("CMP_") + suffix;
                        }
                    }).filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Decides which files are compressed: a local image path always is,
                            // and any other path is compressed unless it is detected as a GIF.
                            if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                                return true;
                            }
                            return !PictureMimeType.isUrlHasGif(path);
                        }
                    }).setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            if (call != null) {
                                // The absolute path of the compressed file is keyed by the
                                // original source, so the picker can match it back to the right
                                // LocalMedia.
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                // On failure the source is still answered, with a null path, so
                                // the picker is not left waiting on that item.
                                call.onCallback(source, null);
                            }
                        }
                    })
                    .launch();
        }
    }

    /**
     * Copies a picked file into app-private storage through SandboxTransformUtils, answering with
     * the source path and the copy's path; nothing is copied when no callback is given.
     */
    private static class MySandboxFileEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    private static String getSandboxPath() {
        // getExternalFilesDir("") resolves to the app's external files root, and the crop output
        // folder is created under it.
        File externalFilesDir = AppUtil.getApp().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        // The trailing separator lets the result serve as a directory prefix, for example
        // ".../files/Sandbox/".
        return customFile.getAbsolutePath() + File.separator;
    }

    private static PictureSelectorStyle getDefaultSelectorStyle() {
        // Used by most pickers: grey and white text for the select marks and bottom bar, a count
        // shown on the complete button, and a default title bar.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNormalTextColor(ResourceUtil.getColorFromRes(R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ResourceUtil.getColorFromRes(R.color.ps_color_white));
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setCompleteCountTips(true);
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ResourceUtil.getColorFromRes(R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ResourceUtil.getColorFromRes(R.color.ps_color_white));
        bottomNavBarStyle.setBottomSelectNumTextColor(ResourceUtil.getColorFromRes(R.color.ps_color_white));
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_default_num_oval_selected);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        return selectorStyle;
    }

    /**
     * A fuller dark theme with numbered selection, a preview gallery strip of 52 dp items and a
     * left-aligned album title. Only the default style is passed to the pickers shown here.
     */
    private static PictureSelectorStyle getWechatSelectorStyle() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ResourceUtil.getColorFromRes(R.color.ps_color_53575e));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(AppUtil.getApp(), 52));
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(ResourceUtil.getColorFromRes(R.color.ps_color_white));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(AppUtil.getApp(), 6));
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectTextColor(ResourceUtil.getColorFromRes(R.color.ps_color_white));
        selectMainStyle.setMainListBackgroundColor(ResourceUtil.getColorFromRes(R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ResourceUtil.getColorFromRes(R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ResourceUtil.getColorFromRes(R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ResourceUtil.getColorFromRes(R.color.ps_color_white));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        return selectorStyle;
    }

    /**
     * 获取选中媒体文件的路径
     */
    public static String getMediaFilePath(LocalMedia media) {
        // Priority is sandbox copy, then compressed file, then the real path. An image that was
        // both compressed and copied returns its sandbox path, and one with neither returns
        // getRealPath().
        return media.isToSandboxPath() ? media.getSandboxPath() :
                media.isCompressed() ? media.getCompressPath() : media.getRealPath();
    }

    private static String[] getNotSupportCrop() {
        // These two formats are passed to UCrop as skip types in buildOptions, so they are not
        // cropped.
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    public static void showTipsDialog(String tips) {
        // The dialog is attached to whatever activity BaseApplication reports as current. If that
        // is null or unusable, building or showing throws, and the catch below only logs it.
        Activity currentActivity = BaseApplication.getInstance().getCurrentActivity();
        try {
            // A dialog that is still showing on a live activity wins: the new tips text is dropped
            // and nothing is shown. A dialog that exists but is not showing is simply replaced
            // below.
            if (tipsDialog != null && tipsDialog.isShowing()) {
                Activity owner = tipsDialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing() && !owner.isDestroyed()) {
                    return;
                }
                // The previous dialog belongs to a finished activity, so it is dropped.
                Dialog stale = tipsDialog;
                // The field is cleared before dismiss so that a throw from a dismissed, dead
                // window cannot leave the stale dialog in the field.
                tipsDialog = null;
                try {
                    stale.dismiss();
                } catch (Exception ignored) {
                }
            }
            tipsDialog = RemindDialog.buildDialog(currentActivity, tips);
            // Recording the owner is what lets the next call tell whether this dialog's activity
            // has finished.
            tipsDialog.setOwnerActivity(currentActivity);
            tipsDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 设置Ucrop的范围限制
     */
    private static UCrop.Options buildOptions() {
        // Fixed 1:1 crop with frame and grid shown and the bottom controls hidden, so the user can
        // only move and zoom the image inside a square. Output goes to the Sandbox folder, and GIF
        // and WebP skip cropping.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(1, 1);
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(getNotSupportCrop());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        // Allows zooming up to 100 times the starting scale.
        options.setMaxScaleMultiplier(100);
        options.setStatusBarColor(ResourceUtil.getColorFromRes(R.color.ps_color_grey));
        options.setToolbarColor(ResourceUtil.getColorFromRes(R.color.ps_color_grey));
        options.setToolbarWidgetColor(ResourceUtil.getColorFromRes(R.color.ps_color_white));
        return options;
    }

    /**
     * Attached to most pickers to answer selection-limit events.
     */
    private static class MyOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

        @Override
        public boolean onSelectLimitTips(Context context, @Nullable LocalMedia media, SelectorConfig config, int limitType) {
            // Returns false for every limit type and media item, so no tip is claimed as handled
            // here.
            return false;
        }
    }
}
