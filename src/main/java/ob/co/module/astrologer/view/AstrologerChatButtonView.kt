/*
 * Renders a chat and call button pair with a price line for one astrologer, choosing among six
 * presentations from the model. Construction inflates the layout as a child and builds the
 * binding. Assigning model then sets the audio call button's visibility, wires debounced click
 * actions and dispatches to exactly one set*Ui method. Each of those methods sets the buttons'
 * enabled state and text and the price text. All of them read the same binding, which is fixed
 * after init.
 */
package ob.co.module.astrologer.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import genesis.nebula.R
import unnamed.AppColor
import unnamed.AstrologerChatModel
import unnamed.AstrologerStatus
import unnamed.ChatButtonBinding
import unnamed.ChatClickAction
import unnamed.ColorResources
import unnamed.DebouncedClickListener
import unnamed.MissingViewThrower
import unnamed.PriceDiscountFormatter
import unnamed.PriceFormatter
import unnamed.ServiceLookup
import unnamed.ServiceType
import unnamed.ViewFinder
import unnamed.setColorSpan
import unnamed.setColorSpanFromString
import unnamed.setStyleSpan

class AstrologerChatButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var model: AstrologerChatModel? = null
        set(value) {
            field = value
            if (value != null) {
                val astrologer = value.astrologer
                val chatButton = binding.chatButton as MaterialButton
                val audioCallButton = binding.audioCallButton as MaterialButton

                audioCallButton.visibility = if (value.audioCallVisible) VISIBLE else GONE
                // 0 = chat action, 1 = audio call action
                chatButton.setOnClickListener(DebouncedClickListener(ChatClickAction(value, 0)))
                audioCallButton.setOnClickListener(DebouncedClickListener(ChatClickAction(value, 1)))
                // Branches are tried in order and the first match wins, so a free bonus beats
                // everything, even for an offline astrologer. For example, an online astrologer
                // with freeMinutes 3 and a service discount gets the free-minutes UI, not the
                // promo one.
                when {
                    value.freeBonus != null -> {
                        setFreeBonusCredits(value)
                    }
                    value.freeMinutes > 0 && astrologer.status == AstrologerStatus.ONLINE -> {
                        setFreeMinutesUi(value)
                    }
                    astrologer.status == AstrologerStatus.ONLINE &&
                            PriceDiscountFormatter.findDiscount(astrologer.services) != null -> {
                        setPromoUi(value)
                    }
                    // Reached only when no free bonus, free minutes or online discount applied.
                    // The offline messenger UI requires the astrologer not to be ONLINE.
                    value.offlineMessenger && astrologer.status != AstrologerStatus.ONLINE -> {
                        setOfflineMessengerUi(value)
                    }
                    // The discount UI applies to any status once the earlier cases failed, as long
                    // as an online service is found.
                    value.discounted &&
                            ServiceLookup.findOnlineService(astrologer.services) != null -> {
                        setDiscountUi(value)
                    }
                    else -> {
                        setDefaultUi(value)
                    }
                }
            }
        }

    /**
     * Set once in init. Every set*Ui method reads its views from here, so those methods only work
     * after construction completes.
     */
    private val binding: ChatButtonBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // a child of this layout and is the view the lookups below search.
        val view = LayoutInflater.from(context).inflate(R.layout.view_astrologer_promo_chat, this, false)
        addView(view)
        binding = run {
            // missingId is advanced just before each lookup, so when a lookup returns null it
            // still names that view. For example, a missing chat button leaves it at
            // astrologerChatButton, and the error reports that resource name.
            var missingId = R.id.astrologerAudioCallButton
            val audioCallButton = ViewBindings.findChildViewById<View>(view, R.id.astrologerAudioCallButton) as MaterialButton?
            if (audioCallButton != null) {
                missingId = R.id.astrologerChatButton
                val chatButton = ViewBindings.findChildViewById<View>(view, R.id.astrologerChatButton) as MaterialButton?
                if (chatButton != null) {
                    missingId = R.id.astrologerChatPromoPriceText
                    val priceText = ViewBindings.findChildViewById<View>(view, R.id.astrologerChatPromoPriceText) as AppCompatTextView?
                    if (priceText != null) {
                        missingId = R.id.promoBackground
                        val promoBackground = ViewBindings.findChildViewById<View>(view, R.id.promoBackground)
                        if (promoBackground != null) {
                            // Reached only when all four views are present.
                            return@run ChatButtonBinding(
                                view as ConstraintLayout,
                                audioCallButton,
                                chatButton,
                                priceText,
                                promoBackground,
                                9
                            )
                        }
                    }
                }
            }
            MissingViewThrower.throwMissingView(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
            // Guarantees the run block never completes without a binding, even if the helper above
            // returns.
            throw NullPointerException()
        }
    }

    /**
     * Fallback presentation: chat is always enabled and call is enabled per callEnabled. The price
     * line shows the per-minute chat price for an ONLINE astrologer, and for any other status the
     * question price built from priceAlt.
     */
    private fun setDefaultUi(model: AstrologerChatModel) {
        val chatButton = binding.chatButton as MaterialButton
        val audioCallButton = binding.audioCallButton as MaterialButton
        val priceTextView = binding.priceTextView as AppCompatTextView

        chatButton.isEnabled = true
        audioCallButton.isEnabled = model.callEnabled

        val currencyScale = model.priceScale
        val priceText = when (model.astrologer.status) {
            AstrologerStatus.ONLINE -> {
                val price = PriceFormatter.format(model.price, currencyScale, context)
                context.getString(R.string.chatCredit_chatPriceMin).format(price)
            }
            else -> {
                val price = PriceFormatter.format(model.priceAlt, currencyScale, context)
                context.getString(R.string.chatCredit_askQuestionPrice).format(price)
            }
        }
        priceTextView.text = priceText
        chatButton.text = context.getString(R.string.chat_button)
        audioCallButton.text = context.getString(R.string.button_call)
    }

    private fun setDiscountUi(model: AstrologerChatModel) {
        val chatButton = binding.chatButton as MaterialButton
        val audioCallButton = binding.audioCallButton as MaterialButton
        val priceTextView = binding.priceTextView as AppCompatTextView

        chatButton.isEnabled = true
        audioCallButton.isEnabled = model.callEnabled

        priceTextView.visibility = VISIBLE
        priceTextView.text = PriceDiscountFormatter.format(
            model,
            context,
            ColorResources.get(AppColor.PriceText),
            ColorResources.get(AppColor.PriceAccent)
        )
        chatButton.text = context.getString(R.string.chat_button)
        audioCallButton.text = context.getString(R.string.button_call)
    }

    /**
     * Shows the free bonus amount alongside the formatted regular price, with the promo background
     * visible and the whole string tinted by one color span.
     */
    private fun setFreeBonusCredits(model: AstrologerChatModel) {
        val chatButton = binding.chatButton as MaterialButton
        val audioCallButton = binding.audioCallButton as MaterialButton
        val priceTextView = binding.priceTextView as AppCompatTextView

        priceTextView.visibility = VISIBLE
        chatButton.isEnabled = true
        audioCallButton.isEnabled = model.callEnabled
        binding.promoBackground.visibility = VISIBLE

        val currencyScale = model.priceScale
        val price = PriceFormatter.format(model.price, currencyScale, context)
        val priceText = context.getString(
            R.string.web2app_freeBonus_bonusAndPriceInfo,
            (model.freeBonus ?: 100).toString(),
            price
        )

        val spannable = SpannableString(priceText)
        spannable.setColorSpan(Color.parseColor("#99FFFFFF"))
        priceTextView.text = spannable
        chatButton.text = context.getString(R.string.chat_button)
        audioCallButton.text = context.getString(R.string.button_call)
    }

    private fun setFreeMinutesUi(model: AstrologerChatModel) {
        val chatButton = binding.chatButton as MaterialButton
        val audioCallButton = binding.audioCallButton as MaterialButton
        val priceTextView = binding.priceTextView as AppCompatTextView

        priceTextView.visibility = VISIBLE
        chatButton.isEnabled = true
        audioCallButton.isEnabled = model.callEnabled
        binding.promoBackground.visibility = VISIBLE
        // The override price is used only when the model is discounted and priceOverride is
        // non-null. For example, discounted false with an override set still shows model.price.
        val price = model.priceOverride?.takeIf { model.discounted } ?: model.price
        val currencyScale = model.priceScale
        val price2 = PriceFormatter.format(price, currencyScale, context)

        val freeMinutesText = SpannableString(
            context.getString(R.string.astrologersList_freeMinutes, model.freeMinutes.toString())
        )
        freeMinutesText.setColorSpan(ColorResources.get(AppColor.FreeMinutesAccent))
        freeMinutesText.setStyleSpan()
        val thenPriceText = SpannableString(context.getString(R.string.expert_thenPricePerMin, price2))
        thenPriceText.setColorSpanFromString("#9AFFFFFF")
        // The accented, styled free-minutes phrase and the dimmer then-price phrase are joined
        // with a space into one spannable, so each keeps its own spans.
        priceTextView.text = SpannableString(TextUtils.concat(freeMinutesText, " ", thenPriceText))

        chatButton.text = context.getString(R.string.astrologerList_chatFree)
        audioCallButton.text = context.getString(R.string.button_callFree)
    }

    /**
     * Offline presentation: both buttons are disabled regardless of callEnabled. The price line
     * still shows either the discount format (when discounted with an online service) or the plain
     * per-minute price.
     */
    private fun setOfflineMessengerUi(model: AstrologerChatModel) {
        val chatButton = binding.chatButton as MaterialButton
        val audioCallButton = binding.audioCallButton as MaterialButton
        val priceTextView = binding.priceTextView as AppCompatTextView

        priceTextView.visibility = VISIBLE
        priceTextView.text = if (model.discounted && ServiceLookup.findOnlineService(model.astrologer.services) != null) {
            PriceDiscountFormatter.format(
                model,
                context,
                ColorResources.get(AppColor.PriceText),
                ColorResources.get(AppColor.PriceAccent)
            )
        } else {
            context.getString(R.string.credits_perMin).format(PriceFormatter.format(model.price, model.priceScale, context))
        }

        chatButton.isEnabled = false
        audioCallButton.isEnabled = false

        chatButton.text = context.getString(R.string.chat_button)
        audioCallButton.text = context.getString(R.string.button_call)
    }

    /**
     * Promo presentation for an online astrologer with a service discount. The discount is looked
     * up again here rather than passed in from the model setter.
     */
    private fun setPromoUi(model: AstrologerChatModel) {
        val chatButton = binding.chatButton as MaterialButton
        val audioCallButton = binding.audioCallButton as MaterialButton
        val priceTextView = binding.priceTextView as AppCompatTextView
        val promoBackground = binding.promoBackground

        chatButton.isEnabled = true
        audioCallButton.isEnabled = model.callEnabled

        chatButton.text = context.getString(R.string.chat_button)
        audioCallButton.text = context.getString(R.string.button_call)

        val astrologer = model.astrologer
        val discount = PriceDiscountFormatter.findDiscount(astrologer.services)
        // A discount of exactly 100 shows the uppercased free-today text instead of a percentage.
        // Any other value builds the title plus the discount text.
        if (discount == null || discount != 100) {
            priceTextView.visibility = VISIBLE
            promoBackground.visibility = VISIBLE
            // The title comes from the first ONLINE service's details info, falling back to the
            // special offer string when any link in that chain is null.
            val title = astrologer
                .services
                .firstOrNull { it.type == ServiceType.ONLINE }
                ?.details
                ?.info
                ?.title ?: context.getString(R.string.premium_specialOffer_title)
            // The discount is formatted with a leading space and percent sign, then the whole
            // phrase is lowercased. For example, discount 30 puts " 30%" into the shop discount
            // string.
            val discountText = context
                .getString(R.string.shop_order_discount)
                .format(" $discount%")
                .lowercase()
            val tmp = "$title$discountText"
            val spannable = SpannableString(tmp)
            // The span is given the title's length because the title is the leading part of tmp.
            spannable.setColorSpan(Color.parseColor("#0CD1A4"), title.length)
            priceTextView.text = spannable
        } else {
            priceTextView.visibility = VISIBLE
            promoBackground.visibility = VISIBLE
            priceTextView.text = context.getString(R.string.astrologersList_specialOffer_freeToday).uppercase()
        }
    }
}
