package app.status;

/** The data of a status result; SessionStatusLambda only checks its type. */
public final class StatusPayload {
}
