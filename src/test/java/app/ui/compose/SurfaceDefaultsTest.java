/*
 * Tests the Surface and ChipSurface composables against a recording composer. Each draw
 * recomposes, calls Surface and reads the element list of the first emitted modifier. Content
 * color GREEN and alpha 0.5 are provided for defaulted tints. Restarts go through
 * c.lastScope.block, so the tests can check which objects are remembered and which defaults are
 * resolved again.
 */
package app.ui.compose;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import toolkit.graphics.Color;
import toolkit.graphics.ColorFilter;
import toolkit.graphics.Painter;
import toolkit.graphics.Size;
import toolkit.graphics.SizeFactory;
import toolkit.graphics.vector.ImageVector;
import toolkit.graphics.vector.VectorPainter;
import toolkit.modifier.Modifier;
import toolkit.modifier.PaintModifier.Paint;
import toolkit.modifier.SemanticsModifier;
import toolkit.modifier.SizeModifier;
import toolkit.platform.PlatformLocals;
import toolkit.runtime.ComposerImpl;
import toolkit.unit.DensityImpl;

public class SurfaceDefaultsTest {
    /**
     * Each color is a long holding a 32-bit color value in its high half.
     */
    static final long RED = 0xFFFF0000L << 32, GREEN = 0xFF00FF00L << 32;
    final ComposerImpl c = new ComposerImpl();

    {
        c.provide(ContentColor.local, new Color(GREEN));
        c.provide(ContentAlpha.local, 0.5f);
    }

    static Painter painter(long size) {
        return new Painter() {
            public long getIntrinsicSize() {
                return size;
            }
        };
    }

    List<Object> node() {
        // Every group opened while composing must be closed before the tree is read.
        assertEquals(0, c.openGroups());
        return ((Modifier) c.nodes.get(0)).elements;
    }

    List<Object> draw(long size, String desc, long tint, int defaults) {
        c.recompose();
        SurfaceDefaults.Surface(painter(size), desc, Modifier.of("caller"), tint, c, 0, defaults);
        return node();
    }

    @Test
    public void surfaceDrawsTintedPainterWithDescriptionAndRemembersFilter() {
        // Elements come out in this order: the caller's modifier, a Paint whose filter carries the
        // tint, then semantics with the description.
        List<Object> e = draw(SizeFactory.pack(10, 20), "Close", RED, 0);
        assertEquals("caller", e.get(0));
        ColorFilter filter = ((Paint) e.get(1)).filter;
        assertEquals(RED, filter.color);
        assertEquals(5, filter.blendMode);
        assertEquals("Close", ((SemanticsModifier.Semantics) e.get(2)).config().get("contentDescription"));
        c.recompose();
        c.lastScope.block.invoke(c, 1);
        // A restart with the same tint keeps the same filter instance. A new tint builds a new
        // filter, and an unspecified tint gives none.
        assertSame(filter, ((Paint) node().get(1)).filter);
        assertEquals(GREEN, ((Paint) draw(0, "Close", GREEN, 0).get(1)).filter.color);
        assertNull(((Paint) draw(0, null, Color.Unspecified, 0).get(1)).filter);
    }

    @Test
    public void defaultsBitsAreResolvedAgainOnRestart() {
        List<Object> e = draw(SizeFactory.pack(10, 20), null, RED, 4 | 8);
        // With bits 4 and 8 set, the list holds only the Paint, and its tint is the provided
        // content color at alpha 0.5. After RED is provided, the restart recomputes the tint.
        assertEquals(1, e.size());
        assertEquals(Color.copy(GREEN, 0.5f), ((Paint) e.get(0)).filter.color);
        c.provide(ContentColor.local, new Color(RED));
        c.recompose();
        c.lastScope.block.invoke(c, 1);
        assertEquals(Color.copy(RED, 0.5f), ((Paint) node().get(0)).filter.color);
    }

    @Test
    public void defaultSizeOnlyWithoutUsableIntrinsicSize() {
        float inf = Float.POSITIVE_INFINITY;
        // An unspecified intrinsic size adds a 24 dp size element. A size infinite in both
        // dimensions yields 4 elements, one more than (inf, 20) with its finite height.
        assertEquals(24f, ((SizeModifier.Size) draw(Size.Unspecified, null, RED, 0).get(1)).dp, 0f);
        assertEquals(4, draw(SizeFactory.pack(inf, inf), "d", RED, 0).size());
        assertEquals(3, draw(SizeFactory.pack(inf, 20), "d", RED, 0).size());
    }

    @Test
    public void chipSurfaceBuildsAndRemembersVectorPainter() {
        ImageVector vector = new ImageVector("chip", 24, 24, Float.NaN, 10, Arrays.asList("path"), RED, 9, true, 7);
        c.provide(PlatformLocals.density, new DensityImpl(2, 1));
        SurfaceDefaults.ChipSurface(vector, "Chip", Modifier.of("caller"), Color.Unspecified, c, 0);
        VectorPainter p = (VectorPainter) ((Paint) node().get(1)).painter;
        // At density 2 the 24 by 24 vector is expected to paint at 48 by 48 px.
        assertEquals(SizeFactory.pack(48, 48), p.getIntrinsicSize());
        assertEquals(new Size(SizeFactory.pack(48, 10)), p.vector.viewportSize.getValue());
        ColorFilter filter = (ColorFilter) p.vector.colorFilter.getValue();
        // The tint RED and the blend mode 9 from the vector are checked together as one sum.
        assertEquals(RED + 9, filter.color + filter.blendMode);
        assertEquals(Arrays.asList(true, "chip", Arrays.asList("path")), Arrays.asList(p.autoMirror.getValue(), p.vector.name, p.group.children));
        for (float density : new float[] {2, 3}) {
            c.recompose();
            c.provide(PlatformLocals.density, new DensityImpl(density, 1));
            SurfaceDefaults.ChipSurface(vector, "Chip", Modifier.of("caller"), Color.Unspecified, c, 0);
            Painter again = ((Paint) node().get(1)).painter;
            // The painter is reused while density stays 2 and rebuilt at 3, where its size becomes
            // 72 by 72.
            assertEquals(density == 2, again == p);
            assertEquals(SizeFactory.pack(24 * density, 24 * density), again.getIntrinsicSize());
        }
    }
}
