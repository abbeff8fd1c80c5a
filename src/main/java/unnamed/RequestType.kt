/*
 * Serializable holder of one type string, exposed as a Java field.
 */
package unnamed

import java.io.Serializable

class RequestType(@JvmField val type: String) : Serializable
