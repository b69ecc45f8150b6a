/*
 * A simple BaseTitleBar with public, mutable title and selection fields; the one-argument
 * constructor starts it unselected.
 */
package com.ixlevex.utakemeapp.utils_ui.bean;

public class CommonTitleBean implements BaseTitleBar {
    public String title;
    public boolean isSelected;

    public CommonTitleBean(String title) {
        this.title = title;
        isSelected = false;
    }

    public CommonTitleBean(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
