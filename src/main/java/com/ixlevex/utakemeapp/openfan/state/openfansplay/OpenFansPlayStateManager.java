/*
 * Tracks the current playback state in a single shared instance. The constructor builds one state
 * object per PlayerState value and keeps them in a map. changeState logs the old and new values,
 * then swaps the current object for the map entry of the requested value. isState compares the
 * current object's enum with a given value. Callers reach the state through getInstance, so a
 * change made anywhere is seen by every caller.
 */
package com.ixlevex.utakemeapp.openfan.state.openfansplay;

import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.LogBase;

import java.util.HashMap;

/**
 * 描述：status state manager
 *TODO  根据播放器的实际情况再个性化定义播放器的状态
 */
public class OpenFansPlayStateManager {
    //这个类的唯一实例
    private static volatile OpenFansPlayStateManager instance;
    //当前的状态
    private BaseOpenFansPlayState userState;
    //保存各种状态的map
    private final HashMap<PlayerState, BaseOpenFansPlayState> userStateArrayMap;


    //返回manager的实例
    public static OpenFansPlayStateManager getInstance() {
        //这里使用两层检查(防止同步引起的不必要损耗)
        if (instance == null) {
            // The lock and the second null check ensure that two threads racing past the first
            // check still create only one instance; volatile lets other threads see the fully
            // built object.
            synchronized (OpenFansPlayStateManager.class) {
                if (instance == null) {
                    instance = new OpenFansPlayStateManager();
                }
            }
        }
        return instance;
    }

    /**
     * 使用map来保存状态,减少到时候的判断
     */
    private OpenFansPlayStateManager() {
        // The map is keyed by the enum, so changing state is a single lookup instead of one branch
        // per state.
        userStateArrayMap = new HashMap<>();
        userStateArrayMap.put(PlayerState.STATE_IDLE, new PlayerIdleState(this, PlayerState.STATE_IDLE));
        userStateArrayMap.put(PlayerState.STATE_PREPARING, new PlayerIdleState(this, PlayerState.STATE_PREPARING));
        userStateArrayMap.put(PlayerState.STATE_PREPARED, new PlayerIdleState(this, PlayerState.STATE_PREPARED));
        userStateArrayMap.put(PlayerState.STATE_PLAYING, new PlayerIdleState(this, PlayerState.STATE_PLAYING));
        userStateArrayMap.put(PlayerState.STATE_PAUSE, new PlayerIdleState(this, PlayerState.STATE_PAUSE));
        userStateArrayMap.put(PlayerState.STATE_STOP, new PlayerIdleState(this, PlayerState.STATE_STOP));
        userStateArrayMap.put(PlayerState.STATE_RELEASED, new PlayerIdleState(this, PlayerState.STATE_RELEASED));

        //设置当前的状态,第一次进来的默认为空闲状态
        userState = new PlayerIdleState(this, PlayerState.STATE_IDLE);

    }


    /**
     * 枚举的状态集合
     */
    public enum PlayerState {
        STATE_IDLE,
        STATE_PREPARING,
        STATE_PREPARED,
        STATE_PLAYING,
        STATE_PAUSE,
        STATE_STOP,
        STATE_RELEASED
    }


    /**
     * 获取当前状态
     *
     * @return 当前的状态
     */
    public BaseOpenFansPlayState getUserState() {
        return userState;
    }

    /**
     * 改变状态
     *
     * @param newState 新的状态
     */
    public void changeState(PlayerState newState) {
        // Both log calls read the old state before the swap below, so they record the transition,
        // e.g. oldState=STATE_IDLE newState=STATE_PLAYING.
        LogUtil.e("========== changeState, oldState=" + userState.getState() + " newState=" + newState);
        LogBase.getInstance().writeLog("BaseUserState oldState=" + userState.getState() + " newState=" + newState);
        // Only the reference changes; no code runs on leaving the old state or entering the new
        // one.
        userState = userStateArrayMap.get(newState);
    }

    // 判断用户状态
    public boolean isState(PlayerState stateTobeExcuted) {
        // Uses enum equality; the result is true only for the exact value asked for, e.g.
        // isState(STATE_PAUSE) is false while playing.
        return getUserState().getState().equals(stateTobeExcuted);
    }
}
