/*
 * Carries a user-change event: the affected user id, an action code, and optionally an attribute,
 * origin, result flag or coupon. Constructors without a user id read it from UserDataCenter's
 * current user when constructed, and those without an action use 1.
 */
package com.ixlevex.utakemeapp.data.bean;

import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;

public class UserInfoChange {
    public UserInfoChange() {
        userId = UserDataCenter.getInstance().getUserId();
        this.action = 1;
    }
    public UserInfoChange(String userId){
        this.userId = userId;
        this.action = 1;
    }
    public UserInfoChange(String userId,int action){
        this.userId = userId;
        this.action = action;
    }
    public UserInfoChange(String userId,int action,int actionAttribute){
        // Delegates with from set to 2, so only the four-argument form picks another origin.
        this(userId,action,actionAttribute,2);
    }
    public UserInfoChange(String userId,int action,int actionAttribute,int from){
        this.userId = userId;
        this.action = action;
        this.actionAttribute = actionAttribute;
        this.from = from;
    }
    public UserInfoChange(String userId,int action,boolean result){
        this.userId = userId;
        this.action = action;
        this.result = result;
    }

    public UserInfoChange(int action){
        userId = UserDataCenter.getInstance().getUserId();
        this.action = action;
    }

    public UserInfoChange(int action,String coupon){
        this.action = action;
        this.coupon = coupon;
        userId = UserDataCenter.getInstance().getUserId();
    }

    /**
     * Fields a constructor does not set keep Java defaults, e.g. new UserInfoChange(5) leaves
     * coupon null and from 0.
     */
    public String coupon;
    public String userId;
    public int action;
    public int actionAttribute;
    public int from;
    public boolean result;
}
