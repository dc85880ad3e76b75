// Stand-in for a renamed task library's failure listener.
package tasks;

public interface FailureCallback {
    void onFailure(Exception exception);
}
