package com.ixlevex.utakemeapp.utils_ui.view.drop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * One falling sprite. It starts at a random x above the top edge and falls at its speed; with
 * wind it also drifts sideways, and a changing wind swings it from side to side. Built with
 * {@link Builder}; FallingView makes copies of a built object for the count it is given.
 */
public class FallObject {
    /**
     * Default fall speed in px per frame.
     */
    private static final int DEFAULT_SPEED = 10;
    /**
     * Default wind level; the horizontal drift per frame is level px at most.
     */
    private static final int DEFAULT_WIND_LEVEL = 0;
    /**
     * How far, in radians, a changing wind turns per frame.
     */
    private static final float WIND_CHANGE_STEP = 0.05f;

    private final Random random = new Random();
    private final Builder builder;
    private final Bitmap bitmap;
    private final int width;
    private final int height;

    private int parentWidth;
    private int parentHeight;
    private float presentX;
    private float presentY;
    private float presentSpeed;
    /**
     * Direction of the wind, an angle whose sine gives the sideways share of the drift.
     */
    private float angle;
    private boolean started;

    private FallObject(Builder builder) {
        this.builder = builder;
        this.bitmap = builder.bitmap;
        this.width = builder.width > 0 ? builder.width : builder.bitmap.getWidth();
        this.height = builder.height > 0 ? builder.height : builder.bitmap.getHeight();
    }

    /**
     * A fresh sprite with the same settings, placed anew on its first draw.
     */
    FallObject copy() {
        return new FallObject(builder);
    }

    private void reset(int parentWidth, int parentHeight) {
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        presentX = random.nextInt(Math.max(1, parentWidth - width));
        // Staggered above the top edge, so a batch does not arrive as one line.
        presentY = -height - random.nextInt(Math.max(1, parentHeight / 2));
        presentSpeed = builder.isSpeedRandom
                ? builder.speed * (0.5f + random.nextFloat())
                : builder.speed;
        angle = builder.isWindRandom
                ? (random.nextFloat() * 2 - 1) * (float) Math.PI / 2
                : (float) Math.PI / 4;
        started = true;
    }

    /**
     * Moves the sprite one frame and draws it.
     */
    void drawObject(Canvas canvas, Paint paint, int parentWidth, int parentHeight) {
        if (!started) {
            reset(parentWidth, parentHeight);
        }
        presentY += presentSpeed;
        if (builder.windLevel > 0) {
            if (builder.isWindChange) {
                angle += (random.nextBoolean() ? 1 : -1) * WIND_CHANGE_STEP;
            }
            presentX += (float) Math.sin(angle) * builder.windLevel;
        }
        canvas.save();
        canvas.translate(presentX, presentY);
        canvas.scale(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * True once the sprite has left the bottom or a side of its parent.
     */
    boolean isOut() {
        return started && (presentY > parentHeight || presentX + width < 0 || presentX > parentWidth);
    }

    public static final class Builder {
        private final Bitmap bitmap;
        private int width;
        private int height;
        private int speed = DEFAULT_SPEED;
        private boolean isSpeedRandom;
        private int windLevel = DEFAULT_WIND_LEVEL;
        private boolean isWindRandom;
        private boolean isWindChange;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Size the bitmap is drawn at, in px.
         */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * @param speed         fall speed in px per frame
         * @param isRandomSpeed each sprite falls between half and one and a half times as fast
         */
        public Builder setSpeed(int speed, boolean isRandomSpeed) {
            this.speed = speed;
            this.isSpeedRandom = isRandomSpeed;
            return this;
        }

        /**
         * @param level        largest sideways drift in px per frame
         * @param isWindRandom each sprite gets its own wind direction
         * @param isWindChange the direction keeps turning while the sprite falls
         */
        public Builder setWind(int level, boolean isWindRandom, boolean isWindChange) {
            this.windLevel = level;
            this.isWindRandom = isWindRandom;
            this.isWindChange = isWindChange;
            return this;
        }

        public FallObject build() {
            return new FallObject(this);
        }
    }
}
