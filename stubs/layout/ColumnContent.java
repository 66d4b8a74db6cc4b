// Stand-in for Compose's ColumnScope under the invented name layout.ColumnContent (A.w_2 is the object).
package layout;

public interface ColumnContent {
}
