/*
 * Defines immutable messages that pass text between an activity and its fragments, or ask the
 * activity to finish. Each subclass passes its own class name as id, which equals its ID constant
 * because getName renders nested classes as Outer$Inner. Static factories mirror the subclass
 * names. The no-argument factories leave both text fields null, so receivers must allow null.
 */
package com.ixlevex.utakemeapp.test.domain.intent;

public class TestGlobalMessages {

    /**
     * Holds the concrete subclass's fully qualified name, which serves as the message kind.
     */
    public final String id;

    public TestGlobalMessages(String id) {
        this.id = id;
    }

    public static TestGlobalMessages SendMessageToFragment(String resultToTag, String resultMessage) {
        return new SendMessageToFragment(resultToTag, resultMessage);
    }

    public static TestGlobalMessages SendMessageToFragment() {
        // Both fields are null here, so a consumer reading resultToTag or resultMessage must
        // handle null.
        return new SendMessageToFragment(null, null);
    }

    public static TestGlobalMessages SendMessageToActivity(String resultFromTag, String resultMessage) {
        return new SendMessageToActivity(resultFromTag, resultMessage);
    }

    public static TestGlobalMessages SendMessageToActivity() {
        // Like the fragment variant, both fields stay null.
        return new SendMessageToActivity(null, null);
    }

    public static TestGlobalMessages FinishActivity() {
        return new FinishActivity();
    }


    public static class SendMessageToFragment extends TestGlobalMessages {
        /**
         * Must stay identical to SendMessageToFragment.class.getName() for id comparisons to
         * match.
         */
        public static final String ID = "com.ixlevex.utakemeapp.test.domain.intent.TestGlobalMessages$SendMessageToFragment";
        public final String resultToTag;
        public final String resultMessage;

        public SendMessageToFragment(String resultToTag, String resultMessage) {
            super(SendMessageToFragment.class.getName());
            this.resultToTag = resultToTag;
            this.resultMessage = resultMessage;
        }

        /**
         * Returns a new message built only from the arguments; this instance is unchanged.
         */
        public SendMessageToFragment copy(String resultToTag, String resultMessage) {
            return new SendMessageToFragment(resultToTag, resultMessage);
        }
    }

    public static class SendMessageToActivity extends TestGlobalMessages {
        public static final String ID = "com.ixlevex.utakemeapp.test.domain.intent.TestGlobalMessages$SendMessageToActivity";
        /**
         * Named as the sender's tag, unlike resultToTag in the fragment message, which names a
         * destination.
         */
        public final String resultFromTag;
        public final String resultMessage;

        public SendMessageToActivity(String resultFromTag, String resultMessage) {
            super(SendMessageToActivity.class.getName());
            this.resultFromTag = resultFromTag;
            this.resultMessage = resultMessage;
        }

        /**
         * Builds a separate message from the given values; the fields are final, so this is the
         * only way to vary them.
         */
        public SendMessageToActivity copy(String resultFromTag, String resultMessage) {
            return new SendMessageToActivity(resultFromTag, resultMessage);
        }
    }

    public static class FinishActivity extends TestGlobalMessages {
        public static final String ID = "com.ixlevex.utakemeapp.test.domain.intent.TestGlobalMessages$FinishActivity";

        public FinishActivity() {
            super(FinishActivity.class.getName());
        }
    }
}
