/*
 * Tests several roles of PoseSocketListener, each chosen by a different constructor. These are
 * packing tagged floats into a Parcel, merging pointer snapshots with remembered previous state,
 * and serving as spring, decay and arc specs. The snapshot test reuses one producer over four
 * merges to follow one pointer's history.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.anim.CubicSegment;
import app.anim.SpringSpec;
import app.anim.VectorValue;
import app.collection.LongSparseMap;
import app.collection.Sentinel;
import app.pointer.ResultEntry;
import app.pointer.SnapshotEntry;
import app.result.StateResult;
import app.state.StateHolder;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoseSocketListenerTest {
    @Test
    public void writePackedWritesTagThenValue() {
        Parcel parcel = Parcel.obtain();
        PoseSocketListener writer = new PoseSocketListener(parcel, 0);
        // The high 32 bits give the tag byte and the low 32 the float bits, so this writes byte 1
        // then 14f. A zero value writes only the tag 0.
        writer.writePacked(0x1_0000_0000L | Float.floatToIntBits(14f));
        writer.writePacked(0x2_0000_0000L | Float.floatToIntBits(1.5f));
        writer.writePacked(0L);
        parcel.setDataPosition(0);
        assertEquals(1, parcel.readByte());
        assertEquals(14f, parcel.readFloat(), 0f);
        assertEquals(2, parcel.readByte());
        assertEquals(1.5f, parcel.readFloat(), 0f);
        assertEquals(0, parcel.readByte());
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }

    private static ResultEntry merge(PoseSocketListener producer, long time, long screen, boolean down) {
        // This is pointer 7 at the given time and screen position, with screen − 5 in the fourth
        // slot. The mapper scales positions by 10.
        SnapshotEntry entry = new SnapshotEntry(7, time, screen, screen - 5, down, 1f, 1, Collections.emptyList(), 0, screen);
        StateResult result = producer.mergeSnapshot(new StateHolder(new java.util.ArrayList<>(Collections.singletonList(entry))), p -> p * 10);
        assertEquals(1, result.changes.size);
        assertEquals(7, result.changes.keys[0]);
        return (ResultEntry) result.changes.values[0];
    }

    @Test
    public void mergeSnapshotCarriesPreviousStateUntilPointerGoesUp() {
        PoseSocketListener producer = new PoseSocketListener(4);
        ResultEntry first = merge(producer, 100, 40, true);
        // A newly seen pointer starts from its own time, the unscaled 40 − 5 = 35, and not down.
        assertEquals(100, first.previousTime);
        assertEquals(35, first.previousPosition);
        assertFalse(first.previousDown);

        ResultEntry moved = merge(producer, 116, 60, true);
        assertEquals(116, moved.time);
        assertEquals(100, moved.previousTime);
        // The next merge carries the previous snapshot: time 100, position 40 scaled to 400, and
        // down.
        assertEquals(400, moved.previousPosition);
        assertTrue(moved.previousDown);

        ResultEntry up = merge(producer, 130, 60, false);
        assertEquals(116, up.previousTime);
        assertTrue(up.previousDown);
        // Going up still reports the last down state. Afterwards the pointer's slot is marked
        // REMOVED and the map is flagged dirty.
        LongSparseMap remembered = (LongSparseMap) producer.target;
        assertSame(Sentinel.REMOVED, remembered.values[0]);
        assertTrue(remembered.dirty);

        ResultEntry again = merge(producer, 200, 80, true);
        // After removal the same pointer starts fresh.
        assertEquals(200, again.previousTime);
        assertFalse(again.previousDown);
    }

    @Test
    public void springDecayAndArcRolesGiveTheirValues() {
        PoseSocketListener spring = new PoseSocketListener(1f, 400f);
        // Every index gives the same spec object, holding the stiffness 400 it was built with.
        assertSame(spring.get(0), spring.get(3));
        assertEquals(400f, ((SpringSpec) spring.get(0)).stiffness, 0f);

        // Critically damped, stiffness 400: x(t) = (1 + 20t)e^(-20t) of the way left; at 100 ms that is 3/e².
        VectorValue from = new VectorValue(0f, 10f), to = new VectorValue(1f, 20f), velocity = new VectorValue(0f, 0f);
        for (PoseSocketListener decay : new PoseSocketListener[] {
                new PoseSocketListener(1f, 400f, null), new PoseSocketListener(1f, 400f, new VectorValue(0.01f, 0.01f))}) {
            // 100_000_000 ns is t = 0.1 s, so 20t = 2. Component 0 lands at 1 − 3/e², and
            // component 1, spanning 10, lands at 20 − 30/e². The velocity 400t·e^(−20t) is 40/e².
            VectorValue at100 = decay.getValueAt(100_000_000L, from, to, velocity);
            assertEquals(1 - 3 / Math.exp(2), at100.get(0), 1e-4);
            assertEquals(20 - 30 / Math.exp(2), at100.get(1), 1e-3);
            assertEquals(40 / Math.exp(2), decay.getVelocityAt(100_000_000L, from, to, velocity).get(0), 1e-3);
            long duration = decay.getDurationNanos(from, to, velocity);
            assertTrue(duration > 100_000_000L && duration < 2_000_000_000L);
            assertEquals(20f, decay.getValueAt(duration, from, to, velocity).get(1), 0.01f);
            assertEquals(0f, decay.getInitialVelocity(from, to, velocity).get(1), 0f);
            assertFalse(decay.isFinished());
        }

        float[][] values = {{0f, 1f}, {2f, 3f}, {4f, 5f}, {6f, 7f}};
        // Mode 3 is expected to give 2 on its first arc and 1 on its second, while mode 1 stays 1.
        // Arc i runs from time i to i + 1, starting at values[i][0] = 2i and ending at
        // values[i+1][1] = 2i + 3.
        CubicSegment[][] arcs = (CubicSegment[][]) new PoseSocketListener(new int[] {3, 3, 1}, new float[] {0f, 1f, 2f, 3f}, values).target;
        int[] modes = {2, 1, 1};
        for (int i = 0; i < 3; i++) {
            CubicSegment arc = arcs[i][0];
            assertEquals(modes[i], arc.mode);
            assertEquals(i, arc.time1, 0f);
            assertEquals(i + 1, arc.time2, 0f);
            assertEquals(2 * i, arc.x1, 0f);
            assertEquals(2 * i + 3, arc.y2, 0f);
        }
    }
}
