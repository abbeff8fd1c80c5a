/*
 * Immutable setting record holding a string type, a count and an enabled flag.
 */
package unnamed

class TypedSetting(
    val type: String,
    val count: Int,
    val enabled: Boolean
)
