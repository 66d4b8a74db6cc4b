// Stand-in for CameraX's PreviewView (androidx.camera.view.PreviewView): a view that shows the bound camera's frames.
package androidx.camera.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView image;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PreviewView(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** FILL_CENTER (the one the app uses) is what the view already does. */
    public void setScaleType(ScaleType scaleType) {
    }

    public void setImplementationMode(ImplementationMode mode) {
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return frame -> main.post(() -> image.setImageBitmap(frame));
    }

    public enum ScaleType {
        FILL_CENTER
    }

    public enum ImplementationMode {
        COMPATIBLE
    }
}
