package app.network;

/** An HTTP response of the network client. */
public final class HttpResponse {
}
