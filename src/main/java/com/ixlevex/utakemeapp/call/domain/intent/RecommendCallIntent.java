/*
 * Defines the intent messages that drive two timers in the recommend-call flow: a one-shot timeout
 * and a one-second repeating counter. As with the call intents, each subclass stores its
 * Class.getName() as id so a dispatcher can switch on it, and each ID constant must match that
 * value. The counter intents carry an int input plus an int output that the factories set to 0.
 * OnProcessInterval is the message the dispatcher emits on each tick, with the current count as
 * its input.
 */
package com.ixlevex.utakemeapp.call.domain.intent;

public class RecommendCallIntent {
    public static class StartTimerOutTimer extends RecommendCallIntent{

        public static final String ID = "com.ixlevex.utakemeapp.call.domain.intent.RecommendCallIntent$StartTimerOutTimer";

        public StartTimerOutTimer() {
            super(StartTimerOutTimer.class.getName());
        }
    }
    public static class StopTimerOutTimer extends RecommendCallIntent{

        public static final String ID = "com.ixlevex.utakemeapp.call.domain.intent.RecommendCallIntent$StopTimerOutTimer";

        public StopTimerOutTimer() {
            super(StopTimerOutTimer.class.getName());
        }
    }

    /**
     * paramInput is the value the counter starts from; the first tick reports paramInput plus one,
     * so starting at 0 reports 1, 2, 3 and so on.
     */
    public static class StartIntervalTimer extends RecommendCallIntent{
        public static final String ID = "com.ixlevex.utakemeapp.call.domain.intent.RecommendCallIntent$StartIntervalTimer";
        public final int paramInput;
        public final int resultOutput;
        public StartIntervalTimer(int input, int output) {
            super(StartIntervalTimer.class.getName());
            this.paramInput = input;
            this.resultOutput = output;
        }

        /**
         * Returns a new intent with the same input and the given output; the original stays
         * unchanged because both fields are final.
         */
        public StartIntervalTimer copy(int output){
            return new StartIntervalTimer(paramInput,output);
        }

    }
    public static class StopIntervalTimer extends RecommendCallIntent{
        public static final String ID = "com.ixlevex.utakemeapp.call.domain.intent.RecommendCallIntent$StopIntervalTimer";
        public final int paramInput;
        public final int resultOutput;
        public StopIntervalTimer(int input, int output) {
            super(StopIntervalTimer.class.getName());
            this.paramInput = input;
            this.resultOutput = output;
        }

        public StopIntervalTimer copy(int output){
            return new StopIntervalTimer(paramInput,output);
        }

    }
    /**
     * Emitted by the dispatcher rather than by callers; paramInput holds the count after that
     * tick.
     */
    public static class OnProcessInterval extends RecommendCallIntent{
        public static final String ID = "com.ixlevex.utakemeapp.call.domain.intent.RecommendCallIntent$OnProcessInterval";
        public final int paramInput;
        public final int resultOutput;
        public OnProcessInterval(int input, int output) {
            super(OnProcessInterval.class.getName());
            this.paramInput = input;
            this.resultOutput = output;
        }

        public OnProcessInterval copy(int output){
            return new OnProcessInterval(paramInput,output);
        }

    }

    public static RecommendCallIntent StartIntervalTimer(int params) {
        return new StartIntervalTimer(params,0);
    }
    public static RecommendCallIntent StopIntervalTimer(int params) {
        return new StopIntervalTimer(params,0);
    }
    public static RecommendCallIntent OnProcessInterval(int params) {
        return new OnProcessInterval(params,0);
    }

    public static RecommendCallIntent StartTimerOutTimer() {
        return new StartTimerOutTimer();
    }
    public static RecommendCallIntent StopTimerOutTimer() {
        return new StopTimerOutTimer();
    }

    public final String id;
    public RecommendCallIntent(String id) {
        this.id = id;
    }
}
