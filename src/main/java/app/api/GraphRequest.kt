package app.api

import app.http.HttpHeader
import app.http.HttpMethod
import java.util.UUID

/** One call of an operation, with its context, HTTP options and batching flag. */
public class GraphRequest(
  public val operation: Operation,
  public val requestUuid: UUID,
  public val executionContext: ExecutionContext,
  public val method: HttpMethod?,
  public val headers: List<HttpHeader>?,
  public val sendExtensions: Boolean?,
  public val sendDocument: Boolean?,
  public val autoPersist: Boolean?,
  public val canBeBatched: Boolean?,
)
