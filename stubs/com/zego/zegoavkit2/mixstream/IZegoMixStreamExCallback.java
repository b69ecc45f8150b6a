/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.mixstream;

public interface IZegoMixStreamExCallback {
    /** stateCode 0: the mix task took the new config. */
    void onMixStreamExConfigUpdate(int stateCode, String mixStreamID, ZegoMixStreamResultEx result);
}
