// Stand-in for material3 Surface, under the obfuscated name the app calls: a SURFACE node in its colour.
package M;

import compose.Node;

public final class Y0_2 {
    public static void a(b0.p_2 modifier, Object shape, long color, long contentColor, float tonal, float shadow,
            Object border, lambdas.ComposableBlock content, P.p_2 c, int changed, int defaults) {
        Node n = c.emit(Node.SURFACE, modifier);
        n.color = color;
        content.run(null, c, 0);
        c.end();
    }
}
