/*
 * Each binding holds one layout's views, handed in already found, and gives its root back from
 * getRoot. Only the single default paywall's binding inflates its own layout; the two scope-row
 * bindings are made from a row view that already exists, and the header row keeps just that view.
 * HeaderViewHolder wraps the header binding so the scope list's adapter can hold it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.common.view.PulsarButton
import genesis.nebula.module.monetization.premium.main.common.header.PremiumHeaderVideoView
import genesis.nebula.module.monetization.premium.main.multipurchase.view.body.PremiumBodyContainer

/**
 * The view bindings of the premium paywall screens (see the inflaters that build them and the
 * screens that read them).
 */

/** Layout fragment_premium_multi_purchase: the wall of products (PremiumMultiPurchaseFragment). */
class FragmentPremiumMultiPurchaseBinding(
    private val rootView: ConstraintLayout,
    val bodyContainer: PremiumBodyContainer,
    val pulsarButton: PulsarButton,
    val premiumTerms: AppCompatTextView,
    val promoBtn: AppCompatButton,
    val secondaryButton: AppCompatButton,
    val container: ConstraintLayout,
) : ViewBinding {
    /**
     * The expression body makes the return type ConstraintLayout, so callers get the screen's root
     * without a cast.
     */
    override fun getRoot() = rootView
}

/** Layout fragment_premium_reminder_purchase: the bonus reminder (BonusPurchaseReminderFragment). */
class FragmentPremiumReminderPurchaseBinding(
    private val rootView: ConstraintLayout,
    val imageView: AppCompatImageView,
    val close: AppCompatImageButton,
    val saveYourDiscount: AppCompatTextView,
    val subTitleTV: AppCompatTextView,
    val offerView: CalendarViewsBinding,
    val purchaseBtn: PulsarButton,
    val terms: AppCompatTextView,
) : ViewBinding {
    /**
     * The reminder's own root; the trial timeline in offerView keeps a separate root.
     */
    override fun getRoot() = rootView
}

/** The reminder's trial timeline (offerView): today, and the days the trial ends and is paid. */
class CalendarViewsBinding(
    private val rootView: ConstraintLayout,
    val durationTV2: AppCompatTextView,
    val mostPopular: View,
    val ruleTextView2: AppCompatTextView,
    val trialDescriptionIconsContainer: View,
    val trialDescriptionTV2: AppCompatTextView,
) : ViewBinding {
    /**
     * This root sits inside the reminder's layout, as its offerView.
     */
    override fun getRoot() = rootView
}

/** Layout fragment_premium_single_calm_purchase: one product with its options (PremiumSingleCalmPurchaseFragment). */
class FragmentPremiumSingleCalmPurchaseBinding(
    private val rootView: ConstraintLayout,
    val premiumSingleAggressiveDescription: AppCompatTextView,
    val premiumSinglePurchaseAutoRenewable: AppCompatTextView,
    val premiumSinglePurchaseClose: AppCompatImageButton,
    val actionButton: PulsarButton,
    val premiumSinglePurchaseDiscount: AppCompatTextView,
    val premiumSinglePurchaseTerms: AppCompatTextView,
    val premiumSinglePurchaseThenPrice: AppCompatTextView,
    val recyclerView: RecyclerView,
) : ViewBinding {
    /**
     * The calm paywall's product options are rows of recyclerView, not fixed views, so this root
     * holds only the frame around them.
     */
    override fun getRoot() = rootView
}

/** Layout fragment_landing_premium: the landing paywall (PremiumLandingFragment). */
class FragmentLandingPremiumBinding(
    private val rootView: ConstraintLayout,
    val button: PulsarButton,
    val background: View,
    val recycler: RecyclerView,
    val trialText: AppCompatTextView,
) : ViewBinding {
    /**
     * The landing paywall's items are rows of recycler under this root.
     */
    override fun getRoot() = rootView
}

/** Layout fragment_premium_single_default_purchase: one product over a picture (PremiumSinglePurchaseFragment). */
class FragmentPremiumSingleDefaultPurchaseBinding(
    private val rootView: ConstraintLayout,
    val background: AppCompatImageView,
    val title: AppCompatTextView,
    val features: RecyclerView,
    val description: AppCompatTextView,
    val premiumSinglePurchaseTerms: AppCompatTextView,
    val videoHeader: PremiumHeaderVideoView,
    val purchase: PulsarButton,
    val premiumSinglePurchaseClose: AppCompatImageButton,
    val restore: AppCompatButton,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout that inflate cast the layout's root to.
     */
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPremiumSingleDefaultPurchaseBinding {
            // Inflating with attachToParent false makes inflate return the layout's own root
            // rather than the parent, which the cast to ConstraintLayout below needs.
            val view = inflater.inflate(R.layout.fragment_premium_single_default_purchase, parent, false)
            // Attaching is done by hand; with attachToParent true and a null parent, the !! throws
            // NullPointerException.
            if (attachToParent) parent!!.addView(view)
            // Arguments follow the constructor's order; a root that is not a ConstraintLayout
            // throws ClassCastException, and an id not found gives null, which the non-null
            // parameters reject with NullPointerException.
            return FragmentPremiumSingleDefaultPurchaseBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.background),
                view.findViewById(R.id.title),
                view.findViewById(R.id.features),
                view.findViewById(R.id.description),
                view.findViewById(R.id.premiumSinglePurchaseTerms),
                view.findViewById(R.id.videoHeader),
                view.findViewById(R.id.purchase),
                view.findViewById(R.id.premiumSinglePurchaseClose),
                view.findViewById(R.id.restore),
            )
        }
    }
}

/** Layout item_premium_scope_advanced: an advanced scope's row (PremiumScopeAdapter), its icon and text. */
class ChartItemBinding(
    private val rootView: ConstraintLayout,
    val title: AppCompatTextView,
    val image: AppCompatImageView,
) : ViewBinding {
    /**
     * Returns the row's root, cast to ConstraintLayout in bind.
     */
    override fun getRoot() = rootView

    companion object {
        /**
         * Binds a row view already inflated; the view must be the ConstraintLayout holding the
         * title and image ids.
         */
        @JvmStatic
        fun bind(view: View) = ChartItemBinding(view as ConstraintLayout, view.findViewById(R.id.title), view.findViewById(R.id.image))
    }
}

/** Layout item_premium_scope_header: the scopes' closing row (PremiumScopeAdapter). */
class HeaderItemBinding(private val rootView: View) : ViewBinding {
    /**
     * Typed View, since the header row's root may be any view.
     */
    override fun getRoot() = rootView

    companion object {
        /**
         * Only wraps the view; the row has no child views to look up.
         */
        @JvmStatic
        fun bind(view: View) = HeaderItemBinding(view)
    }
}

/** The scopes' closing row. */
class HeaderViewHolder(val binding: HeaderItemBinding) : BaseViewHolder(binding.root)
