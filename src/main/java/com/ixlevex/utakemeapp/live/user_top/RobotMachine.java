/*
 * Produces the simulated member count shown in a live room. setIconResp reseeds the counters from
 * every poll response and, on the first response with a positive total, starts a one-second
 * main-thread timer. Each tick writes the count to the shared roomMember field: the member list
 * size when it has 10 entries or fewer, otherwise the larger of calculateRobot() and that size.
 * onClear cancels the timer and nulls it so that a later response can start it again.
 */
package com.ixlevex.utakemeapp.live.user_top;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LiveIconResp;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RobotMachine {
    public int max_robot;//最高虚拟观众人数
    public int robot_weight;//虚拟观众增长基数
    public String live_robot_cycles;//人数增长周期：1增长0减少
    public int autoRobotNumber;//自动增减人数
    public int maxRealRobot;//人数增长最大人数
    public int prNum;
    public int robotIndex = 0;//增减索引

    private ObservableField<String> roomMember;
    private Disposable robotDisposable;
    private int userLiseSize;

    public void setRoomMember(ObservableField<String> roomMember) {
        this.roomMember = roomMember;
    }

    public void setIconResp(LiveIconResp liveIconResp) {
        userLiseSize = liveIconResp.list.size();
        // prNum is the part of the total not counted as automatic members; the two parts are
        // stepped separately in calculateRobot.
        prNum = liveIconResp.total - liveIconResp.auto_num;
        autoRobotNumber = liveIconResp.auto_num;
        // This ceiling is the real head count scaled by robot_weight, for example 4 real people
        // with weight 3 gives 12.
        maxRealRobot = liveIconResp.real_people * liveIconResp.robot_weight;
        max_robot = liveIconResp.max_robot;
        live_robot_cycles = liveIconResp.live_robot_cycles;
        robot_weight = liveIconResp.robot_weight;
        // The cycle pattern restarts from its first character after every response.
        robotIndex = 0;
        if (liveIconResp.total > 0 && robotDisposable == null) startRobot();
    }

    private void startRobot() {
        robotDisposable = RxUtil.startPollRequestOnMain(() -> {
            // With 8 list entries the display is 8 and calculateRobot is not called, so its
            // counters do not move. With 15 entries and a calculated 40, the display is 40.
            int size = userLiseSize > 10 ? Math.max(calculateRobot(), userLiseSize) : userLiseSize;
            roomMember.set("" + size);
        }, 1000, TimeUnit.MILLISECONDS);
    }

    // Advances one step through the cycle pattern and returns the displayed member count
    private int calculateRobot() {
        if (!TextUtils.isEmpty(live_robot_cycles)) {
            if (robotIndex >= live_robot_cycles.length()) robotIndex = 0;
            // Each character must be a digit, or Integer.parseInt throws; '1' adds one member and
            // any other digit removes one.
            int type = Integer.parseInt(String.valueOf(live_robot_cycles.charAt(robotIndex)));
            if (type == 1) autoRobotNumber++;
            else autoRobotNumber--;
            // An increment past max_robot is undone: with max_robot 50 and autoRobotNumber 50, a
            // '1' gives 51, then 50 again.
            if (autoRobotNumber > max_robot) autoRobotNumber--;
            robotIndex++;
        }
        if (maxRealRobot > 0) {
            // prNum moves one step toward maxRealRobot each tick and then swings around it;
            // starting at 10 with a ceiling of 12 it goes 11, 12, 11, 12.
            if (prNum < maxRealRobot) prNum++;
            else prNum--;
        }
        return prNum + autoRobotNumber;
    }

    public void onClear() {
        TakeMeHttp.cancelSubscription(robotDisposable);
        robotDisposable = null;
    }
}
