// Stand-in for com.sunrun.sunrunframwork.view.sidebar.CharacterParser: a small working replacement
// written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.view.sidebar;

import java.nio.charset.Charset;

/**
 * Hanzi → pinyin first letter, from the GB2312 code of the character: level-1 Hanzi
 * (0xB0A1–0xD7F9) are ordered by pinyin, so the letter is found by range.
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    private static final Charset GB2312 = Charset.forName("GB2312");
    /** First GB2312 code of each initial letter (I, U and V start no syllable). */
    private static final int[] STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * Upper-case first letter of the first character: itself for A–Z/a–z, the pinyin initial
     * for a level-1 Hanzi, otherwise '#'.
     */
    public char getFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return '#';
        }
        char c = text.charAt(0);
        if (c < 128) {
            char u = Character.toUpperCase(c);
            return u >= 'A' && u <= 'Z' ? u : '#';
        }
        byte[] b = String.valueOf(c).getBytes(GB2312);
        if (b.length != 2) {
            return '#';
        }
        int code = (b[0] & 0xff) << 8 | (b[1] & 0xff);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) {
                return LETTERS[i];
            }
        }
        return '#';
    }
}
