/* Stand-in for RongCloud IMKit sight module (io.rong.sight.player.SightPlayerActivity), not served by any registry: only the members this project calls. */
package io.rong.sight.player;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import io.rong.message.SightMessage;

/** Plays the video of the sight message passed as the "SightMessage" extra, full screen: its file on this device, else its uploaded address. */
public class SightPlayerActivity extends Activity {
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout screen = new FrameLayout(this);
        screen.setBackgroundColor(Color.BLACK);
        PlayerView video = new PlayerView(this);
        video.setUseController(false);
        screen.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(screen);
        SightMessage content = getIntent().getParcelableExtra("SightMessage");
        Uri uri = content.getLocalPath() != null ? content.getLocalPath() : content.getMediaUrl();
        player = new SimpleExoPlayer.Builder(this).build();
        video.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        player.play();
        screen.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
