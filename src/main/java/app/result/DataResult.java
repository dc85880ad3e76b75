package app.result;

/** The outcome of loading something: a SuccessResult or an ErrorResult. */
public abstract class DataResult {
}
