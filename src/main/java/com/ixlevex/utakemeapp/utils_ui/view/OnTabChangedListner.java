/*
 * Callback that receives the position of the tab that became selected.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

public interface OnTabChangedListner {
     void onTabSelected(int position);
}
