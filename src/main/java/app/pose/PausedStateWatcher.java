/*
 * A suspend block that, when invoked, checks pausedFlow once and calls resume on the host only if
 * the flow holds false. It does not observe later changes to the flag.
 */
package app.pose;

import concurrency.TaskScope;
import continuations.Resumable;
import kotlin.Unit;
import coroutines.SuspendBlock;
import functions.ComposableFunction2;
import host.Host;
import runtime.MutableFlow;
import support.Results;

/** Resumes the host unless the paused flag is set. */
public final class PausedStateWatcher extends SuspendBlock implements ComposableFunction2 {
    public final Host poseDetector;
    public final MutableFlow pausedFlow;

    public PausedStateWatcher(Host poseDetector, MutableFlow pausedFlow, Resumable completion) {
        super(2, completion);
        this.poseDetector = poseDetector;
        this.pausedFlow = pausedFlow;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new PausedStateWatcher(poseDetector, pausedFlow, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each invocation executes a fresh copy immediately with Unit as its input.
        PausedStateWatcher copy = (PausedStateWatcher) create((TaskScope) p0, (Resumable) p1);
        Unit done = Unit.INSTANCE;
        copy.execute(done);
        return done;
    }

    @Override
    public final Object execute(Object $result) {
        Results.throwOnFailure($result);
        // The flow's value is unboxed as a Boolean, so it must be non-null or this line throws a
        // NullPointerException.
        if (!(Boolean) pausedFlow.getValue()) {
            poseDetector.resume();
        }
        return Unit.INSTANCE;
    }
}
