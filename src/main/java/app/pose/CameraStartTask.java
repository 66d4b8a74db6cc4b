/*
 * Runnable that publishes the preview view, stores the chosen camera setting and frame analyzer on
 * the shared FrameSource, and requests the CameraX process camera provider. The actual binding
 * happens later, in a listener on that provider. Failures thrown synchronously during setup are
 * logged, and their message is written to errorState. Failures during the later bind reach
 * errorState through the ValueSetter callback instead.
 */
package app.pose;

import P.c0_2;
import frames.FrameSource;
import app.settings.SettingsStore;

import android.content.Context;
import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

public final class CameraStartTask implements Runnable {
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;
    public final c0_2 previewState;
    public final FrameSource cameraBinder;
    public final FrameAnalyzerWrapper frameAnalyzer;
    public final SettingsStore modelProvider;
    public final c0_2 errorState;

    public CameraStartTask(PreviewView previewView, c0_2 previewState, FrameSource cameraBinder, LifecycleOwner lifecycleOwner, SettingsStore modelProvider, FrameAnalyzerWrapper frameAnalyzer, c0_2 errorState) {
        this.previewView = previewView;
        this.previewState = previewState;
        this.cameraBinder = cameraBinder;
        this.lifecycleOwner = lifecycleOwner;
        this.modelProvider = modelProvider;
        this.frameAnalyzer = frameAnalyzer;
        this.errorState = errorState;
    }

    @Override
    public final void run() {
        FrameSource cameraBinder = this.cameraBinder;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        SettingsStore modelProvider = this.modelProvider;
        FrameAnalyzerWrapper frameAnalyzer = this.frameAnalyzer;
        c0_2 errorState = this.errorState;
        PreviewView previewView = this.previewView;
        // The preview view is published before any camera work, so the UI already has it even if
        // setup then fails.
        this.previewState.setValue(previewView);

        Object result;
        try {
            String cameraSetting = modelProvider.cameraSetting();
            // Handed to the provider listener, so errors raised while binding still land in
            // errorState after run has returned and this catch no longer applies.
            ValueSetter onBindError = new ValueSetter(errorState, 7);
            cameraBinder.getClass();
            G2.k_2.e(lifecycleOwner, "lifecycleOwner");
            G2.k_2.e(frameAnalyzer, "analyzer");
            cameraBinder.cameraSetting = cameraSetting;
            cameraBinder.analyzer = frameAnalyzer;
            ProcessCameraProvider.Companion companion = ProcessCameraProvider.Companion;
            Context context = cameraBinder.context;

            e2.a_2 instance = companion.getInstance(context);
            // Binding runs when the provider future completes, on the executor from
            // b1.c_2.a(context). The listener receives the future itself plus the binder, owner,
            // view, setting and error callback.
            instance.addListener(new CameraProviderListener(instance, cameraBinder, lifecycleOwner, previewView, cameraSetting, onBindError, 1), b1.c_2.a(context));

            result = t2.n_2.a;
        } catch (Throwable e) {
            result = r2.c_2.c(e);
        }

        Throwable throwable = t2.j_2.a(result);
        if (throwable != null) {
            Log.e("RunningScreen", "相机启动失败", throwable);
            String message = throwable.getMessage();
            // A throwable with a null message still shows the fallback text instead of null.
            errorState.setValue(message != null ? message : "相机启动失败");
        }
    }
}
