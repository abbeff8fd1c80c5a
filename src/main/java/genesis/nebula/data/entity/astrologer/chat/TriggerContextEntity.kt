/*
 * Gson entity for a trigger context; type has no annotation, so Gson uses the field name as its
 * key, and every value is nullable.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

class TriggerContextEntity(
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("template_id")
    val templateId: String?,
    val type: String?,
    @SerializedName("astrologer_id")
    val astrologerId: String?
)
