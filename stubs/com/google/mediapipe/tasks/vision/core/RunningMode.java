// Stand-in for MediaPipe's RunningMode (com.google.mediapipe.tasks.vision.core.RunningMode).
package com.google.mediapipe.tasks.vision.core;

public enum RunningMode {
    LIVE_STREAM
}
