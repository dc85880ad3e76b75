package toolkit.runtime;

/** Stand-in for a UI-toolkit receiver type that CollectLambda is invoked on. */
public interface CollectReceiver {}
