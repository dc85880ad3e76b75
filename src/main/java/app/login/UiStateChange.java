package app.login;

/** A change of the login screen's UiState: a LocaleChange, TitleChange or ThemeChange. */
public abstract class UiStateChange {
}
