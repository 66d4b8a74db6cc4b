// Stand-in for Compose's AndroidCompositionLocals: b is LocalContext, LocalLifecycleOwner the lifecycle owner; the host
// (compose.Host) provides both as its activity.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final P.W0_2 b = new P.W0_2(null), LocalLifecycleOwner = new P.W0_2(null);
}
