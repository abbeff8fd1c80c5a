/*
 * Charge types whose JSON strings come from the @Json names, not the constant names.
 */
package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json

enum class ChatSessionChargeTypeEntity {

    @Json(name = "recurring_autorefill")
    RecurringAutorefill,

    @Json(name = "discounted_minutes")
    DiscountedMinutes,
}
