package com.ixlevex.utakemeapp.utils.filter;

import java.util.HashMap;
import java.util.Map;

/**
 * One character of the filter trie. last marks the end of a word. hashCode is the character value,
 * which the filters use to tell its script.
 */
public class WordNode {
    private final int value;
    private final Map<Integer, WordNode> subNodes = new HashMap<>();
    private boolean last;

    public WordNode(int value, boolean last) {
        this.value = value;
        this.last = last;
    }

    /**
     * The child for value, made first when missing. An existing child keeps last once it is set,
     * so a word that is the start of a longer one still matches.
     */
    public WordNode addIfNoExist(final int value, final boolean isLast) {
        WordNode node = subNodes.get(value);
        if (node == null) {
            node = new WordNode(value, isLast);
            subNodes.put(value, node);
        } else if (isLast) {
            node.last = true;
        }
        return node;
    }

    public WordNode querySub(final int value) {
        return subNodes.get(value);
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean isLast) {
        last = isLast;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WordNode && ((WordNode) obj).value == value;
    }
}
