package im.zego.realtimetranslation;

/**
 * Server region used to pick the host of a service; engines keep one URL per region.
 */
public enum ZegoRTServiceServerRegion {
    ZegoRTServiceServerRegionChineseMainland,
    ZegoRTServiceServerRegionEastAsia,
    ZegoRTServiceServerRegionHKMacaoTaiwan,
    ZegoRTServiceServerRegionSoutheastAsia
}
