// Stand-in for Compose's InternalPointerEvent (androidx.compose.ui.input.pointer): the changes by pointer id and the event.
package app.result;

import app.collection.LongSparseMap;
import app.state.StateHolder;

public final class StateResult {
    public final LongSparseMap changes;
    public final StateHolder event;

    public StateResult(LongSparseMap changes, StateHolder event) {
        this.changes = changes;
        this.event = event;
    }
}
