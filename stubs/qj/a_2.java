package qj;

import kotlinx.coroutines.sync.Mutex;

/** Stand-in for a renamed kotlinx Mutex, the lock a suspended step keeps in its frame. */
public interface a_2 extends Mutex {}
