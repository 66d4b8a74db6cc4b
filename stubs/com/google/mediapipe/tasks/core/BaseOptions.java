// Stand-in for MediaPipe's BaseOptions (com.google.mediapipe.tasks.core.BaseOptions): model asset path and delegate.
package com.google.mediapipe.tasks.core;

public final class BaseOptions {
    public final String modelAssetPath;
    public final Delegate delegate;

    private BaseOptions(String modelAssetPath, Delegate delegate) {
        this.modelAssetPath = modelAssetPath;
        this.delegate = delegate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String modelAssetPath;
        private Delegate delegate = Delegate.CPU;

        public Builder setModelAssetPath(String path) {
            modelAssetPath = path;
            return this;
        }

        public Builder setDelegate(Delegate value) {
            delegate = value;
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions(modelAssetPath, delegate);
        }
    }
}
