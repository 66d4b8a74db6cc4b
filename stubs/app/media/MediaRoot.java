// Stand-in for androidx.core's AccessibilityNodeInfoCompat as the node provider's callbacks name it.
package app.media;

import android.view.accessibility.AccessibilityNodeInfo;

public final class MediaRoot extends l1.h_2 {
    public MediaRoot(AccessibilityNodeInfo info) {
        super(info);
    }
}
