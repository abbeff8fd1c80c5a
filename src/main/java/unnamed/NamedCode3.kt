/*
 * Serializable pair of a code string and its name.
 */
package unnamed

import java.io.Serializable

class NamedCode3(val code: String, val name: String) : Serializable
