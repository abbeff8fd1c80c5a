/*
 * Charge type for chat session creation. Moshi writes its single constant as recurring_autorefill.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json

enum class ChatSessionChargeTypeEntity {

    @Json(name = "recurring_autorefill")
    RecurringAutorefill
}
