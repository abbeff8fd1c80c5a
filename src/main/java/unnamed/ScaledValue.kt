/*
 * Serializable holder of a float amount, an enabled flag and a descriptor.
 */
package unnamed

import java.io.Serializable

class ScaledValue(
    val amount: Float,
    val enabled: Boolean,
    val descriptor: ListItem
) : Serializable
