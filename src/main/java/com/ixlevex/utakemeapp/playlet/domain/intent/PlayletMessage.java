/*
 * Messages for the playlet screen, built the same way as PlayletApi: a base class with an id equal
 * to the subclass's class name, and static factories. Test carries an untyped parameter and a
 * result filled in through copy; ScrollEpisodeTo carries an episode number.
 */
package com.ixlevex.utakemeapp.playlet.domain.intent;

public class PlayletMessage {

    public final String id;

    public PlayletMessage(String id) {
        this.id = id;
    }

    /**
     * Passes null as the result; copy(result) later makes a new Test with the same parameter.
     */
    public static PlayletMessage Test(Object param) {
        return new Test(param, null);
    }
    
    /**
     * The episode number is passed on unchanged; no range check is made here.
     */
    public static PlayletMessage ScrollEpisodeTo(int episodeNum) {
        return new ScrollEpisodeTo(episodeNum);
    }

    public static class Test extends PlayletMessage {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletMessage$Test";

        public final Object paramParam;
        public final Object resultResult;

        public Test(Object param, Object result) {
            super(Test.class.getName());
            this.paramParam = param;
            this.resultResult = result;
        }

        public Test copy(Object result) {
            return new Test(paramParam, result);
        }
    }

    public static class ScrollEpisodeTo extends PlayletMessage {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletMessage$ScrollEpisodeTo";


        public final int paramEpisodeNum;

        public ScrollEpisodeTo(int episodeNum) {
            super(ScrollEpisodeTo.class.getName());
            this.paramEpisodeNum = episodeNum;
        }

        /**
         * Takes no argument because the message has no result slot; it returns an equal but
         * separate instance.
         */
        public ScrollEpisodeTo copy() {
            return new ScrollEpisodeTo( paramEpisodeNum);
        }
    }

}
