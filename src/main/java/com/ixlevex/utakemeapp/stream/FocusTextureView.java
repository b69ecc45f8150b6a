/*
 * A TextureView that, from each of its three constructors, makes itself focusable, also in touch
 * mode, and requests focus.
 */
package com.ixlevex.utakemeapp.stream;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * description：FocusTextureView
 */
public class FocusTextureView extends TextureView {
    public FocusTextureView(Context context) {
        super(context);
        focus();
    }

    public FocusTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        focus();
    }

    public FocusTextureView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        focus();
    }

    private void focus(){
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }
}
