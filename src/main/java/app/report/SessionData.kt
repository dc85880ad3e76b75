/*
 * A report of nullable fields with data-class equality; Session, Payload and ExitInfo have no
 * members, so they compare by identity.
 */
package app.report

/** The session report that SessionDataBuilder builds. */
public data class SessionData(
  val sdkVersion: String?,
  val gmpAppId: String?,
  val platform: Int?,
  val installationUuid: String?,
  val installationId: String?,
  val buildVersion: String?,
  val displayVersion: String?,
  val session: Session?,
  val payload: Payload?,
  val exitInfo: ExitInfo?,
)

public class Session

public class Payload

public class ExitInfo
