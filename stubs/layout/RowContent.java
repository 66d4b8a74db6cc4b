// Stand-in for Compose's RowScope under the invented name layout.RowContent (A.T_2 is the object).
package layout;

public interface RowContent {
}
