/*
 * Defines the closed set of subscription analytics events, each with a fixed event name. Events
 * that also implement EventMetadata carry a parameter map that is built once, in the constructor.
 * Most events carry nothing or a single subscription id. The screen-open and start-success events
 * also derive context fields from the screen destination's entry. Because the map is built at
 * construction, it keeps the argument values as they were when the event was created.
 */
package unnamed

sealed class SubscriptionEvent : Named {

    object UpsellOfferScreenOpenEvent : SubscriptionEvent() {
        override val name: String
            get() = "upsell_offer_screen_open"
    }

    /**
     * The lt, wk, mo and yr start-success events differ only in their name, and each stores its id
     * under subscription_id.
     */
    class SubscriptionLtStartSuccessEvent(subscriptionId: String) : SubscriptionEvent(), EventMetadata {
        private val eventName = "subscription_lt_start_success"
        override val metadata: Map<String, Any> = mapOf("subscription_id" to subscriptionId)

        override val name: String
            get() = eventName
    }

    class SubscriptionWkStartSuccessEvent(subscriptionId: String) : SubscriptionEvent(), EventMetadata {
        private val eventName = "subscription_wk_start_success"
        override val metadata: Map<String, Any> = mapOf("subscription_id" to subscriptionId)

        override val name: String
            get() = eventName
    }

    class SubscriptionMoStartSuccessEvent(subscriptionId: String) : SubscriptionEvent(), EventMetadata {
        private val eventName = "subscription_mo_start_success"
        override val metadata: Map<String, Any> = mapOf("subscription_id" to subscriptionId)

        override val name: String
            get() = eventName
    }

    class SubscriptionYrStartSuccessEvent(subscriptionId: String) : SubscriptionEvent(), EventMetadata {
        private val eventName = "subscription_yr_start_success"
        override val metadata: Map<String, Any> = mapOf("subscription_id" to subscriptionId)

        override val name: String
            get() = eventName
    }

    class SubscriptionScreenOpenEvent @JvmOverloads constructor(
        destination: ScreenDestination,
        hasFreeQuestion: Boolean = false
    ) : SubscriptionEvent(), EventMetadata {
        private val eventName = "subscription_screen_open"
        override val metadata: Map<String, Any> = HashMap<String, Any>().apply {
            put("sale_screen_type", destination.screenType.key)
            put("is_free_question_available", hasFreeQuestion)
            // With no entry, only sale_screen_type and is_free_question_available are set, because
            // every later lookup goes through context?. and the joined fallback ends up empty.
            val context = destination.entry
            if (context != null) {
                put("context", context.key)
            }
            // custom_context comes from quaternaryTag and is added regardless of what add_context
            // receives.
            val customContext = context?.quaternaryTag
            if (customContext != null) {
                put("custom_context", customContext)
            }
            // A non-null secondaryTag wins outright. Otherwise, getTag() "a" with a null
            // tertiaryTag gives add_context "a", both "a" and "b" give "a, b", and two nulls leave
            // the key out.
            val addContext = context?.secondaryTag
            if (addContext != null) {
                put("add_context", addContext)
            } else {
                // Without an explicit add_context, the remaining context parts are joined with ", "
                val joined = listOfNotNull(context?.getTag(), context?.tertiaryTag).joinToString()
                if (joined.isNotEmpty()) {
                    put("add_context", joined)
                }
            }
        }

        override val name: String
            get() = eventName
    }

    /**
     * Uses the same context rules as SubscriptionScreenOpenEvent, adds the subscription id and a
     * trial flag, and has no default for hasFreeQuestion.
     */
    class SubscriptionStartSuccessEvent constructor(
        destination: ScreenDestination,
        subscriptionId: String?,
        trialValue: Int?,
        hasFreeQuestion: Boolean
    ) : SubscriptionEvent(), EventMetadata {
        private val eventName = "subscription_start_success"
        override val metadata: Map<String, Any> = HashMap<String, Any>().apply {
            // A null id is recorded as "unknown", so subscription_id is always present.
            put("subscription_id", subscriptionId ?: "unknown")
            put("sale_screen_type", destination.screenType.key)
            // is_trial is 1 only for a positive trial value: 7 gives 1, while 0, -1 or null give
            // 0.
            put("is_trial", if (trialValue != null && trialValue > 0) 1 else 0)
            put("is_free_question_available", hasFreeQuestion)
            val context = destination.entry
            if (context != null) {
                put("context", context.key)
            }
            val customContext = context?.quaternaryTag
            if (customContext != null) {
                put("custom_context", customContext)
            }
            val addContext = context?.secondaryTag
            if (addContext != null) {
                put("add_context", addContext)
            } else {
                // Without an explicit add_context, the remaining context parts are joined with ", "
                val joined = listOfNotNull(context?.getTag(), context?.tertiaryTag).joinToString()
                if (joined.isNotEmpty()) {
                    put("add_context", joined)
                }
            }
        }

        override val name: String
            get() = eventName
    }

    /**
     * A singleton with no metadata, so only its name is logged.
     */
    object SubscriptionStartSuccessIndiaEvent : SubscriptionEvent() {
        override val name: String
            get() = "subscription_start_success_india"
    }

    /**
     * Unlike the other events, it exposes subscriptionId publicly and compares by it.
     */
    class SubscriptionStartTapEvent(
        val subscriptionId: String
    ) : SubscriptionEvent(), EventMetadata {
        private val eventName = "subscription_start_tap"
        override val metadata: Map<String, Any> = mapOf("subscription_id" to subscriptionId)

        override val name: String
            get() = eventName

        /**
         * Two instances with the same subscription id are equal and share a hash code, whatever
         * their identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubscriptionStartTapEvent) return false
            return subscriptionId == other.subscriptionId
        }

        override fun hashCode(): Int = subscriptionId.hashCode()

        /**
         * The string shows only the id, not the event name.
         */
        override fun toString(): String = "StartTap(subscriptionId=$subscriptionId)"
    }

    /**
     * Logs only the result's answer, under the key answer.
     */
    class SubscriptionRestoreTapEvent constructor(
        state: SubscriptionResult
    ) : SubscriptionEvent(), EventMetadata {
        private val eventName = "subscription_restore_tap"
        override val metadata: Map<String, Any> = mapOf("answer" to state.answer)

        override val name: String
            get() = eventName
    }

    class OnboardingUpsaleSelectEvent(subscriptionId: String) : SubscriptionEvent(), EventMetadata {
        private val eventName = "onboarding_upsale_select"
        override val metadata: Map<String, Any> = mapOf("subscription_id" to subscriptionId)

        override val name: String
            get() = eventName
    }

    /**
     * A class rather than an object, so each construction gives a distinct instance, compared by
     * identity and carrying no metadata.
     */
    class SpecialOfferContinueTapEvent : SubscriptionEvent() {
        override val name: String
            get() = "special_offer_continue_tap"
    }

    /**
     * The boolean is logged as text: true becomes "on", false becomes "off".
     */
    class TrialSwitcherTapEvent(state: Boolean) : SubscriptionEvent(), EventMetadata {
        override val metadata: Map<String, Any> = mapOf("state" to if (state) "on" else "off")

        override val name: String
            get() = "trial_switcher_tap"
    }

    /**
     * Stores the description text exactly as given, under the key description.
     */
    class SubscriptionErrorEvent(description: String) : SubscriptionEvent(), EventMetadata {
        private val eventName = "subscription_error"
        override val metadata: Map<String, Any> = mapOf("description" to description)

        override val name: String
            get() = eventName
    }
}
