/*
 * Holds face beauty settings: selected positions and filter mode, float strengths for seven beauty
 * and shape adjustments, two filter strengths, and ids 1 to 7 naming those seven adjustments in
 * field order. Two reset methods each restore the defaults of one group.
 */
package com.ixlevex.utakemeapp.bean;

public class FaceBean {

    public int beaut_position;
    public int face_position;
    public int filter_position;
    public String filter_mode;


    public float white = 0.02f;
    public float blush = 0.36f;
    public float smooth = 0.74f;
    public float shape = 0.11f;
    public float eyes = 0.13f;
    public float chine = 0.1f;
    public float slim = 0.0f;

    public float filter_baby = 0.65f;
    public float filter_ol = 0.65f;

    public static final int ID_WHITE = 1;
    public static final int ID_BLUSH = 2;
    public static final int ID_SMOOTH = 3;
    public static final int ID_SHAPE = 4;
    public static final int ID_EYES = 5;
    public static final int ID_CHINE = 6;
    public static final int ID_SLIM = 7;




    /**
     * Restores only the three skin values; shape values, filter strengths and positions are left
     * as they are.
     */
    public void resetBeauty(){
        white = 0.02f;
        blush = 0.36f;
        smooth = 0.74f;
    }

    /**
     * Restores the four shape values to the same defaults as their initializers.
     */
    public void resetShape(){
        shape = 0.11f;
        eyes = 0.13f;
        chine = 0.1f;
        slim = 0.0f;
    }




}
