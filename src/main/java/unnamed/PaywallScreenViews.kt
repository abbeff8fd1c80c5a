package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import genesis.nebula.module.activity.MainActivity

/**
 * Pieces of the premium paywall screens, seen from the screens that use them
 * (PremiumMultiPurchaseFragment, PremiumPresenter2).
 */

/** The height of the status bar over the activity's window (0 before the window has insets). */
val MainActivity.topInset: Int
    get() = ViewCompat.getRootWindowInsets(window.decorView)
        ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

/** Fades the view in from transparent. */
fun View.animateFadeIn() {
    alpha = 0f
    animate().alpha(1f).start()
}

/** The multi-purchase screen's buttons: 0 the promo code, 1 the secondary button (restore purchases). */
class PremiumButtonClickListener(private val fragment: PremiumMultiPurchaseFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // The promo-code entry's dialog.
            0 -> PromoCodeDialogFragment().show(fragment.parentFragmentManager, PromoCodeDialogFragment::class.java.simpleName)
            else -> fragment.presenter.refresh()
        }
    }
}

/** The multi-purchase screen's close button: a back press of the screen (the presenter closes or offers). */
class FragmentFlagClickListener(
    private val fragment: PremiumMultiPurchaseFragment,
    private val isFilter: Boolean,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) = BasePresenterFragment.postBack(fragment)
}

/** The header of a titled feature list: the config's picture over the features. */
class ModelImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {
    init {
        orientation = VERTICAL
    }

    fun setModel(state: PaywallHeaderContent.TitledList) {
        removeAllViews()
        addView(AppCompatImageView(context).also { Glide.with(it).load(state.title).into(it) })
        state.items.forEach { addView(AppCompatTextView(context).apply { text = it.scope; setTextColor(it.color) }) }
    }
}

/** The header listing the premium features (scopes). */
class ScopeListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setModel(state: PaywallHeaderContent.ListState) {
        removeAllViews()
        state.items.forEach { addView(AppCompatTextView(context).apply { text = it.scope; setTextColor(it.color) }) }
    }
}

/** The single-product paywall (PremiumSinglePurchaseFragment): its picture, texts, features and buttons. */
interface PremiumSinglePurchaseView : ClosablePaywallView {
    fun loadBackground()
    fun setTitle(title: String?)
    fun showFeatures(items: ArrayList<AdapterItem>?)
    fun setDescription(text: android.text.SpannableStringBuilder?)
    fun setupTermsLink()
    fun showVideoHeader()
    fun setupPurchaseButton(product: genesis.nebula.model.billing.ProductDetails)
    fun setupCloseButton()
    fun setupRestoreButton()
}

/** The bonus reminder's presenter: the offered product's purchase and the close. */
interface BonusPurchaseReminderPresenter<V> : PaywallPresenterContract<V> {
    fun onSelectProduct(product: PriceInfo)
    fun onCloseClick()
}

/** The landing paywall's presenter. */
interface PremiumLandingPresenter<V> : PaywallPresenterContract<V>

/** The calm paywall's purchase button: the product it buys, its text size and style and its height. */
class ButtonState(val details: genesis.nebula.model.billing.ProductDetails, val textSize: Float, val textStyle: Int, val height: Int)

/**
 * The landing paywall's footer: the product its purchase button buys, and what its taps ask of the
 * presenter (action): the purchase, and the terms' pages.
 */
class ProductItem(
    var product: genesis.nebula.model.billing.ProductDetails,
    val action: (PictureFooterAction) -> Unit,
) : LandingItem {
    /** The purchase button: buys the product. */
    val onClick: () -> Unit = { action(PictureFooterAction.Navigate(product)) }
    val onAction: () -> Unit get() = onClick
    /** The terms of service, the privacy policy and the subscription terms. */
    val onCleanDevice: () -> Unit = { action(PictureFooterAction.Show(genesis.nebula.module.common.model.WebPage.TermOfService)) }
    val onResetSub: () -> Unit = { action(PictureFooterAction.Show(genesis.nebula.module.common.model.WebPage.PrivacyPolicy)) }
    val onOpenWeb: () -> Unit = { action(PictureFooterAction.Show(genesis.nebula.module.common.model.WebPage.SubscriptionTerms)) }
}

/** A row of the landing paywall's list. */
interface LandingItem : AdapterItem
