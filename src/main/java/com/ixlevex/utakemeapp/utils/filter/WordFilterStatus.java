/*
 * Masks banned words in text with '*' using a character trie built once, when the class loads. The
 * word list comes from a JSON string saved in preferences under "ban_version_4". If that yields no
 * words, the bundled asset "word_filter.txt" is used instead. Each word's first character goes
 * into set, with its root WordNode in nodes, and later characters hang off that root through
 * addIfNoExist. doFilter walks the trie from every input position, normalising characters with
 * charConvert the same way as the words, and returns the masked text plus the first matched word.
 */
package com.ixlevex.utakemeapp.utils.filter;

import android.content.res.AssetManager;
import android.text.TextUtils;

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

public class WordFilterStatus {

    /**
     * First characters, after charConvert, of every loaded word, so doFilter can reject a start
     * position before any map lookup.
     */
    private final static FilterSet set = new FilterSet();

    private final static Map<Integer, WordNode> nodes = new HashMap<Integer, WordNode>(1024, 1.0f);

    /**
     * Characters skipped while matching, so one inside a banned word does not break the match,
     * though it is still masked; only addStopWord fills it.
     */
    private final static Set<Integer> stopwdSet = new HashSet<Integer>();

    private final static char SIGN = '*';

    static {
        // Any load failure is swallowed and leaves the trie empty, so doFilter then returns its
        // input unchanged with an empty keyword.
        try {
            init();
        } catch (Exception e) {
        }
    }

    private static void init() {
        List<String> banWords = getBanWords();
        addSensitiveWord(banWords);
    }

    private static List<String> getBanWords() {
        List<String> wordFromNet = getWordFromNet();
        // Falls back on both null and empty lists; getWordFromNet returns an empty list on any
        // failure, such as a missing preference or a JSON without ban_word.
        if (null == wordFromNet || wordFromNet.size() == 0) {
            return readWordFromFile("word_filter.txt");
        }
        return wordFromNet;
    }

    private static List<String> getWordFromNet() {
        List<String> list = new ArrayList<>();
        try {
            String ban_version = SPUtils.get("ban_version_4", "");
            BanWordsResp banWordsResp = new Gson().fromJson(ban_version, BanWordsResp.class);
            // Lines are not trimmed; empty ones are harmless because addSensitiveWord skips empty
            // words.
            list = Arrays.asList(banWordsResp.ban_word.split("\n"));
        } catch (Exception e) {
        }
        return list;
    }

    private static List<String> readWordFromFile(String path) {
        List<String> word = null;
        AssetManager assetManager = AppUtil.getApp().getAssets();
        BufferedReader bufferedReader = null;
        try {
            InputStream inputStream = assetManager.open(path);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            word = new ArrayList<String>(1200);

            while ((line = bufferedReader.readLine()) != null) {

                // Whitespace-only lines are dropped, but kept lines are stored untrimmed, so
                // spaces around a word become part of it.
                if (line != null && !line.trim().equals("")) {
                    word.add(line);
                }
            }
        } catch (Exception e) {
            // Rethrown unchecked; the static initializer's catch then swallows it.
            throw new RuntimeException(e);
        } finally {
            if (bufferedReader != null)
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
        }
        return word;
    }

    private static void addStopWord(final List<String> stopWords) {
        if (!isEmpty(stopWords)) {

            for (String line : stopWords) {
                for (int c : line.toCharArray()) {
                    stopwdSet.add(charConvert((char) c));
                }
            }
        }
    }

    private static void addSensitiveWord(final List<String> sensitiveWord) {
        if (!isEmpty(sensitiveWord)) {
            for (String word : sensitiveWord) {
                if (word.isEmpty()) {
                    continue;
                }
                char[] chs = word.toCharArray();
                int fchar = charConvert(chs[0]);

                WordNode firstNode;
                if (!set.contains(fchar)) {
                    set.add(fchar);
                    firstNode = new WordNode(fchar, chs.length == 1);
                    nodes.put(fchar, firstNode);
                } else {
                    firstNode = nodes.get(fchar);
                    // A one-character word whose character already starts a longer word marks that
                    // root as a word end; the flag is never cleared, so word order does not
                    // matter.
                    if (!firstNode.isLast() && chs.length == 1) {
                        firstNode.setLast(true);
                    }
                }

                WordNode tempNode = firstNode;
                int length = chs.length - 1;
                for (int i = 1; i < chs.length; i++) {
                    // Existing prefix nodes are reused, and only the final character is flagged as
                    // a word end; loading "ab" then "abc" gives one a→b→c chain with ends at b and
                    // c.
                    tempNode = tempNode.addIfNoExist(charConvert(chs[i]), i == length);
                }
            }
        }
    }

