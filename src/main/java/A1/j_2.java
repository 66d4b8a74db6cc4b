/* The app's "write this value into that holder" runnable (R8-merged lambda; kind 12 posts a status message). */
package A1;

import P.c0_2;

public final class j_2 implements Runnable {
    public final int kind;
    public final Object value;
    public final c0_2 state;

    public j_2(int kind, Object value, c0_2 state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final void run() {
        state.setValue(value);
    }
}
