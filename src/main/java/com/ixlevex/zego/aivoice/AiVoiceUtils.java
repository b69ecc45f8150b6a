/*
 * Maps integer codes 0 to 23 onto Zego voice changer types through a static map filled once when
 * the class loads. Callers look up one type by code, ask for the code-0 type that turns voice
 * changing off, or take a whole copy of the table.
 */
package com.ixlevex.zego.aivoice;

import com.zego.zegoavkit2.audioprocessing.ZegoVoiceChangerType;

import java.util.HashMap;
import java.util.Map;

public class AiVoiceUtils {

    /**
     * Code 0 is the key of CHANGER_OFF in the table, so getVoiceOff resolves through it.
     */
    public static final int TYPE_OFF =0;//音频原声
    //字面音顺序
    public static final Map<Integer, ZegoVoiceChangerType> AiVoiceMapping = new HashMap<>();

    static {
        //初始化数据
        AiVoiceMapping.put(0,ZegoVoiceChangerType.CHANGER_OFF);
        // Keys run without gaps from 0 to 23, 24 entries in all, each mapping to a different
        // effect.
        AiVoiceMapping.put(1,ZegoVoiceChangerType.OPTIMUS_PRIME);//擎天柱
        AiVoiceMapping.put(2,ZegoVoiceChangerType.AI_ROBOT);//AI机器人
        AiVoiceMapping.put(3,ZegoVoiceChangerType.FOREIGNER);//外国朋友
        AiVoiceMapping.put(4,ZegoVoiceChangerType.ELUSIVE);//飘忽不定
        AiVoiceMapping.put(5,ZegoVoiceChangerType.MALE_MAGNETIC);//磁性大叔
        AiVoiceMapping.put(6,ZegoVoiceChangerType.FEMALE_FRESH);//清新少女
        AiVoiceMapping.put(7,ZegoVoiceChangerType.MEN_TO_CHILD);//男生变萝莉
        AiVoiceMapping.put(8,ZegoVoiceChangerType.MEN_TO_WOMEN);//男生变女生
        AiVoiceMapping.put(9,ZegoVoiceChangerType.WOMEN_TO_CHILD);//女生变萝莉
        AiVoiceMapping.put(10,ZegoVoiceChangerType.WOMEN_TO_MEN);//女生变男生
        AiVoiceMapping.put(11,ZegoVoiceChangerType.FEMALE_ENERGETIC);//元气少女
        AiVoiceMapping.put(12,ZegoVoiceChangerType.RICHNESS);//丰富度
        AiVoiceMapping.put(13,ZegoVoiceChangerType.MUFFLED);//沉闷
        AiVoiceMapping.put(14,ZegoVoiceChangerType.ROUNDNESS);//圆润度
        AiVoiceMapping.put(15,ZegoVoiceChangerType.DICTIONARIES);//字典
        AiVoiceMapping.put(16,ZegoVoiceChangerType.FULLNESS);//饱满度
        AiVoiceMapping.put(17,ZegoVoiceChangerType.CLEAR);//清晰度
        AiVoiceMapping.put(18,ZegoVoiceChangerType.HIGHLY_RESONANT);//极富共鸣
        AiVoiceMapping.put(19,ZegoVoiceChangerType.LOUD_CLEAR);//响亮清晰
        AiVoiceMapping.put(20,ZegoVoiceChangerType.MINIONS);//小黄人
        AiVoiceMapping.put(21,ZegoVoiceChangerType.MAJOR_C);//大调:C
        AiVoiceMapping.put(22,ZegoVoiceChangerType.MINOR_A);//小调:A
        AiVoiceMapping.put(23,ZegoVoiceChangerType.HARMONIC_MINOR);//和声小调
    }

    /**
     * Copies every entry into a new HashMap, so a caller may add, remove or replace entries in the
     * result without changing the shared table.
     */
    public static Map<Integer, ZegoVoiceChangerType> getVoiceMapping() {
        Map<Integer,ZegoVoiceChangerType> voiceChangerType = new HashMap<>();
        for(Map.Entry<Integer,ZegoVoiceChangerType> entry : AiVoiceMapping.entrySet()){
            voiceChangerType.put(entry.getKey(),entry.getValue());
        }
        return voiceChangerType;
    }

    //根据类型获取
    public static ZegoVoiceChangerType getVoiceChangerTypeByCode(int code){
        // HashMap.get gives null for any code without an entry, for example 24 or -1, so callers
        // must handle a null type.
        return AiVoiceMapping.get(code);
    }

    //音频原声
    public static ZegoVoiceChangerType getVoiceOff() {
        return getVoiceChangerTypeByCode(TYPE_OFF);
    }
}
