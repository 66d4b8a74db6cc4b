// Stand-in for activity-compose's rememberLauncherForActivityResult(RequestPermission(), onResult) and its launcher:
// launch(permission) asks the activity, whose result reaches onResult as a Boolean (granted).
package androidx.activity.result;

import androidx.activity.ComponentActivity;

public final class ActivityResultLauncher {
    private final ComponentActivity activity;
    private F2.c_2 onResult;

    private ActivityResultLauncher(ComponentActivity activity) {
        this.activity = activity;
    }

    public static ActivityResultLauncher remember(F2.c_2 onResult, P.p_2 c) {
        Object l = c.G();
        if (l == P.l_2.a) {
            l = new ActivityResultLauncher((ComponentActivity) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            c.Z(l);
        }
        ((ActivityResultLauncher) l).onResult = onResult;
        return (ActivityResultLauncher) l;
    }

    public void launch(String permission) {
        activity.permissionResult = onResult;
        activity.requestPermissions(new String[] {permission}, 1);
    }
}
