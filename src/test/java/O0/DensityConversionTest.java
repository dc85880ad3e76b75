package O0;

import static org.junit.Assert.*;

import app.ui.density.DensityDelegate;
import org.junit.Test;
import toolkit.graphics.SizeFactory;

public class DensityConversionTest {
    static void assertConverts(b_2 d, float density) {
        assertEquals(8 * density, d.E(8), 0f);
        assertEquals(16 / density, d.x(16), 0f);
        assertEquals(16 / density, d.w(16), 0f);
        assertEquals(Math.round(10.3f * density), d.M(10.3f));
        assertEquals(SizeFactory.pack(10 * density, 20 * density), d.R(SizeFactory.pack(10, 20)));
        long sp = d.r(30);
        assertEquals(30 / density, d.k(sp), 1e-5f);
        assertEquals(30, d.T(sp), 1e-4f);
    }

    @Test
    public void densityValueAndDelegateConvertThroughDensityAndFontScale() {
        c_2 value = new c_2(2, 1.5f);
        assertConverts(value, 2);
        assertEquals("DensityImpl(density=2.0, fontScale=1.5)", value.toString());
        b_2[] current = {value};
        DensityDelegate delegate = new DensityDelegate();
        delegate.density = () -> current[0];
        assertConverts(delegate, 2);
        current[0] = new c_2(3, 1.25f);
        assertConverts(delegate, 3);
        assertEquals(1.25f, delegate.B(), 0f);
    }
}
