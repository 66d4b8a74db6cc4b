// Stand-in for Compose's PointerInputChangeEventProducer.PointerInputData: a pointer's last time, screen position and state.
package app.pointer;

public final class EntryState {
    public final long time;
    public final long screenPosition;
    public final boolean down;

    public EntryState(long time, long screenPosition, boolean down) {
        this.time = time;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
