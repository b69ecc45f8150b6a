/*
 * Carries a user's new level and a level tag after a level-up.
 */
package com.ixlevex.utakemeapp.net.message.rong;

public class LevelUpBean {

    public int user_level;
    public int level_tag;
}
