/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.mixstream;

/**
 * Where a mix goes: a URL (isUrl) or a stream id.
 */
public class ZegoMixStreamOutput {
    public boolean isUrl;
    public String target;
}
