package app.network;

/** One step of a request that a Task executes. */
public final class RequestStep {
}
