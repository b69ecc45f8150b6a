/*
 * Mirrors the recommend-call timer intents as one method each, with matching input and output
 * arguments.
 */
package com.ixlevex.utakemeapp.call.domain.intent;

public interface _RecommendCallIntent {

    void startTimerOutTimer();
    void stopTimerOutTimer();
    void startIntervalTimer(int input, int output);
    void stopIntervalTimer(int input, int output);
    void onProcessInterval(int input, int output);
}
