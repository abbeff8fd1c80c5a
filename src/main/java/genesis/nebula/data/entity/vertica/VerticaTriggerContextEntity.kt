/*
 * Holds optional trigger context ids under Gson field names and renders the set ones as one
 * string.
 */
package genesis.nebula.data.entity.vertica

import com.google.gson.annotations.SerializedName

class VerticaTriggerContextEntity(
    @SerializedName("campaign_id") val campaignId: String? = null,
    @SerializedName("template_id") val templateId: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("astrologer_id") val astrologerId: String? = null,
) {
    /**
     * Produces HashMap.toString output such as {type=push, astrologer_id=7}; key order follows
     * hashing, not declaration order, and with no fields set it is {}.
     */
    val string: String
        get() = hashMapOf<String, String>().apply {
            astrologerId?.let { put("astrologer_id", it) }
            type?.let { put("type", it) }
            campaignId?.let { put("campaign_id", it) }
            templateId?.let { put("template_id", it) }
        }.toString()
}
