/*
 * Level-up message carrying the new level_tag and user_level.
 */
package com.ixlevex.utakemeapp.bean.message;

public class LevelUpBean {

    public int level_tag;
    public int user_level;

}
