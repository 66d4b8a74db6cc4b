/*
 * The app's camera-provider listener: once the provider future is ready it stores the
 * provider on the FrameSource and binds the current lens to the preview; a failure goes to onBindError.
 */
package app.pose;

import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import frames.FrameSource;

public final class CameraProviderListener implements Runnable {
    public final int kind;
    public final e2.a_2 future;
    public final FrameSource frameSource;
    public final LifecycleOwner owner;
    public final PreviewView view;
    public final String cameraSetting;
    public final ValueSetter onBindError;

    public CameraProviderListener(e2.a_2 future, FrameSource frameSource, LifecycleOwner owner, PreviewView view, String cameraSetting, ValueSetter onBindError, int kind) {
        this.kind = kind;
        this.future = future;
        this.frameSource = frameSource;
        this.owner = owner;
        this.view = view;
        this.cameraSetting = cameraSetting;
        this.onBindError = onBindError;
    }

    @Override
    public final void run() {
        try {
            ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
            frameSource.cameraProvider = provider;
            frameSource.bindCamera(provider, owner, view, frameSource.currentCamera, true);
        } catch (Throwable e) {
            Log.e("RunningScreen", "相机绑定失败", e);
            String message = e.getMessage();
            onBindError.invoke(message != null ? message : "相机启动失败");
        }
    }
}
