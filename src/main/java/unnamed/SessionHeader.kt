/*
 * Holds a session id together with its header info, which is kept as a JSON string.
 */
package unnamed

class SessionHeader(
	val id: String,
	val headerInfoJson: String,
)
