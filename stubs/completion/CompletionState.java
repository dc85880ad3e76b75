// Stand-in for a renamed task library's completable state: a CompletionTarget completed with a
// value or an exception, handing on to java.util.concurrent.CompletableFuture.
package completion;

import java.util.concurrent.CompletableFuture;

public class CompletionState extends CompletableFuture<Object> implements CompletionTarget {}
