package unnamed

import android.content.Context
import genesis.nebula.model.billing.ProductDetails

/**
 * A product row of a paywall's products (see the rows that implement it, PremiumProducts'
 * mapProducts that makes them, ButtonsContainerView and the landing paywall's presenter that read
 * them): the product it sells with its price texts, and the product a purchase of the row buys
 * (priceInfo()).
 */
interface SubscriptionInfo : PriceFormatter, ProductOffer {

    /** The product, as the product list reads it. */
    val productDetails: ProductDetails get() = details

    override fun priceInfo(): PriceInfo = details

    /** The row's price text. */
    fun toDisplayString(context: Context): String = formatPrice(context)

    object SubscriptionUtils {
        /** Whether the product is first sold at a lower, introductory price. */
        fun hasDiscount(info: SubscriptionInfo): Boolean = info.details.introductoryPrice != null
    }
}

/**
 * A paywall's products as one list (see mapProducts and the product list that shows it): the
 * screen type they are laid out for, and the rows.
 */
class SubscriptionGroup(val type: ProductType, data: List<SubscriptionInfo>) {
    val subscriptions: List<SubscriptionInfo> = data
}

/**
 * A product row that can be checked (SubscriptionMuscleBoosterItem): its product as its state, a
 * copy checked or not, its price text and whether it can be chosen.
 */
interface RichSwitch : SubscriptionInfo, Selectable {
    fun getState(): ProductDetails

    fun withSelected(selected: Boolean): RichSwitch

    fun describe(context: Context): String = formatPrice(context)

    fun isEnabled(): Boolean = true

    override fun priceInfo(): PriceInfo = details
}

/** A product row of the MuscleBooster2 screen: the product, and whether it is the one checked. */
data class SubscriptionMuscleBoosterItem3(override val details: ProductDetails, val isSelected: Boolean) : SubscriptionInfo

/** A product row of the Hily screen (ProductView): the product, whether it is the best offer, and whether it is checked. */
data class SubscriptionHilyItem(
    override val details: ProductDetails,
    val isBestOffer: Boolean,
    val isSelected: Boolean,
    /** Whether the store offers a trial for it (ProductView's badge); mapProducts sets none. */
    val isTrialAvailable: Boolean = false,
) : SubscriptionInfo

/** A product row of the AstrologyCoach screen: the product, and whether it is the one checked. */
data class SubscriptionAstrologyCoachItem(override val details: ProductDetails, val isSelected: Boolean) : SubscriptionInfo
