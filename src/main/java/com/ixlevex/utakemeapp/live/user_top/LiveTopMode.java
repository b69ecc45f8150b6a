/*
 * Holds the observable state for the top bar of a live room (anchor name, member count, member
 * list, follow and doll badges, locked-room watch time) and fills it from network callbacks.
 * setStreamData has to run before pollIconList or a follow click, because both read
 * streamData.user_id. Each poll response sets the count and list, then goes to RobotMachine, which
 * shares the roomMember field and rewrites it on its own timer. onCleared stops the robot timer,
 * the poll and the duration timer.
 */
package com.ixlevex.utakemeapp.live.user_top;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.view.StreamView;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.LiveIconResp;
import com.ixlevex.utakemeapp.net.message.http.UserListResp;
import com.ixlevex.utakemeapp.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * =========================================================================
 * @describe : 直播顶部数据
 * =========================================================================
 */
public class LiveTopMode {
    public ObservableField<String> anchorAvatar = new ObservableField<>();
    public ObservableField<String> mDollLogo = new ObservableField<>();
    public ObservableField<String> anchorName = new ObservableField<>();
    public ObservableField<Boolean> isShowFollow = new ObservableField<>(false);
    public ObservableField<String> roomMember = new ObservableField<>();
    public ObservableField<Boolean> isShowLockSign = new ObservableField<>(false);
    public ObservableField<String> lockRoomWatchDuration = new ObservableField<>();
    public ObservableField<String> mDollCount = new ObservableField<>();
    public ObservableField<Boolean> isShowMDoll = new ObservableField<>(false);
    public ObservableField<Boolean> isShowLockDuration = new ObservableField<>(false);
    public MutableLiveData<List<UserListResp.UserItem>> userList = new MutableLiveData<>();


    private final RobotMachine robotMachine;
    private final LiveTopRepository liveTopRepository;
    /**
     * Sets the raw total first; once RobotMachine's timer is running it overwrites roomMember
     * every tick, so this value is only visible briefly.
     */
    private final AppHttpCallBack<LiveIconResp> liveTopUserBack = new AppHttpCallBack<LiveIconResp>() {
        @Override
        public void onSuccess(LiveIconResp liveIconResp) {
            roomMember.set("" + liveIconResp.total);
            userList.setValue(liveIconResp.list);
            robotMachine.setIconResp(liveIconResp);
        }
    };
    private final AppHttpCallBack<GiftListResp.GiftItem> mDollBack = new AppHttpCallBack<GiftListResp.GiftItem>() {
        @Override
        public void onSuccess(GiftListResp.GiftItem giftItem) {
            isShowMDoll.set(true);
            mDollCount.set(giftItem.num);
            mDollLogo.set(giftItem.icon);
        }
    };
    /**
     * Runs after the repository has marked the anchor as followed in the cache, and hides the
     * follow button.
     */
    private final AppHttpCallBack<Void> void_back = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void unused) {
            isShowFollow.set(false);
        }
    };
    public String liveId;
    public StreamView.StreamData streamData;
    private Disposable liveDuration;
    private long duringTime;
    private Disposable pollDisposable;

    /**
     * Hands the same roomMember field to RobotMachine so that both the poll callback and the robot
     * timer write one shared count.
     */
    public LiveTopMode() {
        liveTopRepository = new LiveTopRepository();
        robotMachine = new RobotMachine();
        robotMachine.setRoomMember(roomMember);
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * The user info dialog is allowed only after a live id is set; a null or empty id blocks it.
     */
    public boolean isUserInfoDialogCanShow() {
        return !TextUtils.isEmpty(liveId);
    }

    public void setStreamData(StreamView.StreamData streamData) {
        this.streamData = streamData;
        anchorName.set(streamData.user_name);
    }

    public void pollIconList() {
        // The first request waits 1 for TYPE_PULL streams and 30 for any other type, then repeats
        // every 30, in RxUtil's units; each run reuses the current streamData.
        pollDisposable = RxUtil.startPollRequest(() -> liveTopRepository.loadRoomUser(streamData.user_id, liveTopUserBack),
                streamData.type == StreamView.TYPE_PULL ? 1 : 30, 30);
    }

    private void loadMDoll() {
        liveTopRepository.loadMDoll(mDollBack);
    }

    /**
     * Duration is in milliseconds: for 5000 the label shows the formatted 5000, and each tick adds
     * 1000, giving 6000 next. A duration of 0 or less leaves duringTime and the label as they were
     * until the first tick.
     */
    private void calculateLockDuration(long duration) {
        isShowLockDuration.set(true);
        if (duration > 0) {
            duringTime = duration;
            this.lockRoomWatchDuration.set(TimeUtils.getShortHMS(duration));
        }
        liveDuration = RxUtil.startTimeInterval(aLong -> {
            duringTime += 1000L;
            lockRoomWatchDuration.set(TimeUtils.getShortHMS(duringTime));
        });
    }

    private void addFollow() {
        liveTopRepository.addFollow(streamData.user_id, void_back);
    }

    /**
     * Only the iv_follow view triggers an action; clicks from other ids are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_follow) addFollow();
    }

    /**
     * robotMachine.onClear also nulls its disposable, so a later response passed to setIconResp
     * could start the robot timer again.
     */
    public void onCleared() {
        robotMachine.onClear();
        TakeMeHttp.cancelSubscription(pollDisposable);
        TakeMeHttp.cancelSubscription(liveDuration);
    }
}
