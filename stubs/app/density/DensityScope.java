// Stand-in for Compose's PositionCalculator (androidx.compose.ui.input.pointer): maps a packed screen offset to a local one.
package app.density;

public interface DensityScope {
    long mapPosition(long screenPosition);
}
