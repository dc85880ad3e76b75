package app.login;

/** Sets the locale of the login screen's UiState. */
public final class LocaleChange extends UiStateChange {
    public final java.util.Locale locale;

    /**
     * LoginScreenViewModel.update sends a LocaleChange down branch 0.
     */
    public LocaleChange(java.util.Locale locale) {
        this.locale = locale;
    }
}
