/*
 * This serializable calendar header describes a zodiac sign and marks whether it belongs to the
 * user or the partner.
 */
package unnamed

import java.io.Serializable

data class ZodiacHeader(
    val type: ZodiacSignGroup,
    val name: String,
    val dates: String?,
    val element: ZodiacSignElement,
    val isUserSign: Boolean,
    val isPartnerSign: Boolean
) : Serializable, CalendarModel
