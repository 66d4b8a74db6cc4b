/*
 * The running screen's camera: binds a preview and an analysis use case to the lifecycle owner, and hands every
 * analysis frame to the FrameAnalyzerWrapper on its own thread. cameraSetting is the analysis size "WxH";
 * currentCamera the lens (CameraSelector.LENS_FACING_FRONT or _BACK).
 */
package frames;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import app.pose.FrameAnalyzerWrapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FrameSource {
    public final Context context;
    public volatile ProcessCameraProvider cameraProvider;
    public FrameAnalyzerWrapper analyzer;
    public String cameraSetting = "640x480";
    public int currentCamera = CameraSelector.LENS_FACING_FRONT;
    public final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "frame-analysis");
        t.setDaemon(true);
        return t;
    });

    public FrameSource(Context context) {
        this.context = context;
    }

    /** Binds lens (sameLens) or the other one (the switch action passes false), which becomes currentCamera. */
    public void bindCamera(ProcessCameraProvider provider, LifecycleOwner owner, PreviewView view, int lens, boolean sameLens) {
        if (!sameLens) {
            lens = lens == CameraSelector.LENS_FACING_FRONT ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
        }
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(view.getSurfaceProvider());
        String[] wh = cameraSetting.split("x");
        ImageAnalysis analysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(new Size(Integer.parseInt(wh[0]), Integer.parseInt(wh[1]))).build();
        FrameAnalyzerWrapper wrapper = analyzer;
        analysis.setAnalyzer(analysisExecutor, wrapper::analyze);
        provider.unbindAll();
        provider.bindToLifecycle(owner, lens == CameraSelector.LENS_FACING_FRONT ? CameraSelector.DEFAULT_FRONT_CAMERA
                : CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        currentCamera = lens;
    }
}
