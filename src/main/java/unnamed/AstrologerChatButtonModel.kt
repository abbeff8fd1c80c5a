package unnamed

import android.content.Context
import android.text.SpannableString
import genesis.nebula.module.common.model.astrologer.Astrologer

/**
 * What the chat button of an astrologer shows: their prices and free minutes, whether the call
 * button shows and works, and what a tap on the chat (0) or call (1) button does.
 */
class AstrologerChatButtonModel(
    val astrologer: Astrologer,
    val freeMinutes: Int,
    val bonusCredits: Float?,
    val isCallButtonVisible: Boolean,
    val isCallEnabled: Boolean,
    val isDiscountAvailable: Boolean,
    val isOfflineMessengerAvailable: Boolean,
    val minutesPerCredit: Int,
    val onClick: (Int) -> Unit,
)

/** The discounted price a minute in [priceColor], after the old price in [oldPriceColor]. */
fun AstrologerChatButtonModel.discountPriceText(context: Context, priceColor: Int, oldPriceColor: Int): SpannableString {
    val price = astrologer.chatOffers.getOfferPriceByType(ChatOfferType.ONLINE).format(minutesPerCredit)
    val discounted = (astrologer.chatOffers.getAdvisorCurrentPrice() ?: 0f).format(minutesPerCredit)
    val text = SpannableString("$price $discounted")
    text.colored(oldPriceColor, price.length)
    text.setSpan(android.text.style.ForegroundColorSpan(priceColor), price.length + 1, text.length, 0)
    text.setSpan(android.text.style.StrikethroughSpan(), 0, price.length, 0)
    return text
}

/** A tap on one of the chat button's buttons: [button] 0 is the chat, 1 the call. */
class ChatButtonClickAction(private val model: AstrologerChatButtonModel, private val button: Int) : () -> Unit {
    override fun invoke() = model.onClick(button)
}
