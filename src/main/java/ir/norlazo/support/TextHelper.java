/*
 * Static text utilities for numbers that may be typed in Persian or Arabic-Indic digits.
 * toLatinDigits normalizes the digits, and parseLongSafe and formatGrouped build on it to parse
 * and regroup numbers. md5Hex produces the hex digest that UserPrefs stores for passwords.
 */
package ir.norlazo.support;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class TextHelper {
    /**
     * Normalizes the digits, drops both Arabic and Latin commas, then parses; null input, other
     * characters or a value beyond long range all return 0, e.g. "۱۲,۳۴۵" becomes 12345.
     */
    public static long parseLongSafe(String rawLong) {
        try {
            String standard = toLatinDigits(rawLong).replace("،", "").replace(",", "");
            return Long.parseLong(standard);
        } catch (Exception ex) {
            return 0;
        }
    }

    public static String formatThousands(long value) {
        // The pattern uses the default locale's grouping symbol, so 1234567 prints as 1,234,567
        // only where that symbol is a comma.
        DecimalFormat formatter = new DecimalFormat("#,###");
        return formatter.format(value);
    }

    public static boolean isMobileNumber(String target) {
        // The whole string must match: an optional +98 or 0, then 9 and nine more ASCII digits, so
        // both 09123456789 and 9123456789 pass.
        String pattern = "(\\+98|0)?9\\d{9}";
        return target.matches(pattern);
    }

    public static boolean isValid(String target) {
        return true;
    }

    /**
     * Maps both the Arabic-Indic and the Persian form of each digit to ASCII and copies every
     * other character unchanged; null input throws from toCharArray.
     */
    public static String toLatinDigits(String rawString) {
        StringBuilder builder = new StringBuilder();

        for (char c : rawString.toCharArray())
            switch (c) {
                case '۰':
                case '٠':
                    builder.append('0');
                    break;
                case '١':
                case '۱':
                    builder.append('1');
                    break;
                case '۲':
                case '٢':
                    builder.append('2');
                    break;
                case '٣':
                case '۳':
                    builder.append('3');
                    break;
                case '۴':
                case '٤':
                    builder.append('4');
                    break;
                case '٥':
                case '۵':
                    builder.append('5');
                    break;
                case '٦':
                case '۶':
                    builder.append('6');
                    break;
                case '۷':
                case '٧':
                    builder.append('7');
                    break;
                case '۸':
                case '٨':
                    builder.append('8');
                    break;
                case '٩':
                case '۹':
                    builder.append('9');
                    break;
                default:
                    builder.append(c);
            }
        return builder.toString();
    }

    public static String formatGrouped(String text) {
        String latin;
        try {
            latin = toLatinDigits(text);
        } catch (Exception ignored) {
            return text;
        }
        try {
            java.text.NumberFormat formatter = java.text.NumberFormat.getNumberInstance(java.util.Locale.US);
            // Empty input formats as 0, and text that does not parse also formats as 0 through
            // parseLongSafe, e.g. "۱۲۳۴" gives "1,234" and "abc" gives "0".
            return formatter.format(parseLongSafe(TextUtils.isEmpty(latin) ? "0" : latin));
        } catch (Exception ignored) {
            return latin;
        }
    }

    public static String md5Hex(String text) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on it.
            byte[] array = md.digest(text.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; i++) {
                // OR-ing with 0x100 forces three hex digits so that substring(1, 3) keeps a
                // leading zero, e.g. byte 0x0a gives "10a" and then "0a"; the result is 32
                // lowercase hex characters.
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException ignored) {
            // Without an MD5 implementation the input comes back unchanged.
            return text;
        }
    }
}
