/* The app's "write this value into that holder" runnable (kind 12 posts a status message). */
package app.pose;

import P.c0_2;

public final class StateWriter implements Runnable {
    public final int kind;
    public final Object value;
    public final c0_2 state;

    public StateWriter(int kind, Object value, c0_2 state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final void run() {
        state.setValue(value);
    }
}
