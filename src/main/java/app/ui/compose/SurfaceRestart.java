/*
 * Holds every argument of a Surface call so that the composition can run it again: invoke calls
 * SurfaceDefaults.Surface with the captured painter, description, modifier, tint, changed and
 * defaults values and with the composer it receives. The force argument is not read, and the block
 * returns Unit.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import toolkit.graphics.Painter;
import toolkit.modifier.Modifier;
import toolkit.runtime.Composer;

/** Restart block of Surface: composes it again with the captured arguments. */
public final class SurfaceRestart implements Function2<Object, Object, Object> {
    private final Painter painter;
    private final String contentDescription;
    private final Modifier modifier;
    private final long tint;
    private final int changed;
    private final int defaults;

    public SurfaceRestart(Painter painter, String contentDescription, Modifier modifier, long tint, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The cast throws ClassCastException if invoke is given anything other than a Composer.
        SurfaceDefaults.Surface(painter, contentDescription, modifier, tint, (Composer) composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
