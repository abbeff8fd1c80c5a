/*
 * Presenter for a resign web page. On binding it reads the OrderDetails page and an optional
 * OfferSource from the bundle, loads the page URL and logs an open event. Redirect URIs from the
 * page go to the DeepLinkHandler together with that page and context, and the handler's result
 * decides what is posted on StickyEventBus and which analytics event is logged. Every lateinit
 * dependency must be set before bindView, and handleRedirectUri needs bindView to have stored page
 * first. Unbinding drops the view, disposes subscriptions and dismisses the handler.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.R

internal class ResignPagePresenter : ResignPageContract<ResignView> {

    lateinit var context: Context
    lateinit var analyticsService: AnalyticsService
    lateinit var router: LoadingView4
    lateinit var redirectService: DeepLinkHandler
    lateinit var fragmentProvider: RemoteConfig
    var view: ResignView? = null
    val disposable = CompositeDisposable()
    lateinit var page: OrderDetails
    var screenContext: OfferSource? = null

    override fun bindView(view: ResignView, bundle: Bundle?) {
        this.view = view
        // Throws IllegalStateException when the bundle is null or has no page under
        // resign_page_key, so binding without a page fails fast.
        bundle?.getResignPage()?.let {
            page = it
            // Uses the typed getSerializable on API 33 and later and falls back to a cast on older
            // versions, where that overload does not exist.
            screenContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("screenContext", OfferSource::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("screenContext") as? OfferSource
            }
            view.loadUrl(page.url)
            analyticsService.logEvent(AnalyticsEvent.ResignScreenOpenEvent)
        } ?: error("resign page is null")
    }

    override fun handleRedirectUri(uri: Uri) {
        val data = DeepLinkHandler.DeepLinkData(
            uri,
            page,
            screenContext
        ) {
            // Error, Success and Failure all show the router's loading state before posting their
            // sticky event; Loading only scrolls the view.
            when (it) {
                is DeepLinkResult.Error -> {
                    router.showLoading()
                    val incorrectCvvMessage = context.getString(R.string.error_resign_incorrectCvv)
                    val noCvvMessage = context.getString(R.string.error_resign_noCvv)
                    StickyEventBus.postEvent(
                        AnalyticsPayload(
                            incorrectCvvMessage,
                            noCvvMessage,
                            it.message,
                            page.enabled
                        )
                    )
                    analyticsService.logEvent(AnalyticsEvent.ResignFailureEvent)
                }

                is DeepLinkResult.Success -> {
                    router.showLoading()
                    StickyEventBus.postEvent(ResignCompletedEvent(page.visible))
                    analyticsService.logEvent(AnalyticsEvent.ResignSuccessEvent)
                }

                is DeepLinkResult.Loading -> view?.scrollToTop()

                is DeepLinkResult.Failure -> {
                    router.showLoading()
                    StickyEventBus.postEvent(ResignCancelEvent)
                }
            }
        }
        redirectService.handle(data)
    }

    override fun unbindView() {
        view = null
        disposable.dispose()
        redirectService.dismiss()
    }

    private fun Bundle.getResignPage(): OrderDetails? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable("resign_page_key", OrderDetails::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable("resign_page_key") as? OrderDetails
        }
}
