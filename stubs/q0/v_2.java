package q0;

/** Stand-in for a UI-toolkit receiver type that CollectLambda is invoked on. */
public interface v_2 {}
