/*
 * Immutable pairing of a float value with a text label.
 */
package unnamed

class FloatStringPair(
    val value: Float,
    val label: String,
)
