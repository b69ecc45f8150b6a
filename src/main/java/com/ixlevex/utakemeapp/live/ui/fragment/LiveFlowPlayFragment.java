/*
 * Shows one page of a live flow: it reads its cell and the surrounding cell list from the
 * arguments, binds the user's logo, name, title and lock flag into UiStates, and plays the stream
 * through the shared VideoPlayManager. Playback starts on resume or when the page becomes visible,
 * and it stops on pause or when the page is hidden. Every start first stops whatever the shared
 * manager is playing. Locked lives never start a stream. Tapping the entry opens the pull page at
 * this cell's position, and tapping the text toggles its expanded state.
 */
package com.ixlevex.utakemeapp.live.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.openfan.bind.PlayerEventProxy;
import com.ixlevex.utakemeapp.utils.HomeUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayTask;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;
import com.ixlevex.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveFlowPlayFragment extends BaseMviFragment {
    /**
     * Argument keys written by getInstance and read back in initIntentData.
     */
    public static final String TAG = "LiveFlowPlayFragment";
    public static final String PARAM_DATA = "param_data";
    public static final String PARAM_DATA_LIST = "param_data_list";

    private UiStates mUiState;
    /**
     * Live flow cells taken from the list argument. initIntentData puts mData at index 0 when it
     * is missing, and the click handler converts this list for the pull page.
     */
    List<IndexCell.CellTypeLiveFlow> mDataList = new ArrayList<>();

    private ReadMoreTextViewCallbackProxy mReadMoreTextProxy;
    /**
     * Animated wave image; initIntentData looks it up, and initWebp then loads it.
     */
    private ImageView mWaveView;

    private ClickProxy mClickProxy;

    @Override
    protected void initViewModel() {
        // Fragment-scoped, so each page of the flow gets its own UiStates instance.
        mUiState = getFragmentScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The player listener proxy is created here; onInput attaches its listener, and startPlay
        // passes the same instance to the manager.
        mExcPlayerProxy = new PlayerEventProxy();
        // The proxies are created inline and kept in fields, so that onInput attaches its
        // listeners to the same objects the layout is bound to.
        return new DataBindingConfig(R.layout.fragment_live_flow_play, 30, mUiState)
                .addBindingParam(25, mReadMoreTextProxy = new ReadMoreTextViewCallbackProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }


    IndexCell.CellTypeLiveFlow mData;

    public static LiveFlowPlayFragment getInstance(IndexCell.CellTypeLiveFlow data, List<IndexCell.BaseCell> dataList) {
        LiveFlowPlayFragment fragment = new LiveFlowPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, data);
        // The cast throws ClassCastException if the caller's list type is not Serializable.
        bundle.putSerializable(PARAM_DATA_LIST, (Serializable) dataList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // This order is needed because initIntentData sets mData and mWaveView, and initData and
        // initWebp use both.
        initIntentData();
        initData();
    }

    private void initIntentData() {
        // Arguments must have been set, as getInstance does; without them this dereference throws.
        Bundle arguments = getArguments();
        Serializable sData = arguments.getSerializable(PARAM_DATA);
        if (sData != null) {
            mData = (IndexCell.CellTypeLiveFlow) sData;
        }

        Serializable sDataList = arguments.getSerializable(PARAM_DATA_LIST);
        if (sDataList != null) {
            List dataList = (List) sDataList;
            mDataList.clear();
            List<IndexCell.CellTypeLiveFlow> liveFollowFromList = HomeUtil.getLiveFollowFromList(dataList);
            mDataList.addAll(liveFollowFromList);
        }
        // Membership uses equals. A current cell that is not in the list is placed first, so the
        // pull page can always find it.
        if (!mDataList.contains(mData)) {
            LogUtil.e("============ add mData");
            mDataList.add(0, mData);
        }
        mWaveView = getBinding().getRoot().findViewById(R.id.flfp_iv_type_in_image);
    }


    private void initData() {
        // Without a cell the page shows nothing, and playerView stays null.
        if (mData == null) {
            return;
        }
        // Must be found before any prepareVideo, because startPlay hands this view to the
        // VideoPlayTask.
        playerView = getBinding().getRoot().findViewById(R.id.flfp_pv_player);
        initWebp();
        refreshUi();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }

    @Override
    protected void onInput() {
        super.onInput();

        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                int vId = v.getId();
                switch (vId) {
                    case R.id.flfp_cl_type_in:
                        // Converts the flow cells, finds this cell's index in the result, and
                        // passes both the index and the whole list to the pull page.
                        List<IndexCell.CellTypeCommon> list = HomeUtil.translateFlowToLive(mDataList);
                        int liveIndexFromCell = HomeUtil.getLiveIndexFromCell(list, mData);
                        HomeUtil.checkStateThenOpenPull(getContext(), liveIndexFromCell, list);
                        break;
                    case R.id.flfp_rmtv_content:
                    case R.id.flfp_tv_expand:
                        // Flips the expansion flag; the read-more callbacks below report the
                        // resulting expandState separately.
                        mUiState.isExpanded.set(!mUiState.isExpanded.get());
                        break;

                    default:
                        break;
                }
            }
        });
        // Maps the text callbacks to expandState codes: 0 expanded, 1 collapsed, 2 loss, which is
        // also the initial value in UiStates.
        mReadMoreTextProxy.setCallback(new ReadMoreTextView.Callback() {
            @Override
            public void onExpand() {
                mUiState.expandState.set(0);
            }

            @Override
            public void onCollapse() {
                mUiState.expandState.set(1);
            }

            @Override
            public void onLoss() {
                mUiState.expandState.set(2);
            }
        });
        mExcPlayerProxy.setListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtil.e("============ PlayerStateChanged = " + playbackState);
                // Once ready, show the player and pick the play mode from its aspect
                if (playbackState == Player.STATE_READY) {
                    // This undoes the INVISIBLE that prepareVideo sets before each start.
                    mUiState.playerVisibility.set(View.VISIBLE);
                    // playerView is null when initData returned early.
                    if (playerView != null) {
                        int width = playerView.getWidth();
                        int height = playerView.getHeight();
                        // For example, a 1080x608 view gives mode 0, a 608x1080 view gives mode 4,
                        // and a view not yet laid out (width 0) also gives mode 4.
                        if (width > 0 && width > height) {
                            VideoPlayManager.getInstance().setPlayMode(0);
                        } else {
                            VideoPlayManager.getInstance().setPlayMode(4);
                        }
                    }
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {


            }
        });
    }

    /**
     * A resume prepares playback only if the last visibility hint was visible. The flag starts
     * true, so a page that never gets a hint still plays.
     */
    private boolean defaultVisibleToUser = true;

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("=========== onResume, defaultVisibleToUser = " + defaultVisibleToUser + ", this is" + this);
        refreshUi();
        // A page that was last hinted invisible does not start, so resuming an off-screen page
        // leaves the shared player alone.
        if (defaultVisibleToUser) {
            prepareVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("=========== onPause " + this);
        // Every pause stops the shared player.
        releaseVideo();
    }

    @Override
    protected boolean onBackPressed() {
        FragmentActivity activity = getActivity();
        // A BaseMviActivity host is finished outright, other hosts get their own back handling,
        // and the true return marks the press as consumed.
        if (activity instanceof BaseMviActivity) {
            activity.finish();
        } else {
            activity.onBackPressed();
        }
        return true;
    }


    @Override
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
        super.setUserVisibleOrHint(isVisibleToUser);
        // Recorded for the next onResume, which checks it before preparing playback.
        defaultVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            prepareVideo();
        } else {
            releaseVideo();
        }
    }

    private PlayerEventProxy mExcPlayerProxy;
    private PlayerView playerView;

    private void refreshUi() {
        // Dereferences mData.user.base and mData.user.live, so it needs a non-null cell.
        mUiState.coverUrl.set(mData.user.base.user_logo);
        mUiState.author.set(mData.user.base.user_name);
        mUiState.desc.set(mData.user.live.live_new_title);
        // The same lock check makes prepareVideo skip playback, so a visible lock icon means no
        // stream.
        boolean liveLock = LiveUtil.isLiveLock(mData.user.live.live_type);
        mUiState.lockIconVisibility.set(liveLock ? View.VISIBLE : View.GONE);
    }

    private void initWebp() {
        CenterInside centerInside = new CenterInside();
        // The same CenterInside is applied to static frames and, through the WebP transformation,
        // to animated frames, so both scale alike.
        Glide.with(mWaveView)
                .load(R.drawable.webp_wave)
                .optionalTransform(centerInside)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside))
                .into(mWaveView);
    }

    private void prepareVideo() {
        // Hidden until the listener sees STATE_READY; a locked live stays hidden.
        mUiState.playerVisibility.set(View.INVISIBLE);
        if (LiveUtil.isLiveLock(mData.user.live.live_type)) {
            return;
        }
        startPlay();
    }

    private void startPlay() {
        VideoPlayManager instance = VideoPlayManager.getInstance();
        // The manager is shared by all pages, so the previous stream is stopped before a new one
        // starts.
        instance.stopPlay();
        // The pull key is appended to the stream address as a query parameter.
        String rtmpUrl = mData.user.live.live_stream.rtmp + "?pull_key=" + mData.user.live.pull_key;
        instance.startPlay(new VideoPlayTask(playerView, rtmpUrl), mExcPlayerProxy, 0L);
    }

    private void releaseVideo() {
        VideoPlayManager.getInstance().stopPlay();
    }

    /**
     * Observable page state. Initially the player is invisible, the lock icon is gone, the text is
     * collapsed and expandState is 2.
     */
    public static class UiStates extends StateHolder {

        /**
         * StateHolder 里面的各项数据，以 final 修饰，赋值操作交给 mViewModel.{StateObservable}.set(newValue)。
         */
        public final State<Integer> playerVisibility = new State<>(View.INVISIBLE);
        public final State<String> coverUrl = new State<>(null);
        public final State<Integer> lockIconVisibility = new State<>(View.GONE);
        public final State<String> author = new State<>("");
        public final State<String> desc = new State<>("");
        public final State<Boolean> isExpanded = new State<>(false);
        /**
         * 0 expanded, 1 collapsed, 2 loss, as set by the read-more callback in onInput.
         */
        public final State<Integer> expandState = new State<>(2);

    }
}
