package toolkit.runtime;

/** Stand-in for the UI toolkit's Composer interface: the parameter type composables take. */
public interface Composer {}
