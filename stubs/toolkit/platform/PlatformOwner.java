package toolkit.platform;

/** Stand-in for a UI-toolkit platform owner type that LaunchedEffectLambda keeps. */
public interface PlatformOwner {}
