/*
 * Builds either a SessionData record or a client request from the same ten untyped fields.
 * buildOrThrow checks the required fields and casts them into SessionData. execute instead reads
 * them as a GraphClient, an Operation, a context, a method, headers and flags. It merges contexts
 * and headers into a new GraphRequest with a fresh UUID, then runs it through the first
 * interceptor's transport.
 */
package app.session

import app.api.ContextCombiner
import app.api.ContextDefaults
import app.api.ExecutionContext
import app.api.GraphRequest
import app.api.MutationOperation
import app.api.Operation
import app.api.QueryOperation
import app.client.GraphClient
import app.http.HttpHeader
import app.http.HttpMethod
import app.interceptor.InterceptorChain
import app.interceptor.TransportInterceptor
import app.report.ExitInfo
import app.report.Payload
import app.report.Session
import app.report.SessionData
import app.util.awaitSingle
import app.util.runOn

import java.util.UUID

// The two-argument constructor reuses these fields for a client call; see execute().
public class SessionDataBuilder() {
  public var sdkVersion: Any? = null
  public var gmpAppId: Any? = null
  public var platform: Any? = null
  public var installationUuid: Any? = null
  public var installationId: Any? = null
  public var buildVersion: Any? = null
  public var displayVersion: Any? = null
  public var session: Any? = null
  public var payload: Any? = null
  public var exitInfo: Any? = null

  /**
   * Stores the client in sdkVersion, the operation in gmpAppId and an EMPTY context in platform,
   * so any other field set before execute must hold the type execute casts it to.
   */
  public constructor(apolloClient: GraphClient, operation: Operation) : this() {
    sdkVersion = apolloClient
    gmpAppId = operation
    platform = ContextDefaults.EMPTY
  }

  /**
   * Every null required field adds its name to one message, so a builder with only sdkVersion and
   * gmpAppId null throws "Missing required properties: sdkVersion gmpAppId"; installationId,
   * session, payload and exitInfo may stay null.
   */
  public fun buildOrThrow(): SessionData {
    var missing = ""

    if (sdkVersion == null) {
      missing += " sdkVersion"
    }
    if (gmpAppId == null) {
      missing += " gmpAppId"
    }
    if (platform == null) {
      missing += " platform"
    }
    if (installationUuid == null) {
      missing += " installationUuid"
    }
    if (buildVersion == null) {
      missing += " buildVersion"
    }
    if (displayVersion == null) {
      missing += " displayVersion"
    }

    if (missing.isNotEmpty()) {
      throw IllegalStateException("Missing required properties:$missing")
    }

    return SessionData(
      sdkVersion as String?,
      gmpAppId as String?,
      platform as Int?,
      installationUuid as String?,
      installationId as String?,
      buildVersion as String?,
      displayVersion as String?,
      session as Session?,
      payload as Payload?,
      exitInfo as ExitInfo?,
    )
  }

  @Suppress("UNCHECKED_CAST")
  public suspend fun execute(): Any? {
    val operation = gmpAppId as Operation
    val request = GraphRequest(
      operation,
      UUID.randomUUID(),
      platform as ExecutionContext,
      installationUuid as HttpMethod?,
      session as List<HttpHeader>?,
      installationId as Boolean?,
      buildVersion as Boolean?,
      displayVersion as Boolean?,
      exitInfo as Boolean?,
    )
    val client = sdkVersion as GraphClient
    // Headers are merged only when payload is exactly false; null or true leaves mergeHeaders
    // false.
    val ignoreClientHeaders = payload as Boolean?
    val mergeHeaders = ignoreClientHeaders != null && ignoreClientHeaders != true

    val clientContext = client.executionContext
    val scopeContext = client.scopeContext
    val empty = ContextDefaults.EMPTY
    // An EMPTY scope context leaves the client context as it is; any other scope context is folded
    // onto it with ContextCombiner before the extra and request contexts are added.
    val requestContext =
      (if (scopeContext == empty) clientContext else scopeContext.fold(clientContext, ContextCombiner) as ExecutionContext)
        .plus(client.extraContext)
        .plus(request.executionContext)

    val requestOperation = request.operation
    val requestUuid = UUID.randomUUID()
    val fullContext = clientContext.plus(scopeContext).plus(requestContext).plus(request.executionContext)

    var headers = request.headers
    if (headers != null && mergeHeaders) {
      headers = headers + emptyList<HttpHeader>()
    }
    val canBeBatched = request.canBeBatched
    if (canBeBatched != null) {
      // A non-null canBeBatched adds the batching header, creating the list when no headers were
      // set.
      headers = (headers ?: emptyList()) + HttpHeader("X-APOLLO-CAN-BE-BATCHED", canBeBatched.toString())
    }
    val fullRequest = GraphRequest(
      requestOperation,
      requestUuid,
      fullContext,
      request.method,
      headers,
      request.sendExtensions,
      request.sendDocument,
      request.autoPersist,
      null,
    )

    // The network interceptor is appended last, so the list is never empty; the first entry must
    // be a TransportInterceptor or the cast throws.
    val interceptors = client.interceptors + client.networkInterceptor
    check(interceptors.size > 0)
    val first = interceptors[0] as TransportInterceptor
    val chain = InterceptorChain(interceptors, 1)

    val fullOperation = fullRequest.operation
    val transport = first.transport
    // Queries and mutations go through the same transport call; any other operation kind throws
    // IllegalStateException.
    val flow = if (fullOperation is QueryOperation) {
      transport.execute(fullRequest)
    } else {
      if (fullOperation !is MutationOperation) {
        throw IllegalStateException("")
      }
      transport.execute(fullRequest)
    }
    return flow.runOn(first.context).awaitSingle()
  }
}
