// Stand-in for the semantics block of Compose's menuAnchor, under the obfuscated name the app calls; semantics are not
// shown as views, so it only holds its values.
package A;

public final class a0_2 {
    public final Object[] values;

    public a0_2(Object b, Object c, Object d, Object e, Object toggle, Object f) {
        values = new Object[] {b, c, d, e, toggle, f};
    }
}
