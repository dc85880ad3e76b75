package app.client

import app.api.ExecutionContext
import app.interceptor.TransportInterceptor

/** A GraphQL client: its contexts and its interceptors, the network one last. */
public class GraphClient(
  public val executionContext: ExecutionContext,
  public val scopeContext: ExecutionContext,
  public val extraContext: ExecutionContext,
  public val interceptors: List<Any>,
  public val networkInterceptor: TransportInterceptor,
)
