/*
 * attachView logs the open event first, so it is logged even when the config has no page. After
 * that, the page URLs, the support link and the learn-more link go to the view.
 */
package unnamed

import android.os.Bundle
import genesis.nebula.infrastructure.analytics.event.type.SupportUkraineContext

/**
 * Shows the remote config's support-Ukraine pages and links, logs the screen's opening for the
 * product in its arguments, and closes the screen on back.
 */
class SupportUkrainePresenter : TalkCommentsPresenter<TalkCommentsView> {
    lateinit var remoteConfig: RemoteConfig
    lateinit var analytics: AnalyticsService
    lateinit var dialogView: DialogView
    private var view: TalkCommentsView? = null

    override fun attachView(view: TalkCommentsView, arguments: Bundle?) {
        this.view = view
        val context = arguments?.getParcelable<SupportUkraineContext>(CONTEXT_KEY)
        // Only a Horoscope context picks Horoscope; a missing bundle or any other value counts as
        // Premium.
        val product = if (context == SupportUkraineContext.Horoscope) {
            SupportUkraineEvent.ProductType.Horoscope
        } else {
            SupportUkraineEvent.ProductType.Premium
        }
        analytics.logEvent(SupportUkraineEvent.Open(product))
        view.hideLoading()
        // Without a page config, the view stays empty with its loading hidden.
        val page = remoteConfig.supportUkraineConfig.page ?: return
        // With pages 3 this gives url+"1", url+"2" and url+"3"; with 0 it gives no pages.
        view.showComments((1..page.pages).mapTo(ArrayList()) { SupportUkraineAdapter.PageItem(page.url + it) })
        view.showError(page.supportLink)
        view.showMessage(page.learnMoreLink)
    }

    override fun unbindView() {
        view = null
    }

    override fun hideProgress() {
        dialogView.dismiss()
    }

    companion object {
        const val CONTEXT_KEY = "context"
    }
}
