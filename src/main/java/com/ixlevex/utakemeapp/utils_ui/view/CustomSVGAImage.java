/*
 * Plays SVGA animations one after another from a queue. startAnimator appends an item and starts
 * it only when nothing is playing. startRun decodes the item's file from local storage and plays
 * it once, with the item's from_icon and to_icon images placed into two named layers. onFinished
 * drops the head and starts the next item; it is reached from the view's own callback, the decode
 * error path and a missing file. The isPlay flag and the svgaUrls list are the shared state that
 * holds new items back while one runs.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixlevex.utakemeapp.data.bean.AnimateItem;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.helper.GiftAnimateHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class CustomSVGAImage extends SVGAImageView implements SVGACallback {

    private boolean isPlay;
    private GiftAnimateHelper.AnimateCallBack animateCallBack;
    private List<AnimateItem> svgaUrls = new ArrayList<>();

    public CustomSVGAImage(Context context) {
        this(context,null);
    }

    public CustomSVGAImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setCallback(this);
        // One loop per item, so the library's onFinished callback fires once per animation and
        // moves the queue on.
        setLoops(1);
    }

    public void setAnimateCallBack(GiftAnimateHelper.AnimateCallBack animateCallBack) {
        this.animateCallBack = animateCallBack;
    }

    /**
     * The head of the list is the playing item. For example, with A playing, adding B gives [A,
     * B], and B waits until A's onFinished removes A.
     */
    public void startAnimator(AnimateItem url){
        svgaUrls.add(url);
        if (!isPlay){
            startRun(svgaUrls.get(0));
        }
    }

    private void startRun(AnimateItem item){
        try {
            isPlay = true;
            // The file is looked up by the item's englishName under Url.saveDataPath, so a missing
            // file goes straight to onFinished.
            final String url = Url.saveDataPath + File.separator +item.englishName;
            String cacheKey = SVGACache.INSTANCE.buildCacheKey(url);
            FileInputStream fileInputStream = new FileInputStream(new File(url));
            // Decoding is asynchronous. Since isPlay is already true, items queued meanwhile are
            // only appended.
            SVGAParser.Companion.shareParser().decodeFromInputStream(fileInputStream, cacheKey, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    dynamicEntity.setDynamicImage(item.from_icon,"touxiang01");
                    dynamicEntity.setDynamicImage(item.to_icon,"touxiang02");
                    SVGADrawable drawable = new SVGADrawable(videoItem,dynamicEntity);
                    CustomSVGAImage.this.setFillMode(FillMode.Clear);
                    CustomSVGAImage.this.setImageDrawable(drawable);
                    CustomSVGAImage.this.startAnimation();
                }

                @Override
                public void onError() {
                    CustomSVGAImage.this.onFinished();
                }
            }, true,null,null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            onFinished();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onFinished() {
       // The callback is told after every item, whether it played, failed to decode or was
       // missing, and only after the next item has been started.
       isPlay = false;
       if (svgaUrls.size()>0){
           svgaUrls.remove(0);
           if (svgaUrls.size()>0)startRun(svgaUrls.get(0));
       }
       if (animateCallBack!=null)animateCallBack.onFinished();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Emptying the queue on detach stops further items from starting once the current one
        // ends.
        svgaUrls.clear();
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int frame, double percentage) {

    }
}
