/*
 * Holds a chat promotion value and its JSON-serialized type, and maps both to the domain
 * ChatPersonalPromotion.
 */
package genesis.nebula.data.entity.balance

import com.google.gson.annotations.SerializedName
import unnamed.ChatPersonalPromotion
import unnamed.ChatPersonalPromotionType

class ChatPersonalPromotionEntity(
    val value: Float,
    @SerializedName("value_type")
    val type: Type,
) {
    enum class Type {
        @SerializedName("bonus_dollars")
        Dollars,
        @SerializedName("bonus_percent")
        Percent,
    }
}

fun ChatPersonalPromotionEntity.toDomain() = ChatPersonalPromotion(
    type = type.toDomain(),
    value = value,
)

/**
 * Matches by constant name, so the domain enum needs Dollars and Percent; valueOf throws
 * IllegalArgumentException otherwise.
 */
fun ChatPersonalPromotionEntity.Type.toDomain() = ChatPersonalPromotionType.valueOf(name)
