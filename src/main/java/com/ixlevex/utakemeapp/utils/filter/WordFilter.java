/*
 * Masks banned words in text with '*' using a character trie built once at class load. The word
 * list comes from a JSON value cached in SPUtils under "ban_version_1", or from the
 * word_filter.txt asset when that gives nothing. addSensitiveWord turns each word into a chain of
 * WordNode entries rooted in nodes, with first characters also recorded in set. doFilter walks the
 * input against that trie, applying letter, Thai and CJK boundary checks before masking a match.
 * Every character, on both sides, passes through charConvert, so matching ignores ASCII case.
 */
package com.ixlevex.utakemeapp.utils.filter;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.ixlevex.utakemeapp.common.bean.http.BanWordsResp;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.SPUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WordFilter {
    private static final char SIGN = '*';
    private static final FilterSet set = new FilterSet();
    /**
     * Maps each normalized first character to the root node of the words that start with it; set
     * holds the same keys, and doFilter checks it first.
     */
    private static final Map<Integer, WordNode> nodes = new HashMap<Integer, WordNode>(1024, 1.0f);
    /**
     * Characters in this set are skipped while a match is being followed, so they may sit inside a
     * banned word and are masked along with it.
     */
    private static final Set<Integer> stopwdSet = new HashSet<Integer>();

    static {
        // Any exception while loading, including the RuntimeException from a missing asset, is
        // swallowed, leaving the trie empty or partly built; doFilter then masks fewer words or
        // none.
        try {
            init();
        } catch (Exception e) {
        }
    }

    private static void init() {
        addSensitiveWord(getBanWords());
    }

    private static List<String> getBanWords() {
        List<String> banWords = getWordFromNet();
        if (banWords == null || banWords.size() == 0) {
            banWords = readWordFromFile("word_filter.txt");
        }
        return banWords;
    }

    private static List<String> getWordFromNet() {
        List<String> list = new ArrayList<>();
        try {
            String banWords = SPUtils.get("ban_version_1", "");
            // A missing or unparsable stored value throws, and the catch keeps the empty list, so
            // getBanWords falls back to the asset. Splitting on newline keeps empty entries
            // between consecutive newlines; addSensitiveWord skips those.
            list = Arrays.asList(new Gson().fromJson(banWords, BanWordsResp.class).ban_word.split("\n"));
        } catch (Exception e) {
        }
        return list;
    }

    private static List<String> readWordFromFile(String path) {
        AssetManager asset = AppUtil.getApp().getAssets();
        List<String> words = null;
        BufferedReader reader = null;
        try {
            InputStream stream = asset.open(path);
            reader = new BufferedReader(new InputStreamReader(stream));
            words = new ArrayList<String>(1200);
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank or whitespace-only lines are dropped, but kept lines are stored untrimmed,
                // so surrounding spaces become part of the word.
                if (line != null && !(line.trim().equals(""))) {
                    words.add(line);
                }
            }
        } catch (Exception e) {
            // Failure to open or read the asset is rethrown unchecked; the static initializer
            // catches it.
            throw new RuntimeException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }

        }
        return words;
    }


    /**
     * Adds every individual character of each string, not the strings themselves, to stopwdSet.
     */
    private static void addStopWord(final List<String> swds) {
        if (isEmpty(swds)) {
            return;
        }
        for (String word : swds) {
            for (char c : word.toCharArray()) {
                stopwdSet.add(charConvert(c));
            }
        }
    }

    /**
     * Builds the trie. The root for a word's first character is created once and is flagged as a
     * word end when a one-character word is added. Each later character descends through
     * addIfNoExist, with the flag passed true only for the last one. For "abc" the chain is a, b,
     * c with only c flagged; adding "a" afterwards flags the existing root.
     */
    private static void addSensitiveWord(final List<String> words) {
        if (isEmpty(words)) {
            return;
        }
        WordNode node = null;
        for (String sword : words) {
            char[] chars = sword.toCharArray();
            // Empty words are skipped.
            if (chars.length == 0) {
                continue;
            }
            int first = charConvert(chars[0]);
            int len = chars.length;
            if (!set.contains(first)) {
                set.add(first);
                node = new WordNode(first, len == 1);
                nodes.put(first, node);
            } else {
                node = nodes.get(first);
                if (!node.isLast() && len == 1) {
                    node.setLast(true);
                }
            }
            if (len >= 2) {
                WordNode subNode = null;
                int l = len - 1;
                for (int k = 1; k < len; k++) {
                    subNode = node.addIfNoExist(charConvert(chars[k]), k == l);
                    node = subNode;
                }
            }
        }
    }

    /**
     * @param src
     * @return filterd string
     */
    public static final String doFilter(final String src) {
        if (set == null || nodes == null) {
            return src;
        }
        // src must not be null; toCharArray throws on it.
        final char[] srcChars = src.toCharArray();
        final int srcLen = srcChars.length;
        WordNode node = null;
        int word = 0;
        boolean checkAlpha = false;
        boolean checkThai = false;
        boolean checkZh = false;
        for (int i = 0; i < srcLen; i++) {
            word = charConvert(srcChars[i]);
            if (set.contains(word)) {
                node = nodes.get(word);
                if (node == null) {//incorrect的情況
                    continue;
                }
            } else {
                continue;
            }
            boolean couldMark = false;
            int markNum = -1;
            // A root that ends a word marks just that character (markNum 0) with no boundary
            // checks, so a one-character word such as "a" masks every 'a' or 'A'.
            if (node.isLast()) {//單字匹配，特別處理
                couldMark = true;
                markNum = 0;
            }
            // Extends the match one character at a time; every word end that passes the checks
            // below overwrites markNum, so the longest accepted match starting at i is the one
            // masked.
            for (int j = i; ++j < srcLen; ) {
                word = charConvert(srcChars[j]);
                if (stopwdSet != null && stopwdSet.contains(word)) {//stopword，跳過
                    continue;
                }
                node = node.querySub(word);
                if (node == null) { // 不匹配
                    break;
                }
                if (node.isLast()) {
                    // At a word end, node.hashCode() is classed as a Latin letter, Thai or CJK
                    // character. If the char just after j or just before i is of the same class,
                    // this end is rejected as part of a larger word, and the scan goes on for a
                    // longer match.
                    checkAlpha = isAlpha(node.hashCode());
                    if (checkAlpha && j + 1 < srcLen && isAlpha(charConvert(srcChars[j + 1]))) {
                        continue;
                    } else if (checkAlpha && i - 1 >= 0 && isAlpha(charConvert(srcChars[i - 1]))) {
                        continue;
                    }

                    checkThai = isThai(node.hashCode());
                    if (checkThai && j + 1 < srcLen && isThai(charConvert(srcChars[j + 1]))) {
                        continue;
                    } else if (checkThai && i - 1 >= 0 && isThai(charConvert(srcChars[i - 1]))) {
                        continue;
                    }

                    checkZh = isZh(node.hashCode());
                    if (checkZh && j + 1 < srcLen && isZh(charConvert(srcChars[j + 1]))) {
                        continue;
                    } else if (checkZh && i - 1 >= 0 && isZh(charConvert(srcChars[i - 1]))) {
                        continue;
                    }
                    markNum = j - i;
                    couldMark = true;
                }
            }
            // Masks markNum + 1 characters from i, including any skipped stop characters, then
            // moves i past them. For word "ab" with '-' as a stop character, input "a-b" gives j =
            // 2, markNum = 2 and "***"; the boundary checks pass because no character lies before
            // index 0 or after index 2.
            if (couldMark) {
                for (int l = 0; l <= markNum; l++) {
                    srcChars[l + i] = SIGN;
                }
                i = i + markNum;
            }
        }
        return new String(srcChars);
    }

    /**
     * 转换大写字母为小写字母。全局统一编码格式，以提高检索效率
     */
    private static int charConvert(char src) {
        // Applies BCConvert.qj2bj first, then lowers codes 65–90 ('A'–'Z') by adding 32, e.g. 'Q'
        // (81) becomes 113 ('q').
        int r = BCConvert.qj2bj(src);
        return (r >= 65 && r <= 90) ? (r + 32) : r;
    }

    public static <T> boolean isEmpty(final Collection<T> col) {
        return col == null || col.isEmpty();
    }

    private static boolean isAlpha(int character) {
        return character >= 'a' && character <= 'z';
    }

    /**
     * 泰文
     */
    private static boolean isThai(int subunicode) {
        // Accepts 0x0E01–0x0E39 and 0x0E40–0x0E5A; both bounds are exclusive.
        return (subunicode > 0x0e00 && subunicode < 0x0e3a) || (subunicode > 0x0e3f && subunicode < 0x0e5b);
    }

    private static boolean isZh(int subunicode) {
        // Accepts 0x4E00–0x9FA5 and 0xF900–0xFA2C.
        return (subunicode >= 0x4e00 && subunicode <= 0x9fa5) || (subunicode >= 0xf900 && subunicode < 0xfa2d);
    }
}
