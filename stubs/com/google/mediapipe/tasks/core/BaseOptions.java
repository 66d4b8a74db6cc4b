// Stand-in for MediaPipe's BaseOptions (com.google.mediapipe.tasks.core.BaseOptions): the model asset path (the
// stand-in engine runs on the CPU whatever the delegate).
package com.google.mediapipe.tasks.core;

public final class BaseOptions {
    public final String modelAssetPath;

    private BaseOptions(String modelAssetPath) {
        this.modelAssetPath = modelAssetPath;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String modelAssetPath;

        public Builder setModelAssetPath(String path) {
            modelAssetPath = path;
            return this;
        }

        public Builder setDelegate(Delegate delegate) {
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions(modelAssetPath);
        }
    }
}
