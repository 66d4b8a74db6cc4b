// Stand-in for AndroidX ContextCompat (androidx.core.content.ContextCompat), under the obfuscated name the app calls.
package b1;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {
    private c_2() {
    }

    /** getMainExecutor(context). */
    public static Executor a(Context context) {
        return context.getMainExecutor();
    }
}
