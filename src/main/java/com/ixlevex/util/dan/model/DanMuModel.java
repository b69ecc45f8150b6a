/*
 * Holds what one barrage item shows, how its parts are laid out, and where it is while crossing
 * the view. measure lays the parts out once in item-local pixels, setting the background bounds,
 * the text start and the click button rectangle, and caches width and height; getWidth, getHeight
 * and draw call it on first use. DanMuView moves the item by changing x, places it while it is
 * alive, and calls draw, which translates the canvas to (x, y) and paints background, leading
 * icon, avatar, level badge, name, text and click button in that order. onTouch tests a point
 * against the same layout, so layout fields changed after measuring take effect only after another
 * measure().
 */
package com.ixlevex.util.dan.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import com.ixlevex.util.dan.model.utils.PaintUtils;
import com.ixlevex.util.dan.view.OnDanMuTouchCallBackListener;

/**
 * One barrage item: what it shows (avatar, level badge, name, text on a background, an optional
 * leading icon and a "click" button) and where it is while it crosses the view. Sizes and margins
 * are in pixels and measured from the item's left edge; the text background starts
 * textBackgroundMarginLeft after the avatar (or the leading icon's middle), so a negative value
 * tucks it under the avatar.
 */
public class DanMuModel {

    /**
     * The type hideNormalDanMuView hides; it is also every item's default.
     */
    public static final int NORMAL = 1;

    // layout
    public int marginLeft;
    public int marginAvatarLeft;
    public int avatarWidth;
    public int avatarHeight;
    public Bitmap avatar;

    public Bitmap levelBitmap;
    public int levelBitmapWidth;
    public int levelBitmapHeight;
    public int levelMarginLeft;
    public int levelMarginTop;
    public float levelTextSize;

    public CharSequence userName;
    public float userTextSize;
    public int textNameMarginTop;

    public CharSequence text;
    public float textSize;
    /**
     * Opaque white in ARGB; one paint colour serves the name, the text and the click label.
     */
    public int textColor = 0xFFFFFFFF;
    public int textMarginLeft;
    public int textMarginTop;

    public Drawable textBackground;
    public int textBackgroundHeight;
    public int textBackgroundMarginLeft;
    public int textBackgroundPaddingLeft;
    public int textBackgroundPaddingRight;
    public int textBackgroundPaddingBottom;
    public int drawableMarginTop;

    public Drawable textBackgroundPre;
    public int textBackgroundPreWidth;
    public int textBackgroundPreHeight;

    public CharSequence textClick;
    public float clickTextSize;
    public int clickMarginLeft;
    public int clickMarginRight;
    public Drawable textClickBackground;

    // state
    private int displayType = NORMAL;
    private int priority;
    private boolean touchEnable;
    private OnDanMuTouchCallBackListener onTouchCallBackListener;

    /**
     * Position of the item's left/top edge in the parent view.
     */
    public float x;
    public float y;
    /**
     * Pixels moved per frame.
     */
    public float speed = 4f;
    /**
     * Cached by measure; measured stays true afterwards, so later layout changes need an explicit
     * measure().
     */
    private int width;
    private int height;
    private boolean measured;
    /**
     * Starts true; DanMuView sets it true on entering and false when the item leaves, is removed
     * or is cleared.
     */
    private boolean alive = true;

    /**
     * Click button bounds relative to the item's top-left; empty when there is no click text.
     */
    private final RectF clickRect = new RectF();

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getDisplayType() {
        return displayType;
    }

