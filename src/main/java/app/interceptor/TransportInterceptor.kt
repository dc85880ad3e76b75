package app.interceptor

import app.api.GraphRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/** Sends a request and answers with the flow of its responses. */
public fun interface Transport {
  public fun execute(request: GraphRequest): Flow<Any?>
}

/** The network interceptor: the transport requests go through and the context they run on. */
public class TransportInterceptor(public val transport: Transport, public val context: CoroutineContext)

/** The interceptors of a call, from index on. */
public class InterceptorChain(public val interceptors: List<Any>, public val index: Int)
