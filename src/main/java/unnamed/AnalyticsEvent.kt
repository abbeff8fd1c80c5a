/*
 * Defines the closed set of analytics events for payments, chat stop popups, autorefill,
 * resigning, out-of-funds screens, onboarding and free questions, each identified through Named by
 * a fixed snake_case name. Events that carry extra data also implement EventMetadata and build
 * their metadata map once, at construction, from constructor arguments, turning enum choices into
 * their string keys. Events without data are singleton objects, and events with data are classes
 * whose instances carry their own values. Shared enums such as PopupContext and
 * OutOfFundsDesignType hold the strings sent for those choices.
 */
package unnamed

/**
 * Being sealed, its direct subclasses are fixed at compile time, so a when over an AnalyticsEvent
 * can cover them all without an else branch.
 */
sealed class AnalyticsEvent : Named {

    object PaymentStartChatTapEvent : AnalyticsEvent() {
        override val name = "payment_start_chat_tap"
    }

    object ChatStopPopupScreenOpenEvent : AnalyticsEvent() {
        override val name = "chat_stop_popup_screen_open"
    }

    class ChatStopPopupClickEvent(context: ChatStopPopupContext) : AnalyticsEvent(), EventMetadata {
        override val name = "chat_stop_popup_click"
        /**
         * Built once from the constructor argument: StayInChat yields the map context to "stay in
         * chat", and EndChat yields context to "end chat".
         */
        override val metadata = context.toMetadata()

        enum class ChatStopPopupContext(val key: String) {
            StayInChat("stay in chat"),
            EndChat("end chat")
        }

        /**
         * Private to this event, so the conversion from a popup choice to a metadata map is used
         * only here.
         */
        private fun ChatStopPopupContext.toMetadata() = mapOf("context" to key
        )
    }

    object PaymentPopupGetFundsTapEvent : AnalyticsEvent() {
        override val name = "payment_popup_get_funds_tap"
    }

    class PaymentPopupAutorefillEvent(
        popupShowCount: Int
    ) : AnalyticsEvent(), EventMetadata {
        override val name = "payment_popup_autorefill"

        /**
         * The show count picks the context key: 1 gives after_1_one_click, 2 gives
         * after_2_one_click, and any other value, including 0, 3 or a negative count, gives
         * not_first_show.
         */
        override val metadata = mapOf("context" to when (popupShowCount) {
                1 -> PopupContext.AfterFirstOneClick
                2 -> PopupContext.AfterSecondOneClick
                else -> PopupContext.NotFirstShow
            }.key
        )
    }

    class PaymentPopupAutorefillSuccessEvent(
        popupShowCount: Int
    ) : AnalyticsEvent(), EventMetadata {
        override val name = "payment_popup_autorefill_success"

        /**
         * Uses the same count-to-context mapping as PaymentPopupAutorefillEvent, so the two must
         * be changed together to stay comparable.
         */
        override val metadata = mapOf("context" to when (popupShowCount) {
                1 -> PopupContext.AfterFirstOneClick
                2 -> PopupContext.AfterSecondOneClick
                else -> PopupContext.NotFirstShow
            }.key
        )
    }

    class PopupAutorefillPriceChangeEvent(
        oldValue: Float,
    ) : AnalyticsEvent(), EventMetadata {
        override val name = "popup_autorefill_price_change"

        /**
         * The old price goes into the map as a Float, not as formatted text.
         */
        override val metadata = mapOf("old_price" to oldValue)
    }

    class PopupAutorefillPriceChangeContinueEvent(
        oldValue: Float
    ) : AnalyticsEvent(), EventMetadata {

        override val name = "popup_autorefill_price_change_continue"

        override val metadata = mapOf("old_price" to oldValue)
    }

    class PopupAutorefillPriceChangeSuccessEvent(
        oldValue: Float,
        newValue: Float
    ) : AnalyticsEvent(), EventMetadata {
        override val name = "popup_autorefill_price_change_success"

        /**
         * Both prices are sent as raw Floats, so the old and new values can be compared within a
         * single event.
         */
        override val metadata = mapOf(
            "old_price" to oldValue,
            "new_price" to newValue
        )
    }


    class PaymentBuyTapEvent(
        value: Float,
        paymentMethod: String,
        isTokenization: Boolean,
        cardBrand: String?
    ) : AnalyticsEvent(), EventMetadata {
        override val name = "payment_buy_tap"

        /**
         * Mutable so that the optional card entry can be added after the three fixed entries.
         */
        private val extras: MutableMap<String, Any> = mutableMapOf(
            "amount" to value,
            "payment_method" to paymentMethod,
            "is_tokenization" to isTokenization
        )

        /**
         * apply returns the same map, so metadata and extras are one object; cardBrand "visa"
         * gives four entries, while null gives three and no card key.
         */
        override val metadata = extras.apply {
            cardBrand?.let { put("card", it) }
        }

    }

