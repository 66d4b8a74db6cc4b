// Stand-in for Compose's PointerInputEventData (androidx.compose.ui.input.pointer): one pointer in an input event.
package app.pointer;

import java.util.List;

/**
 * Unlike Compose's data class, this class has no value equals, so two entries with equal fields
 * compare unequal.
 */
public final class SnapshotEntry {
    public final long id;
    public final long time;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List<?> history;
    public final long scrollDelta;
    public final long originalPosition;

    public SnapshotEntry(long id, long time, long screenPosition, long position, boolean down, float pressure, int type,
            List<?> history, long scrollDelta, long originalPosition) {
        this.id = id;
        this.time = time;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
