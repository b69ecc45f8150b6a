/*
 * A TextureView subclass whose three constructors only pass their arguments to TextureView, so it
 * behaves like a plain TextureView.
 */
package com.ixlevex.utakemeapp.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class PublishPlayer extends TextureView {

    public PublishPlayer(Context context) {
        super(context);
    }

    public PublishPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublishPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
