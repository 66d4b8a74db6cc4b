/*
 * Posted after the landmarker failed to start (kind 20): by then the report has reached the inference-error holder
 * through the detector's error callback; if there was no callback, the holder gets a short failure text instead.
 */
package tasks;

import P.c0_2;

public final class DelayedRunnable implements Runnable {
    public final c0_2 state;
    public final int kind;

    public DelayedRunnable(c0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object current = state.getValue();
        if (current == null || current.toString().isEmpty()) {
            state.setValue("MediaPipe 初始化失败");
        }
    }
}
