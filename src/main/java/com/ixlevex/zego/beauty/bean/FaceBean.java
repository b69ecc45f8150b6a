/*
 * Holds the current strength of each beauty adjustment as a float, starting from the BASE
 * constants, in three groups: skin (white, blush, smooth), shape (shape, eyes, chine, slim) and
 * effect (constract, saturation, sharpen). Each group has a reset method that restores its BASE
 * values and a close method that sets them to 0; the filter fields and the position indices are
 * left alone by both.
 */
package com.ixlevex.zego.beauty.bean;

public class FaceBean {

    /**
     * 美白
     */
    public static final int ID_WHITE = 1;
    /**
     * 红润
     */
    public static final int ID_BLUSH = 2;
    /**
     * 磨皮
     */
    public static final int ID_SMOOTH = 3;
    /**
     * 瘦脸
     */
    public static final int ID_SHAPE = 4;
    /**
     * 大眼
     */
    public static final int ID_EYES = 5;
    /**
     * 削脸
     */
    public static final int ID_CHINE = 6;
    /**
     * 窄脸
     */
    public static final int ID_SLIM = 7;
    /**
     * 亮眼
     */
    public static final int ID_CONSTRACT = 8;
    /**
     * 饱和度
     */
    public static final int ID_SATURATION = 9;
    /**
     * 锐化程度
     */
    public static final int ID_SHARPEN = 10;

    /**
     * With BASE_SLIME, BASE_CONSTRACT and BASE_SATURATION at 0, reset and close give slim,
     * constract and saturation the same value; in the effect group only sharpen differs, 0.32
     * after reset versus 0 after close.
     */
    public static final float BASE_WHITE = 0.4f;
    public static final float BASE_BLUSH = 0.31f;
    public static final float BASE_SMOOTH = 0.65f;
    public static final float BASE_SHAPE = 0.11f;
    public static final float BASE_EYES = 0.2f;
    public static final float BASE_CHINE = 0.10f;
    public static final float BASE_SLIME = 0.0f;
    public static final float BASE_CONSTRACT = 0.0f; //亮眼（增加对比度）
    public static final float BASE_SATURATION = 0.0f;//饱和度
    public static final float BASE_SHARPEN = 0.32f;//锐化程度
    public String filter_mode;
    public float white = BASE_WHITE;
    public float blush = BASE_BLUSH;
    public float smooth = BASE_SMOOTH;

    public float shape = BASE_SHAPE;
    public float eyes = BASE_EYES;
    public float chine = BASE_CHINE;
    public float slim = BASE_SLIME;
    //effect
    public float constract = BASE_CONSTRACT;
    public float saturation = BASE_SATURATION;
    public float sharpen = BASE_SHARPEN;
    /**
     * Both filter strengths start at 0.65 and keep whatever value they hold through any reset or
     * close.
     */
    public float filter_baby = 0.65f;
    public float filter_ol = 0.65f;
    public int beaut_position;
    public int face_position;
    public int effect_position;
    public int filter_position;

    public void resetBeauty() {
        white = BASE_WHITE;
        blush = BASE_BLUSH;
        smooth = BASE_SMOOTH;
    }

    public void resetShape() {
        shape = BASE_SHAPE;
        eyes = BASE_EYES;
        chine = BASE_CHINE;
        slim = BASE_SLIME;
    }

    public void resetEffect() {
        constract = BASE_CONSTRACT;
        saturation = BASE_SATURATION;
        sharpen = BASE_SHARPEN;
    }

    public void closeBeauty() {
        white = 0;
        blush = 0;
        smooth = 0;
    }

    public void closeShape() {
        shape = 0;
        eyes = 0;
        chine = 0;
        slim = 0;
    }

    public void closeEffect() {
        constract = 0;
        saturation = 0;
        sharpen = 0;
    }
}
