/*
 * Serializable keys for paywall and offer screens, each supplying the name used in analytics. Some
 * subtypes carry a design key that becomes a suffix of the name; the others keep a null key and
 * return a fixed name. The suffixed names are built once, when the instance is created, and
 * stored.
 */
package unnamed

import java.io.Serializable

/**
 * Holds a design key or null, and is read only by the suffixed names.
 */
sealed class ScreenKey(val key: String?) : Serializable {

    abstract fun getAnalyticsName(): String

    object Roundabout : ScreenKey(null) {
        override fun getAnalyticsName(): String = "roundabout"
    }

    object AstrologerMsg : ScreenKey(null) {
        override fun getAnalyticsName(): String = "astrologer_msg"
    }

    class BalanceScreen(design: DesignType) : ScreenKey(design.key) {
        /**
         * Built from the given design's key: a design whose key is "k" gives "balance_k". A null
         * key would add the text "null".
         */
        private val balanceKey = "balance_" + key

        override fun getAnalyticsName(): String = balanceKey
    }

    object BalanceWebToApp : ScreenKey(null) {
        override fun getAnalyticsName(): String = "balance_web_to_app"
    }

    /**
     * The key is fixed to the Iaps design, so the name is this prefix followed by that key.
     */
    object DynamicSpecialOffer : ScreenKey(DesignType.Iaps.key) {
        private val dynamicOfferKey = "dynamic_special_offer_" + key

        override fun getAnalyticsName(): String = dynamicOfferKey
    }

    /**
     * The key stays null, and the name is taken from the popup type's own string.
     */
    class ChatPopupScreen(context: PopupType) : ScreenKey(null) {
        private val popupKey = context.key

        override fun getAnalyticsName(): String = popupKey

        enum class PopupType(val key: String) {
            ChatGetFundsPopup("chat_get_funds_pop_up"),
            ChatGetFundsPopupWithOptions("chat_get_funds_pop_up_with_options"),
        }
    }

    /**
     * Shares the Iaps key with DynamicSpecialOffer but uses the sale_screen_ prefix.
     */
    object SaleScreen : ScreenKey(DesignType.Iaps.key) {
        private val saleScreenKey = "sale_screen_" + key

        override fun getAnalyticsName(): String = saleScreenKey
    }

    class AskNebulaTrial(trial: TrialSource) : ScreenKey(null) {
        /**
         * The name comes from the trial source; a CustomTrial passes its string through unchanged.
         */
        private val trialKey = trial.getTrialKey()

        override fun getAnalyticsName(): String = trialKey

        /**
         * Trial origins, each giving the analytics name for AskNebulaTrial: two fixed keys plus a
         * caller-supplied one.
         */
        sealed class TrialSource : Serializable {
            abstract fun getTrialKey(): String

            object TrialQuiz : TrialSource() {
                private val quizKey = "asknebula_trial_for_quiz"

                override fun getTrialKey(): String = quizKey
            }

            object TrialSale : TrialSource() {
                private val saleKey = "asknebula_trial_sale_screen"

                override fun getTrialKey(): String = saleKey
            }

            class CustomTrial(val customKey: String) : TrialSource() {
                override fun getTrialKey(): String = customKey
            }
        }
    }

    object FreeDollarsBonus : ScreenKey(null) {
        override fun getAnalyticsName(): String = "free_dollars_once_bonus"
    }

    object PinnedIntroOffer : ScreenKey(null) {
        override fun getAnalyticsName(): String = "pinned_intro_offer"
    }
}
