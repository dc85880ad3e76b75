/*
 * Holds the suspended state of PageLoader.load. Each resume stores the incoming value in result,
 * sets the sign bit of state, and calls load again on the same loader, with null and zero
 * arguments and this continuation as the last one.
 */
package app.cache.pages;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {

    // Attributes
    public int state;
    public Object result;

    /**
     * The fixed receiver that every resume re-enters; it is set once, in the constructor.
     */
    public final PageLoader loader;

    public Object data;
    public String pageId;
    public CachedPage page;
    public String pageTitle;
    public int index;
    public int count;

    public PageLoadContinuation( final PageLoader loader, final Continuation continuation ) {
        super( continuation );
        this.loader = loader;
    }

    @Override
    public Object invokeSuspend( Object data ) {
        this.result = data;
        // flag the state machine as resumed
        this.state |= Integer.MIN_VALUE;
        return loader.load( null, null, 0, 0, this );
    }
}
