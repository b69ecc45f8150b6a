/*
 * Connects a beauty engine (STBeauty behind IBeautyApi) with three list adapters and a FaceBean
 * holding the user's settings. The constructor loads the base, face and effect item lists, resets
 * out-of-range saved selections and mirrors them into beautyOptionsPosition. UI callbacks then
 * work through beautyPosition, the category chosen by setBeautyPosition: clicks choose which
 * engine parameter is current, seek-bar moves apply a strength to the engine and copy it into the
 * matching FaceBean field, and resets rewrite item progress from FaceBean. FaceBean edits stay in
 * memory; this class saves it to UserDataCenter only while clamping in the constructor.
 */
package com.ixlevex.utakemeapp.utils_ui.model;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.utils_ui.adapter.BeautyItemAdapter;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.zego.beauty.IBeautyApi;
import com.ixlevex.zego.beauty.STBeauty;
import com.ixlevex.zego.beauty.bean.BeautyItem;
import com.ixlevex.zego.beauty.bean.FaceBean;
import com.ixlevex.zego.beauty.bean.FilterItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class FaceBeautyModel {
    /**
     * Category ids, used as beautyPosition values and as keys of beautyLists and
     * beautyOptionsPosition; beautyLists has no FILTER entry, because filters come from
     * getSupportFilters.
     */
    public static final int FILTER = 0;
    public static final int BEAUTY = 1;
    public static final int FACE = 2;
    public static final int EFFECT = 3;
    /**
     * Keys of beautyItemAdapters for the BEAUTY, FACE and EFFECT adapters in that order;
     * getCurrentAdapter maps each category to one.
     */
    public static final String ADAPTER_KEY_BEAUTY_BEAUTY = "baseBeauty";
    public static final String ADAPTER_KEY_BEAUTY_FACE = "professionalBeauty";
    public static final String ADAPTER_KEY_BEAUTY_EFFECT = "professionalEffect";
    /**
     * 当前的美颜功能
     */
    private int beautyPosition = BEAUTY;
    /**
     * 美颜数据
     */
    private final ArrayMap<Integer, List<BeautyItem>> beautyLists = new ArrayMap<>();
    /**
     * 美颜Item选中数据
     */
    private final ArrayMap<Integer, Integer> beautyOptionsPosition = new ArrayMap<>();
    /**
     * 美颜Adapter适配器
     */
    private final ArrayMap<String, BeautyItemAdapter> beautyItemAdapters = new ArrayMap<>();
    /**
     * 美颜接口
     */
    private final IBeautyApi stBeauty;
    /**
     * 美颜配置核心类，达到持久化本地目的
     */
    private final FaceBean faceBean;

    public FaceBeautyModel() {
        // The engine is built first because faceBean comes from it and initBeautyData reads both.
        stBeauty = new STBeauty(new FaceSTDataSupport());
        faceBean = stBeauty.getFaceBean();
        initBeautyData();
    }

    /**
     * Returns the live map, so callers bind these exact adapters and the notify calls in this
     * class redraw them.
     */
    public ArrayMap<String, BeautyItemAdapter> getBeautyItemAdapters() {
        return beautyItemAdapters;
    }

    public ArrayMap<Integer, Integer> getBeautyOptionsPosition() {
        return beautyOptionsPosition;
    }

    /**
     * 初始化美颜数据
     */
    private void initBeautyData() {
        List<BeautyItem> beautyItems = stBeauty.getSupportBeautyBase();
        BeautyItemAdapter baseBeautyAdapter = new BeautyItemAdapter(beautyItems);
        beautyItemAdapters.put(ADAPTER_KEY_BEAUTY_BEAUTY, baseBeautyAdapter);
        beautyLists.put(BEAUTY, beautyItems);
        // A saved index at or past the list size is reset to 0 and the whole bean is saved as
        // JSON; e.g. three base items with beaut_position 3 gives 0. Face and effect repeat the
        // check, so up to three saves can happen.
        if (beautyItems.size() <= faceBean.beaut_position) {
            faceBean.beaut_position = 0;
            UserDataCenter.getInstance().setUserFace(JsonUtil.toJson(faceBean));
        }
        List<BeautyItem> beautyProfessionalItems = stBeauty.getSupportBeautyProfessional();
        BeautyItemAdapter professionalAdapter = new BeautyItemAdapter(beautyProfessionalItems);
        beautyItemAdapters.put(ADAPTER_KEY_BEAUTY_FACE, professionalAdapter);
        beautyLists.put(FACE, beautyProfessionalItems);
        if (beautyProfessionalItems.size() <= faceBean.face_position) {
            faceBean.face_position = 0;
            UserDataCenter.getInstance().setUserFace(JsonUtil.toJson(faceBean));
        }
        List<BeautyItem> beautyEffectItems = stBeauty.getSupportEffectProfessional();
        BeautyItemAdapter professionalEffectAdapter = new BeautyItemAdapter(beautyEffectItems);
        beautyItemAdapters.put(ADAPTER_KEY_BEAUTY_EFFECT, professionalEffectAdapter);
        beautyLists.put(EFFECT, beautyEffectItems);
        if (beautyEffectItems.size() <= faceBean.effect_position) {
            faceBean.effect_position = 0;
            UserDataCenter.getInstance().setUserFace(JsonUtil.toJson(faceBean));
        }
        // filter_position is copied without a range check, unlike the other three positions.
        beautyOptionsPosition.put(FILTER, faceBean.filter_position);
        beautyOptionsPosition.put(BEAUTY, faceBean.beaut_position);
        beautyOptionsPosition.put(FACE, faceBean.face_position);
        beautyOptionsPosition.put(EFFECT, faceBean.effect_position);
    }

    /**
     * 获取当前美颜存在本地的数值
     *
     * @return 本地数据对象
     */
    public FaceBean getFaceBean() {
        return faceBean;
    }

    public List<FilterItem> getSupportFilters() {
        return stBeauty.getSupportFilters();
    }

    public void effectFilter(String modelName) {
        // Null or empty names are stored as "", while the engine still receives the argument
        // unchanged.
        faceBean.filter_mode = TextUtils.isEmpty(modelName) ? "" : modelName;
        stBeauty.effectFilter(modelName);
    }

    /**
     * Needs beautyPosition to be BEAUTY, FACE or EFFECT, since beautyLists holds no FILTER list.
     * Order is engine first, then the selected item's progress and its adapter, then the FaceBean
     * field chosen by the item's beautyId.
     */
    public void beautySeekBar(int progress, float strength) {
        stBeauty.effectBeauty(strength);
        BeautyItem beautyItem = beautyLists.get(beautyPosition).get(beautyOptionsPosition.get(beautyPosition));
        beautyItem.setProgress(progress);
        BeautyItemAdapter currentAdapter = getCurrentAdapter();
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
        changeLocal(beautyItem, strength);
    }

    /**
     * Gives null for FILTER or any unknown category, which beautySeekBar checks before notifying.
     */
    private BeautyItemAdapter getCurrentAdapter() {
        BeautyItemAdapter currentAdapter = null;
        switch (beautyPosition) {
            case BEAUTY:
                currentAdapter = beautyItemAdapters.get(ADAPTER_KEY_BEAUTY_BEAUTY);
                break;
            case FACE:
                currentAdapter = beautyItemAdapters.get(ADAPTER_KEY_BEAUTY_FACE);
                break;
            case EFFECT:
                currentAdapter = beautyItemAdapters.get(ADAPTER_KEY_BEAUTY_EFFECT);
                break;
        }
        return currentAdapter;
    }

    public void filterStrengthSeekBar(float strength) {
        stBeauty.effectFilterStrength(strength);
        // Only the filters at positions 1 and 2 keep their strength in FaceBean; other positions
        // change the engine alone.
        if (faceBean.filter_position == 1) {
            faceBean.filter_baby = strength;
        } else if (faceBean.filter_position == 2) {
            faceBean.filter_ol = strength;
        }
    }

    public void filterOnClick(int position) {
        faceBean.filter_position = position;
        beautyOptionsPosition.put(FILTER, position);
        // Position 0 turns the filter off: effectFilter(null) stores "" as filter_mode and passes
        // null on. Other positions use the model of that index in getSupportFilters, which must be
        // in range.
        if (position == 0) {
            //关闭滤镜
            effectFilter(null);
        } else {
            effectFilter(getSupportFilters().get(position).model);
        }
    }

    public void beautyOnClick(int position) {
        // The current category decides which saved index changes; for FILTER no FaceBean field
        // changes and calculateBeautyIndex does nothing.
        if (beautyPosition == BEAUTY) {
            faceBean.beaut_position = position;
        } else if (beautyPosition == FACE) {
            faceBean.face_position = position;
        } else if (beautyPosition == EFFECT) {
            faceBean.effect_position = position;
        }
        beautyOptionsPosition.put(beautyPosition, position);
        calculateBeautyIndex(beautyPosition, position);
    }

    /**
     * Reads from the current category's list, so it has the same category precondition as
     * beautySeekBar.
     */
    public int getProgress(int position) {
        return beautyLists.get(beautyPosition).get(position).getProgress();
    }

    public boolean isFilter() {
        return beautyPosition == FILTER;
    }

    public boolean isBeautyBase() {
        return beautyPosition == BEAUTY;
    }

    public boolean isBeautyFace() {
        return beautyPosition == FACE;
    }

    public boolean isBeautyEffect() {
        return beautyPosition == EFFECT;
    }

    public void setBeautyPosition(int position) {
        beautyPosition = position;
    }

    /**
     * Applies to all three adapters whatever the current category is.
     */
    public void setAllBeautyEnable(boolean enable) {
        Set<Map.Entry<String, BeautyItemAdapter>> entries = beautyItemAdapters.entrySet();
        for (Map.Entry<String, BeautyItemAdapter> entry : entries) {
            BeautyItemAdapter itemAdapter = entry.getValue();
            itemAdapter.setAdapterEnable(enable);
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据美颜选择的值，调用修改美颜对应
     *
     * @param type          美颜功能
     * @param currentAction Item中的大标签
     */
    public void calculateBeautyIndex(int type, int currentAction) {
        // Maps a category and item index to the BeautyKey passed to setCurrentBeauty; e.g. FACE
        // with index 1 passes BEAUTIFY_ENLARGE_EYE_RATIO. Indices outside the listed cases leave
        // the engine's current key as it was.
        switch (type) {
            case BEAUTY:
                switch (currentAction) {
                    case 0:
                        stBeauty.setCurrentBeauty(IBeautyApi.BeautyKey.BEAUTIFY_WHITEN_STRENGTH);
                        break;
                    case 1:
                        stBeauty.setCurrentBeauty(IBeautyApi.BeautyKey.BEAUTIFY_REDDEN_STRENGTH);
                        break;
                    case 2:
                        stBeauty.setCurrentBeauty(IBeautyApi.BeautyKey.BEAUTIFY_SMOOTH_STRENGTH);
                        break;
                }
                break;
            case FACE:
                switch (currentAction) {
                    case 0:
                        stBeauty.setCurrentBeauty(IBeautyApi.BeautyKey.BEAUTIFY_SHRINK_FACE_RATIO);
                        break;
                    case 1:
                        stBeauty.setCurrentBeauty(IBeautyApi.BeautyKey.BEAUTIFY_ENLARGE_EYE_RATIO);
                        break;
                    case 2:
                        stBeauty.setCurrentBeauty(IBeautyApi.BeautyKey.BEAUTIFY_SHRINK_JAW_RATIO);
                        break;
                    case 3:
                        stBeauty.setCurrentBeauty(IBeautyApi.BeautyKey.BEAUTIFY_NARROW_FACE_STRENGTH);
                        break;
                }
                break;
            case EFFECT:
                switch (currentAction) {
                    case 0:
                        stBeauty.setCurrentBeauty(IBeautyApi.BeautyKey.BEAUTIFY_CONSTRACT_STRENGTH);
                        break;
                    case 1:
                        stBeauty.setCurrentBeauty(IBeautyApi.BeautyKey.BEAUTIFY_SATURATION_STRENGTH);
                        break;
                    case 2:
                        stBeauty.setCurrentBeauty(IBeautyApi.BeautyKey.BEAUTIFY_SHARPEN_STRENGTH);
                        break;
                }
                break;
        }
    }

    /**
     * 重置所有美颜数据
     */
    public void resetAllBeauty() {
        // Resets engine and progress for each category, then notifies every adapter so the bars
        // redraw with the new values.
        resetSetBeautyParam(BEAUTY);
        resetSetBeautyParam(FACE);
        resetSetBeautyParam(EFFECT);
        Set<Map.Entry<String, BeautyItemAdapter>> entries = beautyItemAdapters.entrySet();
        for (Map.Entry<String, BeautyItemAdapter> entry : entries) {
            entry.getValue().notifyDataSetChanged();
        }
    }

    /**
     * 重置全部至初始的情况
     *
     * @param type       美颜功能
     */
    private void resetSetBeautyParam(int type) {
        // Reads FaceBean only after the engine reset, then scales each value by 100 and truncates
        // to int; e.g. white 0.356 gives progress 35. Needs at least three BEAUTY, four FACE and
        // three EFFECT items.
        switch (type) {
            case BEAUTY:
                stBeauty.resetBeauty();
                beautyLists.get(BEAUTY).get(0).setProgress((int) (faceBean.white * 100));
                beautyLists.get(BEAUTY).get(1).setProgress((int) (faceBean.blush * 100));
                beautyLists.get(BEAUTY).get(2).setProgress((int) (faceBean.smooth * 100));
                break;
            case FACE:
                stBeauty.resetFaceShape();
                beautyLists.get(FACE).get(0).setProgress((int) (faceBean.shape * 100));
                beautyLists.get(FACE).get(1).setProgress((int) (faceBean.eyes * 100));
                beautyLists.get(FACE).get(2).setProgress((int) (faceBean.chine * 100));
                beautyLists.get(FACE).get(3).setProgress((int) (faceBean.slim * 100));
                break;
            case EFFECT:
                stBeauty.resetEffectShape();
                beautyLists.get(EFFECT).get(0).setProgress((int) (faceBean.constract * 100));
                beautyLists.get(EFFECT).get(1).setProgress((int) (faceBean.saturation * 100));
                beautyLists.get(EFFECT).get(2).setProgress((int) (faceBean.sharpen * 100));
                break;
        }
    }

    /**
     * 关闭所有美颜
     *
     * @param type       美颜功能
     */
    private void closeSetBeautyParam(int type) {
        // Same progress refresh as resetSetBeautyParam, but it follows the engine's close calls
        // instead of its reset calls.
        switch (type) {
            case BEAUTY:
                stBeauty.closeBeauty();
                beautyLists.get(BEAUTY).get(0).setProgress((int) (faceBean.white * 100));
                beautyLists.get(BEAUTY).get(1).setProgress((int) (faceBean.blush * 100));
                beautyLists.get(BEAUTY).get(2).setProgress((int) (faceBean.smooth * 100));
                break;
            case FACE:
                stBeauty.closeFaceShape();
                beautyLists.get(FACE).get(0).setProgress((int) (faceBean.shape * 100));
                beautyLists.get(FACE).get(1).setProgress((int) (faceBean.eyes * 100));
                beautyLists.get(FACE).get(2).setProgress((int) (faceBean.chine * 100));
                beautyLists.get(FACE).get(3).setProgress((int) (faceBean.slim * 100));
                break;
            case EFFECT:
                stBeauty.closeEffectShape();
                beautyLists.get(EFFECT).get(0).setProgress((int) (faceBean.constract * 100));
                beautyLists.get(EFFECT).get(1).setProgress((int) (faceBean.saturation * 100));
                beautyLists.get(EFFECT).get(2).setProgress((int) (faceBean.sharpen * 100));
                break;
        }
    }

    /**
     * 滑动改变静态变量的值
     *
     * @param beautyItem 数据对象
     * @param strength   改变值
     */
    private void changeLocal(BeautyItem beautyItem, float strength) {
        // Ids 1 to 10 select one FaceBean field each and receive the same raw strength the engine
        // got; any other id leaves the bean unchanged.
        switch (beautyItem.getBeautyId()) {
            case 1:
                //美白
                faceBean.white = strength;
                break;
            case 2:
                //红润
                faceBean.blush = strength;
                break;
            case 3:
                //磨皮
                faceBean.smooth = strength;
                break;
            case 4:
                //瘦脸
                faceBean.shape = strength;
                break;
            case 5:
                //大眼
                faceBean.eyes = strength;
                break;
            case 6:
                //瘦下巴
                faceBean.chine = strength;
                break;
            case 7:
                //瘦脸型
                faceBean.slim = strength;
                break;
            case 8:
                //对比度
                faceBean.constract = strength;
                break;
            case 9:
                //饱和度
                faceBean.saturation = strength;
                break;
            case 10:
                //锐化
                faceBean.sharpen = strength;
                break;
        }
    }
}
