// Stand-in for the marker interface a Compose state holder implements (state.StateProvider, no members called).
package state;

public interface StateProvider {
}
