/*
 * Contract for a title item that reports its text and whether it is selected.
 */
package com.ixlevex.utakemeapp.utils_ui.bean;

public interface BaseTitleBar {
    boolean isSelected();

    String getTitle();
}
