package unnamed

import android.os.Bundle
import genesis.nebula.module.common.model.WebPage

/**
 * The chat sales screen's presenter: sets up the screen's views, opens the footer's web pages and
 * leaves the screen through its router. A checked product is bought through the chat's purchase
 * screen (the billing stand-in ends it unpaid).
 */
internal class ChatSalesPresenterImpl : ChatSalesPresenter<ChatSalesView> {

    lateinit var router: NavigationListener

    private var view: ChatSalesView? = null

    override fun bind(view: ChatSalesView, arguments: Bundle?) {
        this.view = view
        view.initViews()
        view.onRetry()
        view.onCancel()
    }

    override fun unbindView() {
        view = null
    }

    override fun addItem(page: WebPage) {
        router.showError(page)
    }

    override fun clear() {
        router.onDismiss()
    }

    /** No product reaches the screen's stack yet (nothing sets its body), so nothing is bought here. */
    override fun onProductSelected(product: BoundedValue) = Unit
}
