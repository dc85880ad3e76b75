package app.model;

/** Parameters of a data save. */
public final class SaveParams {
}
