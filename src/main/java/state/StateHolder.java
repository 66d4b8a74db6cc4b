/*
 * Wraps the given int in a StateValue and keeps the j0_2 that d_2.I builds from it with W_2.i.
 */
package state;

import P.W_2;
import P.d_2;
import P.j0_2;

public final class StateHolder implements StateProvider {
    public final j0_2 state;

    public StateHolder(int value) {
        this.state = d_2.I(new StateValue(value), W_2.i);
    }
}
