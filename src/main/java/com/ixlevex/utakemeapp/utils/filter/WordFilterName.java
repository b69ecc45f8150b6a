/*
 * Masks sensitive words in a string, loading the word list from the asset "word_filter_name.txt"
 * once, in the static initializer. Words are stored as a trie: the first characters live in nodes,
 * mirrored in set, and later characters are reached through WordNode.querySub. Every character is
 * normalised by charConvert both when words are added and when text is scanned. doFilter replaces
 * each longest match with '*' and also returns the first matched text.
 */
package com.ixlevex.utakemeapp.utils.filter;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.ixlevex.util.AppUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WordFilterName {
    private static final char SIGN = '*';
    private static final FilterSet set = new FilterSet();
    /**
     * Maps each normalised first character to its root WordNode. set holds the same keys for a
     * quick check before the lookup.
     */
    private static final Map<Integer, WordNode> nodes = new HashMap<>(1024, 1.0f);
    /**
     * Characters in this set are skipped during matching without moving down the trie, but they
     * are still masked if they fall inside a match.
     */
    private static final Set<Integer> stopwdSet = new HashSet<>();


    static {
        // Any load failure is swallowed, which leaves the trie empty so doFilter masks nothing.
        try {
            init();
        } catch (Exception e) {
        }
    }

    private static void init() {
        addSensitiveWord(readWordFromFile("word_filter_name.txt"));
    }

    private static List<String> readWordFromFile(String filepath) {
        AssetManager assets = AppUtil.getApp().getAssets();
        BufferedReader br = null;
        try {

            InputStream inputStream = assets.open(filepath);
            br = new BufferedReader(new InputStreamReader(inputStream));
            String word = null;
            List<String> wordlist = new ArrayList<String>(1200);
            while ((word = br.readLine()) != null) {
                // Blank lines are dropped, so every stored word has at least one character. The
                // kept line itself is not trimmed.
                if (word != null && !word.trim().equals("")) {
                    wordlist.add(word);
                }
            }
            return wordlist;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {

                }
            }
        }

    }

    /**
     * Normalises each character of each word and adds it to the skip set.
     */
    @SuppressWarnings("unused")
    private static void addStopWord(final List<String> wordList) {
        if (isEmpty(wordList)) {
            return;
        }
        for (String word : wordList) {
            char[] charArray = word.toCharArray();
            for (char c : charArray) {
                int keyChar = charConvert(c);
                stopwdSet.add(keyChar);
            }
        }
    }

    private static void addSensitiveWord(final List<String> wordList) {

        if (isEmpty(wordList)) {
            return;
        }
        for (String word : wordList) {
            final char[] charArray = word.toCharArray();
            // Safe to index, because readWordFromFile dropped empty lines.
            final int firstKey = charConvert(charArray[0]);
            WordNode node = null;
            if (!set.contains(firstKey)) {
                set.add(firstKey);
                node = new WordNode(firstKey, charArray.length == 1);
                nodes.put(firstKey, node);
            } else {
                node = nodes.get(firstKey);
                // A one-character word that is also the prefix of a longer word marks the existing
                // root as a word end.
                if (!node.isLast() && charArray.length == 1) {
                    node.setLast(true);
                }
            }
            final int lastIndex = charArray.length - 1;
            for (int i = 1; i < charArray.length; i++) {
                // Walks or extends the trie one character at a time. Only the node for the final
                // character is flagged as a word end.
                node = node.addIfNoExist(charConvert(charArray[i]), i == lastIndex);
            }
        }
    }

    /**
     * 处理字符
     */
    public static final String[] doFilter(final String content) {
        if (null == set || null == nodes) {
            return new String[]{content, ""};
        }

        // Returns two strings: the content with matches masked, and the original text of the first
        // match, or "" if nothing matched. For each start index it walks the trie as far as it
        // can, and it keeps the deepest word end found.
        final char[] chars = content.toCharArray();
        int i = 0, len = chars.length;
        String warnText = "";

        for (; i < len; i++) {
            int cc = charConvert(chars[i]);
            if (!set.contains(cc)) {
                continue;
            }
            WordNode node = nodes.get(cc);
            if (node == null) {
                continue;
            }
            boolean bSgin = false;
            // count is the offset of the match end from i. -1 means no match, and 0 means the root
            // alone is a one-character word.
            int count = -1;
            if (node.isLast()) {
                bSgin = true;
                count = 0;
            }
            int j = i;
            while (++j < len) {
                cc = charConvert(chars[j]);
                // A stop character is skipped while node stays where it is, so a word still
                // matches across it.
                if (null != stopwdSet) {
                    if (stopwdSet.contains(cc)) {
                        continue;
                    }
                }
                node = node.querySub(cc);
                if (node == null) {
                    break;
                }
                // count keeps moving to deeper word ends, so the longest word wins. With words
                // "ab" and "abc" in content "abc", the scan ends at count 2 and gives "***".
                if (node.isLast()) {
                    //英文限制条件
                    if (isAlpha(node.hashCode())) {
                        // A letter match is ignored when a letter (after lowercase folding)
                        // directly follows its end or precedes its start. The walk goes on deeper,
                        // though. These checks never apply to a one-character match found at the
                        // root.
                        if (j + 1 < len && isAlpha(charConvert(chars[j + 1]))) {
                            continue;
                        }
                        if (i - 1 >= 0 && isAlpha(charConvert(chars[i - 1]))) {
                            continue;
                        }
                    }
                    //泰文限制条件 泰文前后不能是泰文 否则不过滤
                    if (isThai(node.hashCode())) {
                        // The same neighbour rule applies to the Thai ranges, so a Thai word
                        // inside longer Thai text is not masked.
                        if (j + 1 < len && isThai(charConvert(chars[j + 1]))) {
                            continue;
                        }
                        if (i - 1 >= 0 && isThai(charConvert(chars[i - 1]))) {
                            continue;
                        }
                    }

                    bSgin = true;
                    count = j - i;
                }
            }
            if (bSgin) {
                //敏感词替换为 *
                for (j = 0; j <= count; j++) {
                    chars[i + j] = SIGN;
                }
                // Only the first match is reported. It is cut from the original content, so it
                // shows the unmasked text.
                if (TextUtils.isEmpty(warnText)) {
                    warnText = content.substring(i, i + count + 1);
                }
                // Moves the scan past the masked characters, so matches never overlap.
                i = i + count;
            }
        }
        return new String[]{new String(chars), warnText};
    }

    /**
     * 全角 到  半角 转换  字符
     */
    private static int charConvert(char c) {
        // BCConvert turns full-width characters into half-width ones, and then ASCII 'A'–'Z' are
        // folded to lowercase. For example 'A' (0x41) becomes 0x61.
        int v = BCConvert.qj2bj(c);
        if (v >= 0x41 && v <= 0x5a) {
            v += 0x20;
        }
        return v;
    }

    public static <T> boolean isEmpty(final Collection<T> col) {
        return null == col || col.isEmpty();
    }


    /**
     * Lowercase ASCII only. Uppercase never reaches this check, because charConvert has already
     * folded it.
     */
    private static boolean isAlpha(int c) {
        return c >= 0x61 && c <= 0x7A;
    }

    /**
     * Both ranges are exclusive, so the endpoints 0xe00, 0xe3a, 0xe3f and 0xe5b all return false.
     */
    private static boolean isThai(int subunicode) {
        return (subunicode > 0xe00 && subunicode < 0xe3a) || (subunicode > 0xe3f && subunicode < 0xe5b);
    }
}
