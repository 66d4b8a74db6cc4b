// Stand-in for Compose's Composer.Companion, under the obfuscated name the app calls: a is Composer.Empty, what G() returns
// for a slot nothing was stored in.
package P;

public final class l_2 {
    public static final W_2 a = new W_2();
}
