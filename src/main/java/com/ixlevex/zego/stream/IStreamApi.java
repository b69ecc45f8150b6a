package com.ixlevex.zego.stream;

import android.view.TextureView;

import com.ixlevex.base.core.entity.StreamConfig;

/**
 * Stream operations the app asks of the streaming SDK: preview, publish, play, co-host mixing and
 * the calls in between. Every call takes its parameters as an IStreamParam of the implementing
 * SDK (for Zego a ZgStreamParam).
 */
public interface IStreamApi {

    void initSdk();

    void startPreview(TextureView textureView, IStreamParam param);

    void stopPreview();

    void startPublish(IStreamParam param, TextureView textureView);

    void restartPublish(IStreamParam param);

    void startPlay(TextureView view, IStreamParam param);

    void startPlay(TextureView view, IStreamParam param, boolean blueBackground);

    void restartPlay(TextureView view, IStreamParam param);

    void startMixStream(IStreamParam param, boolean lianMai, StreamConfig config, boolean open);

    void startMixStream(IStreamParam param, boolean lianMai, StreamConfig config, boolean open, boolean voice);

    void stopMixStream(IStreamParam param, boolean lianMai);

    void stopPublish(IStreamParam param);

    void stopPlay(IStreamParam param);

    void switchView(TextureView oldTv, TextureView newTv, IStreamParam param);

    void changeStreamParameter(IStreamParam param);

    void setPreview(TextureView view);

    void streamConfig(IStreamParam param);
}
