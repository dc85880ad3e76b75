/*
 * Keeps a suspended PreferenceStore read's state: the store, a PreferenceKey, an int count and the
 * label. On resume it saves the result, flags the label and calls read again with this object, so
 * the pending read continues.
 */
package app.prefs;

import app.network.PreferenceKey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferenceReadContinuation extends ContinuationImpl {
    public PreferenceStore store;
    public PreferenceKey data;
    public int count;
    public Object result;
    public int label;
    /**
     * This is the store that read is re-entered on. The mutable store field above is a separate
     * slot.
     */
    public final PreferenceStore preferenceStore;

    public PreferenceReadContinuation(PreferenceStore preferenceStore, Continuation continuation) {
        super(continuation);
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.preferenceStore.read(null, this);
    }
}
