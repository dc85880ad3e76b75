/*
 * Tests PagingFunction's choice of loader by kind, PagingLogLambda's file logging, PreferenceStore
 * reads and the sync4 Loader's completion. Suspend entry points are called through
 * suspendCoroutineUninterceptedOrReturn. It hands them the caller's continuation and returns their
 * result directly unless they report suspension. The logger lives globally in LoggerHolder.
 */
package app.pagination

import android.content.Context
import android.util.Log
import app.cache.files.FileLogger
import app.logging.LoggerHolder
import app.network.PagingItem
import app.network.PagingLogLambda
import app.network.PreferenceKey
import app.prefs.PreferenceStore
import app.sync4.Loader
import java.io.File
import java.nio.file.Files
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import query.PageQuery

@RunWith(RobolectricTestRunner::class)
class PagingJobTest {
    @After
    fun noLogger() {
        // Without this reset, a FileLogger set by one test would keep writing in later ones.
        LoggerHolder.logger = null
    }

    private suspend fun loadWith(function: PagingFunction): Any? =
        suspendCoroutineUninterceptedOrReturn<Any?> { function.invoke(it) }

    private suspend fun send(item: PagingItem) =
        suspendCoroutineUninterceptedOrReturn<Any?> { PagingLogLambda(2, null).invoke(item, it) }

    @Test
    fun pagingFunctionRunsTheLoaderOfItsKindAndTheLogLambdaLogsWhenAllowed() = runBlocking {
        val query = PageQuery()
        assertSame(query, loadWith(PagingFunction(0, PageLoaderImpl(), query)))
        // Kind 1 returns the list as given, [3, 1, 2], and kind 2 returns it sorted, [1, 2, 3].
        // Kind 0 returns the query object itself.
        assertEquals(listOf(3, 1, 2), loadWith(PagingFunction(1, ListLoaderImpl(), listOf(3, 1, 2))))
        assertEquals(listOf(1, 2, 3), loadWith(PagingFunction(2, OrderedListLoaderImpl(), listOf(3, 1, 2))))

        val log = File(Files.createTempDirectory("paging").toFile(), "log.txt")
        val item = PagingItem()
        send(item) // no logger: nothing is written
        LoggerHolder.logger = FileLogger(log)
        send(item) // verbose logging is off for the tag
        // Neither call wrote anything. The first had no logger, and the second ran before verbose
        // logging was allowed for the Paging tag, so the file was never created.
        assertFalse(log.exists())
        ShadowLog.setLoggable("Paging", Log.VERBOSE)
        send(item)
        // The logged line starts with 2, the first argument given to PagingLogLambda.
        assertEquals("2 Sent $item\n", log.readText())
    }

    @Test
    fun preferenceStoreReadsAndSync4LoaderCompletesThroughItsFrame() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the store sees both values at once.
        prefs.edit().putString("school", "North").putInt("grade", 4).commit()
        val store = PreferenceStore(prefs)
        assertEquals("North", store.read(PreferenceKey("school")))
        assertEquals(4, store.read(PreferenceKey("grade")))
        assertEquals(null, store.read(PreferenceKey("missing")))
        // load suspends once; its frame hands the result on when it resumes (else the caller hangs).
        val loaded = CoroutineScope(Dispatchers.Default).async { Loader().load(null) }
        // withTimeoutOrNull yields null after 5 s, so a frame that never resumes fails this assert
        // instead of hanging the test.
        assertEquals(Unit, withTimeoutOrNull(5000) { loaded.await() })
    }
}
