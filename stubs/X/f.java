// Stand-in for Compose's rememberComposableLambda, under the obfuscated name the app calls.
package X;

public final class f {
    public static a_2 b(int key, Object block, P.p_2 c) {
        return new a_2(key, block, true);
    }
}
