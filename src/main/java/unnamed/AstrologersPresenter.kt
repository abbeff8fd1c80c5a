/*
 * On binding, the presenter tells the view to dismiss, then restores a ProfileImageState saved
 * under "orderResult". It hands that state to the view and posts OrderCompletedEvent when the
 * state holds an image. showRefreshError closes the screen through the router and logs an event,
 * so router and analyticsService must be assigned before either call.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class AstrologersPresenter : OrderResultPresenterContract<BannerCallbacks> {
    var view: BannerCallbacks? = null
    lateinit var router: NavigateBackRouter
    lateinit var analyticsService: AnalyticsService

    override fun showRefreshError() {
        hideRefresh()
        analyticsService.logEvent(AnalyticsEvent.PaymentStartChatTapEvent)
    }

    override fun hideRefresh() {
        router.dismiss()
    }

    override fun bindView(view: BannerCallbacks, savedInstanceState: Bundle?) {
        this.view = view as BannerCallbacks
        view.onDismiss()
        val orderResult = savedInstanceState?.let {
            // The typed getSerializable overload exists from API 33. Older versions use the
            // untyped call with a safe cast, so a value of another class yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ORDER_RESULT, ProfileImageState::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ORDER_RESULT) as? ProfileImageState
            }
        }
        if (orderResult != null) {
            this.view?.setListener(orderResult)
        }
        if (orderResult is ProfileImageState.WithImage) {
            StickyEventBus.post(OrderCompletedEvent)
        }
    }

    override fun unbindView() {
        view = null
    }

    companion object {
        private const val ORDER_RESULT = "orderResult"
    }
}
