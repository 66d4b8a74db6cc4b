// Stand-in for androidx.core's AccessibilityDelegateCompat (R8 name k1.b_2): b/c/d are onInitializeAccessibilityEvent,
// onInitializeAccessibilityNodeInfo and performAccessibilityAction; bridge is what a view installs to reach them.
package k1;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public class b_2 {
    public final View.AccessibilityDelegate a_3 = new View.AccessibilityDelegate();
    /**
     * The bridge forwards only these three calls to the overridable methods, while the androidx
     * bridge also routes the other delegate calls, such as onPopulateAccessibilityEvent, through
     * the compat object.
     */
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            b(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            c(host, new l1.h_2(info));
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return d(host, action, args);
        }
    };

    public void b(View host, AccessibilityEvent event) {
        a_3.onInitializeAccessibilityEvent(host, event);
    }

    public void c(View host, l1.h_2 info) {
        a_3.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public boolean d(View host, int action, Bundle args) {
        return a_3.performAccessibilityAction(host, action, args);
    }
}
