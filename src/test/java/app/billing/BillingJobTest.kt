/*
 * Runs Billing over a BillingService whose answers come on a separate thread held back by a latch,
 * so purchase must suspend and resume. Every product reads as unpaid until setPaidForTest marks
 * one as paid.
 */
package app.billing

import billing.BillingService
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BillingJobTest {
    @Test
    fun billingAnswersUnpaidUntilATestMarksAProductPaid() = runBlocking {
        // The service answers on another thread, held back until the gate opens: each call
        // suspends in its frame until then.
        val gate = CountDownLatch(1)
        val service = BillingService { answer -> Thread { gate.await(); answer.run() }.start() }
        val billing = Billing(service)
        // UNDISPATCHED runs purchase right away up to its first suspension, so the isCompleted
        // check shows it is waiting on the service.
        val bought = async(start = CoroutineStart.UNDISPATCHED) { billing.purchase("premium") }
        assertFalse(bought.isCompleted)
        gate.countDown()
        assertEquals(false, bought.await())
        assertEquals(false, billing.query("premium"))
        // Before any product is paid, refresh reports none.
        assertEquals(emptyList<String>(), billing.refresh(1))

        service.setPaidForTest("premium")
        assertEquals(true, billing.query("premium"))
        assertEquals(false, billing.query("other"))
        assertEquals(listOf("premium"), billing.refresh(1))
    }
}
