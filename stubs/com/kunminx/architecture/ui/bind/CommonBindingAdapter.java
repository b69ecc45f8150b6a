/* Stand-in for the KunMinX "architecture" module (com.kunminx.architecture.ui.bind), not served by any registry: only the members this project calls. */
package com.kunminx.architecture.ui.bind;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that layouts use through their generated binding classes.
 */
public class CommonBindingAdapter {

    /**
     * true shows the view, false removes it from the layout (GONE).
     */
    @BindingAdapter(value = {"visible"}, requireAll = false)
    public static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
