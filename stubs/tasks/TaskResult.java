// Stand-in for a renamed task library's result type, handed to SuccessCallback.
package tasks;

public interface TaskResult {}