    /**
     * Higher priorities are shown first.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void enableTouch(boolean enable) {
        this.touchEnable = enable;
    }

    public boolean isTouchEnable() {
        return touchEnable;
    }

    public void setOnTouchCallBackListener(OnDanMuTouchCallBackListener listener) {
        this.onTouchCallBackListener = listener;
    }

    public OnDanMuTouchCallBackListener getOnTouchCallBackListener() {
        return onTouchCallBackListener;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public int getWidth() {
        if (!measured) {
            measure();
        }
        return width;
    }

    public int getHeight() {
        if (!measured) {
            measure();
        }
        return height;
    }

    /**
     * True when the point (in parent coordinates) is on a touchable item; the callback then gets
     * this item. With a click button only the button counts.
     */
    public boolean onTouch(float touchX, float touchY) {
        if (!touchEnable || !alive) {
            return false;
        }
        boolean hit;
        // clickRect is item-local, so the touch is shifted by the item's position before the test.
        if (!TextUtils.isEmpty(textClick)) {
            hit = clickRect.contains(touchX - x, touchY - y);
        } else {
            hit = touchX >= x && touchX <= x + getWidth() && touchY >= y && touchY <= y + getHeight();
        }
        if (hit && onTouchCallBackListener != null) {
            onTouchCallBackListener.callBack(this);
        }
        return hit;
    }

