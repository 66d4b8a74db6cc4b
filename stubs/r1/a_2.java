// Stand-in for Kotlin's lazy { } (kotlin.LazyKt.lazy, SynchronizedLazyImpl), under the obfuscated name the app calls.
package r1;

public final class a_2 {
    private a_2() {
    }

    /** A Lazy that runs the initializer once under a lock; a throwing initializer caches nothing. */
    public static t2.k_2 j(F2.a_2 initializer) {
        return new t2.k_2() {
            private volatile F2.a_2 init = initializer;
            private volatile Object value;

            @Override
            public Object getValue() {
                if (init == null) {
                    return value;
                }
                synchronized (this) {
                    if (init != null) {
                        value = init.c();
                        init = null;
                    }
                    return value;
                }
            }
        };
    }
}