    public static final String[] doFilter(final String src) {
        if (set == null || nodes == null) return new String[]{src, ""};
        char[] chars = src.toCharArray();
        String keyword = "";
        for (int i = 0, count = chars.length; i < count; i++) {
            int fchar = charConvert(chars[i]);
            if (set.contains(fchar)) {
                WordNode fnode = nodes.get(fchar);
                if (fnode != null) {
                    // markNum is the offset from i of the last character of the longest accepted
                    // match; 0 means a one-character word, which skips the boundary checks below.
                    boolean couldMark = false;
                    int markNum = -1;

                    if (fnode.isLast()) {
                        couldMark = true;
                        markNum = 0;
                    }

                    // The walk keeps going past accepted ends so a longer word wins, and stops
                    // once the trie has no matching child.
                    for (int j = i + 1; j < count; j++) {
                        int tchar = charConvert(chars[j]);
                        if (stopwdSet != null && stopwdSet.contains(tchar))//跳过停用词
                            continue;

                        fnode = fnode.querySub(tchar);//如果下一个找不到相应的文字就跳出
                        if (fnode == null)
                            break;

                        if (fnode.isLast()) {
                            // A match whose end node's hashCode() falls in the Latin, Thai or CJK
                            // range is rejected when the character before i or after j is in the
                            // same range, so "ab" is not masked inside "xab"; longer words are
                            // still tried.
                            if (isAlpha(fnode.hashCode())) {
                                if (j + 1 < count && isAlpha(charConvert(chars[j + 1]))) {
                                    continue;
                                }
                                if (i - 1 >= 0 && isAlpha(charConvert(chars[i - 1]))) {
                                    continue;
                                }
                            }
                            if (isThai(fnode.hashCode())) {
                                if (j + 1 < count && isThai(charConvert(chars[j + 1]))) {
                                    continue;
                                }
                                if (i - 1 >= 0 && isThai(charConvert(chars[i - 1]))) {
                                    continue;
                                }
                            }
                            if (isZh(fnode.hashCode())) {
                                if (j + 1 < count && isZh(charConvert(chars[j + 1]))) {
                                    continue;
                                }
                                if (i - 1 >= 0 && isZh(charConvert(chars[i - 1]))) {
                                    continue;
                                }
                            }
                            couldMark = true;
                            markNum = j - i;
                        }
                    }

                    // Masks i through i+markNum, stop characters included; for word "ab" in "ab!",
                    // markNum is 1, positions 0 and 1 become '*', keyword is "ab", and i becomes 1
                    // so scanning resumes at 2.
                    if (couldMark) {
                        int len = i + markNum;
                        for (int k = 0; k <= markNum; k++) {
                            chars[i + k] = SIGN;
                        }
                        if (TextUtils.isEmpty(keyword)) {
                            // Taken from src, so the original case is kept; only the first match
                            // is recorded.
                            keyword = src.substring(i, len + 1);
                        }
                        i = len;
                    }
                }
            }
        }
        String string = new String(chars);
        return new String[]{string, keyword};
    }

    private static int charConvert(char src) {
        int r = BCConvert.qj2bj(src);
        // Lowercases ASCII A–Z after BCConvert.qj2bj, e.g. 'A' (65) becomes 97, making matching
        // case-insensitive for these letters.
        return (r >= 65 && r <= 90) ? r + 32 : r;
    }

    public static <T> boolean isEmpty(final Collection<T> col) {
        return col == null || col.isEmpty();
    }

    private static boolean isAlpha(int character) {
        // ASCII a–z only, since charConvert has already lowercased capitals.
        return (character >= 97 && character <= 122);
    }

    private static boolean isThai(int subunicode) {
        // Codes 3585–3641 and 3648–3674.
        return (subunicode > 3584 && subunicode < 3642)
                || (subunicode > 3647 && subunicode < 3675);
    }

    /**
     * Codes 0x4E00–0x9FA5 plus the compatibility block 0xF900–0xFA2C.
     */
    private static boolean isZh(int subunicode) {
        return (subunicode >= 0x4E00 && subunicode <= 0x9FA5)
                || (subunicode >= 0xF900 && subunicode < 0xFA2D) //CJK兼容部分
                ;
    }
}
