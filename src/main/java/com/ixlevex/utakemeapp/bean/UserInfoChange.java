/*
 * Carries a user id and an action code, plus optional result, origin, coupon and attribute values.
 * Constructors without an id argument read it from User.getUser_id() at construction time, and
 * those without an action argument set it to 1. Any field a constructor does not set keeps its
 * Java default of false, 0 or null.
 */
package com.ixlevex.utakemeapp.bean;

import com.ixlevex.utakemeapp.data.User;

public class UserInfoChange {
    public String userId;
    public int action;
    public boolean result;
    public int from;
    public String coupon;

    public int actionAttribute;

    public UserInfoChange() {
        this.userId = User.getUser_id();
        this.action = 1;
    }

    public UserInfoChange(int action) {
        this.userId = User.getUser_id();
        this.action = action;
    }


    public UserInfoChange(String id) {
        userId = id;
        this.action = 1;
    }

    public UserInfoChange(int action, String coupon) {
        this.action = action;
        this.coupon = coupon;
        this.userId = User.getUser_id();
    }

    public UserInfoChange(String id, int action) {
        userId = id;
        this.action = action;
    }

    public UserInfoChange(String id, int action, boolean result) {
        userId = id;
        this.action = action;
        this.result = result;
    }

    public UserInfoChange(String id, int action, int actionAttribute, int from){
        userId = id;
        this.action = action;
        this.actionAttribute = actionAttribute;
        this.from = from;
    }

    public UserInfoChange(String id, int action, int actionAttribute){
        // Delegates with from fixed at 2, while the four-argument form takes from explicitly and
        // every other constructor leaves it at 0.
        this(id, action, actionAttribute, 2);
    }
}
