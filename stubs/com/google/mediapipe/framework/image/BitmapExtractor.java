// Stand-in for MediaPipe's BitmapExtractor (com.google.mediapipe.framework.image.BitmapExtractor).
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public final class BitmapExtractor {
    private BitmapExtractor() {
    }

    /**
     * Never throws, unlike MediaPipe's extractor for images not backed by a Bitmap.
     */
    public static Bitmap extract(MPImage image) {
        return image.bitmap;
    }
}
