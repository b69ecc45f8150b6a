/* Stand-in for the KunMinX "architecture" module (com.kunminx.architecture.ui.state), not served by any registry: only the members this project calls. */
package com.kunminx.architecture.ui.state;

/**
 * An observable UI state bound by the layouts. The served strict-databinding library holds the
 * same class under ui.page; this is it under the package the project imports. Setting a value
 * notifies observers even when it is the same object again, unless debouncing is asked for.
 */
public class State<T> extends com.kunminx.architecture.ui.page.State<T> {

    public State(T value) {
        super(value);
    }

    public State(T value, boolean isDebouncing) {
        super(value, isDebouncing);
    }
}
