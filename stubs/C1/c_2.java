// Stand-in for Kotlin's NoWhenBranchMatchedException (R8-merged exception class), under the obfuscated name the app calls.
package C1;

public class c_2 extends RuntimeException {
    public c_2(int kind) {
    }
}
