/*
 * Holds one beauty adjustment entry: a fixed id plus a label, an icon resource int and a progress
 * value, the last three changeable through setters.
 */
package com.ixlevex.utakemeapp.bean;

public class BeautyItem {

    /**
     * The only final field, so an item's id stays fixed after construction while its label, icon
     * and progress can change.
     */
    private final int beautyId;
    private String text;//名称
    private int selectedIcon;//选中的提示
    private int progress;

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
