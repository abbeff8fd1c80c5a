/*
 * Renders an astrologer's chat and call buttons plus a price or promo line from an
 * AstrologerChatButtonModel. Assigning model replaces both click listeners and then picks exactly
 * one of six private set*Ui methods by a fixed priority. Those methods set the buttons' enabled
 * state, the button labels, the price text and the promo background visibility for their case. The
 * binding is built once during construction and is the only link to the child views. formatBalance
 * turns an offer price into the price string, either bare or wrapped in a credits phrase depending
 * on minutesPerCredit.
 */
package genesis.nebula.module.astrologer.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import genesis.nebula.R
import unnamed.AppColor
import unnamed.AstrologerChatButtonModel
import unnamed.AstrologerPromoChatBinding
import unnamed.AstrologerStatus
import unnamed.ChatButtonClickAction
import unnamed.ChildViews
import unnamed.ErrorLogger
import unnamed.SafeClickListener
import unnamed.bold
import unnamed.color
import unnamed.colored
import unnamed.discountPriceText
import unnamed.ChatOfferType
import unnamed.format
import unnamed.getAdvisorCurrentPrice
import unnamed.getDiscountPercent
import unnamed.getOfferPriceByType
import unnamed.resolveColor

class AstrologerChatButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning null stores it and leaves every child view as the previous model left it; a
     * non-null model renders the whole view again.
     */
    var model: AstrologerChatButtonModel? = null
        set(value) {
            field = value
            if (value != null) {
                val astrologer = value.astrologer
                // Both listeners are replaced on each assignment, so a click carries the model
                // assigned last rather than one captured earlier.
                with(binding) {
                    (audioCallButton as MaterialButton).visibility =
                        if (value.isCallButtonVisible) View.VISIBLE else View.GONE
                    (chatButton as MaterialButton).setOnClickListener(
                        SafeClickListener(ChatButtonClickAction(value, NONE))
                    )
                    (audioCallButton as MaterialButton).setOnClickListener(
                        SafeClickListener(ChatButtonClickAction(value, 1))
                    )
                    // Branches are tried top to bottom and the first match wins: bonus credits
                    // beat every status check, and free minutes beat a promo. For example, an
                    // ONLINE astrologer with freeMinutes = 3 and a discount percent gets
                    // setFreeMinutesUi. The same model while not ONLINE fails the second and third
                    // branches and reaches setOfflineMessengerUi if the offline messenger is
                    // available, and otherwise the discount or default branch.
                    when {
                        value.bonusCredits != null -> setFreeBonusCredits(value)
                        value.freeMinutes > 0 && astrologer.status == AstrologerStatus.ONLINE -> setFreeMinutesUi(value)
                        astrologer.status == AstrologerStatus.ONLINE &&
                            astrologer.chatOffers.getDiscountPercent() != null -> setPromoUi(value)
                        value.isOfflineMessengerAvailable &&
                            astrologer.status != AstrologerStatus.ONLINE -> setOfflineMessengerUi(value)
                        value.isDiscountAvailable &&
                            astrologer.chatOffers.getAdvisorCurrentPrice() != null -> setDiscountUi(value)
                        else -> setDefaultUi(value)
                    }
                }
            }
        }


    // Inflates the layout and binds its child views; a missing child view is reported by its resource name.
    private val binding: AstrologerPromoChatBinding = run {
        // Inflated with attachToRoot false so inflate returns the layout's own root, which the
        // binding casts to ConstraintLayout; addView then attaches it as the child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_astrologer_promo_chat, this, false)
        addView(view)
        // missingId is advanced just before each lookup, so when a lookup returns null the error
        // names that first missing view and no later lookups run.
        var missingId = R.id.astrologerAudioCallButton
        val audioCallButton = ChildViews.find(R.id.astrologerAudioCallButton, view) as MaterialButton?
        if (audioCallButton != null) {
            missingId = R.id.astrologerChatButton
            val chatButton = ChildViews.find(R.id.astrologerChatButton, view) as MaterialButton?
            if (chatButton != null) {
                missingId = R.id.astrologerChatPromoPriceText
                val promoPriceText = ChildViews.find(R.id.astrologerChatPromoPriceText, view) as AppCompatTextView?
                if (promoPriceText != null) {
                    missingId = R.id.promoBackground
                    val promoBackground = ChildViews.find(R.id.promoBackground, view)
                    if (promoBackground != null) {
                        return@run AstrologerPromoChatBinding(
                            view as ConstraintLayout,
                            audioCallButton,
                            chatButton,
                            promoPriceText,
                            promoBackground,
                            9,
                        )
                    }
                }
            }
        }
        ErrorLogger.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    /**
     * Fallback when no promo applies. The price line uses the ONLINE offer price with the
     * per-minute string while the astrologer is ONLINE, and the OFFLINE offer price with the
     * ask-question string otherwise.
     */
    private fun setDefaultUi(jp: AstrologerChatButtonModel) {
        val chatButton = binding.chatButton as MaterialButton
        val audioCallButton = binding.audioCallButton as MaterialButton
        chatButton.isEnabled = true
        audioCallButton.isEnabled = jp.isCallEnabled
        // Hides the promo background that the promo, free-minutes or bonus branches may have shown
        // for an earlier model.
        binding.promoBackground.visibility = View.GONE

        val priceText = when (jp.astrologer.status) {
            AstrologerStatus.ONLINE -> context.getString(R.string.chatCredit_chatPriceMin).format(
                formatBalance(
                    product = jp.astrologer.chatOffers.getOfferPriceByType(ChatOfferType.ONLINE),
                    minutesPerCredit = jp.minutesPerCredit,
                )
            )
            else -> context.getString(R.string.chatCredit_askQuestionPrice).format(
                formatBalance(
                    product = jp.astrologer.chatOffers.getOfferPriceByType(ChatOfferType.OFFLINE),
                    minutesPerCredit = jp.minutesPerCredit,
                )
            )
        }
        (binding.promoPriceText as AppCompatTextView).text = priceText
        chatButton.text = context.getString(R.string.chat_button)
        audioCallButton.text = context.getString(R.string.button_call)
    }

    /**
     * Reached when a discount is available and a current advisor price exists; discountPriceText
     * builds the text from the model with the resolved default and old price colors.
     */
    private fun setDiscountUi(jp: AstrologerChatButtonModel) {
        val chatButton = binding.chatButton as MaterialButton
        val audioCallButton = binding.audioCallButton as MaterialButton
        val promoPriceText = binding.promoPriceText as AppCompatTextView
        chatButton.isEnabled = true
        audioCallButton.isEnabled = jp.isCallEnabled
        promoPriceText.visibility = View.VISIBLE
        binding.promoBackground.visibility = View.GONE
        promoPriceText.text = jp.discountPriceText(
            context,
            resolveColor(AppColor.DEFAULT_PRICE),
            resolveColor(AppColor.OLD_PRICE),
        )

        chatButton.text = context.getString(R.string.chat_button)
        audioCallButton.text = context.getString(R.string.button_call)
    }

    /**
     * Reached only for an ONLINE astrologer whose offers report a discount percent.
     */
    private fun setPromoUi(jp: AstrologerChatButtonModel) {
        val chatButton = binding.chatButton as MaterialButton
        val promoBackground = binding.promoBackground
        val promoPriceText = binding.promoPriceText as AppCompatTextView
        val audioCallButton = binding.audioCallButton as MaterialButton
        chatButton.isEnabled = true
        audioCallButton.isEnabled = jp.isCallEnabled
        chatButton.text = context.getString(R.string.chat_button)
        audioCallButton.text = context.getString(R.string.button_call)

        val percentDiscount = jp.astrologer.chatOffers.getDiscountPercent()
        // A 100 percent discount shows an uppercase free-today title instead of a percentage.
        // Otherwise the text is the offer title followed by the discount: a percent of 30 formats
        // the discount string with " 30%" and lowercases only that suffix, not the title.
        if (percentDiscount == null || percentDiscount != 100) {
            promoPriceText.visibility = View.VISIBLE
            promoBackground.visibility = View.VISIBLE

            // Looks only at the first ONLINE offer; if that offer, its offer, its display or its
            // text is null, the generic special-offer title is used.
            val title = jp.astrologer.chatOffers.firstOrNull { it.type == ChatOfferType.ONLINE }
                ?.offer?.display?.text
                ?: context.getString(R.string.premium_specialOffer_title)

            val discountSecondPart = context.getString(R.string.shop_order_discount)
                .format(" $percentDiscount%")
                .lowercase()
            val discountText = title + discountSecondPart
            val spannablePromoText = SpannableString(discountText)
            // title.length marks where the title ends inside discountText and where the discount
            // suffix starts.
            spannablePromoText.colored(Color.parseColor("#0CD1A4"), title.length)
            promoPriceText.text = spannablePromoText
        } else {
            promoPriceText.visibility = View.VISIBLE
            promoBackground.visibility = View.VISIBLE

            val title = context.getString(R.string.astrologersList_specialOffer_freeToday)
                .uppercase()

            promoPriceText.text = title
        }
    }

    /**
     * Shown for an ONLINE astrologer with free minutes; both button labels switch to their free
     * variants.
     */
    private fun setFreeMinutesUi(jp: AstrologerChatButtonModel) {
        val chatButton = binding.chatButton as MaterialButton
        val audioCallButton = binding.audioCallButton as MaterialButton
        val promoPriceText = binding.promoPriceText as AppCompatTextView
        promoPriceText.visibility = View.VISIBLE
        chatButton.isEnabled = true
        audioCallButton.isEnabled = jp.isCallEnabled
        binding.promoBackground.visibility = View.VISIBLE
        // The current advisor price is used only when isDiscountAvailable is true. When
        // isDiscountAvailable is false, takeIf yields null and the elvis falls back to the ONLINE
        // offer price; the same fallback applies when the advisor price itself is null.
        val price = jp.astrologer.chatOffers.getAdvisorCurrentPrice()
            ?.takeIf { jp.isDiscountAvailable }
            ?: jp.astrologer.chatOffers.getOfferPriceByType(ChatOfferType.ONLINE)
        val priceText = formatBalance(
            product = price,
            minutesPerCredit = jp.minutesPerCredit,
        )

        val freeMinutesTitle = SpannableString(
            context.getString(R.string.astrologersList_freeMinutes, jp.freeMinutes.toString())
        )
        freeMinutesTitle.colored(resolveColor(AppColor.FREE_MINUTES))
        freeMinutesTitle.bold()
        val thenPricePerMin = SpannableString(
            context.getString(R.string.expert_thenPricePerMin, priceText)
        )
        thenPricePerMin.color("#9AFFFFFF")
        // concat keeps each part's own spans: the colored, bold free-minutes part and the
        // separately colored then-price part, joined by a space.
        val promoText = TextUtils.concat(freeMinutesTitle, " ", thenPricePerMin)
        promoPriceText.text = SpannableString(promoText)

        chatButton.text = context.getString(R.string.astrologerList_chatFree)
        audioCallButton.text = context.getString(R.string.button_callFree)
    }

    /**
     * Chosen first whenever bonusCredits is set, whatever the astrologer's status; the price shown
     * is the ONLINE offer price.
     */
    private fun setFreeBonusCredits(jp: AstrologerChatButtonModel) {
        val chatButton = binding.chatButton as MaterialButton
        val audioCallButton = binding.audioCallButton as MaterialButton
        val promoPriceText = binding.promoPriceText as AppCompatTextView

        promoPriceText.visibility = View.VISIBLE
        chatButton.isEnabled = true
        audioCallButton.isEnabled = jp.isCallEnabled
        binding.promoBackground.visibility = View.VISIBLE

        val priceText = formatBalance(
            product = jp.astrologer.chatOffers.getOfferPriceByType(ChatOfferType.ONLINE),
            minutesPerCredit = jp.minutesPerCredit,
        )
        // The model setter calls this only with a non-null bonusCredits, so the 100 fallback is
        // not reached from there.
        val bonusCreditsPackage = jp.bonusCredits?.toInt() ?: 100

        val creditsAndPrice = context.getString(
            R.string.web2app_freeBonus_bonusAndPriceInfo,
            bonusCreditsPackage.toString(),
            priceText,
        )

        val showDetailsText = SpannableString(creditsAndPrice)
        showDetailsText.colored(Color.parseColor("#99FFFFFF"))

        promoPriceText.text = showDetailsText

        chatButton.text = context.getString(R.string.chat_button)
        audioCallButton.text = context.getString(R.string.button_call)
    }

    /**
     * Shown when the astrologer is not ONLINE but the offline messenger is available; both buttons
     * end up disabled.
     */
    private fun setOfflineMessengerUi(jp: AstrologerChatButtonModel) {
        val promoPriceText = binding.promoPriceText as AppCompatTextView
        val audioCallButton = binding.audioCallButton as MaterialButton
        val chatButton = binding.chatButton as MaterialButton
        promoPriceText.visibility = View.VISIBLE
        // The discount text needs both isDiscountAvailable and a current advisor price, the same
        // test as the discount branch. Otherwise the ONLINE offer price, not the OFFLINE one, is
        // shown per minute.
        promoPriceText.text = if (jp.isDiscountAvailable && jp.astrologer.chatOffers.getAdvisorCurrentPrice() != null) {
            jp.discountPriceText(
                context,
                resolveColor(AppColor.DEFAULT_PRICE),
                resolveColor(AppColor.OLD_PRICE),
            )
        } else {
            context.getString(R.string.astrologersList_specialOffer_pricePerMin).format(
                formatBalance(
                    product = jp.astrologer.chatOffers.getOfferPriceByType(ChatOfferType.ONLINE),
                    minutesPerCredit = jp.minutesPerCredit,
                )
            )
        }

        chatButton.isEnabled = false
        audioCallButton.isEnabled = false
        chatButton.text = context.getString(R.string.chat_button)
        audioCallButton.text = context.getString(R.string.button_call)
    }

    /**
     * With minutesPerCredit = 1 it returns the formatted price alone. Any other value, including
     * 0, wraps the formatted price in the credits-packet string.
     */
    fun formatBalance(product: Float, minutesPerCredit: Int): String {
        return if (minutesPerCredit == 1) {
            product.format(minutesPerCredit)
        } else {
            context.getString(R.string.web2app_balance_packet_credits, product.format(minutesPerCredit))
        }
    }

    companion object {
        private const val NONE = 0
    }
}
