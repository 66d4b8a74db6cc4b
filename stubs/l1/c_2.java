// Stand-in for androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat (R8 name l1.c_2): the scroll actions.
package l1;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class c_2 {
    public static final c_2 e = new c_2(AccessibilityAction.ACTION_SCROLL_FORWARD);
    public static final c_2 f_2 = new c_2(AccessibilityAction.ACTION_SCROLL_BACKWARD);
    /**
     * Reads the framework's API 23 scroll constants without a version check, whereas androidx uses
     * null below API 23.
     */
    public static final c_2 g = new c_2(AccessibilityAction.ACTION_SCROLL_UP);
    public static final c_2 i = new c_2(AccessibilityAction.ACTION_SCROLL_DOWN);

    public final AccessibilityAction action;

    public c_2(AccessibilityAction action) {
        this.action = action;
    }
}
