// Stand-in for a renamed task library's completion target: what CallbackAdapter completes.
package completion;

public interface CompletionTarget {}
