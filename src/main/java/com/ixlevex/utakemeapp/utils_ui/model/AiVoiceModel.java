/*
 * Keeps an in-memory list of per-voice-changer state records, loaded from a JSON string in AppSp,
 * and rebuilds it from AiVoiceUtils' voice mapping when loading throws. Callers pass group lists
 * through getVoiceList or getVoiceMap, which attach the matching state record to each
 * VoiceTypeEntity, drop types with no record and make sure something is selected. All lookups scan
 * the same list, so records added by findAndAddVoiceStateById are seen by later lookups but reach
 * storage only after saveAiVoice.
 */
package com.ixlevex.utakemeapp.utils_ui.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.personal.bean.entity.VoiceGroupEntity;
import com.ixlevex.utakemeapp.personal.bean.entity.VoiceTypeEntity;
import com.ixlevex.utakemeapp.utils_ui.bean.AiVoiceStateEntity;
import com.ixlevex.zego.aivoice.AiVoiceUtils;
import com.zego.zegoavkit2.audioprocessing.ZegoVoiceChangerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiVoiceModel {

    /**
     * Both loaders clear and refill this same instance rather than replacing it, so references
     * handed out earlier keep seeing current contents.
     */
    private final List<AiVoiceStateEntity> allAiVoiceStateEntityList = new ArrayList<>();

    public AiVoiceModel() {
        init();
    }

    private void init() {
        initAiVoiceEntity();
    }

    private void initAiVoiceEntity() {
        try {
            // Any exception from loading, such as addAll receiving a null parse result, falls
            // through to a full reset, which also overwrites the stored JSON.
            getLocalAiVoiceState();
        } catch (Exception e) {
            resetLocalAiVoiceState();
        }
    }

    /**
     * 获取存在本地的特效值
     */
    public void getLocalAiVoiceState() {
        Gson gson = new Gson();
        List<AiVoiceStateEntity> aiVoiceStateEntityList = gson.fromJson(AppSp.getAiVoice(), new TypeToken<List<AiVoiceStateEntity>>() {
        }.getType());
        // Runs only after fromJson returns, so a Gson parse error thrown above leaves the list as
        // it was.
        allAiVoiceStateEntityList.clear();
        allAiVoiceStateEntityList.addAll(aiVoiceStateEntityList);
    }

    /**
     * 根据初始化，重置所有变声数据
     *
     * @return 所有数据
     */
    protected List<AiVoiceStateEntity> resetLocalAiVoiceState() {
        List<AiVoiceStateEntity> aiVoiceStateEntityList = new ArrayList<>();
        //循环变声类型，保存状态
        Map<Integer, ZegoVoiceChangerType> voiceMapping = AiVoiceUtils.getVoiceMapping();
        // Creates one fresh record per key in the mapping, in the map's iteration order, so any
        // earlier selection is lost.
        for (Map.Entry<Integer, ZegoVoiceChangerType> typeEntry : voiceMapping.entrySet()) {
            AiVoiceStateEntity aiVoiceStateEntity = new AiVoiceStateEntity(typeEntry.getKey());
            aiVoiceStateEntityList.add(aiVoiceStateEntity);
        }
        allAiVoiceStateEntityList.clear();
        allAiVoiceStateEntityList.addAll(aiVoiceStateEntityList);
        // Persists at once so the stored JSON matches the rebuilt list; the return value is the
        // live field, not a copy.
        saveAiVoice();
        return allAiVoiceStateEntityList;
    }


    /**
     * 更新本地声音
     */
    public void saveAiVoice() {
        Gson gson = new Gson();
        String json = gson.toJson(allAiVoiceStateEntityList);
        AppSp.setAiVoice(json);
    }


    /**
     * Same as the two-argument form with the type-0 default entry included.
     */
    public List<VoiceTypeEntity> getVoiceList(List<VoiceGroupEntity> voiceGroupList) {
        return getVoiceList(voiceGroupList, true);
    }

    /**
     * 初始化父类变声数据和本地变声数据
     */
    public List<VoiceTypeEntity> getVoiceList(List<VoiceGroupEntity> voiceGroupList, boolean hasNone) {
        List<VoiceTypeEntity> voiceList = new ArrayList<>();
        //添加基础变声数据
        boolean hasDefaultVoice = false;
        // With hasNone, type 0 goes first in the result; findAndAddVoiceStateById(0, true) creates
        // its state at the head of the stored list if missing, without saving it.
        if (hasNone) {
            AiVoiceStateEntity defaultAiVoice = findAndAddVoiceStateById(0, true);
            VoiceTypeEntity defaultVoice = new VoiceTypeEntity(0);
            defaultVoice.state = defaultAiVoice;
            voiceList.add(defaultVoice);
        }
        for (VoiceGroupEntity voiceGroupEntity : voiceGroupList) {
            for (VoiceTypeEntity voiceTypeEntity : voiceGroupEntity.items) {
                // Skips repeats by zego_type, including a group item of type 0 when the default
                // entry is already present.
                if (hasThisVoiceType(voiceList, voiceTypeEntity)) {
                    continue;
                }
                // Items whose zego_type has no stored state are dropped; a matched item's state
                // field is overwritten on the caller's own object.
                final AiVoiceStateEntity stateEntity = findVoiceStateById(voiceTypeEntity.zego_type);
                if (stateEntity == null) {
                    continue;
                }
                voiceTypeEntity.state = stateEntity;
                voiceList.add(voiceTypeEntity);
                if (stateEntity.isSelected()) {
                    hasDefaultVoice = true;
                }
            }
        }
        // Only group items count toward hasDefaultVoice, so when none of them is selected, state 0
        // is marked selected; e.g. states 0 and 5 both unselected leaves 0 selected. Other
        // selections are not cleared.
        if (!hasDefaultVoice && hasNone) {
            AiVoiceStateEntity stateEntity = findVoiceStateById(0);
            if (stateEntity != null) {
                stateEntity.setSelected(true);
            }
        }
        return voiceList;
    }

    /**
     * 初始化父类变声数据和本地变声数据
     */
    public Map<Integer, VoiceGroupEntity> getVoiceMap(List<VoiceGroupEntity> voiceGroupList) {
        return getVoiceMap(voiceGroupList, true);
    }

    /**
     * Same matching as getVoiceList but per group: each group builds its own list, so one type can
     * appear in several groups, and each group's items are replaced by its filtered list.
     */
    public Map<Integer, VoiceGroupEntity> getVoiceMap(List<VoiceGroupEntity> voiceGroupList, boolean hasNone) {
        Map<Integer, VoiceGroupEntity> voiceMap = new HashMap<>();
        boolean hasDefaultVoice = false;
        for (VoiceGroupEntity voiceGroupEntity : voiceGroupList) {
            //添加基础变声数据
            List<VoiceTypeEntity> voiceList = new ArrayList<>();
            if (hasNone) {
                AiVoiceStateEntity defaultAiVoice = findAndAddVoiceStateById(0, true);
                VoiceTypeEntity defaultVoice = new VoiceTypeEntity(0);
                defaultVoice.state = defaultAiVoice;
                voiceList.add(defaultVoice);
            }
            // Keyed by group id; a later group with the same id replaces the earlier map entry,
            // though both groups are still processed.
            voiceMap.put(voiceGroupEntity.id, voiceGroupEntity);
            boolean chooseAiVoice = false;
            for (VoiceTypeEntity voiceTypeEntity : voiceGroupEntity.items) {
                if (hasThisVoiceType(voiceList, voiceTypeEntity)) {
                    continue;
                }
                final AiVoiceStateEntity stateEntity = findVoiceStateById(voiceTypeEntity.zego_type);
                if (stateEntity == null) {
                    continue;
                }
                voiceTypeEntity.state = stateEntity;
                voiceList.add(voiceTypeEntity);
                if (stateEntity.isSelected()) {
                    chooseAiVoice = true;
                }
            }
            voiceGroupEntity.items = voiceList;
            // Only the first group holding a selected non-default item is marked; later groups
            // keep whatever selected flag they already had.
            if (!hasDefaultVoice) {
                if (chooseAiVoice) {
                    voiceGroupEntity.setSelected(true);
                    hasDefaultVoice = true;
                }
            }
        }
        // Without such a group, the first group in the input is selected; an empty input selects
        // nothing and returns an empty map.
        if (!hasDefaultVoice && voiceGroupList.size() > 0) {
            voiceGroupList.get(0).setSelected(true);
        }
        return voiceMap;
    }

    /**
     * 获取当前选中的变声效果
     *
     * @return 变声效果
     */
    public AiVoiceStateEntity getChooseVoiceState() {
        // Returns the first selected record in list order, or null; nothing here keeps the
        // selection to a single record.
        for (AiVoiceStateEntity aiVoice : allAiVoiceStateEntityList) {
            if (aiVoice.isSelected()) {
                return aiVoice;
            }
        }
        return null;
    }


    /**
     * Matches by zego_type only; a null list or entity gives false.
     */
    public boolean hasThisVoiceType(List<VoiceTypeEntity> voiceTypeList, VoiceTypeEntity voiceTypeEntity) {
        if (voiceTypeList == null || voiceTypeEntity == null) {
            return false;
        }
        for (VoiceTypeEntity existType : voiceTypeList) {
            if (existType.zego_type == voiceTypeEntity.zego_type) {
                return true;
            }
        }
        return false;
    }


    public AiVoiceStateEntity findVoiceStateById(int type) {
        for (AiVoiceStateEntity aiVoice : allAiVoiceStateEntityList) {
            if (aiVoice.voiceType == type) {
                return aiVoice;
            }
        }
        return null;
    }

    public synchronized AiVoiceStateEntity findAndAddVoiceStateById(int type) {
        return findAndAddVoiceStateById(type, false);
    }

    /**
     * Locks on this model; a new record goes to index 0 when isTop, otherwise to the end, and is
     * not written to storage.
     */
    public synchronized AiVoiceStateEntity findAndAddVoiceStateById(int type, boolean isTop) {
        AiVoiceStateEntity entity = null;
        for (AiVoiceStateEntity aiVoice : allAiVoiceStateEntityList) {
            if (aiVoice.voiceType == type) {
                entity = aiVoice;
                break;
            }
        }
        if (entity == null) {
            entity = new AiVoiceStateEntity(type);
            if (isTop) {
                allAiVoiceStateEntityList.add(0, entity);
            } else {
                allAiVoiceStateEntityList.add(entity);
            }
        }
        return entity;
    }

    public VoiceTypeEntity getChooseType(List<VoiceTypeEntity> voiceList) {
        for (VoiceTypeEntity voiceTypeEntity : voiceList) {
            if (voiceTypeEntity.state != null && voiceTypeEntity.state.isSelected()) {
                return voiceTypeEntity;
            }
        }
        return null;
    }

    /**
     * Zero-based index of the first item whose state is selected, e.g. the third item gives 2; -1
     * when none is selected or the list is empty.
     */
    public int getChooseTypePosition(List<VoiceTypeEntity> voiceList) {
        int i = -1;
        for (VoiceTypeEntity voiceTypeEntity : voiceList) {
            i++;
            if (voiceTypeEntity.state != null && voiceTypeEntity.state.isSelected()) {
                return i;
            }
        }
        return -1;
    }

    public VoiceGroupEntity getChooseGroup(List<VoiceGroupEntity> voiceGroupList) {
        for (VoiceGroupEntity voiceGroup : voiceGroupList) {
            if (voiceGroup.isSelected()) {
                return voiceGroup;
            }
        }
        return null;
    }
}
