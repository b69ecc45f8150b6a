/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.mediarecorder;

public interface IZegoMediaRecordCallback {
    /** Progress of a recording: its file, duration (ms) and file size (bytes). */
    void onRecordStatusUpdate(ZegoMediaRecordChannelIndex index, String storagePath, long duration, long fileSize);

    /** Start (0) or failure (1 bad path, 3 file not opened) of a recording. */
    void onMediaRecord(int errorCode, ZegoMediaRecordChannelIndex index, String storagePath);
}
