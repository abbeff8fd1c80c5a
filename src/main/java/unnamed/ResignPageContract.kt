package unnamed

import android.net.Uri

/** The checkout page's presenter: the page's redirects tell how its payment ended. */
interface ResignPageContract<in V> : ViewPresenter<V> {
    fun handleRedirectUri(uri: Uri)
}

/** The checkout page: it loads the order's page and shows its loader while the payment is checked. */
interface ResignView {
    fun loadUrl(url: String)

    fun scrollToTop()
}

/** How a checkout page's redirect ended, as its handler reports it. */
sealed class DeepLinkResult {
    /** The order is paid. */
    class Success(val state: OrderStatusState) : DeepLinkResult()

    /** The payment service did not confirm the order. */
    object Failure : DeepLinkResult()

    /** The order's status is being checked. */
    object Loading : DeepLinkResult()

    /** The payment failed; the message says why. */
    class Error(val message: String) : DeepLinkResult()
}

/** The checkout page ended paid; whether it was shown over the buying screen. */
class ResignCompletedEvent(val visible: Boolean)

/** The checkout page ended without a payment. */
object ResignCancelEvent
