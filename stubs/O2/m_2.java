// Stand-in for Kotlin's StringsKt (startsWith with ignoreCase, toIntOrNull), under the obfuscated name the app calls.
package O2;

public final class m_2 {
    private m_2() {
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean Z(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** toIntOrNull (null input gives null). */
    public static Integer a0(String text) {
        if (text == null) return null;
        try {
            return Integer.valueOf(Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
