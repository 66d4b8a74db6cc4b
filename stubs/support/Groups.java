// Stand-in for Compose's outlined key-hash Updater.set tail under the invented name support.Groups (app.ui.d0_2.f).
package support;

public final class Groups {
    public static void applyKeyHash(int hash, runtime.ComposeSession c, int value, node.NodeSetter setter) {
        app.ui.d0_2.f(hash, (P.p_2) c, value, (y0.h_2) setter);
    }
}
