/*
 * Holds the shared analytics fields that several event entities merge into their payloads, and
 * turns them into a string-keyed map through map().
 */
package genesis.nebula.data.entity.analytic.vertica

import java.util.HashMap

class VerticaBaseParamsEntity(
    private val mediaSource: String?,
    private val campaignName: String?,
    private val version: String?,
    private val isPremium: Boolean,
    private val isTrial: Boolean,
    private val productId: String?,
    private val countryCode: String,
    private val activityTrigger: String?,
    private val triggerId: String?,
    private val deliveryId: String?,
    private val actionId: String?
) {
    /**
     * Builds a new map on every call: media_source, is_premium, is_trial and country_code are
     * always present, and the other keys only when non-null, so with every nullable field null the
     * map has exactly four entries.
     */
    fun map(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("media_source", mediaSource ?: "undefined")
            campaignName?.let { put("campaign_name", it) }
            version?.let { put("version", it) }
            put("is_premium", isPremium)
            put("is_trial", isTrial)
            productId?.let { put("product_id", it) }
            put("country_code", countryCode)
            activityTrigger?.let { put("activity_trigger", it) }
            triggerId?.let { put("trigger_id", it) }
            deliveryId?.let { put("delivery_id", it) }
            actionId?.let { put("action_id", it) }
        }
    }
}
