// Stand-in for Kotlin's Random.Default platform implementation (kotlin.random), under the obfuscated name the app calls.
package J2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class e_2 {
    public static final e_2 e = new e_2();

    private e_2() {
    }

    public Random a() {
        return ThreadLocalRandom.current();
    }
}
