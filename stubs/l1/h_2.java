// Stand-in for androidx.core's AccessibilityNodeInfoCompat (R8 name l1.h_2): a wrapper over the framework node info.
package l1;

import android.view.accessibility.AccessibilityNodeInfo;

public class h_2 {
    public final AccessibilityNodeInfo a;

    public h_2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    public void f(String className) {
        a.setClassName(className);
    }

    public void a(c_2 action) {
        a.addAction(action.action);
    }
}
