/*
 * Collects the shared analytics fields into a new HashMap on each call to map. The compatibility
 * and horoscope event entities merge this map into their own payloads.
 */
package ob.co.data.entity.analytic.vertica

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
    fun map(): HashMap<String, Any> =
        HashMap<String, Any>().apply {
            // Media source always gets this key and falls back to "undefined". The other nullable
            // fields are left out when null. The two flags and the country code are always
            // written.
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
