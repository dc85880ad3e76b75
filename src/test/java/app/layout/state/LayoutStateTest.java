/*
 * Checks LayoutState.updateDensity. A density with the same key keeps the first density object and
 * the measured state. A changed density, a changed font scale or null replaces the density and key
 * and clears the cache, validity, size and constraints.
 */
package app.layout.state;

import static org.junit.Assert.*;

import org.junit.Test;
import toolkit.text.TextLayoutCache;
import toolkit.unit.Constraints;
import toolkit.unit.DensityImpl;
import toolkit.unit.IntSizeFactory;

public class LayoutStateTest {
    @Test
    public void equalDensityKeyKeepsMeasuresAndChangedOrNullResets() {
        LayoutState s = new LayoutState("text", null, null, 0, true, 1, 1);
        DensityImpl first = new DensityImpl(2, 1);
        s.updateDensity(first);
        s.cache = new TextLayoutCache();
        s.valid = true;
        s.size = IntSizeFactory.pack(5, 6);
        // An equal but distinct density leaves the stored object unchanged, so the key comparison
        // decides.
        s.updateDensity(new DensityImpl(2, 1));
        assertSame(first, s.density);
        assertTrue(s.valid);
        assertEquals(IntSizeFactory.pack(5, 6), s.size);
        // Covers a density change, a font-scale-only change, and null, which maps to the
        // UNSPECIFIED key.
        for (DensityImpl next : new DensityImpl[] {new DensityImpl(3, 1), new DensityImpl(3, 1.5f), null}) {
            s.cache = new TextLayoutCache();
            s.valid = true;
            // Constraints are set to a nonzero value so the reset to fixed(0, 0) shows.
            s.constraints = 9;
            s.updateDensity(next);
            assertSame(next, s.density);
            assertEquals(next == null ? DensityKey.UNSPECIFIED : DensityKey.pack(next.density, next.fontScale), s.densityKey);
            assertNull(s.cache);
            assertFalse(s.valid);
            assertEquals(IntSizeFactory.pack(0, 0), s.size);
            assertEquals(Constraints.fixed(0, 0), s.constraints);
        }
    }
}
