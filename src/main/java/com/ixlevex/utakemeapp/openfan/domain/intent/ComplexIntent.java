/*
 * Defines a closed family of immutable intent values, each identified by an id string that its
 * subclass passes to the base constructor. Consumers can tell the kinds apart by comparing that id
 * with a subclass's ID constant, or by using instanceof. Static factories on the base class build
 * each kind and return the base type. The three interval-timer kinds start with resultOutput 0,
 * and copy(int) returns a new instance carrying a filled-in result while the original stays
 * unchanged.
 */
package com.ixlevex.utakemeapp.openfan.domain.intent;

public class ComplexIntent {

    /**
     * Each subclass sets this once to its own ID constant. The base constructor is public, so code
     * elsewhere can also create plain instances with any id.
     */
    public final String id;

    public ComplexIntent(String id) {
        this.id = id;
    }

    /**
     * Callers receive the base type, so they must check id or cast before reading paramRunnable or
     * paramDelay. No validation of the delay or a null Runnable happens here.
     */
    public static ComplexIntent PostDelay(Runnable paramRunnable, long paramDelay) {
        return new PostDelay(paramRunnable, paramDelay);
    }

    /**
     * Adds an int key alongside the Runnable and delay. Nothing in this class keeps keys unique or
     * compares them.
     */
    public static ComplexIntent PostDelaySingle(int paramKey, Runnable paramRunnable, long paramDelay) {
        return new PostDelaySingle(paramKey, paramRunnable, paramDelay);
    }

    /**
     * resultOutput begins at 0 and is attached later through copy. For example,
     * StartIntervalTimer(5) holds paramInput 5 and resultOutput 0, and copy(7) on it yields
     * paramInput 5 and resultOutput 7.
     */
    public static ComplexIntent StartIntervalTimer(int paramInput) {
        return new StartIntervalTimer(paramInput, 0);
    }

    public static ComplexIntent StopIntervalTimer(int paramInput) {
        return new StopIntervalTimer(paramInput, 0);
    }

    public static ComplexIntent OnProcessInterval(int paramInput) {
        return new OnProcessInterval(paramInput, 0);
    }

    public static ComplexIntent StartOperationDismissDelay(long paramDelay) {
        return new StartOperationDismissDelay(paramDelay);
    }

    public static ComplexIntent StopOperationDismissDelay() {
        return new StopOperationDismissDelay();
    }

    public static class PostDelay extends ComplexIntent {
        /**
         * The literal has the form of this nested class's binary name, but it is a fixed string,
         * so renaming or moving the class does not update it.
         */
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$PostDelay";
        public final Runnable paramRunnable;
        public final long paramDelay;

        public PostDelay(Runnable paramRunnable, long paramDelay) {
            super(ID);
            this.paramRunnable = paramRunnable;
            this.paramDelay = paramDelay;
        }

        /**
         * Builds a new instance with the same values. The Runnable reference is shared, not
         * duplicated.
         */
        public PostDelay copy() {
            return new PostDelay(paramRunnable, paramDelay);
        }
    }

    public static class PostDelaySingle extends ComplexIntent {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$PostDelaySingle";
        public final int paramKey;
        public final Runnable paramRunnable;
        public final long paramDelay;

        public PostDelaySingle(int paramKey, Runnable paramRunnable, long paramDelay) {
            super(ID);
            this.paramKey = paramKey;
            this.paramRunnable = paramRunnable;
            this.paramDelay = paramDelay;
        }

        public PostDelaySingle copy() {
            return new PostDelaySingle(paramKey, paramRunnable, paramDelay);
        }
    }


    public static class StartIntervalTimer extends ComplexIntent {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$StartIntervalTimer";
        public final int paramInput;
        public final int resultOutput;

        public StartIntervalTimer(int paramInput, int resultOutput) {
            super(ID);
            this.paramInput = paramInput;
            this.resultOutput = resultOutput;
        }

        /**
         * Only resultOutput changes; paramInput is carried over from this instance.
         */
        public StartIntervalTimer copy(int resultOutput) {
            return new StartIntervalTimer(paramInput, resultOutput);
        }
    }

    public static class StopIntervalTimer extends ComplexIntent {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$StopIntervalTimer";
        public final int paramInput;
        public final int resultOutput;

        public StopIntervalTimer(int paramInput, int resultOutput) {
            super(ID);
            this.paramInput = paramInput;
            this.resultOutput = resultOutput;
        }

        public StopIntervalTimer copy(int resultOutput) {
            return new StopIntervalTimer(paramInput, resultOutput);
        }
    }

    public static class OnProcessInterval extends ComplexIntent {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$OnProcessInterval";
        public final int paramInput;
        public final int resultOutput;

        public OnProcessInterval(int paramInput, int resultOutput) {
            super(ID);
            this.paramInput = paramInput;
            this.resultOutput = resultOutput;
        }

        public OnProcessInterval copy(int resultOutput) {
            return new OnProcessInterval(paramInput, resultOutput);
        }
    }


    public static class StartOperationDismissDelay extends ComplexIntent {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$StartOperationDismissDelay";
        public final long paramDelay;

        public StartOperationDismissDelay(long paramDelay) {
            super(ID);
            this.paramDelay = paramDelay;
        }

        /**
         * Returns a new instance with the same delay.
         */
        public StartOperationDismissDelay copy() {
            return new StartOperationDismissDelay(paramDelay);
        }
    }

    public static class StopOperationDismissDelay extends ComplexIntent {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$StopOperationDismissDelay";

        /**
         * Takes no parameters, so its instances carry only the id.
         */
        public StopOperationDismissDelay() {
            super(ID);
        }
    }

}
