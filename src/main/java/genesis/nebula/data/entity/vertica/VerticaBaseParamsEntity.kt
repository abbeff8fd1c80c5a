/*
 * Holds the analytics parameters shared by the launch, compatibility and horoscope events, and
 * flattens them into snake_case keys that those entities merge into their own metadata.
 */
package genesis.nebula.data.entity.vertica

import java.util.HashMap

class VerticaBaseParamsEntity(
    val mediaSource: String?,
    val campaignName: String?,
    val version: String?,
    val isPremium: Boolean,
    val isTrial: Boolean,
    val productId: String?,
    val countryCode: String,
    val activityTrigger: String?,
    val triggerId: String?,
    val triggerContext: VerticaTriggerContextEntity?
) {
    /**
     * Builds a new map on each call; null optional fields are left out rather than stored, while
     * both Booleans and country_code are always present.
     */
    fun map(): HashMap<String, Any> {
        val metadata = HashMap<String, Any>()
        // mediaSource is the only nullable field with a fallback: null becomes "undefined", so
        // media_source is always present.
        metadata["media_source"] = mediaSource ?: UNDEFINED
        if (campaignName != null) {
            metadata["campaign_name"] = campaignName
        }
        if (version != null) {
            metadata["version"] = version
        }
        metadata["is_premium"] = isPremium
        metadata["is_trial"] = isTrial
        if (productId != null) {
            metadata["product_id"] = productId
        }
        metadata["country_code"] = countryCode
        if (activityTrigger != null) {
            metadata["activity_trigger"] = activityTrigger
        }
        if (triggerId != null) {
            metadata["trigger_id"] = triggerId
        }
        if (triggerContext != null) {
            // The context entity is stored as one object, not flattened into separate keys.
            metadata["trigger_context"] = triggerContext
        }
        return metadata
    }

    companion object {
        private const val UNDEFINED = "undefined"
    }
}
