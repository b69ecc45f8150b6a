/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.mixstream;

/**
 * One input of a mix and where it lies on the output canvas.
 */
public class ZegoMixStreamInfo {
    public String streamID;
    public int soundLevelID;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
