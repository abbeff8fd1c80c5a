/*
 * Analytics events, each with a fixed event name. The two request-sent events are singletons with
 * no payload. The deeplink and conversion events also expose a metadata map through EventMetadata.
 */
package unnamed

sealed class AnalyticsEvent11 : Named {
    class TriggerDeeplinkOpened(activityEvent: ActivityEventData) : AnalyticsEvent11(), EventMetadata {
        override val name = "trigger_deeplink_open"
        /**
         * Only activity_trigger is always put. Each other key is added only when its value is
         * non-null: source title goes to campaign_id, body to template_id and actionLabel to
         * trigger_type.
         */
        override val metadata: Map<String, Any> = mutableMapOf<String, String>().apply {
            put("activity_trigger", activityEvent.trigger)
            activityEvent.label?.let { put("trigger_id", it) }
            activityEvent.source?.title?.let { put("campaign_id", it) }
            activityEvent.source?.body?.let { put("template_id", it) }
            activityEvent.source?.actionLabel?.let { put("trigger_type", it) }
        }
    }
    object GclidRequestSent : AnalyticsEvent11() {
        override val name = "gclid_request_sent"
    }

    object AfLandingIdRequestSent : AnalyticsEvent11() {
        override val name = "af_landing_id_request_sent"
    }

    class AfOnConversionDataSuccess(metadata: LinkedHashMap<String, Any>) : AnalyticsEvent11(), EventMetadata {
        override val name = "af_on_conversion_data_success"
        /**
         * The caller's map is kept by reference, not copied, so later changes to it show up here.
         */
        override val metadata: Map<String, Any> = metadata
    }
}
