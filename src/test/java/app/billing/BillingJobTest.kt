package app.billing

import billing.BillingService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BillingJobTest {
    @Test
    fun billingAnswersUnpaidUntilATestMarksAProductPaid() = runBlocking {
        val service = BillingService()
        val billing = Billing(service)
        // The service answers on its own thread: each call suspends in its frame until then.
        val bought = async(start = CoroutineStart.UNDISPATCHED) { billing.purchase("premium") }
        assertFalse(bought.isCompleted)
        assertEquals(false, bought.await())
        assertEquals(false, billing.query("premium"))
        assertEquals(emptyList<String>(), billing.refresh(1))

        service.setPaidForTest("premium")
        assertEquals(true, billing.query("premium"))
        assertEquals(false, billing.query("other"))
        assertEquals(listOf("premium"), billing.refresh(1))
    }
}
