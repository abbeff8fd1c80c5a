/*
 * Immutable holder of a float value together with its type string and id.
 */
package unnamed

class TypedIdentifier(
    value: Float,
    type: String,
    id: String
) {
    val value = value
    val type = type
    val id = id
}
