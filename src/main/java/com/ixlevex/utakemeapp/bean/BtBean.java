/*
 * Holds Bluetooth command and task progress state: the text and byte forms of the current start
 * and end commands, a work flag, integer experience counters and string progress values. Setters
 * write fields directly, apart from three cases: the count setter discards its argument, the
 * task-name setter skips null, and the current-bar getter rewrites a literal "null" to "0" before
 * returning it. Static BLUE_ constants give three Bluetooth state codes, also reachable through
 * instance getters.
 */
package com.ixlevex.utakemeapp.bean;

public class BtBean {

    /**
     * Each command is held both as a string and as bytes; the setters update each field on its
     * own, so keeping a string and its byte form in step is up to the caller.
     */
    public String curStartCmd = null;//当前开始的直接命令
    public String curEndCmd = null;//当前结束的命令

    public byte[] startByte = null;//当前开始的二进制指令
    public byte[] endByte = null;//当前结束的二进制指令

    /**
     * Starts at 10000 and, because setmBtCount ignores its argument, changes only through direct
     * access to this public field.
     */
    public int mBtCount = 10000;//蓝牙指令

    public int vj_bluebtn_state = 0;

    // 蓝牙指令数固定，不接受修改
    public void setmBtCount(int mBtCount) {
    }

    public boolean curBtWork = false;

    /**
     * Integer experience pair, separate from the string progress fields below; nothing in this
     * class keeps the two in sync.
     */
    public int totalExp = 100;
    public int currentExp = 0;

    /**
     * String state and progress values, each starting as "0" except task_name, which starts empty.
     */
    public String vj_state = "0";
    public String cur_bar_exp = "0";
    public String total_bar_exp = "0";
    public String task_name = "";

    public String getCurStartCmd() {
        return curStartCmd;
    }

    public void setCurStartCmd(String curStartCmd) {
        this.curStartCmd = curStartCmd;
    }

    public String getCurEndCmd() {
        return curEndCmd;
    }

    public void setCurEndCmd(String curEndCmd) {
        this.curEndCmd = curEndCmd;
    }

    public byte[] getStartByte() {
        return startByte;
    }

    public void setStartByte(byte[] startByte) {
        this.startByte = startByte;
    }

    public byte[] getEndByte() {
        return endByte;
    }

    public void setEndByte(byte[] endByte) {
        this.endByte = endByte;
    }

    public int getmBtCount() {
        return mBtCount;
    }

    public int getVj_bluebtn_state() {
        return vj_bluebtn_state;
    }

    public void setVj_bluebtn_state(int vj_bluebtn_state) {
        this.vj_bluebtn_state = vj_bluebtn_state;
    }

    public boolean isCurBtWork() {
        return curBtWork;
    }

    public void setCurBtWork(boolean curBtWork) {
        this.curBtWork = curBtWork;
    }

    public int getTotalExp() {
        return totalExp;
    }

    public void setTotalExp(int totalExp) {
        this.totalExp = totalExp;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public void setCurrentExp(int currentExp) {
        this.currentExp = currentExp;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        // A null name is ignored and the previous one kept, e.g. setting "A" and then null leaves
        // "A".
        if (task_name == null) {
            return;
        }
        this.task_name = task_name;
    }

    public String getVj_state() {
        return vj_state;//任务状态
    }

    public void setVj_state(String vj_state) {
        this.vj_state = vj_state;
    }

    public String getCur_bar_exp() {
        // The string "null", not a null reference, is replaced by "0" and stored back, so later
        // reads return "0" as well.
        if (cur_bar_exp.equals("null")) {
            this.cur_bar_exp = "0";
        }
        return cur_bar_exp;//当前进度数值
    }

    public void setCur_bar_exp(String cur_bar_exp) {
        this.cur_bar_exp = cur_bar_exp;
    }

    public String getTotal_bar_exp() {
        return total_bar_exp;//总数
    }

    public void setTotal_bar_exp(String total_bar_exp) {
        this.total_bar_exp = total_bar_exp;
    }

    /**
     * Instance accessors for the static state codes declared below.
     */
    public int getBLUE_INIT() {
        return BLUE_INIT;
    }

    public int getBLUE_SEARCHING() {
        return BLUE_SEARCHING;
    }

    public int getBLUE_WORKING() {
        return BLUE_WORKING;
    }

    /**
     * Three Bluetooth state codes numbered 0 to 2.
     */
    public static final int BLUE_INIT = 0;//初始状态
    public static final int BLUE_SEARCHING = 1;//搜索蓝牙状态
    public static final int BLUE_WORKING = 2;//蓝牙正常状态

}
