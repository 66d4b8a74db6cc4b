package state;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LibraryStateHolderTest {
    @Test
    public void holdsItsValueInAState() {
        StateHolder holder = new StateHolder(5);
        assertEquals(new StateValue(5), holder.state.getValue());
    }
}
