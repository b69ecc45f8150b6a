/* Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), not served by any registry: only the members this project calls. */
package com.zego.zegoliveroom;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;
import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLogHookCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A live room client with no camera, microphone or network: it keeps the room, stream and device
 * state it is given and answers through the registered callbacks on the main thread. It renders
 * and captures nothing: a played stream reports its first frame once it plays, and no quality or
 * size events are ever sent.
 *
 * The rooms are kept per process. A stream published by one client is announced (2001/2002) to
 * the other clients in the same room, and a second user's stream can be added or removed from
 * code with {@link #addStream} / {@link #removeStream}.
 */
public class ZegoLiveRoom {

    /** onStreamUpdated type for added streams. */
    private static final int STREAM_ADDED = 2001;
    /** onStreamUpdated type for removed streams. */
    private static final int STREAM_DELETED = 2002;
    /** onInitSDK code when no app sign is given. */
    private static final int ERROR_NO_APP_SIGN = 1;

    /**
     * What the app hands the SDK about itself before init.
     */
    public interface SDKContextEx {
        String getSubLogFolder();

        IZegoLogHookCallback getLogHookCallback();

        long getLogFileSize();

        String getLogPath();

        Application getAppContext();

        String getSoFullPath();
    }

    // region process-wide settings
    private static SDKContextEx sdkContext;
    private static boolean hardwareEncoder;
    private static boolean hardwareDecoder;
    private static boolean testEnv;
    private static int audioDeviceMode;
    private static final Map<String, String> configs = new HashMap<>();
    private static String userID;
    private static String userName;

    /** Streams of each room, in the order they were added. */
    private static final Map<String, List<ZegoStreamInfo>> rooms = new HashMap<>();
    /** Initialised clients, which may be in a room. */
    private static final List<ZegoLiveRoom> clients = new ArrayList<>();
    // endregion

    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean initialized;
    private String roomID;
    private int role;

    private IZegoRoomCallback roomCallback;
    private IZegoLiveEventCallback liveEventCallback;
    private IZegoLivePlayerCallback2 playerCallback;
    private IZegoLivePublisherCallback publisherCallback;

    // region publish / preview state
    private String publishingStreamID;
    private int publishFlag;
    private final Map<String, Object> publishConfig = new HashMap<>();
    private Object previewView;
    private boolean previewing;
    private int previewViewMode;
    private ZegoAvConfig avConfig;
    // endregion

    // region play state: stream id -> view, plus per-stream settings
    private final Map<String, Object> playViews = new LinkedHashMap<>();
    private final Map<String, ZegoStreamExtraPlayInfo> playInfos = new HashMap<>();
    private final Map<String, Integer> playViewModes = new HashMap<>();
    private final Set<String> audioInactiveStreams = new HashSet<>();
    // endregion

    // region device state
    private boolean cameraOn = true;
    private boolean micOn = true;
    private boolean torchOn;
    private boolean aecOn;
    private boolean speakerOn = true;
    private boolean loopbackOn;
    private boolean frontCam = true;
    private boolean videoPublishMuted;
    private boolean previewMirror;
    private boolean transientNoiseSuppress;
    private int noiseSuppressMode;
    private int videoMirrorMode;
    private int playVolume = 100;
    private int captureVolume = 100;
    private int audioBitrate;
    private int beautifyFeature;
    private float polishStep;
    private float polishFactor;
    private float sharpenFactor;
    private float whitenFactor;
    private final List<String> experimentalCalls = new ArrayList<>();
    // endregion

    // region static settings

    public static void setSDKContext(SDKContextEx context) {
        sdkContext = context;
    }

    public static void requireHardwareEncoder(boolean require) {
        hardwareEncoder = require;
    }

    public static void requireHardwareDecoder(boolean require) {
        hardwareDecoder = require;
    }

    public static void setTestEnv(boolean test) {
        testEnv = test;
    }

    public static void setAudioDeviceMode(int mode) {
        audioDeviceMode = mode;
    }

    /**
     * Takes "key=value"; a line without '=' is kept with an empty value.
     */
    public static void setConfig(String config) {
        if (config == null) {
            return;
        }
        int eq = config.indexOf('=');
        synchronized (configs) {
            if (eq < 0) {
                configs.put(config.trim(), "");
            } else {
                configs.put(config.substring(0, eq).trim(), config.substring(eq + 1).trim());
            }
        }
    }

    /**
     * The user that streams published from this process belong to.
     */
    public static boolean setUser(String id, String name) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        userID = id;
        userName = name;
        return true;
    }
    // endregion

    // region rooms shared by the process

    /**
     * Adds another user's stream to a room, as if that user had started publishing; the clients in
     * the room get onStreamUpdated(2001), and a client waiting to play it gets onPlayStateUpdate(0).
     */
    public static void addStream(String roomID, ZegoStreamInfo stream) {
        if (roomID == null || stream == null || stream.streamID == null) {
            return;
        }
        List<ZegoLiveRoom> inRoom;
        synchronized (rooms) {
            List<ZegoStreamInfo> streams = streamsOf(roomID);
            for (ZegoStreamInfo s : streams) {
                if (stream.streamID.equals(s.streamID)) {
                    return;
                }
            }
            streams.add(stream);
            inRoom = clientsIn(roomID, null);
        }
        for (ZegoLiveRoom client : inRoom) {
            client.announce(STREAM_ADDED, stream, roomID);
            client.streamAvailable(stream.streamID);
        }
    }

    /**
     * Removes a stream from a room, as if its user had stopped publishing; the clients in the
     * room get onStreamUpdated(2002). Clients playing it keep waiting for it to come back.
     */
    public static void removeStream(String roomID, String streamID) {
        ZegoStreamInfo removed = null;
        List<ZegoLiveRoom> inRoom;
        synchronized (rooms) {
            List<ZegoStreamInfo> streams = rooms.get(roomID);
            if (streams == null) {
                return;
            }
            for (ZegoStreamInfo s : streams) {
                if (s.streamID.equals(streamID)) {
                    removed = s;
                    break;
                }
            }
            if (removed == null) {
                return;
            }
            streams.remove(removed);
            inRoom = clientsIn(roomID, null);
        }
        for (ZegoLiveRoom client : inRoom) {
            client.announce(STREAM_DELETED, removed, roomID);
        }
    }

    private static List<ZegoStreamInfo> streamsOf(String roomID) {
        List<ZegoStreamInfo> streams = rooms.get(roomID);
        if (streams == null) {
            streams = new ArrayList<>();
            rooms.put(roomID, streams);
        }
        return streams;
    }

    private static List<ZegoLiveRoom> clientsIn(String roomID, ZegoLiveRoom except) {
        List<ZegoLiveRoom> result = new ArrayList<>();
        for (ZegoLiveRoom client : clients) {
            if (client != except && roomID.equals(client.roomID)) {
                result.add(client);
            }
        }
        return result;
    }

    private static boolean streamInRoom(String roomID, String streamID) {
        if (roomID == null) {
            return false;
        }
        List<ZegoStreamInfo> streams = rooms.get(roomID);
        if (streams == null) {
            return false;
        }
        for (ZegoStreamInfo s : streams) {
            if (s.streamID.equals(streamID)) {
                return true;
            }
        }
        return false;
    }
    // endregion

    // region init / room

    /**
     * Ready as soon as an app sign is given (there is no server to check it against); answers
     * through the callback.
     */
    public boolean initSDK(long appID, byte[] appSign, final IZegoInitSDKCompletionCallback callback) {
        final int code;
        if (appSign == null || appSign.length == 0) {
            code = ERROR_NO_APP_SIGN;
        } else {
            code = 0;
            initialized = true;
            synchronized (rooms) {
                if (!clients.contains(this)) {
                    clients.add(this);
                }
            }
        }
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onInitSDK(code);
                }
            });
        }
        return true;
    }

    /**
     * Leaves the room and forgets the callbacks.
     */
    public boolean unInitSDK() {
        if (!initialized) {
            return false;
        }
        logoutRoom();
        synchronized (rooms) {
            clients.remove(this);
        }
        initialized = false;
        roomCallback = null;
        liveEventCallback = null;
        playerCallback = null;
        publisherCallback = null;
        return true;
    }

    /**
     * Joins the room (leaving any other first) and answers with the streams already in it.
     */
    public boolean loginRoom(final String roomID, int role, final IZegoLoginCompletionCallback callback) {
        if (!initialized || roomID == null || roomID.isEmpty()) {
            return false;
        }
        if (this.roomID != null && !this.roomID.equals(roomID)) {
            logoutRoom();
        }
        final ZegoStreamInfo[] streams;
        synchronized (rooms) {
            this.roomID = roomID;
            this.role = role;
            streams = streamsOf(roomID).toArray(new ZegoStreamInfo[0]);
        }
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onLoginCompletion(0, streams);
                }
            });
        }
        return true;
    }

    /**
     * Stops publishing and playing and leaves the room.
     */
    public boolean logoutRoom() {
        if (roomID == null) {
            return false;
        }
        stopPublishing();
        playViews.clear();
        playInfos.clear();
        playViewModes.clear();
        audioInactiveStreams.clear();
        synchronized (rooms) {
            roomID = null;
            role = 0;
        }
        return true;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public void setZegoLiveEventCallback(IZegoLiveEventCallback callback) {
        liveEventCallback = callback;
    }

    public boolean setZegoLivePlayerCallback(IZegoLivePlayerCallback2 callback) {
        playerCallback = callback;
        return true;
    }

    public boolean setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
        return true;
    }

    private void announce(final int type, final ZegoStreamInfo stream, final String room) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoRoomCallback callback = roomCallback;
                if (callback != null) {
                    callback.onStreamUpdated(type, new ZegoStreamInfo[]{stream}, room);
                }
            }
        });
    }
    // endregion

    // region publishing

    /**
     * Publishes the stream in the current room: the other clients there are told of it, and the
     * publisher callback gets onPublishStateUpdate(0). Needs a room and no stream already out.
     */
    public boolean startPublishing(final String streamID, String title, int flag) {
        if (!initialized || roomID == null || streamID == null || streamID.isEmpty()
                || publishingStreamID != null) {
            return false;
        }
        final String room = roomID;
        ZegoStreamInfo stream = new ZegoStreamInfo(userID, userName, streamID, title);
        List<ZegoLiveRoom> others;
        synchronized (rooms) {
            streamsOf(room).add(stream);
            others = clientsIn(room, this);
        }
        publishingStreamID = streamID;
        publishFlag = flag;
        for (ZegoLiveRoom other : others) {
            other.announce(STREAM_ADDED, stream, room);
            other.streamAvailable(streamID);
        }
        final HashMap<String, Object> info = new HashMap<>(publishConfig);
        info.put("roomID", room);
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoLivePublisherCallback callback = publisherCallback;
                if (callback != null) {
                    callback.onPublishStateUpdate(0, streamID, info);
                }
            }
        });
        return true;
    }

    /**
     * Takes the published stream out of the room; the other clients there are told.
     */
    public boolean stopPublishing() {
        if (publishingStreamID == null) {
            return false;
        }
        String streamID = publishingStreamID;
        publishingStreamID = null;
        if (roomID != null) {
            ZegoStreamInfo removed = null;
            List<ZegoLiveRoom> others;
            synchronized (rooms) {
                List<ZegoStreamInfo> streams = streamsOf(roomID);
                for (ZegoStreamInfo s : streams) {
                    if (s.streamID.equals(streamID)) {
                        removed = s;
                        break;
                    }
                }
                streams.remove(removed);
                others = clientsIn(roomID, this);
            }
            if (removed != null) {
                for (ZegoLiveRoom other : others) {
                    other.announce(STREAM_DELETED, removed, roomID);
                }
            }
        }
        return true;
    }

    /**
     * Settings for the next publish, e.g. "publish_cdn_target"; each call replaces the last.
     */
    public void setPublishConfig(Map<String, Object> config) {
        publishConfig.clear();
        if (config != null) {
            publishConfig.putAll(config);
        }
    }

    public boolean setPreviewView(Object view) {
        if (!initialized) {
            return false;
        }
        previewView = view;
        return true;
    }

    public boolean startPreview() {
        if (!initialized) {
            return false;
        }
        previewing = true;
        return true;
    }

    public boolean stopPreview() {
        if (!previewing) {
            return false;
        }
        previewing = false;
        return true;
    }

    public boolean setPreviewViewMode(int mode) {
        if (!initialized) {
            return false;
        }
        previewViewMode = mode;
        return true;
    }

    public boolean setAVConfig(ZegoAvConfig config) {
        if (config == null) {
            return false;
        }
        avConfig = config;
        return true;
    }
    // endregion

    // region playing

    public boolean startPlayingStream(String streamID, Object view) {
        return startPlayingStream(streamID, view, null);
    }

    /**
     * Starts playing a stream. When it is in the room, or addresses to pull it from are given, the
     * player callback gets onPlayStateUpdate(0); otherwise that comes once the stream is added.
     */
    public boolean startPlayingStream(String streamID, Object view, ZegoStreamExtraPlayInfo info) {
        if (!initialized || streamID == null || streamID.isEmpty()) {
            return false;
        }
        playViews.put(streamID, view);
        if (info != null) {
            playInfos.put(streamID, info);
        } else {
            playInfos.remove(streamID);
        }
        boolean hasUrl = info != null && info.rtmpUrls != null && info.rtmpUrls.length > 0;
        boolean inRoom;
        synchronized (rooms) {
            inRoom = streamInRoom(roomID, streamID);
        }
        if (hasUrl || inRoom) {
            streamAvailable(streamID);
        }
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        if (!playViews.containsKey(streamID)) {
            return false;
        }
        playViews.remove(streamID);
        playInfos.remove(streamID);
        playViewModes.remove(streamID);
        audioInactiveStreams.remove(streamID);
        return true;
    }

    public boolean updatePlayView(String streamID, Object view) {
        if (!playViews.containsKey(streamID)) {
            return false;
        }
        playViews.put(streamID, view);
        return true;
    }

    public boolean setViewMode(int mode, String streamID) {
        if (!playViews.containsKey(streamID)) {
            return false;
        }
        playViewModes.put(streamID, mode);
        return true;
    }

    public boolean activateAudioPlayStream(String streamID, boolean active) {
        if (!playViews.containsKey(streamID)) {
            return false;
        }
        if (active) {
            audioInactiveStreams.remove(streamID);
        } else {
            audioInactiveStreams.add(streamID);
        }
        return true;
    }

    /** Tells the player callback that a stream this client plays can now be played. */
    private void streamAvailable(final String streamID) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoLivePlayerCallback2 callback = playerCallback;
                if (callback != null && playViews.containsKey(streamID)) {
                    callback.onPlayStateUpdate(0, streamID);
                    // the (blank) first frame of the played stream
                    callback.onRecvRemoteVideoFirstFrame(streamID);
                    callback.onRenderRemoteVideoFirstFrame(streamID);
                }
            }
        });
    }
    // endregion

    // region device and audio/video settings

    public boolean enableCamera(boolean enable) {
        if (!initialized) {
            return false;
        }
        cameraOn = enable;
        return true;
    }

    public boolean enableMic(boolean enable) {
        if (!initialized) {
            return false;
        }
        micOn = enable;
        return true;
    }

    /** The torch needs the camera on; there is no torch when it is off. */
    public boolean enableTorch(boolean enable) {
        if (!initialized || (enable && !cameraOn)) {
            return false;
        }
        torchOn = enable;
        return true;
    }

    public boolean enableAEC(boolean enable) {
        if (!initialized) {
            return false;
        }
        aecOn = enable;
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        if (!initialized) {
            return false;
        }
        speakerOn = enable;
        return true;
    }

    public boolean enableLoopback(boolean enable) {
        if (!initialized) {
            return false;
        }
        loopbackOn = enable;
        return true;
    }

    public boolean setFrontCam(boolean front) {
        if (!initialized) {
            return false;
        }
        frontCam = front;
        return true;
    }

    public boolean muteVideoPublish(boolean mute) {
        if (!initialized) {
            return false;
        }
        videoPublishMuted = mute;
        return true;
    }

    public boolean enablePreviewMirror(boolean enable) {
        if (!initialized) {
            return false;
        }
        previewMirror = enable;
        return true;
    }

    public boolean setVideoMirrorMode(int mode) {
        if (!initialized) {
            return false;
        }
        videoMirrorMode = mode;
        return true;
    }

    public boolean enableTransientNoiseSuppress(boolean enable) {
        if (!initialized) {
            return false;
        }
        transientNoiseSuppress = enable;
        return true;
    }

    public boolean setNoiseSuppressMode(int mode) {
        if (!initialized) {
            return false;
        }
        noiseSuppressMode = mode;
        return true;
    }

    /** Volumes run from 0 to 100; others are clamped. */
    public void setPlayVolume(int volume) {
        playVolume = Math.max(0, Math.min(100, volume));
    }

    public void setCaptureVolume(int volume) {
        captureVolume = Math.max(0, Math.min(100, volume));
    }

    public boolean setAudioBitrate(int bitrate) {
        if (!initialized || bitrate <= 0) {
            return false;
        }
        audioBitrate = bitrate;
        return true;
    }

    /** feature 0 turns beautifying off; other values are kept as the feature set. */
    public boolean enableBeautifying(int feature) {
        if (!initialized) {
            return false;
        }
        beautifyFeature = feature;
        return true;
    }

    public boolean setPolishStep(float step) {
        if (!initialized) {
            return false;
        }
        polishStep = step;
        return true;
    }

    public boolean setPolishFactor(float factor) {
        if (!initialized) {
            return false;
        }
        polishFactor = factor;
        return true;
    }

    public boolean setSharpenFactor(float factor) {
        if (!initialized) {
            return false;
        }
        sharpenFactor = factor;
        return true;
    }

    public boolean setWhitenFactor(float factor) {
        if (!initialized) {
            return false;
        }
        whitenFactor = factor;
        return true;
    }

    /** Kept in order of arrival; there is no engine to act on them. */
    public void callExperimentalAPI(String params) {
        if (params != null) {
            experimentalCalls.add(params);
        }
    }
    // endregion
}
