package com.welvarix.ssdk;

/**
 * Callback that receives one string from the SDK.
 */
public interface D {
    void a(String ch);
}
