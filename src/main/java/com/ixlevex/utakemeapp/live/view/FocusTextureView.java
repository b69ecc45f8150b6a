/*
 * A TextureView that makes itself focusable, including in touch mode, and requests focus as soon
 * as any constructor runs.
 */
package com.ixlevex.utakemeapp.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class FocusTextureView extends TextureView {
    public FocusTextureView(Context context) {
        super(context);
        focus();
    }

    public FocusTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        focus();
    }

    public FocusTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        focus();
    }

    /**
     * Touch-mode focusability is set before requestFocus, because in touch mode the request only
     * succeeds for such views.
     */
    private void focus() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }
}
