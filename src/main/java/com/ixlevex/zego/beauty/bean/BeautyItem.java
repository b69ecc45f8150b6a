/*
 * One adjustable beauty entry: a fixed id with display text, a selected-icon value and a progress
 * that the setters may change later.
 */
package com.ixlevex.zego.beauty.bean;

public class BeautyItem {
    private String text;
    private int selectedIcon;
    /**
     * Final and set once in the constructor; unlike the other fields it has no setter, so it
     * identifies the item.
     */
    private final int beautyId;
    private int progress = 0;

    public BeautyItem(int beautyId, String text, int selectedIcon, int progress) {
        this.beautyId = beautyId;
        this.text = text;
        this.selectedIcon = selectedIcon;
        this.progress = progress;
    }

    public int getBeautyId() {
        return beautyId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
