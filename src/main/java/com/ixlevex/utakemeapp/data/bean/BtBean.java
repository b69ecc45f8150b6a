/*
 * Holds mutable state for a Bluetooth-driven feature: the current start and end commands as
 * strings and as bytes, a counter, a button state taken from the BLUE_ constants, and experience
 * progress as ints and as strings. Every field is public, so the getters and setters are one of
 * two equal ways in. Only setTask_name and getCur_bar_exp add behaviour.
 */
package com.ixlevex.utakemeapp.data.bean;

public class BtBean {

    /**
     * Button states stored in vj_bluebtn_state, which starts at BLUE_INIT.
     */
    public static final int BLUE_INIT = 0;
    public static final int BLUE_SEARCHING = 1;
    public static final int BLUE_WORKING = 2;

    public String curStartCmd = null;
    public String curEndCmd = null;
    public byte[] startByte = null;
    public byte[] endByte = null;
    public int mBtCount = 10000;//下标

    public int vj_bluebtn_state = BLUE_INIT;
    public boolean curBtWork = false;
    /**
     * totalExp starts at 100 and currentExp at 0, so progress reads 0 of 100 until it is set.
     */
    public int totalExp = 100;
    public int currentExp = 0;
    public String vj_state = "0";//开启状态 0未开启 1开启中 2已升级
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

    public void setmBtCount(int mBtCount) {
    }

    public int getVj_bluebtn_state() {
        return vj_bluebtn_state;
    }

    /**
     * Instance getters for the static constants; they return the same values as BtBean.BLUE_INIT
     * and the others.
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
        // A null name is ignored and the previous value kept, so task_name, which starts as "",
        // stays non-null when changed only through here.
        if (task_name == null) {
            return;
        }
        this.task_name = task_name;
    }

    public String getVj_state() {
        return vj_state;
    }

    public void setVj_state(String vj_state) {
        this.vj_state = vj_state;
    }

    public String getCur_bar_exp() {
        // The literal text "null" is replaced by "0" and stored back, so a missing value reads as
        // zero: "null" becomes "0", while "35" passes through unchanged.
        if(cur_bar_exp.equals("null")){
            cur_bar_exp = "0";
        }
        return cur_bar_exp;
    }

    public void setCur_bar_exp(String cur_bar_exp) {
        this.cur_bar_exp = cur_bar_exp;
    }

    public String getTotal_bar_exp() {
        return total_bar_exp;
    }

    public void setTotal_bar_exp(String total_bar_exp) {
        this.total_bar_exp = total_bar_exp;
    }
}
