/*
 * Serializable pairing of an integer code with a name; both are read-only.
 */
package unnamed

import java.io.Serializable

class NamedCode(
    val code: Int,
    val name: String
) : Serializable
