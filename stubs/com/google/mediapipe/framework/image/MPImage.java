// Stand-in for MediaPipe's MPImage (com.google.mediapipe.framework.image.MPImage): an image wrapping a Bitmap.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public class MPImage {
    final Bitmap bitmap;

    MPImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
