/*
 * Beauty facade exposing the adjustable skin, face-shape and effect item lists plus filters; the
 * caller picks one BeautyKey and then adjusts it by a progress value, and can reset or close each
 * group. STBeauty implements it by delegating the data calls to an IDataSupport.
 */
package com.ixlevex.zego.beauty;

import android.content.Context;

import com.ixlevex.zego.beauty.bean.BeautyItem;
import com.ixlevex.zego.beauty.bean.FaceBean;
import com.ixlevex.zego.beauty.bean.FilterItem;

import java.util.List;

public interface IBeautyApi {
    /**
     * 开关美颜效果
     */
    void enableBeautify(boolean enable);

    void enableSticker(boolean enable);

    /**
     * 设置当前调节的美颜项
     *
     * @param currentBeauty 当前美颜项
     */
    void setCurrentBeauty(BeautyKey currentBeauty);

    /**
     * 加载滤镜资源
     */
    void loadFilterData(Context context);

    /**
     * 美化属性
     */
    FaceBean getFaceBean();

    /**
     * 美白，之类的基础美颜数据资源
     */
    List<BeautyItem> getSupportBeautyBase();

    /**
     * 专业美颜数据资源
     */
    List<BeautyItem> getSupportBeautyProfessional();

    /**
     * 专业效果数据资源
     */
    List<BeautyItem> getSupportEffectProfessional();

    /**
     * 滤镜资源
     */
    List<FilterItem> getSupportFilters();

    /**
     * 根据进度改变当前美颜项
     *
     * @param progress 进度
     */
    void effectBeauty(float progress);

    /**
     * 根据名称来开关滤镜
     *
     * @param name 滤镜名称
     */
    void effectFilter(String name);

    /**
     * 根据进度来调节滤镜效果
     */
    void effectFilterStrength(float progress);

    /**
     * 表示可以选取的数据源，
     */
    enum BeautyKey {
        /**
         * Constants keep the FaceBean ID order, so ordinal plus one gives the ID: whiten is 0 for
         * ID_WHITE 1, sharpen is 9 for ID_SHARPEN 10; reordering breaks that pairing.
         */
        BEAUTIFY_WHITEN_STRENGTH, //美白强度
        BEAUTIFY_REDDEN_STRENGTH, //红润强度
        BEAUTIFY_SMOOTH_STRENGTH, //磨皮强度
        BEAUTIFY_SHRINK_FACE_RATIO, //瘦脸强度
        BEAUTIFY_ENLARGE_EYE_RATIO, //大眼强度
        BEAUTIFY_SHRINK_JAW_RATIO, //削脸强度
        BEAUTIFY_NARROW_FACE_STRENGTH, //窄脸强度
        BEAUTIFY_CONSTRACT_STRENGTH, //亮眼（增加对比度）
        BEAUTIFY_SATURATION_STRENGTH, //饱和度
        BEAUTIFY_SHARPEN_STRENGTH, //锐化强度
    }

    /**
     * Reset restores a group's FaceBean base values while the close methods below set them to 0;
     * in STBeauty each also calls the matching parameter step.
     */
    void resetBeauty();

    void resetFaceShape();

    void resetEffectShape();

    void closeBeauty();

    void closeFaceShape();

    void closeEffectShape();

    void onResume();

    void onPause();

    void changeSticker(String id, String sticker);
}
