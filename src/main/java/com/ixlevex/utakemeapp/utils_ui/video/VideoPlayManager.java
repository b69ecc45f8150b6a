/*
 * Keeps one process-wide manager that owns at most one ExoPlayer at a time and plays the video of
 * the current VideoPlayTask into that task's PlayerView. Callers must call init once with a
 * Context before getInstance, then set a task (and optionally a listener) and start playback. Each
 * start builds a new player after releasing the old one, picks a media source from the kind of
 * URL, and sends networked progressive video through a lazily created HttpProxyCacheServer disk
 * cache, which silentlyPreCacheVideo can fill ahead of time on a background thread. Player events
 * are logged, broadcast on a LiveDataBus channel and forwarded to the optional listener, while
 * stopPlay and release tear the player down and resumePlay rebuilds it when none exists.
 */
package com.ixlevex.utakemeapp.utils_ui.video;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ixlevex.base.core.util.FileUtil;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个视频管理器，一个实例应该只管理一个视频
 */
public class VideoPlayManager {
    /**
     * Prefix for the log messages written by the player event callbacks.
     */
    public final static String TAG = "VideoPlayManager";

    /**
     * Replaced by every startPlay and set to null by stopPlay, so null means no active player; the
     * getters then return 0 and seek and pause do nothing.
     */
    private ExoPlayer mExoPlayer;

    /**
     * Kept for the singleton's whole life and used directly to build players; only the cache proxy
     * switches to the application context.
     */
    private Context mContext;
    /**
     * Source of the URL and view that startPlay uses; while it is null startPlay logs and returns
     * without building a player.
     */
    private VideoPlayTask mCurVideoPlayTask;
    /**
     * Created on the first getProxy call and reused afterwards, so playback and pre-caching share
     * the same disk cache.
     */
    private HttpProxyCacheServer mHttpProxyCacheServer;
    /**
     * Optional; every forwarding callback checks it for null and reads it at the moment of the
     * event, so it can be swapped or cleared during playback.
     */
    private Player.EventListener mEventListener;

    //视频缓存的大小
    public static final int VIDEO_CACHE_SIZE = 1024 * 1024 * 512; // 512 MB

    // Volatile modifier is necessary in order to ensure that when mInstance is initializing,
    // multi-thread can perform to read its value
    private static volatile VideoPlayManager mInstance;

