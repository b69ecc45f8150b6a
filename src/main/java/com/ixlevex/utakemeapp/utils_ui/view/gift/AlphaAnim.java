/*
 * Fades a view from opaque to transparent over 2000 ms. A new fade first ends the previous one
 * started by this instance.
 */
package com.ixlevex.utakemeapp.utils_ui.view.gift;

import android.animation.ObjectAnimator;
import android.view.View;

public class AlphaAnim {
    private ObjectAnimator lastAnimator = null;

    public void start(View view) {
        // end() snaps the earlier view to alpha 0 before the new fade begins.
        if (lastAnimator != null) {
            lastAnimator.end();
            lastAnimator.cancel();
        }

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        lastAnimator = objectAnimator;
        lastAnimator.setDuration(2000);
        lastAnimator.start();
    }
}
