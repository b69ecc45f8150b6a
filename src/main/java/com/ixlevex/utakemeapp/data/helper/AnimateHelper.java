/*
 * Builds ImageFrameHandler players at 24 fps with no looping and no LRU cache. One source is a zip
 * file under Url.saveDataPath, played once; the other is an app asset, played five times.
 */
package com.ixlevex.utakemeapp.data.helper;

import com.mrwang.imageframe.ImageFrameHandler;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.util.AppUtil;

import java.io.File;

/**
 * 礼物动画组合类
 */
public class AnimateHelper {
    public static ImageFrameHandler getImageHandler(String englishName) {
        ImageFrameHandler imageFrameHandler = null;
        try {
            // Reads saveDataPath/<englishName>.zip. Any exception is printed and null is returned,
            // so callers must handle a null handler.
            imageFrameHandler = new ImageFrameHandler.FileHandlerBuilder(Url.saveDataPath + File.separator + englishName + ".zip")
                    .setFps(24)
                    .setLoop(false)
                    .openLruCache(false)
                    .build()
                    .setPlayCount(1);
            return imageFrameHandler;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the file variant, this one does not catch exceptions, so a build failure propagates
     * to the caller.
     */
    public static ImageFrameHandler getImageHandlerAsset(String name) {
        ImageFrameHandler imageFrameHandler = new ImageFrameHandler.AssetsHandlerBuilder(name, AppUtil.getApp())
                .setFps(24)
                .setLoop(false)
                .openLruCache(false)
                .build()
                .setPlayCount(5);
        return imageFrameHandler;
    }
}
