package app.login;

/** Sets the theme of the login screen's UiState. */
public final class ThemeChange extends UiStateChange {
    public final String theme;

    /**
     * LoginScreenViewModel.update sends a ThemeChange down branch 2.
     */
    public ThemeChange(String theme) {
        this.theme = theme;
    }
}
