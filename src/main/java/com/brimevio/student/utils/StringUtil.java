/*
 * Offers two string helpers: a display-width count that weighs wide characters double, and a
 * decoder that turns literal backslash-u hex escapes into characters.
 */
package com.brimevio.student.utils;

public class StringUtil {
    /**
     * 计算字符串长度，中文字符按2计算
     */
    public static int countLength(String y) {
        char[] temp = y.toCharArray();
        int n = 0;
        for (int i = 0; i < y.length(); i++) {
            // Any char from U+0391 to U+FFE5 counts 2; this range covers CJK ideographs and
            // fullwidth forms. For example, "ab中" gives 1 + 1 + 2 = 4.
            if (temp[i] >= 0x0391 && temp[i] <= 0xFFE5) {//中文字符长度为2，非中文字符长度为1
                n = n + 2;
            } else {
                n = n + 1;
            }
        }
        return n;
    }

    /**
     * 将字符串中的\\uXXXX转义序列还原为字符，其余字符原样保留
     */
    public static String decodeUnicode(final String dataStr) {
        final StringBuilder builder = new StringBuilder(dataStr.length());
        char[] chars = dataStr.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // The check on i + 5 ensures all four hex digits exist before reading them. A shorter
            // tail is copied literally.
            if (c == '\\' && i + 5 < chars.length && chars[i + 1] == 'u') {
                char letter = '\0';
                for (int j = 0; j < 4; j++) {
                    char hex = Character.toLowerCase(chars[i + 2 + j]);
                    if (('0' > hex || hex > '9') && ('a' > hex || hex > 'f')) {
                        // 非16进制字符，不作转义处理
                        letter = '\0';
                        break;
                    }
                    letter |= Character.digit(hex, 16) << (3 - j) * 4;
                }
                if (letter > '\0') {
                    // Skips the 'u' and the four digits; the loop's own increment consumes the
                    // sixth character.
                    i += 5;
                    builder.append(letter);
                    continue;
                }
            }
            builder.append(c);
        }
        return builder.toString();
    }
}
