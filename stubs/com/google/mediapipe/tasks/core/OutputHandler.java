// Stand-in for MediaPipe's OutputHandler (com.google.mediapipe.tasks.core.OutputHandler): its result-listener type.
package com.google.mediapipe.tasks.core;

public class OutputHandler {
    public interface ResultListener<OutputT extends TaskResult, InputT> {
        void run(OutputT result, InputT input);
    }
}
