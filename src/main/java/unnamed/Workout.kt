package unnamed

import java.io.Serializable

/**
 * Serializable, so every PaymentMethod in methods must serialize as well.
 */
class Workout(
    val name: String?,
    val weight: Float,
    val methods: List<PaymentMethod>
) : Serializable
