// Stand-in for androidx.core's AccessibilityNodeProviderCompat bridge: a framework node provider that hands its
// calls to the listener's onGetRoot, onPerformAction and onCustomAction.
package app.media;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.ui.PoseSocketListener;

/**
 * Focus lookups and text searches are not forwarded to the listener, so the framework provider's
 * defaults apply.
 */
public final class MediaRouter extends AccessibilityNodeProvider {
    private final PoseSocketListener listener;

    public MediaRouter(PoseSocketListener listener) {
        this.listener = listener;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        MediaRoot root = listener.onGetRoot(virtualViewId);
        return root == null ? null : root.a;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return listener.onPerformAction(virtualViewId, action, arguments);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        listener.onCustomAction(virtualViewId, new MediaRoot(info), extraDataKey, arguments);
    }
}
