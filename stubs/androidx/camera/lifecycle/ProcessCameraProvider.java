// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle.ProcessCameraProvider). The device has a front
// and a back camera; what each one sees is the image source a test or the start sets with setImageSource (bitmaps or
// PNG files, shown in turn and again from the start). While use cases are bound, the bound camera's thread hands each
// frame to them, about 30 a second; a camera with no source delivers nothing.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    public static final Companion Companion = new Companion();
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static final Map<Integer, List<Bitmap>> SOURCES = new ConcurrentHashMap<>();

    private final List<UseCase> bound = new ArrayList<>();
    private Thread camera;

    private ProcessCameraProvider() {
    }

    /** What the camera with this lens facing sees from now on. */
    public static void setImageSource(int lensFacing, List<Bitmap> frames) {
        SOURCES.put(lensFacing, new ArrayList<>(frames));
    }

    public static void setImageSource(int lensFacing, File... pngFiles) {
        List<Bitmap> frames = new ArrayList<>();
        for (File f : pngFiles) frames.add(BitmapFactory.decodeFile(f.getPath()));
        setImageSource(lensFacing, frames);
    }

    public synchronized void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        stopCamera();
        bound.addAll(Arrays.asList(useCases));
        List<UseCase> targets = new ArrayList<>(bound);
        int lens = selector.getLensFacing();
        camera = new Thread(() -> {
            for (int i = 0; !Thread.currentThread().isInterrupted(); i++) {
                List<Bitmap> frames = SOURCES.get(lens);
                if (frames != null && !frames.isEmpty()) {
                    for (UseCase u : targets) u.deliver(frames.get(i % frames.size()));
                }
                try {
                    Thread.sleep(33);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "camera-" + (lens == CameraSelector.LENS_FACING_FRONT ? "front" : "back"));
        camera.setDaemon(true);
        camera.start();
    }

    public synchronized void unbindAll() {
        stopCamera();
        bound.clear();
    }

    private void stopCamera() {
        if (camera != null) camera.interrupt();
        camera = null;
    }

    public static final class Companion {
        /** The provider is ready at once; listeners run on their executor. */
        public e2.a_2<ProcessCameraProvider> getInstance(Context context) {
            return new e2.a_2<ProcessCameraProvider>() {
                @Override
                public void addListener(Runnable listener, Executor executor) {
                    executor.execute(listener);
                }

                @Override
                public ProcessCameraProvider get() {
                    return INSTANCE;
                }
            };
        }
    }
}
