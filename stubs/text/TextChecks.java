// Stand-in for Kotlin's isBlank under the invented name: alias of O2.f.i0.
package text;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String text) {
        return O2.f.i0(text);
    }
}
