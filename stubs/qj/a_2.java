package qj;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Stand-in for a renamed kotlinx Mutex, the lock a suspended step keeps in its frame. */
public interface a_2 extends Mutex {

    /** A new unlocked mutex, handed on to kotlinx's own. */
    static a_2 create() {
        Mutex mutex = MutexKt.Mutex(false);
        return new a_2() {
            @Override public boolean isLocked() { return mutex.isLocked(); }
            @Override public boolean tryLock(Object owner) { return mutex.tryLock(owner); }
            @Override public Object lock(Object owner, Continuation continuation) { return mutex.lock(owner, continuation); }
            @Override public boolean holdsLock(Object owner) { return mutex.holdsLock(owner); }
            @Override public void unlock(Object owner) { mutex.unlock(owner); }
            @Override public SelectClause2 getOnLock() { return mutex.getOnLock(); }
        };
    }
}
