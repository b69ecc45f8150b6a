package com.ixlevex.utakemeapp.utils_ui.view.red;

/**
 * One red packet of the red packet rain, moved and drawn by RedPacketView / RedPacketRender.
 * Positions only change through nextX/nextY, which add an offset and return the new value, so
 * passing 0 reads the position. The type is the packet's state: 0 falling and clickable, 3
 * clicked and waiting for the server, 5 bomb, 7 gift; typeIndex counts the frames drawn in the
 * current type and starts again at 0 with each new type.
 */
public class RedPacket {
    private int x;
    private int y;
    private int textX;
    private int textY;
    /**
     * Size of the packet's boom frame in px.
     */
    private int width;
    private int height;
    private int imageRes;
    private int index;
    private int type;
    private int typeIndex;
    private float scaleSize = 1f;
    private float scaleSpeed = 1f;
    /**
     * Text shown over an opened gift, e.g. "+20".
     */
    public String reward_amount = "";

    public RedPacket(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int nextX(int dx) {
        x += dx;
        return x;
    }

    public int nextY(int dy) {
        y += dy;
        return y;
    }

    public int nextTextX(int dx) {
        textX += dx;
        return textX;
    }

    public int nextTextY(int dy) {
        textY += dy;
        return textY;
    }

    /**
     * Adds to the frame count of the current type and returns the new count.
     */
    public int addTypeIndex(int add) {
        typeIndex += add;
        return typeIndex;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes the state and restarts its frame count.
     */
    public void setType(int type) {
        this.type = type;
        this.typeIndex = 0;
    }

    /**
     * Only a packet nobody has tapped yet can be tapped.
     */
    public boolean isClickable() {
        return type == 0;
    }

    /**
     * Whether the point lies on the packet, which is drawn at its scale from its top-left corner.
     */
    public boolean isInArea(int clickX, int clickY, int packetWidth, int packetHeight) {
        float w = packetWidth * scaleSize;
        float h = packetHeight * scaleSize;
        return clickX >= x && clickX <= x + w && clickY >= y && clickY <= y + h;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getScaleSize() {
        return scaleSize;
    }

    public void setScaleSize(float scaleSize) {
        this.scaleSize = scaleSize;
    }

    public float getScaleSpeed() {
        return scaleSpeed;
    }

    public void setScaleSpeed(float scaleSpeed) {
        this.scaleSpeed = scaleSpeed;
    }
}
