// Stand-in for the compiler's string-concatenation outline under the invented name.
package format;

public final class Joiner {
    private Joiner() {
    }

    public static String join(String first, int number, String last) {
        return first + number + last;
    }
}
