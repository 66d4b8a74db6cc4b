// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal), under the obfuscated name the app calls: b = create, j = invokeSuspend.
package z2;

public abstract class i_2 implements x2.d_2 {
    public i_2(int arity, x2.d_2 completion) {
    }

    public x2.d_2 b(Object value, x2.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object j(Object result);
}
