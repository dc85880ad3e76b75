package app.login;

/** Sets the title of the login screen's UiState. */
public final class TitleChange extends UiStateChange {
    public final String title;

    /**
     * LoginScreenViewModel.update sends a TitleChange down branch 1.
     */
    public TitleChange(String title) {
        this.title = title;
    }
}
