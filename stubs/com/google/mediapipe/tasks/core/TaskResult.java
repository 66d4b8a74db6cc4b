// Stand-in for MediaPipe's TaskResult (com.google.mediapipe.tasks.core.TaskResult).
package com.google.mediapipe.tasks.core;

public interface TaskResult {
}