    private float textWidth(CharSequence value, float size) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        // One paint is shared through PaintUtils and its text size is overwritten here, which is
        // why draw sets the size again before each drawText.
        TextPaint paint = PaintUtils.getPaint();
        paint.setTextSize(size);
        return paint.measureText(value, 0, value.length());
    }

    private float textHeight(float size) {
        TextPaint paint = PaintUtils.getPaint();
        paint.setTextSize(size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line height from ascent to descent, the ascent being negative; e.g. ascent -28 and
        // descent 7 give 35.
        return fm.descent - fm.ascent;
    }

    // left edges computed by measure, relative to the item
    private float bgLeft;
    private float bgTop;
    private float bgRight;
    private float bgBottom;
    private float textLeft;
    private float preLeft;

    public void measure() {
        float left = marginLeft;
        float anchor;
        // With a leading icon, the background is anchored at the icon's middle and the text starts
        // textMarginLeft from the item's left edge; otherwise the anchor is the avatar's right
        // edge.
        if (textBackgroundPre != null) {
            preLeft = left;
            anchor = left + textBackgroundPreWidth / 2f;
            textLeft = left + textMarginLeft;
        } else {
            anchor = left + marginAvatarLeft + avatarWidth;
            textLeft = 0;
        }
        bgLeft = anchor + textBackgroundMarginLeft;
        if (textBackgroundPre == null) {
            // The text starts inside the background's left padding, adding textMarginLeft only
            // without an avatar; e.g. marginLeft 0, marginAvatarLeft 4, avatar 40, background
            // margin -10 and padding 12 give bgLeft 34 and textLeft 46.
            textLeft = bgLeft + textBackgroundPaddingLeft + (avatarWidth > 0 ? 0 : textMarginLeft);
        }
        float contentHeight = textHeight(textSize);
        bgTop = drawableMarginTop;
        // A set textBackgroundHeight wins; otherwise the text height with
        // textBackgroundPaddingBottom above and below.
        float bgHeight = textBackgroundHeight > 0 ? textBackgroundHeight : contentHeight + 2 * textBackgroundPaddingBottom;
        bgBottom = bgTop + bgHeight;

        // The text block is as wide as the longer of the message and the name with its level
        // badge.
        float nameWidth = textWidth(userName, userTextSize) + (levelBitmap != null ? levelBitmapWidth + levelMarginLeft : 0);
        float right = textLeft + Math.max(textWidth(text, textSize), nameWidth);
        if (!TextUtils.isEmpty(textClick)) {
            float clickLeft = right + clickMarginLeft;
            float clickHeight = textHeight(clickTextSize);
            // Padding is half the label height: a full pad on each side and half a pad above and
            // below. E.g. a label 20 high and 60 wide gives an 80 by 30 button, and in a 50-high
            // background at bgTop 0 its top is 10.
            float pad = clickHeight / 2f;
            float clickWidth = textWidth(textClick, clickTextSize) + 2 * pad;
            float clickTop = bgTop + (bgHeight - clickHeight - pad) / 2f;
            clickRect.set(clickLeft, clickTop, clickLeft + clickWidth, clickTop + clickHeight + pad);
            right = clickRect.right + clickMarginRight;
        } else {
            clickRect.setEmpty();
        }
        bgRight = right + textBackgroundPaddingRight;
        // The item reaches as far right as the furthest of the background, the avatar and the
        // leading icon, rounded up to a whole pixel.
        width = (int) Math.ceil(Math.max(bgRight, Math.max(left + marginAvatarLeft + avatarWidth, preLeft + textBackgroundPreWidth)));
        // Height likewise covers the background bottom, the avatar and the leading icon.
        height = (int) Math.ceil(Math.max(bgBottom, Math.max(avatarHeight, textBackgroundPre != null ? textBackgroundPreHeight : 0)));
        measured = true;
    }

    /**
     * Draws the item at (x, y) of the canvas.
     */
    public void draw(Canvas canvas) {
        if (!measured) {
            measure();
        }
        TextPaint paint = PaintUtils.getPaint();
        // Everything below is drawn in item-local coordinates; restore undoes the translation.
        canvas.save();
        canvas.translate(x, y);

        // The background goes first so that the icon and avatar paint over it when a negative
        // margin tucks it under them.
        if (textBackground != null) {
            textBackground.setBounds((int) bgLeft, (int) bgTop, (int) bgRight, (int) bgBottom);
            textBackground.draw(canvas);
        }
        if (textBackgroundPre != null) {
            textBackgroundPre.setBounds((int) preLeft, 0, (int) preLeft + textBackgroundPreWidth, textBackgroundPreHeight);
            textBackgroundPre.draw(canvas);
        }
        // Recycled bitmaps are skipped, since drawing one throws.
        if (avatar != null && !avatar.isRecycled()) {
            RectF dst = new RectF(marginLeft + marginAvatarLeft, 0, marginLeft + marginAvatarLeft + avatarWidth, avatarHeight);
            canvas.drawBitmap(avatar, null, dst, paint);
        }

        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        float nameX = textLeft;
        if (levelBitmap != null && !levelBitmap.isRecycled()) {
            float levelLeft = marginLeft + marginAvatarLeft + avatarWidth + levelMarginLeft;
            canvas.drawBitmap(levelBitmap, null, new RectF(levelLeft, levelMarginTop, levelLeft + levelBitmapWidth, levelMarginTop + levelBitmapHeight), paint);
            // The name moves right past the level badge when the badge reaches beyond textLeft.
            nameX = Math.max(nameX, levelLeft + levelBitmapWidth + levelMarginLeft);
        }
        if (!TextUtils.isEmpty(userName)) {
            paint.setTextSize(userTextSize);
            canvas.drawText(userName, 0, userName.length(), nameX, textNameMarginTop, paint);
        }
        if (!TextUtils.isEmpty(text)) {
            paint.setTextSize(textSize);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // With a background, the text is centred vertically in it by shifting the centre by
            // half of ascent plus descent; without one, textMarginTop is the baseline.
            float baseline = textBackground != null
                    ? (bgTop + bgBottom) / 2f - (fm.ascent + fm.descent) / 2f
                    : textMarginTop;
            canvas.drawText(text, 0, text.length(), textLeft, baseline, paint);
        }
        if (!TextUtils.isEmpty(textClick)) {
            if (textClickBackground != null) {
                textClickBackground.setBounds((int) clickRect.left, (int) clickRect.top, (int) clickRect.right, (int) clickRect.bottom);
                textClickBackground.draw(canvas);
            }
            paint.setTextSize(clickTextSize);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = clickRect.centerY() - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(textClick, 0, textClick.length(), clickRect.left + (clickRect.height() - (fm.descent - fm.ascent)) / 2f + (clickRect.height() / 4f), baseline, paint);
        }
        canvas.restore();
    }

    public void release() {
        // Marks the item dead and drops its listener and bitmap references; the bitmaps themselves
        // are not recycled here.
        alive = false;
        onTouchCallBackListener = null;
        avatar = null;
        levelBitmap = null;
    }
}
