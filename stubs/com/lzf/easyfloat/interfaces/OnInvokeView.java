/* Stand-in for EasyFloat (com.lzf.easyfloat), not served by any registry: only the members this project calls. */
package com.lzf.easyfloat.interfaces;

import android.view.View;

/**
 * Given the float's inflated layout once, before it is shown.
 */
public interface OnInvokeView {
    void invoke(View view);
}
