/*
 * Callback interface pairing with the two PlayletMessage subclasses, taking their field values as
 * parameters.
 */
package com.ixlevex.utakemeapp.playlet.domain.intent;

public interface _PlayletMessage {

    void test(Object param, Object result);
    
    void scrollEpisodeTo(int episodeNum);
}
