/*
 * Pairs a fixed source string with an optional finer key in a serializable sealed hierarchy. Each
 * subclass reports its own source through a getter. Most subclasses take their key from a nested
 * enum, and DynamicSpecialOffer takes a raw string. The singleton objects pass no key, so the base
 * class holds null for them.
 */
package unnamed

import java.io.Serializable

/**
 * Key is null for Autorefill, DiscountAfterChat, FreeMinutesActivation and SpecialOffer, and for
 * ChatPage when it is built with a null context.
 */
sealed class AddContextSource(val key: String? = null) : Serializable {

    /**
     * Each subclass fixes this value, so it never depends on the key.
     */
    abstract val source: String

    class AfterOnboarding(addContext: OnboardingContext) : AddContextSource(addContext.key) {

        override val source: String
            get() = "after_onboarding"

        enum class OnboardingContext(val key: String) {
            Anonymous("anonymous_onboarding"),
            Full("full_onboarding")
        }
    }

    class BalancePage(addContext: BalancePageContext) : AddContextSource(addContext.key) {

        override val source: String
            get() = "balance_page"

        enum class BalancePageContext(val key: String) {
            AstrologersList("list_of_astrologers"),
            UnableStartChat("unable_start_chat"),
            UnableStartChatAfterChat("unable_start_chat_after_chat"),
            BalanceOverSingleClickSkip("balance_over_single_click_skip"),
            BalanceOverGetFunds("balance_over_get_funds"),
            DraftMessage("draft_message"),
            /**
             * The same string "chatpage" is also PinnedIntroContext.ChatPage, so the key alone
             * does not tell the two apart; the source does.
             */
            ChatPage("chatpage")
        }
    }

    /**
     * Only this context class accepts a nullable context, passing null through as the key.
     */
    class ChatPage(addContext: ChatPageContext?) : AddContextSource(addContext?.key) {

        override val source: String
            get() = "chat_page"

        enum class ChatPageContext(val key: String) {
            SingleClickInApp("single_click_inapp"),
            SingleClickRecurrent("single_click_recurrent")
        }
    }

    class FreeDollarsBonus(addContext: FreeDollarsContext) : AddContextSource(addContext.key) {

        override val source: String
            get() = "free_dollars_once_bonus"

        enum class FreeDollarsContext(val key: String) {
            WebToAppInstall("web2app_install")
        }
    }

    class PinnedIntroOffer(addContext: PinnedIntroContext) : AddContextSource(addContext.key) {

        override val source: String
            get() = "pinned_intro_offer"

        enum class PinnedIntroContext(val key: String) {
            Catalog("astrologers_catalog"),
            Category("astrologers_category"),
            Profile("astrologer_profile"),
            ChatPage("chatpage")
        }
    }

    object Autorefill : AddContextSource() {
        override val source: String
            get() = "autorefill"
    }

    /**
     * The key is the caller's string exactly as given, not a value from a fixed enum.
     */
    class DynamicSpecialOffer(s: String) : AddContextSource(s) {
        override val source: String
            get() = "dynamic_special_offer"
    }

    object DiscountAfterChat : AddContextSource() {
        override val source: String
            get() = "discount_after_chat"
    }

    object FreeMinutesActivation : AddContextSource() {
        override val source: String
            get() = "free_minutes_activation"
    }

    object SpecialOffer : AddContextSource() {
        override val source: String
            get() = "special_offer"
    }
}
