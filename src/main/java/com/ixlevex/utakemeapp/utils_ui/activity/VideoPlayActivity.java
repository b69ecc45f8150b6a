/*
 * Full-screen video player that shows a cover image and a loading dialog while the shared
 * IMediaApi starts streaming the play URL into the layout's video view. A "zg_event" message of
 * type 100 on LiveDataBus hides the cover and dismisses the dialog. The media instance is resumed
 * and paused with the activity and released in onDestroy.
 */
package com.ixlevex.utakemeapp.utils_ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityVideoPlayBinding;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;
import com.ixlevex.zego.event.ZGEvent;
import com.ixlevex.zego.media.IMediaApi;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding> {


    /**
     * Shared instance from getInstance, driven here through start, pause, resume and release.
     */
    private final IMediaApi mediaManager = IMediaApi.getInstance();

    private static final String PATH_PARAM = "playUrl";
    private static final String COVER_PARAM = "coverUrl";

    /**
     * Both URLs are passed as extras under the keys that initData reads.
     */
    public static void start(Context context, String coverUrl, String playUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(COVER_PARAM, coverUrl);
        intent.putExtra(PATH_PARAM, playUrl);
        context.startActivity(intent);
    }

    private String playUrl;
    private String coverUrl;
    private ProgressDialog mProgressDialog;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Reads from getIntent() instead of the intent parameter, so both give the same values
        // only when they are the Intent that started this activity.
        playUrl = getIntent().getStringExtra(PATH_PARAM);
        coverUrl = getIntent().getStringExtra(COVER_PARAM);
    }


    @Override
    protected void setupView() {
        super.setupView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        Eyes.translucentStatusBar(this, true);

        // Stays up until the playback-started event arrives or the activity is destroyed.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(ResourceUtil.getStringFromRes(R.string.text_loading));
        mProgressDialog.show();

        mContentBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageUtils.loadImage(this, coverUrl, mContentBinding.ivCover);

        mediaManager.startPlayVideo(mContentBinding.videoView, playUrl, true);

        // The observer is tied to this activity's lifecycle, so it stops receiving events once the
        // activity is destroyed. Null events are ignored.
        LiveDataBus.get().with("zg_event", ZGEvent.class).observe(this, new Observer<ZGEvent>() {
            @Override
            public void onChanged(ZGEvent zgEvent) {
                if (zgEvent == null) {
                    return;
                }
                // 100: playback has started
                if (zgEvent.type == 100) {
                    // Hiding the cover uncovers the video view underneath it.
                    mContentBinding.ivCover.setVisibility(View.GONE);
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause, so playback stops while the screen is hidden and continues on
        // return.
        mediaManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mediaManager.pause();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // finished activity.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        // Releases the player only after the base teardown has run.
        mediaManager.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }
}
