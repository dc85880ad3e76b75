package app.layout.state;

import static org.junit.Assert.*;

import org.junit.Test;
import toolkit.unit.DensityImpl;

public class LayoutStateTest {
    @Test
    public void equalDensityKeyKeepsMeasuresAndChangedOrNullResets() {
        LayoutState s = new LayoutState("text", null, null, 0, true, 1, 1);
        DensityImpl first = new DensityImpl(2, 1);
        s.updateDensity(first);
        s.cache = new B0.a_2();
        s.valid = true;
        s.size = N0.d_2.a(5, 6);
        s.updateDensity(new DensityImpl(2, 1));
        assertSame(first, s.density);
        assertTrue(s.valid);
        assertEquals(N0.d_2.a(5, 6), s.size);
        for (DensityImpl next : new DensityImpl[] {new DensityImpl(3, 1), new DensityImpl(3, 1.5f), null}) {
            s.cache = new B0.a_2();
            s.valid = true;
            s.constraints = 9;
            s.updateDensity(next);
            assertSame(next, s.density);
            assertEquals(next == null ? DensityKey.UNSPECIFIED : DensityKey.pack(next.density, next.fontScale), s.densityKey);
            assertNull(s.cache);
            assertFalse(s.valid);
            assertEquals(N0.d_2.a(0, 0), s.size);
            assertEquals(B0.q_2.d(0, 0), s.constraints);
        }
    }
}
