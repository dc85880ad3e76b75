package app.network;

/** The target a ChainOwner resumes with. */
public final class ChainTarget {
}
