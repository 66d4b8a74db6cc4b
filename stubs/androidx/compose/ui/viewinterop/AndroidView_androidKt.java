// Stand-in for Compose's AndroidView(factory, modifier): the view the factory makes (given LocalContext) is remembered,
// so it survives recomposition, and shown in place.
package androidx.compose.ui.viewinterop;

public final class AndroidView_androidKt {
    public static void AndroidView(F2.c_2 factory, b0.p_2 modifier, P.p_2 c) {
        Object view = c.G();
        if (view == P.l_2.a) c.Z(view = factory.invoke(c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)));
        c.add(compose.Node.VIEW, modifier).value = view;
    }
}
