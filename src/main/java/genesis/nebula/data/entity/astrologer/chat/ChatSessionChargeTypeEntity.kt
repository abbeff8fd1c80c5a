/*
 * Maps the session charge type one-to-one between the domain and entity enums, and gives the
 * entity its JSON names. The when expressions are exhaustive, so they stop compiling if either
 * enum gains a constant without a matching branch.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName
import genesis.nebula.domain.entity.astrologer.chat.ChatSessionChargeType

fun ChatSessionChargeTypeEntity.toDomain(): ChatSessionChargeType {
    return when (this) {
        ChatSessionChargeTypeEntity.RecurringAutorefill -> ChatSessionChargeType.RecurringAutorefill
        ChatSessionChargeTypeEntity.DiscountedMinutes -> ChatSessionChargeType.DiscountedMinutes
    }
}

fun ChatSessionChargeType.toEntity(): ChatSessionChargeTypeEntity {
    return when (this) {
        ChatSessionChargeType.RecurringAutorefill -> ChatSessionChargeTypeEntity.RecurringAutorefill
        ChatSessionChargeType.DiscountedMinutes -> ChatSessionChargeTypeEntity.DiscountedMinutes
    }
}

enum class ChatSessionChargeTypeEntity {
    /**
     * Gson writes and reads these snake_case strings instead of the constant names.
     */
    @SerializedName("recurring_autorefill")
    RecurringAutorefill,

    @SerializedName("discounted_minutes")
    DiscountedMinutes
}
