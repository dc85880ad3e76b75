/*
 * Passes a continuation into the cache, file and repository suspend methods through call(). The
 * tests cover writing a file, waiting on a locked store, removing a key through the repository,
 * loading, and saving through a holder in call order. The failure cases check that errors
 * propagate and that a failed lookup gives back its lock.
 */
package app.cache

import app.cache.files.FileStore
import app.cache.impl.MutableCacheStore
import app.cache.store.CacheHolder
import app.cache.store.SaveLabelContinuation
import app.cache.store.SaveNameContinuation
import app.cache.store.SaveTitleContinuation
import app.cache.tasks.Task
import app.call
import app.network.RequestStep
import app.repository.Repository
import app.repository.StoreKeyLambda
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Files
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import storage.StoreWriter

class CacheJobsTest {
    /**
     * A fresh store holding a, b and c for each use.
     */
    private fun store() = MutableCacheStore().apply { put("a", "1"); put("b", "2"); put("c", "3") }

    @Test
    fun fileAndCacheStoreRunThroughTheirFrames() = runBlocking {
        val dir = Files.createTempDirectory("filestore").toFile()
        // 20000 bytes whose values wrap every 256.
        val bytes = ByteArray(20000) { it.toByte() }
        val file = File(dir, "out.bin")
        // writeFile resumes with the same File it was given.
        assertSame(file, call<File> { FileStore.writeFile(FileStore(file, bytes), it) })
        assertArrayEquals(bytes, file.readBytes())

        val store = store()
        // While another holds the store's lock, lookup suspends in its frame and resumes on unlock.
        assertTrue(store.mutex.tryLock(null))
        // UNDISPATCHED runs lookup until it suspends on the held lock, before the isCompleted
        // check.
        val pending = async(start = CoroutineStart.UNDISPATCHED) { store.lookup("b") as CacheEntry }
        assertFalse(pending.isCompleted)
        store.mutex.unlock(null)
        assertEquals("2", pending.await().value)

        val repository = Repository(store)
        assertEquals(mapOf("a" to "1", "b" to "2", "c" to "3"), repository.map())
        // Removing "b" through the lambda leaves a and c in both the repository and the store.
        call<Any> { StoreKeyLambda(repository, "b", null).invoke(this, it) }
        assertEquals(listOf("a", "c"), repository.fetch())
        assertEquals(null, store.fetch("b"))
        assertEquals(listOf("c"), CacheLoader(store).invoke(7L, 1, 5))

        val saved = mutableListOf<String>()
        val holder = CacheHolder(StoreWriter { saved += it })
        call<Any> { SaveLabelContinuation(holder, "label", null).invoke(this, it) }
        call<Any> { SaveNameContinuation(holder, "name", null).invoke(this, it) }
        call<Any> { SaveTitleContinuation(holder, "title", null).invoke(this, it) }
        // The holder hands each value to the writer in the order of the calls.
        assertEquals(listOf("label", "name", "title"), saved)

        val step = RequestStep()
        assertSame(step, Task().execute(step))
    }

    @Test
    fun failedWriteAndMissingKeyFailAndReleaseWhatTheyHeld() = runBlocking {
        val dir = Files.createTempDirectory("filestore").toFile()
        // The parent folders do not exist, so opening the file fails.
        val missing = FileStore(File(dir, "no/such/dir/out.bin"), byteArrayOf(1))
        val failed = runCatching { call<File> { FileStore.writeFile(missing, it) } }.exceptionOrNull()
        assertTrue(failed is FileNotFoundException)

        val store = store()
        // A missing key fails with NoSuchElementException instead of returning null.
        assertTrue(runCatching { store.lookup("zz") }.exceptionOrNull() is NoSuchElementException)
        // The failed lookup gave its lock back: the next read does not wait.
        assertFalse(store.mutex.isLocked)
        assertEquals("1", (store.lookup("a") as CacheEntry).value)
    }
}
