/*
 * Supplies the beauty panel, through IDataSupport, with its filter and beauty-slider options. The
 * constructor reads the user's saved face settings as JSON from UserDataCenter and falls back to a
 * fresh FaceBean when parsing gives null. It then calls loadFilterData to prepare the
 * "filter_portrait" filter models. Each getter builds a new list on every call. Slider values are
 * the stored FaceBean fractions multiplied by 100 and truncated to int. Item ids run from 1 to 10
 * across the three beauty lists, so every item is distinct.
 */
package com.ixlevex.utakemeapp.utils_ui.model;

import android.content.Context;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.zego.beauty.IDataSupport;
import com.ixlevex.zego.beauty.bean.BeautyItem;
import com.ixlevex.zego.beauty.bean.FaceBean;
import com.ixlevex.zego.beauty.bean.FilterItem;
import com.ixlevex.zego.face.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class FaceSTDataSupport implements IDataSupport {
    /**
     * Application context taken from AppUtil; every getter uses it to resolve item titles from
     * string resources.
     */
    private final Context context;
    /**
     * Saved face settings; it is never null after the constructor, so the getters read its fields
     * without checks.
     */
    private FaceBean faceBean;

    /**
     * Absolute path to a filter model, built once at class load from the app package name. Its
     * "filter_portrait" folder matches the name passed to FileUtils.initFilerData in
     * loadFilterData.
     */
    private static final String BABY_MODE = "/storage/emulated/0/Android/data/" + AppUtil.getApp().getPackageName() + "/files/filter_portrait/filter_style_babypink.model";
    private static final String OL_MODE = "/storage/emulated/0/Android/data/" + AppUtil.getApp().getPackageName() + "/files/filter_portrait/filter_style_ol.model";

    public FaceSTDataSupport() {
        context = AppUtil.getApp();
        // Parses the stored face-settings JSON string into a FaceBean.
        faceBean = JsonUtil.toBean(UserDataCenter.getInstance().getUserFace(), FaceBean.class);
        if (faceBean == null){
            faceBean = new FaceBean();
        }
        // Called at construction, so filter data is requested before any getter hands out the
        // model paths.
        loadFilterData(context);
    }

    @Override
    public FaceBean getFaceBean() {
        return faceBean;
    }

    @Override
    public void loadFilterData(Context context) {
        // 加载滤镜模型
       FileUtils.initFilerData(context, "filter_portrait");

    }

    @Override
    public List<FilterItem> getSupportFilters() {
        // List order is fixed: the "none" entry with a null model path comes first, then the two
        // style filters with their model paths.
        List<FilterItem> list = new ArrayList<>();
        list.add(new FilterItem(context.getString(R.string.text_shape_null),R.drawable.ic_beauty_null,null));
        list.add(new FilterItem(context.getString(R.string.text_filter_pink),R.drawable.filter_style_babypink,BABY_MODE));
        list.add(new FilterItem(context.getString(R.string.text_filter_lady),R.drawable.filter_style_ol,OL_MODE));

        return list;
    }

    @Override
    public List<BeautyItem> getSupportBeautyBase() {
        List<BeautyItem> list = new ArrayList<>();
        // Ids 1 to 3 mark the base items. Each value is the fraction times 100, truncated toward
        // zero: white 0.456 gives 45, and -0.257 gives -25.
        list.add(new BeautyItem(1,context.getString(R.string.text_beauty_white),R.drawable.ic_beauty_whiten,((int) (faceBean.white * 100))));
        list.add(new BeautyItem(2,context.getString(R.string.text_beauty_blush),R.drawable.ic_beauty_redden,((int) (faceBean.blush * 100))));
        list.add(new BeautyItem(3,context.getString(R.string.text_beauty_smooth),R.drawable.ic_beauty_smooth,((int) (faceBean.smooth * 100))));

        return list;
    }

    @Override
    public List<BeautyItem> getSupportBeautyProfessional() {
        List<BeautyItem> list = new ArrayList<>();
        // Ids continue at 4 to 7 with the same ×100 truncation, for example shape 0.5 gives 50.
        list.add(new BeautyItem(4,context.getString(R.string.text_v_shape),R.drawable.ic_beauty_shrink_face,((int) (faceBean.shape * 100))));
        list.add(new BeautyItem(5,context.getString(R.string.text_shape_big_eye),R.drawable.ic_beauty_enlargeeye,((int) (faceBean.eyes * 100))));
        list.add(new BeautyItem(6,context.getString(R.string.text_shape_chin),R.drawable.ic_beauty_small_face,((int) (faceBean.chine * 100))));
        list.add(new BeautyItem(7,context.getString(R.string.text_shape_slim),R.drawable.ic_beauty_narrow_face,((int) (faceBean.slim * 100))));
        return list;
    }

    @Override
    public List<BeautyItem> getSupportEffectProfessional() {
        List<BeautyItem> list = new ArrayList<>();
        // Ids 8 to 10 finish the numbering. The field names are read exactly as the FaceBean
        // declares them.
        list.add(new BeautyItem(8,context.getString(R.string.text_constract),R.drawable.icon_beauty_effect_constract,((int) (faceBean.constract * 100))));
        list.add(new BeautyItem(9,context.getString(R.string.text_saturation),R.drawable.icon_beauty_effect_saturation,((int) (faceBean.saturation * 100))));
        list.add(new BeautyItem(10,context.getString(R.string.text_effec_sharpen),R.drawable.icon_beauty_effect_sharpen,((int) (faceBean.sharpen * 100))));
        return list;
    }
}
