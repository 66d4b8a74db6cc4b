// Stand-in for the Compose value class a state.StateHolder starts from: an int with value equality.
package state;

public final class StateValue {
    public final int value;

    public StateValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateValue && ((StateValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
