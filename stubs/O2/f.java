// Stand-in for Kotlin's StringsKt (isBlank, trim, removePrefix/Suffix, contains, split, take), under the obfuscated name the app calls.
package O2;

import java.util.ArrayList;
import java.util.List;

public final class f {
    private f() {
    }

    /** Kotlin's whitespace rule (Char.isWhitespace). */
    private static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /** isBlank (null counts as blank). */
    public static boolean i0(CharSequence text) {
        if (text == null) return true;
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }

    /** trim. */
    public static CharSequence x0(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) start++;
        while (end > start && isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }

    /** removePrefix. */
    public static String n0(String text, CharSequence prefix) {
        return text.startsWith(prefix.toString()) ? text.substring(prefix.length()) : text;
    }

    /** removeSuffix. */
    public static String o0(String text, CharSequence suffix) {
        return text.endsWith(suffix.toString()) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /** contains(char). */
    public static boolean b0(CharSequence text, char ch) {
        return text.toString().indexOf(ch) >= 0;
    }

    /** split(vararg Char): literal, keeps empty parts. */
    public static List<String> r0(CharSequence text, char[] delimiters) {
        String[] parts = new String[delimiters.length];
        for (int i = 0; i < delimiters.length; i++) parts[i] = String.valueOf(delimiters[i]);
        return s0(text, parts);
    }

    /** split(vararg String): literal, keeps empty parts; at each position the first matching delimiter wins. */
    public static List<String> s0(CharSequence text, String[] delimiters) {
        String s = text.toString();
        List<String> result = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i <= s.length()) {
            String hit = null;
            for (String d : delimiters) {
                // This stub skips empty delimiters, so an empty delimiter never splits. Kotlin's
                // split matches an empty delimiter at every position, so "ab" split by "" gives
                // "", "a", "b", "".
                if (!d.isEmpty() && s.startsWith(d, i)) {
                    hit = d;
                    break;
                }
            }
            if (hit == null) {
                i++;
                continue;
            }
            result.add(s.substring(start, i));
            i += hit.length();
            start = i;
        }
        result.add(s.substring(start));
        return result;
    }

    /** take(n), with n first. */
    public static String w0(int n, String text) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return text.substring(0, Math.min(n, text.length()));
    }
}
