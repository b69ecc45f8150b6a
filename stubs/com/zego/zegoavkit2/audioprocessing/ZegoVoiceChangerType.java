/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.audioprocessing;

/**
 * Voice changer presets; CHANGER_OFF gives the original voice.
 */
public enum ZegoVoiceChangerType {
    CHANGER_OFF,
    OPTIMUS_PRIME,
    AI_ROBOT,
    FOREIGNER,
    ELUSIVE,
    MALE_MAGNETIC,
    FEMALE_FRESH,
    MEN_TO_CHILD,
    MEN_TO_WOMEN,
    WOMEN_TO_CHILD,
    WOMEN_TO_MEN,
    FEMALE_ENERGETIC,
    RICHNESS,
    MUFFLED,
    ROUNDNESS,
    DICTIONARIES,
    FULLNESS,
    CLEAR,
    HIGHLY_RESONANT,
    LOUD_CLEAR,
    MINIONS,
    MAJOR_C,
    MINOR_A,
    HARMONIC_MINOR
}
