/*
 * Holds two fixed booleans: whether pressed and whether disabled.
 */
package unnamed

class Flags(
    val isPressed: Boolean,
    val isDisabled: Boolean
)
