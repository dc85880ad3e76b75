package toolkit.runtime;

/** Stand-in for the UI toolkit's Composer companion: Empty is the marker of an empty slot. */
public final class ComposerCompanion {
    public static final EmptySlotMarker Empty = new EmptySlotMarker();

    private ComposerCompanion() {}
}
