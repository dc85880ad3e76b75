/*
 * Deletes one key from the owning Repository's cache store each time it runs, ignoring the value
 * it is invoked with and completing with Unit.
 */
package app.repository;

import app.cache.impl.MutableCacheStore;
import app.cache.store.CacheStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreKeyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Repository owner;
    public StoreKeyLambda(Repository owner, String key, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.key = key;
    }

    /**
     * Fixed at construction and carried into every copy that create makes.
     */
    public final String key;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StoreKeyLambda(this.owner, this.key, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StoreKeyLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown before anything is deleted.
        ResultKt.throwOnFailure(result);
        // The store is read from the owner at run time and cast to MutableCacheStore; a store of
        // another type fails the cast.
        CacheStore store = this.owner.store;
        ((MutableCacheStore) store).delete(key);

        return Unit.INSTANCE;
    }

}
