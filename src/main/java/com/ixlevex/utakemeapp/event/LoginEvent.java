/*
 * Holds a login outcome flag and an optional payload, with constructors that set neither, one, or
 * both.
 */
package com.ixlevex.utakemeapp.event;

public class LoginEvent {
    public boolean loginSuccess;
    public Object data;

    public LoginEvent() {
    }

    public LoginEvent(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public LoginEvent(boolean loginSuccess, Object data) {
        this.loginSuccess = loginSuccess;
        this.data = data;
    }
}
