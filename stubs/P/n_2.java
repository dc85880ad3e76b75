package P;

/** Stand-in for the UI toolkit's Composer interface: the parameter type composables take. */
public interface n_2 {}
