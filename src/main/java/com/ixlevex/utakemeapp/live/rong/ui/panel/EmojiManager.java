package com.ixlevex.utakemeapp.live.rong.ui.panel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The emojis the emoji boards offer, as Unicode text, so they need no pictures and read the same
 * on every side of a chat. init() builds the list once; the boards read it.
 */
public class EmojiManager {

    /**
     * Code point ranges of the offered emojis: smileys, then hand and heart signs.
     */
    private static final int[][] RANGES = {
            {0x1F600, 0x1F64F},
            {0x1F440, 0x1F450},
            {0x1F493, 0x1F49F},
    };

    private static final List<String> emojiList = new ArrayList<>();

    public static synchronized void init() {
        if (!emojiList.isEmpty()) {
            return;
        }
        for (int[] range : RANGES) {
            for (int codePoint = range[0]; codePoint <= range[1]; codePoint++) {
                emojiList.add(new String(Character.toChars(codePoint)));
            }
        }
    }

    /**
     * The emojis in board order; builds them first when init() has not run yet.
     */
    public static List<String> getEmojiList() {
        init();
        return Collections.unmodifiableList(emojiList);
    }
}
