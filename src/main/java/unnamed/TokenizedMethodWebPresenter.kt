package unnamed

import android.os.Bundle
import android.webkit.WebResourceRequest

/** What the card-tokenizing web page (TokenizedMethodWebFragment) asks of its presenter. */
interface TokenizedMethodWebPresenter<V> {
    fun bindView(view: V, arguments: Bundle?)
    fun unbindView()
    fun closeScreen()
    fun tokenizePaymentInfo(request: WebResourceRequest)
}

/**
 * The page under the arguments' "url" loads with the title resource "title" and a back button;
 * once the page asks for the payment address (its card is tokenized), the overlay covers the page
 * and the screen closes. Back closes it too.
 */
class TokenizedMethodWebPresenterImpl(private val close: () -> Unit) : TokenizedMethodWebPresenter<ViewStateListener> {

    private var view: ViewStateListener? = null

    override fun bindView(view: ViewStateListener, arguments: Bundle?) {
        this.view = view
        view.onSelected(arguments?.getInt("title")?.takeIf { it != 0 })
        view.onClose()
        arguments?.getString("url")?.let(view::onTextChanged)
    }

    override fun unbindView() {
        view = null
    }

    override fun closeScreen() = close()

    override fun tokenizePaymentInfo(request: WebResourceRequest) {
        view?.onCancel()
        closeScreen()
    }
}
