// Stand-in for Compose runtime's structural equality policy (structuralEqualityPolicy()), under the obfuscated name the app calls.
package P;

import java.util.Objects;

public class W_2 {
    public static final W_2 i = new W_2();

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
