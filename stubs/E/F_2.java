// Stand-in for the merged menu-anchor lambda of Compose's ExposedDropdownMenuBox, under the obfuscated name the app calls:
// { onExpandedChange(!expanded) }.
package E;

public final class F_2 implements F2.a_2 {
    public final Object expanded, onExpandedChange, extra;

    public F_2(int kind, Object expanded, Object onExpandedChange, Object extra) {
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.extra = extra;
    }

    public Object c() {
        return ((F2.c_2) onExpandedChange).invoke(!(Boolean) expanded);
    }
}