    class PaymentBuyErrorEvent(
        errorKey: String?
    ) : AnalyticsEvent(), EventMetadata {
        override val name = "payment_buy_error"

        /**
         * A null key becomes "unknown", so the error entry is never null, and a non-null key
         * passes through unchanged.
         */
        private fun String?.toErrorKey(): Any {
            return this ?: "unknown"
        }

        override val metadata = mapOf("error" to errorKey.toErrorKey()
        )
    }

    object PaymentBuySelectAnotherMethodEvent : AnalyticsEvent() {
        override val name = "payment_buy_select_another_method"
    }

    class LiveChatPaymentMethodTapEvent(
        chatChargeFormatter: Float,
        paymentMethod: String
    ) : AnalyticsEvent(), EventMetadata {
        override val name = "live_chat_payment_method_tap"

        /**
         * The parameter chatChargeFormatter is sent under amount as a raw Float.
         */
        override val metadata = mapOf(
            "amount" to chatChargeFormatter,
            "payment_method" to paymentMethod
        )
    }

    class LiveChatBuyTapEvent(
        chargeChat: Float
    ) : AnalyticsEvent(), EventMetadata {
        override val name = "live_chat_buy_tap"

        override val metadata = mapOf("amount" to chargeChat)
    }

    object ResignScreenOpenEvent : AnalyticsEvent() {
        override val name = "resign_screen_open"
    }

    object ResignSuccessEvent : AnalyticsEvent() {
        override val name = "resign_success"
    }

    object ResignFailureEvent : AnalyticsEvent() {
        override val name = "resign_failure"
    }

    class OutOfFundsScreenOpenEvent(
        designType: AnalyticsEvent.OutOfFundsDesignType
    ) : AnalyticsEvent(), EventMetadata {
        override val name = "out_of_funds_screen_open"

        /**
         * The design entry is "regular" or "personalised", taken from OutOfFundsDesignType.
         */
        override val metadata = mapOf("design" to designType.key
        )
    }

    class OutOfFundsScreenGetFundsTapEvent(
        designType: AnalyticsEvent.OutOfFundsDesignType
    ) : AnalyticsEvent(), EventMetadata {
        override val name = "out_of_funds_screen_get_funds_tap"

        override val metadata = mapOf("design" to designType.key
        )
    }

    /**
     * Shared by the out-of-funds open and get-funds events, so both report the same design
     * strings.
     */
    enum class OutOfFundsDesignType(val key: String) {
        Regular("regular"),
        Personalised("personalised")
    }

    class AutorefillStatusChangeEvent(
        enabled: Boolean,
        place: AutorefillPlace
    ) : AnalyticsEvent(), EventMetadata {
        override val name = "autorefill_status_change"

        /**
         * The state is sent as the On or Off key of OnOffState.
         */
        private val extras: Map<String, Any> = mapOf(
            "state" to if (enabled) OnOffState.On.key else OnOffState.Off.key,
            "place" to place.key
        )

        /**
         * Same map as extras; for enabled false and place Settings it holds OnOffState.Off.key
         * under state and "settings" under place.
         */
        override val metadata = extras

        /**
         * Where the autorefill switch was changed, sent as the place value.
         */
        enum class AutorefillPlace(val key: String) {
            PopupInChat("popup_in_chat"),
            Settings("settings")
        }
    }

    /**
     * Chosen from the popup show count by the two autorefill events; the constant order plays no
     * part in that choice.
     */
    enum class PopupContext(val key: String) {
        NotFirstShow("not_first_show"),
        AfterFirstOneClick("after_1_one_click"),
        AfterSecondOneClick("after_2_one_click"),
    }

    /** A sign chosen on the anonymous onboarding's sign page, with the onboarding's type. */
    class OnboardingScreen(type: String) : AnalyticsEvent(), EventMetadata {
        override val name = "onboarding_screen"
        /**
         * The only metadata is the type string passed in, under onboarding_type.
         */
        override val metadata: Map<String, Any?> = mapOf("onboarding_type" to type)
    }

    // The free questions screen (FreeQuestionPresenter, FreeQuestionClickHandler).
    /** Where a chat with an astrologer was begun from. */
    enum class Source(val key: String) {
        /**
         * The only constant; its key is sent under context by Open and Started.
         */
        FreeQuestion("free_question"),
    }

    /** The free questions screen opened for the astrologer named [name]. */
    class Open(name: String, source: Source) : AnalyticsEvent(), EventMetadata {
        override val name = "free_questions_open"
        /**
         * In this initializer, name means the constructor parameter, which shadows the property,
         * so astrologer receives the astrologer's name while the event name stays
         * free_questions_open.
         */
        override val metadata: Map<String, Any?> = mapOf("astrologer" to name, "context" to source.key)
    }

    /** A question picked there was handed to the chat with the astrologer named [name]. */
    class Started(name: String, source: Source) : AnalyticsEvent(), EventMetadata {
        override val name = "free_question_chat_started"
        /**
         * As in Open, name here is the constructor parameter, not the free_question_chat_started
         * property.
         */
        override val metadata: Map<String, Any?> = mapOf("astrologer" to name, "context" to source.key)
    }
}
