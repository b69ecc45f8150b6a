/* Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), not served by any registry: only the members this project calls. */
package com.zego.zegoliveroom.entity;

/**
 * Quality of a played stream: 0 excellent, 1 good, 2 medium, 3 poor.
 */
public class ZegoPlayStreamQuality {
    public int quality;
}
