/*
 * Masks sensitive words in text with '*'. When the class loads, the asset word_filter.txt is read
 * one word per line into a character tree: root nodes are kept in nodes, keyed by first character,
 * and set lists those first characters. doFilter then checks each position for the longest
 * matching word, ignoring case, and masks it. If loading throws, the error is swallowed and the
 * tree stays empty, so doFilter returns the text unchanged.
 */
package com.ixlevex.utakemeapp.rong.filter;

import android.content.res.AssetManager;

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

public class WordFilter {

    private static final char SIGN = '*';
    private static final FilterSet set = new FilterSet();
    private static final Map<Integer, WordNode> nodes = new HashMap<Integer, WordNode>(1024, 1.0f);
    /**
     * Characters skipped while matching: they neither break a match nor advance it, but they are
     * masked when they fall inside one.
     */
    private static final Set<Integer> stopwdSet = new HashSet<>();

    /*
     * 初始化
     */
    static {
        try {
            init();
        } catch (final Exception ignore) {
        }
    }

    private static void init() {
        addSensitiveWord(readWordFromFile("word_filter.txt"));
    }

    /**
     * 读取敏感词库
     *
     * @param fileName
     */
    private static List<String> readWordFromFile(final String fileName) {
        BufferedReader br = null;
        final AssetManager am = AppUtil.getApp().getAssets();
        try {
            final InputStream is = am.open(fileName);
            br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            final List<String> list = new ArrayList<String>(1200);
            while ((line = br.readLine()) != null) {
                // Blank and whitespace-only lines are dropped, and other lines are kept untrimmed,
                // so no word is empty when addSensitiveWord reads chn[0].
                if (line != null && !line.trim().equals("")) {
                    list.add(line);
                }
            }
            return list;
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
     * <p>Title: addStopWord</p>
     *
     * @param stopWordList
     */
    private static void addStopWord(final List<String> stopWordList) {
        if (isEmpty(stopWordList)) return;

        for (final String stop_word : stopWordList) {
            final char[] chn = stop_word.toCharArray();

            for (final int ch : chn) {
                stopwdSet.add(charConvert((char) ch));
            }
        }
    }

    /**
     * <p>Title: addSensitiveWord</p>
     * <p>Description: 添加敏感词</p>
     *
     * @param sensitiveWordList
     */
    private static void addSensitiveWord(final List<String> sensitiveWordList) {
        if (isEmpty(sensitiveWordList)) return;

        for (final String sensitiveWord : sensitiveWordList) {
            final char[] chn = sensitiveWord.toCharArray();

            int i = 0;
            // Every character goes through charConvert, so words and input are compared after the
            // same folding.
            int ch = charConvert(chn[i]);

            WordNode fNode = null;
            if (!set.contains(ch)) {
                fNode = new WordNode(ch, chn.length == (i + 1));
                set.add(ch);
                nodes.put(ch, fNode);
            } else {
                fNode = nodes.get(ch);
                // A one-character word marks its root as a word end, even when longer words
                // already share that root.
                if (!fNode.isLast() && chn.length == (i + 1)) {
                    fNode.setLast(true);
                }
            }

            final int last_index = chn.length - 1;
            for (i = 1; i < chn.length; i++) {
                ch = charConvert(chn[i]);
                // addIfNoExist returns the child for ch, so words with the same prefix share
                // nodes; for example, "ab" and "ac" share the root for 'a'.
                fNode = fNode.addIfNoExist(ch, i == last_index);
            }
        }
    }

    /**
     * <p>Title: doFilter</p>
     * <p>Description: 敏感词过滤</p>
     *
     * @param line
     */
    public static final String doFilter(final String line) {
        if (null == set || null == nodes) return line;

        int ch, start, end, limit;
        WordNode fNode;
        boolean findLast;
        final char[] cs = line.toCharArray();
        limit = cs.length;

        for (int i = 0; i < limit; ++i) {
            ch = charConvert(cs[i]);
            if (set.contains(ch)) {

                fNode = nodes.get(ch);
                if (null != fNode) {
                    findLast = fNode.isLast();
                    // end is the match length minus one: 0 means the root alone is a word, and -1
                    // means no word has been found yet.
                    end = fNode.isLast() ? 0 : -1;
                    start = i;

                    // 找匹配词的最大长度
                    for (int j = i; ++j < limit; ) {
                        ch = charConvert(cs[j]);
                        // 碰到连接词
                        if (null != stopwdSet && stopwdSet.contains(ch)) {
                            continue;
                        }

                        fNode = fNode.querySub(ch);
                        if (null == fNode) {// 没找到
                            break;
                        } else {

                            if (fNode.isLast()) {
                                boolean bOK = true;
                                // When isAlpha holds for the node's hashCode, a letter right after
                                // j or right before start rejects the match, so the word is not
                                // masked inside a longer word. Thai text gets the same check
                                // below.
                                if (isAlpha(fNode.hashCode())) {
                                    if (j + 1 < limit && isAlpha(charConvert(cs[j + 1]))) {
                                        bOK = false;
                                    } else if (start - 1 >= 0 && isAlpha(charConvert(cs[start - 1]))) {
                                        bOK = false;
                                    }
                                }
                                if (isThai(fNode.hashCode())) {

                                    if (j + 1 < limit && isThai(charConvert(cs[j + 1]))) {
                                        bOK = false;
                                    } else if (start - 1 >= 0 && isThai(charConvert(cs[start - 1]))) {
                                        bOK = false;
                                    }
                                }
                                if (bOK) {
                                    findLast = true;
                                    // Each later accepted end overwrites the earlier one, so the
                                    // longest match starting at i wins.
                                    end = j - start;
                                }
                            }
                        }
                    }

                    // Masks from start through start + end; for example, start 2 and end 1 mask
                    // cs[2] and cs[3].
                    if (findLast) {
                        for (int j = 0; j <= end; ++j) {
                            cs[j + start] = SIGN;
                        }
                        // Jumps to the end of the masked span, and the loop's ++i then moves to
                        // the first character after it.
                        i = i + end;
                    }
                }
            }
        }

        return new String(cs);
    }

    private static int charConvert(char ch) {
        ch = (char) BCConvert.qj2bj(ch);
        // After BCConvert.qj2bj, ASCII A to Z (65 to 90) gain 32 to become a to z; for example,
        // 'A' (65) becomes 97.
        return ch >= 65 && ch <= 90 ? ch + 32 : ch;
    }

    /**
     * <p>Title: isEmpty</p>
     *
     * @param col
     */
    public static <T> boolean isEmpty(final Collection<T> col) {
        return col == null || col.isEmpty();
    }

    private static boolean isAlpha(final int subunicode) {
        // Covers lowercase ASCII only; uppercase input has already been lowered by charConvert.
        return subunicode >= 97 && subunicode <= 122;
    }

    private static boolean isThai(final int subunicode) {
        // Code points strictly between 0x0E00 and 0x0E3A, or strictly between 0x0E3F and 0x0E5B,
        // which lie inside the Unicode Thai block.
        return subunicode > 0x0E00 && subunicode < 0x0E3A || subunicode > 0x0E3F && subunicode < 0x0E5B;
    }

}
