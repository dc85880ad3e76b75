// Stand-in for OneSignal's BackendException (com.onesignal:core, which the registry here does not
// serve): a backend call that failed with an HTTP status.
package com.onesignal.common.exceptions;

public class BackendException extends Exception {
    public final int statusCode;
    public final String response;

    public BackendException(int statusCode, String response) {
        this.statusCode = statusCode;
        this.response = response;
    }
}
