/*
 * Suspend lambda of arity two that saves one string through the holder's backend once that backend
 * is cast to StoreWriter, then completes with Unit. It can be rebuilt for another continuation and
 * invoked at once.
 */
package app.cache.store;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import storage.StoreWriter;

/**
 * Suspend lambda that hands {@link #name} to the holder's backend writer.
 */
public final class SaveNameContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CacheHolder owner;

    public final String name;

    public SaveNameContinuation(CacheHolder owner, String name, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the value argument and copies the holder and name into a new instance bound to
        // the given continuation.
        return new SaveNameContinuation(owner, name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs its body at once with Unit, returning the body's result.
        return ((SaveNameContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows when resumed with a failed Result, so save is not reached.
        ResultKt.throwOnFailure(object);
        // Backend is fetched at run time; a backend that is not a StoreWriter makes this cast
        // throw ClassCastException.
        StoreWriter writer = (StoreWriter) owner.backend;
        writer.save(name);
        return Unit.INSTANCE;
    }
}
