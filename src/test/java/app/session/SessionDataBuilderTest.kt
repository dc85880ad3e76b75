/*
 * Tests SessionDataBuilder in two roles. As a value builder, buildOrThrow needs every required
 * field. As an operation runner, it sends a query or mutation through a GraphClient whose
 * transport records each request and emits "response". JUnit creates a new instance for each test,
 * so sent starts empty each time.
 */
package app.session

import app.api.ExecutionContext
import app.api.MutationOperation
import app.api.Operation
import app.api.QueryOperation
import app.client.GraphClient
import app.http.HttpHeader
import app.interceptor.Transport
import app.interceptor.TransportInterceptor
import app.api.GraphRequest
import app.report.SessionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SessionDataBuilderTest {
  @Test fun buildsSessionData() {
    val b = SessionDataBuilder()
    b.sdkVersion = "1.0"; b.gmpAppId = "app"; b.platform = 4; b.installationUuid = "uuid"
    b.buildVersion = "42"; b.displayVersion = "4.2"; b.installationId = "fid"
    assertEquals(SessionData("1.0", "app", 4, "uuid", "fid", "42", "4.2", null, null, null), b.buildOrThrow())
  }

  @Test fun namesEveryMissingProperty() {
    val b = SessionDataBuilder()
    b.gmpAppId = "app"; b.buildVersion = "42"
    val e = assertThrows(IllegalStateException::class.java) { b.buildOrThrow() }
    // Every unset required field is named, not only the first, and the two fields that were set
    // are left out.
    assertEquals("Missing required properties: sdkVersion platform installationUuid displayVersion", e.message)
  }

  private val sent = mutableListOf<GraphRequest>()
  /**
   * The first and third contexts both define shared, so the merged context shows which one wins.
   */
  private val client = GraphClient(
    ExecutionContext(mapOf("client" to 1, "shared" to "client")),
    ExecutionContext(mapOf("scope" to 2)),
    ExecutionContext(mapOf("extra" to 3, "shared" to "extra")),
    emptyList(),
    TransportInterceptor(Transport { sent += it; flowOf("response") }, Dispatchers.Unconfined),
  )

  private fun run(operation: Operation, canBeBatched: Boolean?): Any? {
    val b = SessionDataBuilder(client, operation)
    b.exitInfo = canBeBatched
    b.session = listOf(HttpHeader("Auth", "t"))
    return runBlocking { b.execute() }
  }

  @Test fun runsQueryThroughTransportWithMergedContextAndBatchHeader() {
    assertEquals("response", run(object : QueryOperation {}, true))
    val request = sent.single()
    // exitInfo true appends the batch header after the caller's session headers, and the flag
    // itself is not left on the request.
    assertEquals(listOf(HttpHeader("Auth", "t"), HttpHeader("X-APOLLO-CAN-BE-BATCHED", "true")), request.headers)
    // shared maps to extra, so the third context overrides the first when merged.
    assertEquals(mapOf("client" to 1, "shared" to "extra", "scope" to 2, "extra" to 3), request.executionContext.values)
    assertEquals(null, request.canBeBatched)
  }

  @Test fun runsMutationWithoutHeaderWhenFlagUnknown() {
    assertEquals("response", run(object : MutationOperation {}, null))
    assertEquals(listOf(HttpHeader("Auth", "t")), sent.single().headers)
  }

  @Test fun otherOperationThrows() {
    // An operation that is neither a query nor a mutation fails before reaching the transport.
    assertThrows(IllegalStateException::class.java) { run(object : Operation {}, null) }
    assertEquals(0, sent.size)
  }
}
