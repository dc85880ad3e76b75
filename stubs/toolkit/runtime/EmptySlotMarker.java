package toolkit.runtime;

/** Stand-in for the UI toolkit's empty-slot marker type. */
public final class EmptySlotMarker {}
