/*
 * Builds a CameraX PreviewView for the given Context and defers camera binding to a CameraBinder
 * posted to that view, which receives the new view plus every captured dependency.
 */
package app.pose;

import frames.FrameSource;
import functions.ValueCallback;
import runtime.MutableFlow;
import app.settings.SettingsStore;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import androidx.camera.view.PreviewView;

/** Creates the camera preview view and binds the camera once the view is attached. */
public final class CameraPreviewFactory implements ValueCallback {
    public final MutableFlow flow;
    public final FrameSource settings;
    public final LifecycleOwner lifecycleOwner;
    public final SettingsStore stateStore;
    public final FrameAnalyzerWrapper binder;
    public final MutableFlow viewState;

    public CameraPreviewFactory(MutableFlow flow, FrameSource settings, LifecycleOwner lifecycleOwner, SettingsStore stateStore, FrameAnalyzerWrapper binder, MutableFlow viewState) {
        this.flow = flow;
        this.settings = settings;
        this.lifecycleOwner = lifecycleOwner;
        this.stateStore = stateStore;
        this.binder = binder;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        PreviewView view = new PreviewView(context);
        // FILL_CENTER scales the preview to fill the view and crops the overflow; COMPATIBLE mode
        // renders through a TextureView.
        view.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        view.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        // Posting to the view queues the binder on the UI thread instead of running it during
        // construction. The view is returned at once and binding happens later.
        view.post(new CameraStartTask(view, flow, settings, lifecycleOwner, stateStore, binder, viewState));
        return view;
    }
}
