package qj;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Stand-in for a renamed kotlinx Mutex, the lock a suspended step keeps in its frame. */
public interface a_2 extends Mutex {

    /** A new unlocked mutex, handed on to kotlinx's own. */
    static a_2 create() {
        Mutex m = MutexKt.Mutex(false);
        return new a_2() {
            public boolean isLocked() { return m.isLocked(); }
            public boolean tryLock(Object owner) { return m.tryLock(owner); }
            public Object lock(Object owner, Continuation c) { return m.lock(owner, c); }
            public SelectClause2<Object, Mutex> getOnLock() { return m.getOnLock(); }
            public boolean holdsLock(Object owner) { return m.holdsLock(owner); }
            public void unlock(Object owner) { m.unlock(owner); }
        };
    }
}
