/*
 * Serializable payload holding an optional title, an optional subtitle and a required room type.
 */
package unnamed

import java.io.Serializable

class ChatRechargeArgs(
    val title: String? = null,
    val subtitle: String? = null,
    val type: RoomType,
) : Serializable
