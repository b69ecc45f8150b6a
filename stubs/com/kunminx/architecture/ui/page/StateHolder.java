/* Stand-in for the KunMinX "architecture" module (com.kunminx.architecture.ui.page), not served by any registry: only the members this project calls. */
package com.kunminx.architecture.ui.page;

import androidx.lifecycle.ViewModel;

/**
 * Holds a page's UI states (its {@code State} fields). Obtained through the page's
 * getActivityScopeViewModel / getFragmentScopeViewModel, so it outlives configuration changes.
 */
public class StateHolder extends ViewModel {
}
