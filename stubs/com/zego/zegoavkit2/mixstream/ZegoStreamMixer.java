/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.mixstream;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the mix tasks by id. A config with inputs starts or updates the task, one with no inputs
 * ends it; each request is answered through the callback on the main thread. Nothing is mixed.
 */
public class ZegoStreamMixer {
    /** State code when a task to end does not exist. */
    private static final int ERROR_NO_TASK = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, ZegoMixStreamConfig> tasks = new HashMap<>();
    private IZegoMixStreamExCallback callback;

    public void setMixStreamExCallback(IZegoMixStreamExCallback callback) {
        this.callback = callback;
    }

    public boolean mixStreamEx(ZegoMixStreamConfig config, final String mixStreamID) {
        if (config == null || mixStreamID == null || mixStreamID.isEmpty()) {
            return false;
        }
        final ZegoMixStreamResultEx result = new ZegoMixStreamResultEx();
        final int code;
        if (config.inputStreamList == null || config.inputStreamList.length == 0) {
            code = tasks.remove(mixStreamID) != null ? 0 : ERROR_NO_TASK;
        } else {
            tasks.put(mixStreamID, config);
            code = 0;
            if (config.outputList != null) {
                result.outputStreamList = config.outputList.clone();
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoMixStreamExCallback cb = callback;
                if (cb != null) {
                    cb.onMixStreamExConfigUpdate(code, mixStreamID, result);
                }
            }
        });
        return true;
    }
}
