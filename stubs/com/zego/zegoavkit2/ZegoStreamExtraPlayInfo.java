/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2;

/**
 * Extra settings for playing one stream: query parameters and the addresses to pull it from.
 */
public class ZegoStreamExtraPlayInfo {
    public String params;
    public String[] rtmpUrls;
}
