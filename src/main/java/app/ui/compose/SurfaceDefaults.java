/*
 * Composable functions that draw a painter inside a Box. Surface fills in default arguments,
 * remembers a tint color filter and a semantics block in composer slots, gives painters without a
 * usable intrinsic size a fixed size, and registers a restart block. ChipSurface turns an
 * ImageVector into a remembered VectorPainter, rebuilt only when the vector's generationId or the
 * density changes, and passes it to Surface. Each group started is ended, innermost first.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;

import toolkit.graphics.Color;
import toolkit.graphics.ColorFilter;
import toolkit.graphics.ColorFilterCompanion;
import toolkit.graphics.Painter;
import toolkit.graphics.Size;
import toolkit.graphics.SizeFactory;
import toolkit.graphics.vector.ImageVector;
import toolkit.graphics.vector.VectorComponent;
import toolkit.graphics.vector.VectorGroup;
import toolkit.graphics.vector.VectorGroupBuilder;
import toolkit.graphics.vector.VectorPainter;
import toolkit.layout.Box;
import toolkit.modifier.Modifier;
import toolkit.modifier.ModifierCompanion;
import toolkit.modifier.PaintModifier;
import toolkit.modifier.SemanticsModifier;
import toolkit.modifier.SizeModifier;
import toolkit.platform.PlatformLocals;
import toolkit.runtime.Composer;
import toolkit.runtime.ComposerCompanion;
import toolkit.runtime.ComposerImpl;
import toolkit.runtime.EmptySlotMarker;
import toolkit.runtime.RecomposeScope;
import toolkit.unit.Density;

public abstract class SurfaceDefaults {
    /**
     * The empty modifier sized 24, built once and shared by each Surface call that falls back to a
     * default size.
     */
    public static final Modifier defaultSizeModifier = SizeModifier.size(ModifierCompanion.Empty, 24);

    /**
     * defaults is a bit mask: 4 swaps modifier for the empty modifier and 8 swaps tint for the
     * content color, so defaults 12 replaces both and 0 keeps what the caller passed.
     */
    public static final void Surface(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Closed by endRestartGroup below, whose scope receives the restart block.
        composerImpl.startRestartGroup(-1142959010);
        // Also the base for the semantics modifier, which is built before this variable is
        // reassigned to a size; moving that reassignment earlier would stack semantics on the size
        // modifier.
        Modifier sizeModifier = ModifierCompanion.Empty;
        Modifier appliedModifier;
        if ((defaults & 4) != 0) {
            appliedModifier = sizeModifier;
        } else {
            appliedModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            // The default tint is built from ContentColor.local and the float from
            // ContentAlpha.local.
            tint = Color.copy(((Color) composerImpl.consume(ContentColor.local)).value, ((Number) composerImpl.consume(ContentAlpha.local)).floatValue());
        }
        // Boxing the tint lets the composer compare it with the value from the previous
        // composition.
        Color tintKey = new Color(tint);
        composerImpl.startReplaceableGroup(1157296644);
        boolean tintChanged = composerImpl.changed(tintKey);
        Object colorFilter = composerImpl.rememberedValue();
        EmptySlotMarker empty = ComposerCompanion.Empty;
        // The filter is rebuilt only when the tint changed or the slot is still empty on first
        // composition; with the same tint the remembered filter is reused.
        if (tintChanged || colorFilter == empty) {
            // A tint equal to Color.Unspecified gives no color filter at all.
            if (Color.equalValues(tint, Color.Unspecified)) {
                colorFilter = null;
            } else {
                colorFilter = ColorFilterCompanion.tint(5, tint);
            }
            composerImpl.updateRememberedValue(colorFilter);
        }
        composerImpl.endReplaceableGroup(false);
        ColorFilter filter = (ColorFilter) colorFilter;
        Modifier semanticsModifier;
        // Without a description no semantics are added, and semanticsModifier stays the empty
        // modifier.
        if (contentDescription != null) {
            composerImpl.startReplaceableGroup(-1822880901);
            boolean descriptionChanged = composerImpl.changed(contentDescription);
            Object semantics = composerImpl.rememberedValue();
            if (descriptionChanged || semantics == empty) {
                semantics = new SurfaceSemantics(2, contentDescription);
                composerImpl.updateRememberedValue(semantics);
            }
            Function1 properties = (Function1) semantics;
            composerImpl.endReplaceableGroup(false);
            semanticsModifier = SemanticsModifier.semantics(sizeModifier, properties);
        } else {
            semanticsModifier = sizeModifier;
        }
        // Painters without a usable intrinsic size get the default size
        if (!Size.equalValues(painter.getIntrinsicSize(), Size.Unspecified)) {
            long intrinsicSize = painter.getIntrinsicSize();
            // The fallback needs both dimensions infinite: an intrinsic size of (infinite, 48)
            // keeps the empty modifier and gets no default size.
            if (Float.isInfinite(Size.width(intrinsicSize)) && Float.isInfinite(Size.height(intrinsicSize))) {
                sizeModifier = SurfaceDefaults.defaultSizeModifier;
            }
        } else {
            sizeModifier = SurfaceDefaults.defaultSizeModifier;
        }
        // Modifier order is the caller's modifier, then the size, then the paint with its filter,
        // then semantics.
        Box.emit(PaintModifier.paint(appliedModifier.then(sizeModifier), painter, filter).then(semanticsModifier), composerImpl, 0);
        RecomposeScope scope = composerImpl.endRestartGroup();
        // endRestartGroup can return null, and then no block is set. The block captures the
        // resolved tint together with defaults, so on a restart bit 8 makes the tint come from the
        // content color again.
        if (scope != null) {
            scope.block = new SurfaceRestart(painter, contentDescription, appliedModifier, tint, changed, defaults);
        }
    }

    /**
     * Builds a painter from the vector and remembers it, keyed on vector.generationId and the density.
     */
    public static final void ChipSurface(ImageVector vector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Three groups open here and close at the three endReplaceableGroup(false) calls below; keep them paired.
        composerImpl.startReplaceableGroup(-800853103);
        composerImpl.startReplaceableGroup(1413834416);
        // The painter is sized through this density, so a new density has to rebuild it.
        Density density = (Density) composerImpl.consume(PlatformLocals.density);
        Integer vectorKey = vector.generationId;
        composerImpl.startReplaceableGroup(511388516);
        // Uses | instead of || so changed(density) is called even when the vector key already
        // changed.
        boolean keysChanged = composerImpl.changed(vectorKey) | composerImpl.changed(density);
        Object painter = composerImpl.rememberedValue();
        if (keysChanged || painter == ComposerCompanion.Empty) {
            VectorGroup group = new VectorGroup();
            VectorGroupBuilder.addNodes(group, vector.nodes);
            // The default size converts vector.defaultWidth and vector.defaultHeight through density.dpToPx.
            long defaultSize = SizeFactory.pack(density.dpToPx(vector.defaultWidth), density.dpToPx(vector.defaultHeight));
            float viewportWidth = vector.viewportWidth;
            // If dpToPx turns a defaultWidth of 24 into 48, a NaN viewportWidth becomes 48.
            float width = Float.isNaN(viewportWidth) ? Size.width(defaultSize) : viewportWidth;
            float viewportHeight = vector.viewportHeight;
            long viewportSize = SizeFactory.pack(width, Float.isNaN(viewportHeight) ? Size.height(defaultSize) : viewportHeight);
            VectorPainter vectorPainter = new VectorPainter(group);
            long unspecified = Color.Unspecified;
            long tintColor = vector.tintColor;
            ColorFilter filter;
            // No filter is applied when the vector's tint equals Color.Unspecified.
            if (tintColor != unspecified) {
                // Passes the vector's tintBlendMode where Surface always passes 5.
                filter = ColorFilterCompanion.tint(vector.tintBlendMode, tintColor);
            } else {
                filter = null;
            }
            Size sizeValue = new Size(defaultSize);
            vectorPainter.size.setValue(sizeValue);
            Boolean autoMirror = vector.autoMirror;
            vectorPainter.autoMirror.setValue(autoMirror);
            VectorComponent vectorState = vectorPainter.vector;
            vectorState.colorFilter.setValue(filter);
            Size viewportValue = new Size(viewportSize);
            vectorState.viewportSize.setValue(viewportValue);
            vectorState.name = vector.name;
            // Remembered so later compositions with the same generationId and density reuse this
            // painter.
            composerImpl.updateRememberedValue(vectorPainter);
            painter = vectorPainter;
        }
        // The two inner groups close innermost first, before Surface runs.
        composerImpl.endReplaceableGroup(false);
        VectorPainter resolvedPainter = (VectorPainter) painter;
        composerImpl.endReplaceableGroup(false);
        // Forwards changed bits 112, 896 and 7168, sets 8 and drops the rest, so changed 0xFFFF
        // becomes 8184; defaults 0 makes Surface use modifier and tint as given.
        Surface(resolvedPainter, contentDescription, modifier, tint, composerImpl, (changed & 112) | 8 | (changed & 896) | (changed & 7168), 0);
        // Closes the outermost group after Surface, so Surface's groups nest inside it.
        composerImpl.endReplaceableGroup(false);
    }
}
