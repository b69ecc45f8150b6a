/* Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), not served by any registry: only the members this project calls. */
package com.zego.zegoliveroom.callback;

public interface IZegoInitSDKCompletionCallback {
    /** errorCode 0: the SDK is ready. */
    void onInitSDK(int errorCode);
}
