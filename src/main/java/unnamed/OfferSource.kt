package unnamed

import java.io.Serializable

/**
 * Where a purchase screen was opened from, for its analytics (the key names it there).
 */
sealed class OfferSource(val key: String?) : Serializable {

    /** The balance screen, opened from one of these places. */
    class BalancePage(val context: BalanceContext) : OfferSource(context.key) {
        enum class BalanceContext(val key: String) {
            AstrologersList("list_of_astrologers"),
            UnableStartChat("unable_start_chat"),
            UnableStartChatAfterChat("unable_start_chat_after_chat"),
            BalanceOverGetFunds("balance_over_get_funds"),
            DraftMessage("draft_message"),
            ChatPage("chatpage"),
            ChatOnHold("chat_on_hold"),
            Settings("settings"),
            AutorefillErrorScreen("autorefill_error_screen"),
            Membership("membership"),
        }
    }

    /** A chat's own purchase, from one of these places. */
    class ChatPage(val context: ChatContext?) : OfferSource(context?.key) {
        enum class ChatContext(val key: String) {
            SingleClickInApp("single_click_inapp"),
        }
    }

    /** The chat special offers screen. */
    object SpecialOffer : OfferSource("special_offer")

    /** The free minutes' activation. */
    object FreeMinutesActivation : OfferSource(null)

    /** The pinned intro (keen) offer, opened from the place it is pinned to. */
    class PinnedIntroOffer(val context: AddContextSource.PinnedIntroOffer.PinnedIntroContext) : OfferSource(context.key)

    /** A sale screen shown after the onboarding. */
    class AfterOnboarding(val context: AddContextSource.AfterOnboarding.OnboardingContext) : OfferSource(context.key)
}
