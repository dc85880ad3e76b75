package app.push;

/** What PushRegistrar's registration yields; nothing in the files reads it. */
public final class PushRegistrationAccess {}
