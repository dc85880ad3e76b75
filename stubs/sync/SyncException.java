// Stand-in for a renamed library's sync failure, the exception CallbackAdapter completes with.
package sync;

public class SyncException extends Exception {}
