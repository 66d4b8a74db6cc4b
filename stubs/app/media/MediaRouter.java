// Stand-in for androidx.core's AccessibilityNodeProviderCompat bridge: a framework node provider built for a listener.
package app.media;

import android.view.accessibility.AccessibilityNodeProvider;

public final class MediaRouter extends AccessibilityNodeProvider {
    public final Object listener;

    public MediaRouter(Object listener) {
        this.listener = listener;
    }
}
