/*
 * Holds a chat offer's status, price, optional trial minutes and offers; only prioritizedOffer can
 * be reassigned.
 */
package unnamed

import java.io.Serializable

internal data class AstrologerChatOffer(
    val type: AvailabilityStatus,
    val price: Float,
    val trialMinutes: Int?,
    val offer: ChatDisplayInfo?,
    var prioritizedOffer: ChatDisplayInfo?,
) : Serializable
