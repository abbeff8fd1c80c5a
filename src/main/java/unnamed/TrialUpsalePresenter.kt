package unnamed

import android.os.Bundle
import genesis.nebula.module.common.model.WebPage

/**
 * The lifetime upsale's presenter contract: UpsalePresenterImpl implements the first five
 * members, TrialUpsaleFragment calls the others, which point at them.
 */
interface TrialUpsalePresenter {
    fun onBuy()
    fun onClose()
    fun openWebPage(webPage: WebPage)
    fun attachView(view: Any, savedInstanceState: Bundle?)
    fun unbindView()

    fun onActionClick() = onBuy()
    fun onBackClick() = onClose()
    fun onWebPageClick(webPage: WebPage) = openWebPage(webPage)
    fun bindView(view: Any, savedInstanceState: Bundle?) = attachView(view, savedInstanceState)
}

/** The upsale's view is the description screen's contract; ProductsFetchHandler names its price text showPrice. */
typealias UpsaleView = DescriptionScreenView

fun DescriptionScreenView.showPrice(price: android.text.SpannableString) = showDescription(price)

/** The upsale's purchase error is the billing manager's message; its text is the message's description. */
typealias BillingErrorType = ScreenMessage

fun ScreenMessage.getMessage(context: android.content.Context?) = getDescription(context)

/** Posted when the lifetime upsale's product is bought. */
object LifetimePurchaseEvent

/** The lifetime upsale's screen events. */
sealed class UpsaleScreen(override val name: String) : Named {
    class SubscriptionScreenOpenEvent(val destination: ScreenDestination) : UpsaleScreen("subscription_screen_open")
    object UpsellOfferScreenOpenEvent : UpsaleScreen("upsell_offer_screen_open")
}

/** The success sheet's button: closes the sheet through the presenter's router. */
class CloseAction(private val presenter: UpsalePresenterImpl) : () -> Unit {
    override fun invoke() {
        presenter.router.close()
    }
}

/** Styles text[0, end) (style as Typeface's, 1 bold), as ProductsFetchHandler marks the regular price. */
fun setStyleSpan(text: android.text.SpannableString, end: Int, style: Int) =
    text.setSpan(android.text.style.StyleSpan(style), 0, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/** Colours text[start, end), as ProductsFetchHandler marks the discounted price. */
fun setColorSpan(text: android.text.SpannableString, color: Int, start: Int, end: Int) =
    text.setSpan(android.text.style.ForegroundColorSpan(color), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/** A gradient background over the view (corner radius and inset in dp), from start to end. */
fun android.view.View.applyGradient(colors: IntArray, positions: FloatArray, radius: Int, inset: Int, start: android.graphics.PointF, end: android.graphics.PointF) =
    DimensionUtils.setBackgroundGradient(this, colors, positions, radius, inset, start, end)

/** The lifetime upsale's router is TrialUpsaleRouter's contract; its close is the sheet's dismissal (hideLoading). */
typealias Router = PostView

fun PostView.close() = hideLoading()

/** A full-screen popup of the message sheet [view] showing [info], with [content] as its view. */
internal fun createPopupWindow(view: MessageDialogView, info: BottomSheetInfo, content: android.view.View, width: Int, height: Int): android.widget.PopupWindow {
    view.model = info
    return android.widget.PopupWindow(content, width, height)
}

// The fragment helpers' extension forms that TrialUpsaleRouter calls.
fun androidx.fragment.app.FragmentActivity.addFragmentAnimated(fragment: androidx.fragment.app.Fragment, containerId: Int, addToBackStack: Boolean) =
    FragmentHelperContract.FragmentUtils.addFragmentAnimated(this, fragment, containerId, addToBackStack)

fun androidx.fragment.app.FragmentActivity.addFragmentAnimatedReverse(fragment: androidx.fragment.app.Fragment, containerId: Int, addToBackStack: Boolean) =
    FragmentHelperContract.FragmentUtils.addFragmentAnimatedReverse(this, fragment, containerId, addToBackStack)

fun androidx.fragment.app.FragmentActivity.popActivityFragment() = FragmentHelperContract.FragmentUtils.popActivityFragment(this)

fun androidx.fragment.app.Fragment.addChildFragmentAnimatedReverse(fragment: androidx.fragment.app.Fragment, containerId: Int) =
    FragmentHelperContract.FragmentUtils.addChildFragmentAnimatedReverse(this, fragment, containerId)
