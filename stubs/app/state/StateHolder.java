// Stand-in for Compose's PointerInputEvent (androidx.compose.ui.input.pointer): the pointers of one input event.
package app.state;

import java.util.List;

import app.pointer.SnapshotEntry;

public final class StateHolder {
    public final List<SnapshotEntry> changes;

    public StateHolder(List<SnapshotEntry> changes) {
        this.changes = changes;
    }
}
