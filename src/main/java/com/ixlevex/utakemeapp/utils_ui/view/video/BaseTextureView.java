package com.ixlevex.utakemeapp.utils_ui.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * TextureView a BaseVideo plays into. Once the video size is known it sizes itself by
 * BaseVideo.VIDEO_IMAGE_DISPLAY_TYPE: fit inside the space keeping the aspect ratio (ADAPTER),
 * stretch to the space (FILL_PARENT), cover the space keeping the aspect ratio and let the
 * container cut the overflow (FILL_SCROP), or the video's own size (ORIGINAL). A rotation of 90
 * or 270 degrees swaps width and height.
 */
public class BaseTextureView extends TextureView {

    private int videoWidth;
    private int videoHeight;

    public BaseTextureView(Context context) {
        super(context);
    }

    public BaseTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setRotation(float rotation) {
        if (rotation != getRotation()) {
            super.setRotation(rotation);
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rotation = (int) getRotation();
        boolean swapped = rotation == 90 || rotation == 270;
        // With a quarter turn the view's width shows up and down on screen, so it is measured
        // against the height the parent gives, and the other way round.
        if (swapped) {
            int spec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = spec;
        }
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
            switch (BaseVideo.VIDEO_IMAGE_DISPLAY_TYPE) {
                case BaseVideo.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT:
                    width = parentWidth;
                    height = parentHeight;
                    break;
                case BaseVideo.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP:
                    // Scaled by the larger factor so both sides reach the space.
                    if ((long) videoWidth * parentHeight > (long) parentWidth * videoHeight) {
                        height = parentHeight;
                        width = (int) ((long) parentHeight * videoWidth / videoHeight);
                    } else {
                        width = parentWidth;
                        height = (int) ((long) parentWidth * videoHeight / videoWidth);
                    }
                    break;
                case BaseVideo.VIDEO_IMAGE_DISPLAY_TYPE_ORIGINAL:
                    width = videoWidth;
                    height = videoHeight;
                    break;
                case BaseVideo.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER:
                default:
                    // Scaled by the smaller factor so the whole picture shows.
                    if ((long) videoWidth * parentHeight > (long) parentWidth * videoHeight) {
                        width = parentWidth;
                        height = (int) ((long) parentWidth * videoHeight / videoWidth);
                    } else {
                        height = parentHeight;
                        width = (int) ((long) parentHeight * videoWidth / videoHeight);
                    }
                    break;
            }
        }
        setMeasuredDimension(width, height);
    }
}
