// Stand-in for Compose's column MeasurePolicy type under the invented name layout.ColumnPolicy (A.v_2 extends it).
package layout;

public abstract class ColumnPolicy {
}
