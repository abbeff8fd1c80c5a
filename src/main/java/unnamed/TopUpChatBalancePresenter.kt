/*
 * Presents a chat balance top-up. On binding it reads the purchase item from a bundle, then fills
 * the view's texts; retry posts the purchase selection event again and logs it to analytics.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import genesis.nebula.R

internal class TopUpChatBalancePresenter : TopUpPresenterContract {

    lateinit var context: Context

    lateinit var model: TopUpChatBalanceArgs.PurchaseItem

    lateinit var analyticsService: AnalyticsService

    private var view: TextDisplay? = null
    private var scope: RemoteConfig? = null

    override fun retry() {
        StickyEventBus.postEvent(PurchaseSelectedEvent(model.sku))
        analyticsService.logEvent(ProductAnalyticsEvent(model.sku, 0))
    }

    override fun bindView(view: TextDisplay, savedInstanceState: Bundle?) {
        this.view = view

        val model = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("topUpChatBalance", TopUpChatBalanceArgs.PurchaseItem::class.java)
            } else {
                it.getSerializable("topUpChatBalance") as? TopUpChatBalanceArgs.PurchaseItem
            }
        } ?: throw IllegalStateException("OneClickInApp is null")
        this.model = model

        this.view?.apply {
            showError(context.getString(2131952269))
        }

        this.view?.apply {
            showSpannable(SpannableString(context.getString(R.string.ad_tracking)))
        }

        this.view?.apply {
            // The price is formatted with two decimals in the default locale, so 4.5 becomes
            // "4.50", which fills the string before " US$" is appended.
            showSubtitle(context.getString(2131952544).format("%.2f".format(model.price)) + " US$")
        }

        this.view?.apply {
            showText(context.getString(R.string.chatRecurring_getFunds))
        }
    }

    override fun unbindView() {
        view = null
    }
}
