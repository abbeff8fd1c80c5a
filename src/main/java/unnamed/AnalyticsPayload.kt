/*
 * Immutable holder of optional title and subtitle, analytic message and closable flag.
 */
package unnamed

class AnalyticsPayload(
  val title: String?,
  val subtitle: String?,
  val analyticMessage: String,
  val isClosable: Boolean
)
