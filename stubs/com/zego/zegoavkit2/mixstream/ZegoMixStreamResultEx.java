/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.mixstream;

/**
 * Result of a mix request: the input streams that are missing and the outputs the mix goes to.
 */
public class ZegoMixStreamResultEx {
    public String[] nonExistsStreamIDs = new String[0];
    public ZegoMixStreamOutput[] outputStreamList = new ZegoMixStreamOutput[0];
}
