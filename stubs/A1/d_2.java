// Stand-in for R8's string-concatenation outlines, under the obfuscated name the app calls and the Compose
// outline d (end the previous group, start the next, read its slot).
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

    public static Object d(int key, P.p_2 c, boolean node) {
        c.p(node);
        c.Q(key);
        return c.G();
    }
}
