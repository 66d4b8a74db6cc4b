// Stand-in for Kotlin's SuspendLambda under the invented name: a z2.i_2 whose b runs create and j runs execute.
package coroutines;

import continuations.Resumable;

public abstract class SuspendBlock extends z2.i_2 implements Resumable {
    public SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    public Resumable create(Object value, Resumable completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object execute(Object result);

    @Override
    public final x2.d_2 b(Object value, x2.d_2 completion) {
        return create(value, (Resumable) completion);
    }

    @Override
    public final Object j(Object result) {
        return execute(result);
    }
}
