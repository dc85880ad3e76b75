package toolkit.platform;

/**
 * Stand-in for the UI toolkit's platform composition locals: density is the density local (a
 * toolkit.unit.Density).
 */
public final class PlatformLocals {
    public static final Object density = new Object();

    private PlatformLocals() {}
}
