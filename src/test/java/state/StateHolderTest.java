/*
 * Checks that a StateHolder built from 5 holds a state whose value equals StateValue(5).
 */
package state;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StateHolderTest {
    @Test
    public void holdsItsValueInAState() {
        StateHolder holder = new StateHolder(5);
        assertEquals(new StateValue(5), holder.state.getValue());
    }
}
