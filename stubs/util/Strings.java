// Stand-in for the compiler's string-concatenation outline under the invented name.
package util;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
