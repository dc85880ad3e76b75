// Stand-in for a renamed task library's success listener.
package tasks;

public interface SuccessCallback {
    void onSuccess(TaskResult result);
}
