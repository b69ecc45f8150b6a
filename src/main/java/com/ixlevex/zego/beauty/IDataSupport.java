/*
 * Supplies the beauty data behind IBeautyApi: the FaceBean, the base, professional and effect item
 * lists, and the filter list, plus a loadFilterData call that takes a Context.
 */
package com.ixlevex.zego.beauty;

import android.content.Context;

import com.ixlevex.zego.beauty.bean.BeautyItem;
import com.ixlevex.zego.beauty.bean.FaceBean;
import com.ixlevex.zego.beauty.bean.FilterItem;

import java.util.List;

public interface IDataSupport {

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
}
