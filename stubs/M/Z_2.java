// Stand-in for material3 ExposedDropdownMenuBox, under the obfuscated name the app calls: a column holding the field and,
// while expanded, the menu; its content gets an M.V_2 scope.
package M;

public final class Z_2 {
    public static void a(boolean expanded, F2.c_2 onExpandedChange, b0.p_2 modifier, lambdas.ComposableBlock content,
            P.p_2 c, int changed) {
        c.emit(compose.Node.COLUMN, modifier);
        content.run(new V_2(expanded, onExpandedChange), c, 0);
        c.end();
    }
}
