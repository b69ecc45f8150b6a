/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.mediarecorder;

public enum ZegoMediaRecordChannelIndex {
    MAIN
}
