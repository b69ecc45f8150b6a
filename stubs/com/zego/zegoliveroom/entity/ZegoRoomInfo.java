/* Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), not served by any registry: only the members this project calls. */
package com.zego.zegoliveroom.entity;

/**
 * Room details passed with onRoomInfoUpdated; the project reads none of them.
 */
public class ZegoRoomInfo {
}
