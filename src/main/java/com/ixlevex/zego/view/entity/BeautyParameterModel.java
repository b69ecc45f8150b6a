/*
 * Holds the beauty-effect settings as static state shared by the whole app. Default values live in
 * float fields, and two working maps keyed by view ids hold the current values, one for skin
 * settings and one for face-shape settings. When the class loads, it reads the saved maps through
 * BeautyPreferencesHelper and falls back to the defaults when nothing was stored. getValue reads
 * the working maps, setValue updates one entry and saves its whole map, and the recover methods
 * copy the defaults back and save. The check methods compare each working entry with its default,
 * while isOpen tests only the float fields.
 */
package com.ixlevex.zego.view.entity;

import com.ixlevex.util.AppUtil;
import com.ixlevex.zego.R;
import com.ixlevex.zego.face.entity.Filter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class BeautyParameterModel {
    public static final String TAG = "BeautyParameterModel";
    public static final String STR_FILTER_LEVEL = "FilterLevel_";

    /**
     * Loaded from preferences when the class is first used, so AppUtil.getApp() must already
     * return a usable context at that moment; when nothing was saved this is an empty map.
     */
    public static Map<String, Float> sFilterLevel = BeautyPreferencesHelper.getFilterLevelHashMap(AppUtil.getApp());
    public static Filter sFilter = FilterEnum.nature.filter();
    /**
     * Starts empty with initial capacity 8; nothing in this class puts entries into it.
     */
    public static Map<String, Float> sBatchMakeupLevel = new HashMap<>(8);

    /**
     * Fourteen slots, each set to 0.6 by the static block below before any other code can read the
     * array.
     */
    public static float[] sHairLevel = new float[14];

    static {
        Arrays.fill(sHairLevel, 0.6f);
    }

    /**
     * Built once in the static block from the float fields below; its keys are the R.id values of
     * the seven skin controls.
     */
    private static final Map<Integer, Float> SKIN_BEAUTY_DEFAULT_PARAMS;
    /**
     * Working skin values that getValue returns and setValue changes; loaded from preferences, or
     * the default map itself when nothing was saved.
     */
    private static Map<Integer, Float> SKIN_BEAUTY_PARAMS;

    public static float sSkinDetect = 1f;
    public static float sHeavyBlur = 0.0f;
    /**
     * Default for the heavy-blur entry in the skin maps; the sHeavyBlur switch above is read only
     * by isOpen.
     */
    public static float sHeavyBlurLevel = 0.5f;
    public static float sBlurLevel = 0.5f;
    public static float sColorLevel = 0.4f;
    public static float sRedLevel = 0.3f;
    public static float sEyeBright = 0.3f;
    public static float sToothWhiten = 0.5f;

    private static final Map<Integer, Float> FACE_SHAPE_DEFAULT_PARAMS;
    private static Map<Integer, Float> FACE_SHAPE_PARAMS;

    public static float sCheekThinning = 0.0f;
    public static float sCheekV = 0.1f;
    public static float sCheekNarrow = 0.1f;
    public static float sCheekSmall = 0.0f;
    public static float sEyeEnlarging = 0.1f;
    public static float sIntensityChin = 0.5f;
    public static float sIntensityForehead = 0.5f;
    public static float sIntensityNose = 0.5f;
    public static float sIntensityMouth = 0.5f;

    static {
        // Runs after the float fields above are assigned, because static initializers run in
        // textual order, so the default maps receive 0.1, 0.5 and so on rather than zeros.
        SKIN_BEAUTY_DEFAULT_PARAMS = new HashMap<>(16);
        SKIN_BEAUTY_PARAMS = BeautyPreferencesHelper.getHashMapSkinBeauty(AppUtil.getApp());

        FACE_SHAPE_DEFAULT_PARAMS = new HashMap<>(16);
        FACE_SHAPE_PARAMS = BeautyPreferencesHelper.getHashMapFaceShape(AppUtil.getApp());

        FACE_SHAPE_DEFAULT_PARAMS.put(R.id.beauty_box_cheek_thinning, sCheekThinning);
        FACE_SHAPE_DEFAULT_PARAMS.put(R.id.beauty_box_cheek_narrow, sCheekNarrow);
        FACE_SHAPE_DEFAULT_PARAMS.put(R.id.beauty_box_cheek_small, sCheekSmall);
        FACE_SHAPE_DEFAULT_PARAMS.put(R.id.beauty_box_cheek_v, sCheekV);
        FACE_SHAPE_DEFAULT_PARAMS.put(R.id.beauty_box_eye_enlarge, sEyeEnlarging);
        FACE_SHAPE_DEFAULT_PARAMS.put(R.id.beauty_box_intensity_chin, sIntensityChin);
        FACE_SHAPE_DEFAULT_PARAMS.put(R.id.beauty_box_intensity_forehead, sIntensityForehead);
        FACE_SHAPE_DEFAULT_PARAMS.put(R.id.beauty_box_intensity_nose, sIntensityNose);
        FACE_SHAPE_DEFAULT_PARAMS.put(R.id.beauty_box_intensity_mouth, sIntensityMouth);

        // When no face-shape map was saved, the working map becomes the very same object as the
        // default map, so later puts through setValue also change FACE_SHAPE_DEFAULT_PARAMS.
        if (FACE_SHAPE_PARAMS.isEmpty()) {
            FACE_SHAPE_PARAMS = FACE_SHAPE_DEFAULT_PARAMS;
        }

        SKIN_BEAUTY_DEFAULT_PARAMS.put(R.id.beauty_box_skin_detect, sSkinDetect);
        // The heavy-blur entry takes sHeavyBlurLevel (0.5), not the sHeavyBlur switch (0.0).
        SKIN_BEAUTY_DEFAULT_PARAMS.put(R.id.beauty_box_heavy_blur, sHeavyBlurLevel);
        SKIN_BEAUTY_DEFAULT_PARAMS.put(R.id.beauty_box_blur_level, sBlurLevel);
        SKIN_BEAUTY_DEFAULT_PARAMS.put(R.id.beauty_box_color_level, sColorLevel);
        SKIN_BEAUTY_DEFAULT_PARAMS.put(R.id.beauty_box_red_level, sRedLevel);
        SKIN_BEAUTY_DEFAULT_PARAMS.put(R.id.beauty_box_eye_bright, sEyeBright);
        SKIN_BEAUTY_DEFAULT_PARAMS.put(R.id.beauty_box_tooth_whiten, sToothWhiten);

        // Same fallback as for face shape: with no saved skin map, both fields refer to one map
        // object.
        if (SKIN_BEAUTY_PARAMS.isEmpty()) {
            SKIN_BEAUTY_PARAMS = SKIN_BEAUTY_DEFAULT_PARAMS;
        }
    }

    /**
     * Answers from the static float fields, not from the working maps, so a value stored with
     * setValue does not change the result; any id not listed returns true.
     */
    public static boolean isOpen(int id) {
        if (id == R.id.beauty_box_skin_detect) {
            return sSkinDetect == 1.0f;
        } else if (id == R.id.beauty_box_heavy_blur) {
            // With the defaults, sHeavyBlur is 0.0, so this falls through to sBlurLevel > 0, and
            // 0.5 gives true.
            return sHeavyBlur == 1.0f ? sHeavyBlurLevel > 0 : sBlurLevel > 0;
        } else if (id == R.id.beauty_box_blur_level) {
            return sBlurLevel > 0;
        } else if (id == R.id.beauty_box_color_level) {
            return sColorLevel > 0;
        } else if (id == R.id.beauty_box_red_level) {
            return sRedLevel > 0;
        } else if (id == R.id.beauty_box_eye_bright) {
            return sEyeBright > 0;
        } else if (id == R.id.beauty_box_tooth_whiten) {
            return sToothWhiten != 0;
        } else if (id == R.id.beauty_box_eye_enlarge) {
            return sEyeEnlarging > 0;
        } else if (id == R.id.beauty_box_cheek_thinning) {
            return sCheekThinning > 0;
        } else if (id == R.id.beauty_box_cheek_narrow) {
            return sCheekNarrow > 0;
        } else if (id == R.id.beauty_box_cheek_v) {
            return sCheekV > 0;
        } else if (id == R.id.beauty_box_cheek_small) {
            return sCheekSmall > 0;
        } else if (id == R.id.beauty_box_intensity_chin) {
            // Chin, forehead and mouth count as on when they differ from the neutral 0.5, while
            // nose uses > 0; with the defaults, chin, forehead and mouth give false and nose gives
            // true.
            return sIntensityChin != 0.5;
        } else if (id == R.id.beauty_box_intensity_forehead) {
            return sIntensityForehead != 0.5;
        } else if (id == R.id.beauty_box_intensity_nose) {
            return sIntensityNose > 0;
        } else if (id == R.id.beauty_box_intensity_mouth) {
            return sIntensityMouth != 0.5;
        } else {
            return true;
        }
    }

    /**
     * Each branch unboxes the Float taken from a working map, so that map must hold the id; a map
     * loaded from preferences without the key throws NullPointerException here. Unknown ids return
     * 0.
     */
    public static float getValue(int id) {
        if (id == R.id.beauty_box_skin_detect) {
            return SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_skin_detect);
        } else if (id == R.id.beauty_box_heavy_blur) {
            return SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_heavy_blur);
        } else if (id == R.id.beauty_box_blur_level) {
            return SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_blur_level);
        } else if (id == R.id.beauty_box_color_level) {
            return SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_color_level);
        } else if (id == R.id.beauty_box_red_level) {
            return SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_red_level);
        } else if (id == R.id.beauty_box_eye_bright) {
            return SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_eye_bright);
        } else if (id == R.id.beauty_box_tooth_whiten) {
            return SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_tooth_whiten);
        } else if (id == R.id.beauty_box_eye_enlarge) {
            return FACE_SHAPE_PARAMS.get(R.id.beauty_box_eye_enlarge);
        } else if (id == R.id.beauty_box_cheek_thinning) {
            return FACE_SHAPE_PARAMS.get(R.id.beauty_box_cheek_thinning);
        } else if (id == R.id.beauty_box_cheek_narrow) {
            return FACE_SHAPE_PARAMS.get(R.id.beauty_box_cheek_narrow);
        } else if (id == R.id.beauty_box_cheek_v) {
            return FACE_SHAPE_PARAMS.get(R.id.beauty_box_cheek_v);
        } else if (id == R.id.beauty_box_cheek_small) {
            return FACE_SHAPE_PARAMS.get(R.id.beauty_box_cheek_small);
        } else if (id == R.id.beauty_box_intensity_chin) {
            return FACE_SHAPE_PARAMS.get(R.id.beauty_box_intensity_chin);
        } else if (id == R.id.beauty_box_intensity_forehead) {
            return FACE_SHAPE_PARAMS.get(R.id.beauty_box_intensity_forehead);
        } else if (id == R.id.beauty_box_intensity_nose) {
            return FACE_SHAPE_PARAMS.get(R.id.beauty_box_intensity_nose);
        } else if (id == R.id.beauty_box_intensity_mouth) {
            return FACE_SHAPE_PARAMS.get(R.id.beauty_box_intensity_mouth);
        } else {
            return 0;
        }
    }

    /**
     * An id is put into at most one map, and that whole map is then serialized and saved; ids in
     * neither list change nothing and save nothing. Saving goes through SharedPreferences.apply,
     * so the disk write happens in the background.
     */
    public static void setValue(int id, float value) {
        if (id == R.id.beauty_box_skin_detect
                || id == R.id.beauty_box_heavy_blur
                || id == R.id.beauty_box_blur_level
                || id == R.id.beauty_box_color_level
                || id == R.id.beauty_box_red_level
                || id == R.id.beauty_box_eye_bright
                || id == R.id.beauty_box_tooth_whiten) {
            SKIN_BEAUTY_PARAMS.put(id, value);
            BeautyPreferencesHelper.saveHashMapSkinBeauty(AppUtil.getApp(), SKIN_BEAUTY_PARAMS);
        }
        if (id == R.id.beauty_box_cheek_narrow
                || id == R.id.beauty_box_cheek_small
                || id == R.id.beauty_box_cheek_v
                || id == R.id.beauty_box_cheek_thinning
                || id == R.id.beauty_box_eye_enlarge
                || id == R.id.beauty_box_intensity_nose
                || id == R.id.beauty_box_intensity_mouth
                || id == R.id.beauty_box_intensity_forehead
                || id == R.id.beauty_box_intensity_chin) {
            FACE_SHAPE_PARAMS.put(id, value);
            BeautyPreferencesHelper.saveHashMapFaceShape(AppUtil.getApp(), FACE_SHAPE_PARAMS);
        }
    }

    /**
     * Returns true at the first face-shape entry that differs from its default field.
     * Float.compare treats 0.0 and -0.0 as different and NaN as equal to NaN, and unboxing throws
     * NullPointerException if an entry is absent.
     */
    public static boolean checkIfFaceShapeChanged() {
        if (Float.compare(sCheekNarrow, FACE_SHAPE_PARAMS.get(R.id.beauty_box_cheek_narrow)) != 0) {
            return true;
        }
        if (Float.compare(sCheekSmall, FACE_SHAPE_PARAMS.get(R.id.beauty_box_cheek_small)) != 0) {
            return true;
        }
        if (Float.compare(sCheekV, FACE_SHAPE_PARAMS.get(R.id.beauty_box_cheek_v)) != 0) {
            return true;
        }
        if (Float.compare(sCheekThinning, FACE_SHAPE_PARAMS.get(R.id.beauty_box_cheek_thinning)) != 0) {
            return true;
        }
        if (Float.compare(sEyeEnlarging, FACE_SHAPE_PARAMS.get(R.id.beauty_box_eye_enlarge)) != 0) {
            return true;
        }
        if (Float.compare(sIntensityNose, FACE_SHAPE_PARAMS.get(R.id.beauty_box_intensity_nose)) != 0) {
            return true;
        }
        if (Float.compare(sIntensityChin, FACE_SHAPE_PARAMS.get(R.id.beauty_box_intensity_chin)) != 0) {
            return true;
        }
        if (Float.compare(sIntensityMouth, FACE_SHAPE_PARAMS.get(R.id.beauty_box_intensity_mouth)) != 0) {
            return true;
        }
        if (Float.compare(sIntensityForehead, FACE_SHAPE_PARAMS.get(R.id.beauty_box_intensity_forehead)) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites all nine face-shape entries with the default fields and saves the map; any other
     * keys in the map are left in place.
     */
    public static void recoverToDefValue() {
        FACE_SHAPE_PARAMS.put(R.id.beauty_box_cheek_narrow, sCheekNarrow);
        FACE_SHAPE_PARAMS.put(R.id.beauty_box_cheek_small, sCheekSmall);
        FACE_SHAPE_PARAMS.put(R.id.beauty_box_cheek_v, sCheekV);
        FACE_SHAPE_PARAMS.put(R.id.beauty_box_cheek_thinning, sCheekThinning);
        FACE_SHAPE_PARAMS.put(R.id.beauty_box_eye_enlarge, sEyeEnlarging);
        FACE_SHAPE_PARAMS.put(R.id.beauty_box_intensity_nose, sIntensityNose);
        FACE_SHAPE_PARAMS.put(R.id.beauty_box_intensity_mouth, sIntensityMouth);
        FACE_SHAPE_PARAMS.put(R.id.beauty_box_intensity_forehead, sIntensityForehead);
        FACE_SHAPE_PARAMS.put(R.id.beauty_box_intensity_chin, sIntensityChin);
        BeautyPreferencesHelper.saveHashMapFaceShape(AppUtil.getApp(), FACE_SHAPE_PARAMS);
    }

    /**
     * Does for the seven skin entries what recoverToDefValue does for face shape, writing
     * sHeavyBlurLevel under the heavy-blur key, so checkIfSkinBeautyChanged returns false right
     * afterwards.
     */
    public static void recoverToDefValueSkinBeauty() {
        SKIN_BEAUTY_PARAMS.put(R.id.beauty_box_skin_detect, sSkinDetect);
        SKIN_BEAUTY_PARAMS.put(R.id.beauty_box_heavy_blur, sHeavyBlurLevel);
        SKIN_BEAUTY_PARAMS.put(R.id.beauty_box_blur_level, sBlurLevel);
        SKIN_BEAUTY_PARAMS.put(R.id.beauty_box_color_level, sColorLevel);
        SKIN_BEAUTY_PARAMS.put(R.id.beauty_box_red_level, sRedLevel);
        SKIN_BEAUTY_PARAMS.put(R.id.beauty_box_eye_bright, sEyeBright);
        SKIN_BEAUTY_PARAMS.put(R.id.beauty_box_tooth_whiten, sToothWhiten);
        BeautyPreferencesHelper.saveHashMapSkinBeauty(AppUtil.getApp(), SKIN_BEAUTY_PARAMS);
    }

    /**
     * Compares like checkIfFaceShapeChanged but over the seven skin entries; the heavy-blur entry
     * is checked against sHeavyBlurLevel, the same value the static block and
     * recoverToDefValueSkinBeauty store.
     */
    public static boolean checkIfSkinBeautyChanged() {
        if (Float.compare(sSkinDetect, SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_skin_detect)) != 0) {
            return true;
        }
        if (Float.compare(sHeavyBlurLevel, SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_heavy_blur)) != 0) {
            return true;
        }
        if (Float.compare(sBlurLevel, SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_blur_level)) != 0) {
            return true;
        }
        if (Float.compare(sColorLevel, SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_color_level)) != 0) {
            return true;
        }
        if (Float.compare(sRedLevel, SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_red_level)) != 0) {
            return true;
        }
        if (Float.compare(sEyeBright, SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_eye_bright)) != 0) {
            return true;
        }
        if (Float.compare(sToothWhiten, SKIN_BEAUTY_PARAMS.get(R.id.beauty_box_tooth_whiten)) != 0) {
            return true;
        }
        return false;
    }
}