    /**
     * You must init Video player before used! It might be best to init this manager in application
     */
    public static void init(Context context) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner one stops two racing threads from each building one. Later calls with another
        // context are ignored.
        if (mInstance == null) {
            synchronized (VideoPlayManager.class) {
                if (mInstance == null) {
                    mInstance = new VideoPlayManager(context);
                }
            }
        }
    }

    /**
     * Get VideoPlayManager instance, you must init manager before using it!
     */
    public static VideoPlayManager getInstance() {
        if (mInstance != null) {
            return mInstance;
        }
        // Fails at the first use instead of returning null when init was never called.
        throw new RuntimeException("You must init Video player before used! It might be best to " +
                "init this manager in application");
    }

    private VideoPlayManager(Context context) {
        mContext = context;
    }

    /**
     * 开始播放视频，这种情况下，可以保证开始时视频就是播放 start = 0 的状态
     */
    public void startPlay() {
        // Releases any earlier player first, so each call starts a new player at position 0 and
        // two players are never left decoding together.
        stopPlay();

        if (mCurVideoPlayTask == null) {
            Log.e("Video_Play_TAG", "start play task is null");
            return;
        }
        /**
         * Plays a video file
         */
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(mContext).build();

// Track selection factory.
        ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();

// Track selector.
        TrackSelector trackSelector = new DefaultTrackSelector(mContext, videoTrackSelectionFactory);

// Load control.
        LoadControl loadControl = new DefaultLoadControl();

// Create the player
        mExoPlayer = new SimpleExoPlayer.Builder(mContext).setTrackSelector(trackSelector).setLoadControl(loadControl)
                .setBandwidthMeter(bandwidthMeter).build();
        // The single item restarts once it ends instead of the player stopping.
        mExoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

        // Produces DataSource instances through which media data is loaded.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "Exo_Video_Play"));

        // This is the MediaSource representing the media to be played.
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Assigned on exactly one of four paths: RTMP, HLS, networked progressive through the
        // cache proxy, or a local file or content URI.
        BaseMediaSource mediaSource;
        /**
         * 判断Url地址的类型
         */

        String videoUrl = mCurVideoPlayTask.getVideoUrl();

        // All three flags are taken from the raw URL, not the proxy URL; since RTMP is checked
        // before m3u8, a URL matching both takes the RTMP path.
        final boolean isFromNet = FileUtil.isResourceFromNet(videoUrl);
        final boolean isRtmp = FileUtil.isRtmp(videoUrl);
        final boolean isM3U8 = FileUtil.isM3u8(videoUrl);

        // Computing this also creates the proxy on first use; only the networked progressive path
        // plays from it, and the other paths parse videoUrl again.
        String proxyUrl = getProxy().getProxyUrl(videoUrl);
        LogUtil.e("============", "start play orginal url = " + videoUrl + " ," +
                " proxy url = " + proxyUrl);
        WriteLogUtil.write("VideoPlayer: ", "start play orginal url = " + videoUrl + " , proxy url = " + proxyUrl);
        Uri uri = Uri.parse(proxyUrl);

        LogUtil.e("============ isRtmp = " + isRtmp);
        // RTMP is checked first and plays from the original URL, because the cache proxy only
        // serves HTTP; the proxy URL computed above goes unused on this branch. No RTMP extension
        // is served, so the default data source opens it.
        if (isRtmp) {
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource((Uri.parse(videoUrl)));
        } else if (isM3U8) {
            // HLS playlists and their segments are loaded directly with the shared data source
            // factory rather than through the proxy, so they are not stored in the disk cache.
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource((Uri.parse(videoUrl)));
        } else {
            if (isFromNet) {
                //exo创建媒体源
                //因为包含了缓存模块，所以这里用proxyUrl
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .createMediaSource(uri);
            } else {
                Uri videoUri;
                if (FileUtil.isContent(videoUrl)) { //content协议
                    videoUri = Uri.parse(videoUrl);
                } else { //file协议
                    videoUri = Uri.fromFile(new File(videoUrl));
                }

                LogUtil.e("============", "start play at local, url = " + videoUri + " ," +
                        " proxy url = " + proxyUrl);
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .createMediaSource(videoUri);
            }
        }

// Prepare the player with the source.
        mExoPlayer.prepare(mediaSource);

        mCurVideoPlayTask.getExoPlayerView().getTag(1111);
        // Controls are hidden, and FIT keeps the whole frame visible, leaving bars where the video
        // and view aspect ratios differ.
        mCurVideoPlayTask.getExoPlayerView().setUseController(false);
        mCurVideoPlayTask.getExoPlayerView().setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        mCurVideoPlayTask.getExoPlayerView().setPlayer(mExoPlayer);
        mExoPlayer.setPlayWhenReady(true);

        // Each new player gets its own listener; every callback logs and then forwards to whatever
        // mEventListener holds at that moment.
        mExoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                LogUtil.e(TAG + "::onPlayerError " + error.toString());
                WriteLogUtil.write("VideoPlayer: ", "onPlayerError" + error.toString());
                if (mEventListener != null) {
                    mEventListener.onPlayerError(error);
                }
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                LogUtil.e(TAG + "::onTracksChanged " + trackGroups.toString());
                WriteLogUtil.write("VideoPlayer: ", "onTracksChanged" + trackGroups.toString());
                if (mEventListener != null) {
                    mEventListener.onTracksChanged(trackGroups, trackSelections);
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                LogUtil.e(TAG + "::onPositionDiscontinuity curPos = " + mExoPlayer.getCurrentPosition());
                if (mEventListener != null) {
                    mEventListener.onPositionDiscontinuity(reason);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtil.e("============ ", TAG + "::onPlayerStateChanged playWhenReady = " + playWhenReady + ", playbackState " + playbackState);
                // Every state change, whatever the new state, posts the same event value on the
                // "EXO_VIDEO_PLAYER" channel, so subscribers only learn that something changed and
                // must ask the player for details.
                LiveDataBus.get().with("EXO_VIDEO_PLAYER").postValue(new BaseEvent(3));
                WriteLogUtil.write("VideoPlayer: ", "onPlayerStateChanged playWhenReady = " + playWhenReady + ", playbackState = " + playbackState);

                if (mEventListener != null) {
                    mEventListener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            }

            // Repeat and shuffle changes are forwarded without logging.
            @Override
            public void onRepeatModeChanged(int repeatMode) {
                if (mEventListener != null) {
                    mEventListener.onRepeatModeChanged(repeatMode);
                }
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                if (mEventListener != null) {
                    mEventListener.onShuffleModeEnabledChanged(shuffleModeEnabled);
                }
            }
        });
    }

    /**
     * 无声地预加载一段视频，当真正要播放的时候，再利用缓存播放
     */
    public void silentlyPreCacheVideo(final String videoUrl) {
        // Only http or https proxy URLs are requested; for any other result the method returns at
        // once and starts no thread.
        final String proxyUrl = getProxy().getProxyUrl(videoUrl);
        if (!(proxyUrl.startsWith("http://") || proxyUrl.startsWith("https://"))) {
            return;
        }
        // Each call starts its own thread. Only the request and the response code are exchanged
        // and the body is never read, so how much gets cached is up to the proxy. The 10000 ms
        // timeouts cover connecting and reading.
        Thread thread = new Thread(() -> {
            try {
                // 创建一个URL对象
                URL url = new URL(proxyUrl);
                // 打开HTTP连接
                HttpURLConnection connection =
                        (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // 设置请求方法为GET
                connection.setRequestMethod("GET");
                // 设置连接超时时间
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // 建立连接
                connection.connect();
                // 发送请求并读取响应码
                connection.getResponseCode();
                // 关闭连接
                connection.disconnect();
            } catch (IOException e) {
                // I/O failures such as timeouts or refused connections go only to standard error,
                // while any other exception is written to the persisted log.
                e.printStackTrace();
            } catch (Exception e) {
                WriteLogUtil.write("Error: ", "Video cache error : " + e.getMessage());
            }
        });
        // The thread is neither kept nor joined, so the call returns at once and several
        // pre-caches for the same URL can run side by side.
        thread.start();
    }

    /**
     * Task and listener are set before startPlay builds the player, and the seek comes after it
     * because seekPlayer does nothing while mExoPlayer is null; start = 5000 begins playback at 5
     * s.
     */
    public void startPlay(VideoPlayTask task, Player.EventListener lis, long start) {
        setCurVideoPlayTask(task);
        setEventListener(lis);
        startPlay();
        seekPlayer(start);
    }

    /**
     * Keeps whatever listener is already set, unlike the three-argument form.
     */
    public void startPlay(VideoPlayTask task, long start) {
        setCurVideoPlayTask(task);
        startPlay();
        seekPlayer(start);
    }

    /**
     * Replays the current task from start milliseconds; with no task startPlay builds no player,
     * so the seek is skipped as well.
     */
    public void startPlay(long start) {
        startPlay();
        seekPlayer(start);
    }

    public void startPlay(VideoPlayTask task) {
        setCurVideoPlayTask(task);
        // Passing 0 makes the seek a jump back to the start the new player already has.
        startPlay(0);
    }

    public void setPlayMode(int playMode) {
        // Requires a current task; expects one of the AspectRatioFrameLayout RESIZE_MODE constants
        // and overrides the FIT mode set by startPlay.
        mCurVideoPlayTask.getExoPlayerView().setResizeMode(playMode);
    }

    public long getCurrentPosition() {
        if (mExoPlayer != null) {
            return mExoPlayer.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        if (mExoPlayer != null) {
            // Before the duration is known ExoPlayer reports C.TIME_UNSET rather than 0; 0 here
            // only means there is no player.
            return mExoPlayer.getDuration();
        }
        return 0;
    }

    public void seekPlayer(long start) {

        if (mExoPlayer != null) {
            // Seeking also turns playback on, so seeking a paused video resumes it.
            mExoPlayer.seekTo(start);
            resumePlay();
        }
    }

    public void release() {
        // Clears task and listener too, so a later resumePlay finds no player, reaches startPlay
        // with no task and only logs.
        stopPlay();
        setEventListener(null);
        mCurVideoPlayTask = null;
    }

    public void stopPlay() {
        if (mExoPlayer != null) {
            // The player is released and the field nulled, so getters fall back to 0 until the
            // next startPlay.
            mExoPlayer.release();
            mExoPlayer = null;
        }
    }

    public void resumePlay() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(true);
        } else {
            // Without a player, resuming rebuilds everything through startPlay, which begins at
            // position 0 rather than where playback stopped.
            startPlay();
        }
    }

    public void pausePlay() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(false);
        }
    }

    public HttpProxyCacheServer getProxy() {
        // Lazily builds the proxy on the first call and returns the same instance afterwards.
        return mHttpProxyCacheServer == null ? (mHttpProxyCacheServer = newProxy()) : mHttpProxyCacheServer;
    }

    private HttpProxyCacheServer newProxy() {
        // Built on the application context with the size and file-count settings below; cached
        // files sit under videoCache in the app cache directory and are named by
        // VideoFileNameGenerator.
        return new HttpProxyCacheServer.Builder(mContext.getApplicationContext())
                .maxCacheSize(VIDEO_CACHE_SIZE)
                .maxCacheFilesCount(10)
                .fileNameGenerator(new VideoFileNameGenerator())
                .cacheDirectory(new File(mContext.getCacheDir() + "/videoCache/"))
                .build();
    }


    public VideoPlayTask getCurVideoPlayTask() {
        return mCurVideoPlayTask;
    }

    public void setCurVideoPlayTask(VideoPlayTask mCurVideoPlayTask) {
        // Does not restart playback; the new task is used by the next startPlay or by resumePlay
        // when no player exists.
        this.mCurVideoPlayTask = mCurVideoPlayTask;
    }

    public Player.EventListener getEventListener() {
        return mEventListener;
    }

    public void setEventListener(Player.EventListener mEventListener) {
        // Takes effect for the very next event of the running player, since forwarding reads this
        // field each time.
        this.mEventListener = mEventListener;
    }

    public static List<String> buildTestVideoUrls() {
        // A new mutable list is built on every call, so callers may change it without affecting
        // later calls.
        final List<String> urls = new ArrayList<>();
        urls.add("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4");
        urls.add("https://vfx.mtime.cn/Video/2019/01/15/mp4/190115161611510728_480.mp4");
        urls.add("http://gslb.miaopai.com/stream/oxX3t3Vm5XPHKUeTS-zbXA__.mp4");
        urls.add("http://vjs.zencdn.net/v/oceans.mp4 ");
        urls.add("https://videos.example/videofans/20230628/649bdd4ce7c59.mp4");
        urls.add("https://videos.example/videofans/20230628/649be5581a7fd.mp4");
        return urls;
    }

}
