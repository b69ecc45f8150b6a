/*
 * Callback contract with one method per global message kind, arguments mirroring their fields.
 */
package com.ixlevex.utakemeapp.test.domain.intent;

public interface _TestGlobalMessages {
    void  sendMessageToFragment(String resultToTag, String resultMessage);
    void  sendMessageToActivity(String resultFromTag, String resultMessage);
    void  finishActivity();

}
