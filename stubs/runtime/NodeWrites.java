// Stand-in for Compose's Updater.set under the invented name runtime.NodeWrites (P.d_2.P does the work).
package runtime;

public final class NodeWrites {
    public static void write(node.NodeSetter setter, ComposeSession c, Object value) {
        P.d_2.P((y0.h_2) setter, (P.p_2) c, value);
    }
}
