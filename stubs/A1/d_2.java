// Stand-in for R8's string-concatenation outlines, under the obfuscated name the app calls (the Compose outline d lives with Compose).
package A1;

public final class d_2 {
    private d_2() {
    }

    /** text + number (number first). */
    public static String f(int number, String text) {
        return text + number;
    }

    public static String l(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
