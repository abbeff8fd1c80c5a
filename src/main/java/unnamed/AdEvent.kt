/*
 * Defines the ad analytics events as a closed hierarchy. Each event fixes its name. Events that
 * also implement EventMetadata build their metadata map once, when constructed, from their
 * constructor arguments. The nested enums supply the string keys written into that metadata.
 */
package unnamed

import com.ironsource.mediationsdk.impressionData.ImpressionData

sealed class AdEvent : Named {

    class AdWatchTapEvent(
        placementId: String,
        context: AdContext
    ) : AdEvent(), EventMetadata {
        override val name = "ad_watch_tap"
        override val metadata: Map<String, Any?> = mapOf(
            "ad_unit" to placementId,
            "context" to context.key
        )
    }

    class AdWatchSuccessEvent(
        source: AdSource,
        placementId: String?,
        adContext: AdContext?
    ) : AdEvent(), EventMetadata {
        override val name = "ad_watch_success"
        /**
         * A mutable map of non-null values. The optional fields are added in init only when
         * present, so a null placementId or adContext leaves its key out instead of storing null.
         */
        override val metadata = mutableMapOf<String, Any>("ad_source" to source.key)

        init {
            placementId?.let { metadata["ad_unit"] = it }
            adContext?.let { metadata["context"] = it.key }
        }
    }

    class AdRequestErrorEvent(
        errorMessage: String?,
        errorCode: Int?,
        type: String?
    ) : AdEvent(), EventMetadata {
        override val name = "ad_request_error"
        /**
         * A missing code or message becomes "unknown", while type may stay null; for example
         * (null, 403, null) yields code 403, message "unknown" and type null.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "code" to (errorCode ?: "unknown"),
            "message" to (errorMessage ?: "unknown"),
            "type" to type
        )
    }

    /**
     * Carries a name only and no metadata map.
     */
    object SaveUkraineRelinkSuccessEvent : AdEvent() {
        override val name = "ad_save_ukraine_relink_success"
    }

    class AdImpressionEvent(impressionData: ImpressionData) : AdEvent(), EventMetadata {
        override val name = "ad_impression"
        /**
         * Platform and currency are fixed; every other value is read from the ironSource
         * impression data.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "ad_platform" to "ironSource",
            "ad_source" to impressionData.adNetwork,
            "ad_format" to impressionData.adUnit,
            "ad_unit_name" to impressionData.instanceName,
            "currency" to "USD",
            "value" to impressionData.revenue,
        )
    }

    enum class AdSource(val key: String) {
        External("external"),
        Internal("internal_nebula"),
    }

    enum class AdContext(val key: String) {
        Ironsource("ironsource"),
        Nebula("nebula_ukraine"),
    }
}
