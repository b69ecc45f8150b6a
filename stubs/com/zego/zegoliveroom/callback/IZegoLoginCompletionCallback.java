/* Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), not served by any registry: only the members this project calls. */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoLoginCompletionCallback {
    /** errorCode 0: logged in; streams are the other users' streams already in the room. */
    void onLoginCompletion(int errorCode, ZegoStreamInfo[] streams);
}
