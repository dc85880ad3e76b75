/*
 * Checks the dp, px and sp conversions of DensityImpl and of DensityDelegate. The delegate reads
 * its Density through a supplier on every call, so swapping the supplied value changes later
 * results.
 */
package toolkit.unit;

import static org.junit.Assert.*;

import app.ui.density.DensityDelegate;
import org.junit.Test;
import toolkit.graphics.SizeFactory;

public class DensityConversionTest {
    static void assertConverts(Density d, float density) {
        assertEquals(8 * density, d.dpToPx(8), 0f);
        assertEquals(16 / density, d.pxToDp(16), 0f);
        assertEquals(16 / density, d.intPxToDp(16), 0f);
        assertEquals(Math.round(10.3f * density), d.roundDpToPx(10.3f));
        assertEquals(SizeFactory.pack(10 * density, 20 * density), d.dpSizeToSize(SizeFactory.pack(10, 20)));
        // At density 2 and font scale 1.5, 30 px converts to sp and then to 15 dp or back to 30
        // px. The tolerances absorb float rounding.
        long sp = d.pxToSp(30);
        assertEquals(30 / density, d.spToDp(sp), 1e-5f);
        assertEquals(30, d.spToPx(sp), 1e-4f);
    }

    @Test
    public void densityValueAndDelegateConvertThroughDensityAndFontScale() {
        DensityImpl value = new DensityImpl(2, 1.5f);
        assertConverts(value, 2);
        assertEquals("DensityImpl(density=2.0, fontScale=1.5)", value.toString());
        Density[] current = {value};
        DensityDelegate delegate = new DensityDelegate();
        delegate.density = () -> current[0];
        assertConverts(delegate, 2);
        current[0] = new DensityImpl(3, 1.25f);
        assertConverts(delegate, 3);
        assertEquals(1.25f, delegate.getFontScale(), 0f);
    }
}
