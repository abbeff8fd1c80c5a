/*
 * Describes the JSON body for creating a chat session, with each field renamed to snake_case for
 * Gson. Hold config and custom config are required. Custom price, discount minutes config and
 * session type may be null.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers that omit chargeType get RecurringAutorefill.
 */
class CreateChatSessionRequestEntity(
    @SerializedName("client_timer_started_at_ms")
    val startTimeMs: Long,
    @SerializedName("hold_config")
    val holdConfig: HoldConfig,
    @SerializedName("custom_price")
    val customPrice: ChatCustomPriceEntity?,
    @SerializedName("charge_type")
    val chargeType: ChatSessionChargeTypeEntity = ChatSessionChargeTypeEntity.RecurringAutorefill,
    @SerializedName("discount_minutes_config")
    val discountMinutesConfig: DiscountMinutesConfigEntity?,
    @SerializedName("custom_config")
    val customConfig: CustomConfig,
    @SerializedName("session_type")
    val sessionType: String?,
) {

    class HoldConfig(
        @SerializedName("regular_duration")
        val regularDuration: Int,
        @SerializedName("trial_duration")
        val trialDuration: Int,
    )

    /**
     * Promotions may be null, while isNewTimingEnabled is always present.
     */
    class CustomConfig(
        @SerializedName("is_new_timing_enabled")
        val isNewTimingEnabled: Boolean,
        @SerializedName("promotions")
        val promotions: List<String>?,
    )
}
