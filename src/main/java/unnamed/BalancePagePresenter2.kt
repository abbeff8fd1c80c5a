/*
 * Restores a saved chat balance page model when the view is bound and configures the screen from
 * it. It then shows the stored balance and starts product loading with callbacks that hold this
 * presenter. The lateinit collaborators and model must be set before use: onBack and findItem read
 * model, which only bindView assigns. Going back first reports whether the offer's primary key
 * matches the astrologers-list context, then finishes through the router.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class BalancePagePresenter2 : BalancePresenter<ChatBalanceScreenView> {

    var view: ChatBalanceScreenView? = null

    lateinit var interactor: ChatPurchaseScreenController
    lateinit var router: ScreenLifecycle3
    lateinit var analyticsService: AnalyticsService
    lateinit var config: RemoteConfig
    lateinit var chatSpecialOfferLaunchService: SelectionListener
    lateinit var model: ChatBalanceFragment.ChatBalancePageModel

    override fun bindView(view: Any, savedInstanceState: Bundle?) {
        this.view = view as ChatBalanceScreenView
        view.setupCreditsList()
        // If there is no Bundle, or no model under CHAT_PAGE, bindView throws
        // IllegalStateException after the view has already been stored.
        savedInstanceState?.let {
            // API 33 and later use the typed overload; older versions use a safe cast, so a
            // mismatched type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(CHAT_PAGE, ChatBalanceFragment.ChatBalancePageModel::class.java)
            } else {
                it.getSerializable(CHAT_PAGE) as? ChatBalanceFragment.ChatBalancePageModel
            }
        }?.also { model ->
            this.model = model
            if (model.isSpecial) {
                view.setupCloseButton()
            } else {
                view.setupToolbar()
            }
            // Refreshing is shown only for non-special pages.
            view.setRefreshing(!model.isSpecial)

            interactor.getState()?.also {
                this.view?.showBalance(it.amount, config.balanceConfig())
            }

            interactor.loadProducts(
                ArrayList(model.credits.map { it.product }),
                ProductsMapper(this)
            )

            interactor.loadProduct(ChatClickHandler(this))

            analyticsService.logScreenOpen(model.expiration)
        } ?: throw IllegalStateException("ChatBalanceFragment.Model is null")
    }

    override fun onBack() {
        chatSpecialOfferLaunchService.onSelectionChanged(
            tab = ScreenController.Tab.Balance,
            isSelected = model.expiration?.primary?.key == OfferSource.BalancePage.BalanceContext.AstrologersList.key
        )
        router.finish()
    }

    fun findItem(productId: String): ProductBadge? = model.credits.find {
        it.product == productId
    }

    override fun unbindView() {
        view = null
    }

    companion object {
        private const val CHAT_PAGE = "balancePageModel"
    }
}
