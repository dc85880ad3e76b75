package androidx.compose.ui.platform;

/** Stand-in for a UI-toolkit platform owner type that LaunchedEffectLambda keeps. */
public interface h_2 {}
